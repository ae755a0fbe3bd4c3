/*
 * View contract whose two callbacks CropDetailsFragmentPresenter invokes directly.
 */
package com.lanterel.acresquare.ui.home.home.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface CropDetailsFragmentView extends IMVPView {

    void loadData();

    void startAreaAuditWithGoogleMapsActivity();
}
