/*
 * Relays logout, user detail and last-sync requests unchanged to the attached
 * MyAccountActivityView; displayUserName maps onto the view's displayUserDetails, so the names
 * differ between the two layers.
 */
package com.lanterel.acresquare.ui.home.more.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.more.view.MyAccountActivityView;

public class MyAccountActivityPresenter extends BasePresenter<MyAccountActivityView, Void> {

    public void logoutActivity(){
        getMvpView().logoutActivity();
    }

    public void displayUserName(){
        getMvpView().displayUserDetails();
    }

    public void displayLastSyncedDate(){
        getMvpView().displayLastSyncedDate();
    }
}
