/*
 * Binds the crop alert view to BasePresenter, adding no members; its second type argument is Void.
 */
package com.lanterel.acresquare.ui.home.alerts.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.alerts.view.CropAlertFragmentView;

public class CropAlertFragmentPresenter extends BasePresenter<CropAlertFragmentView, Void> {

}
