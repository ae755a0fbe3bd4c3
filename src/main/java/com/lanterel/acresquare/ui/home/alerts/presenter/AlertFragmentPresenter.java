/*
 * Binds the alert view to BasePresenter, adding no members; its second type argument is Void.
 */
package com.lanterel.acresquare.ui.home.alerts.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.alerts.view.AlertFragmentView;

public class AlertFragmentPresenter extends BasePresenter<AlertFragmentView, Void> {

}
