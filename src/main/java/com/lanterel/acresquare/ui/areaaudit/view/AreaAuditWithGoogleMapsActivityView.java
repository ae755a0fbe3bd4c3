/*
 * View contract that adds no members of its own to the IMVPView defaults.
 */
package com.lanterel.acresquare.ui.areaaudit.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface AreaAuditWithGoogleMapsActivityView extends IMVPView {

}
