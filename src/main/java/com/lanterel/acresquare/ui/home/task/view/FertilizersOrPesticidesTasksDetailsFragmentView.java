/*
 * Declares nothing beyond IMVPView, so this screen's view needs only the base contract.
 */
package com.lanterel.acresquare.ui.home.task.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface FertilizersOrPesticidesTasksDetailsFragmentView extends IMVPView {

}
