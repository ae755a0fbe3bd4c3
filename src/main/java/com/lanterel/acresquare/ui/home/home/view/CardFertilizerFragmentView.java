/*
 * Extends IMVPView with one call for fetching a string resource by id.
 */
package com.lanterel.acresquare.ui.home.home.view;

import androidx.annotation.StringRes;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface CardFertilizerFragmentView extends IMVPView {
    String getResourceString(@StringRes int resId);

}
