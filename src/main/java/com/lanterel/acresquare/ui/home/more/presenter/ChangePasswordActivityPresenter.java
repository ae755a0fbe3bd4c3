/*
 * Binds ChagePasswordActivityView to BasePresenter with a Void model, adding no behaviour of its
 * own.
 */
package com.lanterel.acresquare.ui.home.more.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.more.view.ChagePasswordActivityView;

public class ChangePasswordActivityPresenter extends BasePresenter<ChagePasswordActivityView, Void> {
}
