/*
 * A presenter bound to ResetPasswordView with no presentation model and no methods of its own.
 */
package com.lanterel.acresquare.ui.signin.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.signin.view.ResetPasswordView;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView, Void> {
}
