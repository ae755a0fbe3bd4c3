/*
 * Binds the alert details view to BasePresenter, adding no members; its second type argument is
 * Void.
 */
package com.lanterel.acresquare.ui.home.alerts.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.alerts.view.AlertDetailsFragmentView;

public class AlertDetailsFragmentPresenter extends BasePresenter<AlertDetailsFragmentView, Void> {

}
