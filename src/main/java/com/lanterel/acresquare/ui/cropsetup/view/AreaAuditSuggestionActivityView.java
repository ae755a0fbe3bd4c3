/*
 * Declares the two navigation calls the area-audit suggestion presenter makes on its screen.
 */
package com.lanterel.acresquare.ui.cropsetup.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface AreaAuditSuggestionActivityView extends IMVPView {
    void startHomeActivity();

    void startAreaAuditWithGoogleMapsActivity();
}
