/*
 * Marker view for the password screen, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.more.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface ChagePasswordActivityView extends IMVPView {
}
