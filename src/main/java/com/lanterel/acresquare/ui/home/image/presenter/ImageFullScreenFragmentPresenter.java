/*
 * Presenter for the full-screen image fragment; it adds nothing to BasePresenter and uses no
 * presentation model.
 */
package com.lanterel.acresquare.ui.home.image.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.image.view.ImageFullScreenFragmentView;

public class ImageFullScreenFragmentPresenter extends BasePresenter<ImageFullScreenFragmentView,Void> {
}
