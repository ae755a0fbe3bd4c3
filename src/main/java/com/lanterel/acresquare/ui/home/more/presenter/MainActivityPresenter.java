/*
 * Binds MainActivityView to BasePresenter with a Void model, adding no behaviour.
 */
package com.lanterel.acresquare.ui.home.more.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.more.view.MainActivityView;

public class MainActivityPresenter extends BasePresenter<MainActivityView, Void> {
}
