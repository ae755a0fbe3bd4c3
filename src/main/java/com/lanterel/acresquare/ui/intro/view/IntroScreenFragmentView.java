/*
 * Marker view contract for intro fragments; it adds nothing to the base MVP view.
 */
package com.lanterel.acresquare.ui.intro.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface IntroScreenFragmentView extends IMVPView {

}
