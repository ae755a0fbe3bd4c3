/*
 * Declares the two callbacks LoginPresenter calls in order: validate the input, then attempt the
 * login.
 */
package com.lanterel.acresquare.ui.signin.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface LoginView extends IMVPView {
    void attemptLogin();
    boolean validateUserInput();
}
