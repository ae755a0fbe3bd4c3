package com.lanterel.acresquare.core.sync.services;

import android.app.IntentService;
import android.content.Intent;

/**
 * Runs on the IntentService worker thread; the handler is empty, so a started request does nothing
 * before the service stops.
 */
public class ImagePullService extends IntentService {

    public ImagePullService() {
        super(ImagePullService.class.getName());
    }

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               Context#startService(Intent)}.
     *               This may be null if the service is being restarted after
     *               its process has gone away; see
     *               {@link Service#onStartCommand}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }
}
