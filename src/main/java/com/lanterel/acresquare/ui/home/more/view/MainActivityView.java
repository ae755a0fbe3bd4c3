/*
 * Marker view for the main screen, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.more.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface MainActivityView extends IMVPView {
}
