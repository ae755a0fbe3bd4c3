/*
 * Callbacks that report a sync's start, progress and completion.
 */
package com.lanterel.acresquare.ui.base.interfaces;

public interface ISyncStatus {
    void onSyncStarted();

    void onSyncProgress();

    void onSyncCompleted();
}
