/*
 * Loads the user's details and pulls tables on a worker thread after a login, with a progress
 * dialog shown meanwhile. All of the work is delegated back to the LoginActivity that was passed
 * in. The returned bundle then picks the outcome: launch the next screen, show wrong credentials,
 * or show a server-down toast.
 */
package com.lanterel.acresquare.ui.signin.view;

import android.os.AsyncTask;
import android.os.Bundle;

import com.lanterel.acresquare.R;

class GetUserDetailsAndPullTables extends AsyncTask<Void, Void, Bundle> {
    private LoginActivity context;
    private boolean response;

    public GetUserDetailsAndPullTables(LoginActivity context, boolean response) {
        this.context = context;
        this.response = response;
    }

    @Override
    protected Bundle doInBackground(Void... voids) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response", response);
        // When response is false, the bundle holds only "response" and no IsPulled, so
        // onPostExecute ends in showWrongLoginCredentials.
        if (response) {
            // This replaces the bundle built above and is null when the details fetch fails.
            // Tables are pulled even then, because pullingTables is called regardless of the
            // result.
            bundle = context.getUserDetailsFromToken();
            context.pullingTables();
        }
        return bundle;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        context.showProgress(context.getString(R.string.login_progress_signin), true);
    }

    @Override
    protected void onPostExecute(final Bundle param) {
        context.hideProgress();
        shouldLaunchNextActivity(param);
    }


    /**
     * A null bundle, when the user details could not be fetched, shows the server error; no
     * screen is launched.
     */
    private void shouldLaunchNextActivity(Bundle bundle) {
        if (bundle != null) {
            if (bundle.getBoolean("IsPulled")) {
                context.launchNextActivity();
            } else {
                context.showWrongLoginCredentials();
            }
        } else {
            context.showToast(R.string.server_down_error);
        }
    }
}
