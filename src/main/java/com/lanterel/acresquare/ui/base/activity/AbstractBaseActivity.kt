/*
 * Binds the base activity's type parameters to Void, the login view and the login presenter for
 * subclasses.
 */
package com.lanterel.acresquare.ui.base.activity

import com.lanterel.acresquare.ui.signin.presenter.LoginPresenter
import com.lanterel.acresquare.ui.signin.view.LoginView

abstract class AbstractBaseActivity :
    BaseAppCompatActivity<Void, LoginView, LoginPresenter>() {


}
