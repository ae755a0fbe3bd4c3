/*
 * Forwards each of its two package-private calls unchanged to the same-named method of the
 * attached view, keeping no state of its own.
 */
package com.lanterel.acresquare.ui.userAgreement.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.userAgreement.view.UserAgreementView;

public class UserAgreementPresenter extends BasePresenter<UserAgreementView, Void> {

    void getUserAgreementContent() {
        getMvpView().getUserAgreementContent();
    }

    void setUserAgreementAcceptance() {
        getMvpView().setUserAgreementAcceptance();
    }

}
