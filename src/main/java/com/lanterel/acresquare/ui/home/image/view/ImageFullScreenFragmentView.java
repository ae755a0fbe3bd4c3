/*
 * View contract for the full-screen image fragment, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.image.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface ImageFullScreenFragmentView extends IMVPView {
}
