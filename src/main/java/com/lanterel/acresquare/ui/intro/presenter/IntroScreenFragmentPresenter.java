/*
 * Empty presenter that links the intro fragment view to the base presenter, with no presentation
 * model.
 */
package com.lanterel.acresquare.ui.intro.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.intro.view.IntroScreenFragmentView;

public class IntroScreenFragmentPresenter extends BasePresenter<IntroScreenFragmentView, Void> {

    public IntroScreenFragmentPresenter() { }
}
