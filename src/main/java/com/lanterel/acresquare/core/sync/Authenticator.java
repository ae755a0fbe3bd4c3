/*
 * Answers the account manager's requests for the sync account type. Five requests throw
 * UnsupportedOperationException. addAccount and confirmCredentials instead return null and leave
 * the response untouched. AuthenticatorService exposes this object's binder to the system.
 */
package com.lanterel.acresquare.core.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

/**
 * The authenticator of the app's sync account (type = package name). The account only carries
 * the sync (App.setAccount adds it; the token lives in the preferences), so every request is
 * left unsupported.
 */
public class Authenticator extends AbstractAccountAuthenticator {

    public Authenticator(Context context) {
        // The Context is handed to AbstractAccountAuthenticator, which builds the binder that
        // getIBinder returns.
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Throws at once; no property editing is offered for this account type.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // Does not throw, unlike most requests here; it returns null, and nothing is sent through
        // response.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException {
        // Returns null without calling response, the same as addAccount.
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException {
        // Throws because tokens are not issued through the account manager for this account type.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
            throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }
}
