/*
 * Presenter for the weather detail fragment view; it adds nothing to BasePresenter and uses no
 * presentation model.
 */
package com.lanterel.acresquare.ui.weather.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.weather.view.WeatherDetailFragmentView;

public class WeatherDetailFragmentPresenter extends BasePresenter<WeatherDetailFragmentView,Void> {

}
