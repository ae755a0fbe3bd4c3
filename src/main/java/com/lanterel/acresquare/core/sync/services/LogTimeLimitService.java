/*
 * Gives debug logging a 20-minute window: the worker thread sleeps, then starts LogUploadService
 * if logging is still enabled, and that service switches it off. Later intents to this service
 * wait behind the sleep.
 */
package com.lanterel.acresquare.core.sync.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;

import com.lanterel.acresquare.core.utils.PreferenceManager;

public class LogTimeLimitService extends IntentService {

    public LogTimeLimitService() {
        super("LogTimeLimitService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SystemClock.sleep(20 * 60 * 1000); // Sleep 20 minutes
        if(PreferenceManager.isLogDebugEnabled(getApplicationContext())) {
            Intent intent1 = new Intent(this, LogUploadService.class);
            startService(intent1);
        }
    }
}
