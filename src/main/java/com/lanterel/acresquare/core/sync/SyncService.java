/*
 * Keeps a single SyncAdapter for the whole process in a static field, created under a lock on
 * first onCreate, and returns its binder on each bind.
 */
package com.lanterel.acresquare.core.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the system binds to run a sync: it hands over the binder of the one SyncAdapter,
 * made with the application context (SyncAdapter casts its context to App).
 */
public class SyncService extends Service {

    private static final Object sSyncAdapterLock = new Object();
    private static SyncAdapter sSyncAdapter = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // The lock and null check make sure that overlapping service instances build only one
        // adapter.
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
