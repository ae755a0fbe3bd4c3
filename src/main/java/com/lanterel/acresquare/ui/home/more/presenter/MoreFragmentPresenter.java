/*
 * Presenter with a Void model that forwards the request to show the user name straight to the
 * attached MoreFragmentView.
 */
package com.lanterel.acresquare.ui.home.more.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.more.view.MoreFragmentView;

public class MoreFragmentPresenter extends BasePresenter<MoreFragmentView, Void> {
    public void displayUserName() {
        getMvpView().displayUserName();
    }
}
