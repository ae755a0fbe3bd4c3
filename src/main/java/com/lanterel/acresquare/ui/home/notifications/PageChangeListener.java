/*
 * Callback contract for moving to the next or the previous page.
 */
package com.lanterel.acresquare.ui.home.notifications;

public interface PageChangeListener {
    void openNextPage();
    void openPreviousPage();
}
