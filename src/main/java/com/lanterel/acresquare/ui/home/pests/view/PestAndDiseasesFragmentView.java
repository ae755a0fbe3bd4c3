/*
 * Marker view contract for the pests and diseases screen, adding nothing beyond IMVPView.
 */
package com.lanterel.acresquare.ui.home.pests.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface PestAndDiseasesFragmentView extends IMVPView {

}
