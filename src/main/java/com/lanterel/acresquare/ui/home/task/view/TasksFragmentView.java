/*
 * An empty marker extension of IMVPView for this screen's view.
 */
package com.lanterel.acresquare.ui.home.task.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface TasksFragmentView extends IMVPView {

}
