/*
 * Binds BasePresenter to CardsSatelliteFragmentView and Void, adding no behaviour of its own.
 */
package com.lanterel.acresquare.ui.home.home.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.home.view.CardsSatelliteFragmentView;

public class CardsSatelliteFragmentPresenter extends BasePresenter <CardsSatelliteFragmentView, Void>{
}
