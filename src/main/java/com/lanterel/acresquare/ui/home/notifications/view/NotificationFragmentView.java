/*
 * Marker interface for the notification fragment view, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.notifications.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface NotificationFragmentView extends IMVPView
{
}
