/*
 * Report alert view contract declaring no methods beyond those of IMVPView.
 */
package com.lanterel.acresquare.ui.home.alerts.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface ReportAlertFragmentView extends IMVPView {
}
