/*
 * View contract for the crop list screen, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.crops;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface CropsFragmentView extends IMVPView {

}
