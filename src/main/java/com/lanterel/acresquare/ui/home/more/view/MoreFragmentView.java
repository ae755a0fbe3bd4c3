/*
 * View contract whose one method lets the presenter request the user name.
 */
package com.lanterel.acresquare.ui.home.more.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface MoreFragmentView extends IMVPView {
   void displayUserName();
}
