/*
 * Forwards each request straight back to the attached CropDetailsFragmentView from getMvpView, so
 * both calls need a view attached and hold no state or logic here.
 */
package com.lanterel.acresquare.ui.home.home.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.home.view.CropDetailsFragmentView;

public class CropDetailsFragmentPresenter extends BasePresenter<CropDetailsFragmentView, Void> {

    public void initialize() {
        getMvpView().loadData();

    }

    public void startAreaAuditWithGoogleMapsActivity() {
        getMvpView().startAreaAuditWithGoogleMapsActivity();
    }

}
