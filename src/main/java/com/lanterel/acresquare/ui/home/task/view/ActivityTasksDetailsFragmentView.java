/*
 * Adds no methods of its own; this screen's view contract is just IMVPView.
 */
package com.lanterel.acresquare.ui.home.task.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface ActivityTasksDetailsFragmentView extends IMVPView {

}
