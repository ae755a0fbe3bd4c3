/*
 * Binds AppInfoActivityView to BasePresenter with a Void model, adding no behaviour of its own.
 */
package com.lanterel.acresquare.ui.home.more.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.more.view.AppInfoActivityView;

public class AppInfoActivityPresenter extends BasePresenter<AppInfoActivityView, Void> {
}
