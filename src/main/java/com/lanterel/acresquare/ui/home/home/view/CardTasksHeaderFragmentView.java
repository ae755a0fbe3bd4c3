/*
 * View contract adding nothing to IMVPView for its presenter.
 */
package com.lanterel.acresquare.ui.home.home.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface CardTasksHeaderFragmentView extends IMVPView {
}
