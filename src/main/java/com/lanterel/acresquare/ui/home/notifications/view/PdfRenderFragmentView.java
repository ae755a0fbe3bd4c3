/*
 * Marker interface for the PDF render fragment view, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.notifications.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface PdfRenderFragmentView extends IMVPView  {
}
