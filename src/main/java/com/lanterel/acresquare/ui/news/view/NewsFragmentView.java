/*
 * Empty view interface that only extends IMVPView and declares nothing of its own.
 */
package com.lanterel.acresquare.ui.news.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface NewsFragmentView extends IMVPView {
}
