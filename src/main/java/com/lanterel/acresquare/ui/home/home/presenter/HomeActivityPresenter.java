/*
 * Binds BasePresenter to HomeActivityView and Void, declaring no members.
 */
package com.lanterel.acresquare.ui.home.home.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.home.view.HomeActivityView;

public class HomeActivityPresenter extends BasePresenter<HomeActivityView, Void> {

}
