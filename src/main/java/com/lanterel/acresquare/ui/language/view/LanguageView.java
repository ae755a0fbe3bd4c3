/*
 * View contract for the language screen, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.language.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface LanguageView extends IMVPView {
}
