/*
 * Callbacks the presenter invokes on the activity for agreement content and acceptance.
 */
package com.lanterel.acresquare.ui.userAgreement.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface UserAgreementView extends IMVPView {
     void getUserAgreementContent();
     void setUserAgreementAcceptance();
}
