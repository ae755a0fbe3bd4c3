/*
 * Creates the Authenticator once in onCreate and returns its binder on every bind; onCreate runs
 * before onBind, so the field is set by then.
 */
package com.lanterel.acresquare.core.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the system binds to reach the sync account's Authenticator.
 */
public class AuthenticatorService extends Service {

    private Authenticator mAuthenticator;

    @Override
    public void onCreate() {
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
