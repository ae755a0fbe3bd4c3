/*
 * Login runs only when the view's validateUserInput returns true, and then the view's attemptLogin
 * does the work.
 */
package com.lanterel.acresquare.ui.signin.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.signin.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView, Void> {

    public void doLogin() {
        if (getMvpView().validateUserInput()) {
            getMvpView().attemptLogin();
        }
    }


}
