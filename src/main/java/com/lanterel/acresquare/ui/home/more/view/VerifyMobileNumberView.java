/*
 * Marker view for mobile number verification, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.more.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface VerifyMobileNumberView extends IMVPView {
}
