/*
 * View contract the account presenter drives for logout, user details and last sync date.
 */
package com.lanterel.acresquare.ui.home.more.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface MyAccountActivityView extends IMVPView {
   void logoutActivity();
   void displayUserDetails();
   void displayLastSyncedDate();
}
