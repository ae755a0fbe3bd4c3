package com.lanterel.acresquare.ui.home.pests.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.pests.view.PestAndDiseasesFragmentView;

/**
 * Presenter class for the pests and diseases view.
 */

public class PestAndDiseasesPresenter extends BasePresenter<PestAndDiseasesFragmentView, Void> {

}
