/*
 * Forwards each of its two navigation requests unchanged to the attached view, which does the
 * actual screen change; the presenter holds no state and adds no logic.
 */
package com.lanterel.acresquare.ui.cropsetup.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.cropsetup.view.AreaAuditSuggestionActivityView;

public class AreaAuditSuggestionActivityPresenter extends BasePresenter<AreaAuditSuggestionActivityView, Void> {
   public void startHomeActivity() {
      getMvpView().startHomeActivity();
   }

   public void startAreaAuditWithGoogleMapsActivity() {
      getMvpView().startAreaAuditWithGoogleMapsActivity();
   }
}
