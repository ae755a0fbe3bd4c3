/*
 * Presenter for the crop list screen, adding nothing to BasePresenter.
 */
package com.lanterel.acresquare.ui.home.crops;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;

public class CropsFragmentPresenter extends BasePresenter<CropsFragmentView, Void> {
}
