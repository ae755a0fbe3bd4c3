/*
 * Empty view contract that ties this reset screen to the shared MVP view type.
 */
package com.lanterel.acresquare.ui.signin.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface ResetPasswordView extends IMVPView {
}
