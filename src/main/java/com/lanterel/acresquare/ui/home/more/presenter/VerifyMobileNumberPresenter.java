/*
 * Binds VerifyMobileNumberView to BasePresenter with a Void model, adding no behaviour of its own.
 */
package com.lanterel.acresquare.ui.home.more.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.more.view.VerifyMobileNumberView;

public class VerifyMobileNumberPresenter extends BasePresenter<VerifyMobileNumberView, Void> {
}
