/*
 * Runs LoginActivity's credential-to-token exchange off the main thread behind a sign-in progress
 * indicator. It then hides progress and starts GetUserDetailsAndPullTables with the result,
 * whether the exchange succeeded or not.
 */
package com.lanterel.acresquare.ui.signin.view;

import android.content.Context;
import android.os.AsyncTask;

import com.lanterel.acresquare.R;

/**
 * Represents an asynchronous login task used to authenticate
 * the user.
 */
class UserLoginTask extends AsyncTask<String, Void, Boolean> {

    private LoginActivity context;

    UserLoginTask(Context context) {
        // Requires a LoginActivity; any other Context throws ClassCastException.
        this.context = (LoginActivity) context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        context.showProgress(context.getString(R.string.login_progress_signin), true);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Expects params in the order user name, password, ISD code; fewer than three throws
        // ArrayIndexOutOfBoundsException.
        return getToken(params[0], params[1], params[2]);
    }

    @Override
    protected void onPostExecute(final Boolean getTokenResponse) {
        context.hideProgress();
        new GetUserDetailsAndPullTables(context, getTokenResponse).execute();
    }

    private boolean getToken(String userName, String pwd, String isdCode) {
        return context.getTokenFromCredentials(userName, pwd, isdCode);
    }
}
