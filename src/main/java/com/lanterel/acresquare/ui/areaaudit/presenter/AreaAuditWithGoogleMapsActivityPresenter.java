/*
 * Binds the area-audit map view to BasePresenter with Void as the second type argument and adds no
 * behaviour.
 */
package com.lanterel.acresquare.ui.areaaudit.presenter;

import com.lanterel.acresquare.ui.areaaudit.view.AreaAuditWithGoogleMapsActivityView;
import com.lanterel.acresquare.ui.base.mvp.BasePresenter;

public class AreaAuditWithGoogleMapsActivityPresenter extends BasePresenter<AreaAuditWithGoogleMapsActivityView, Void> {
    public AreaAuditWithGoogleMapsActivityPresenter(){
    }

}
