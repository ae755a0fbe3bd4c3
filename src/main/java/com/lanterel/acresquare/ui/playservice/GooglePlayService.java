/*
 * Wraps a GoogleApiClient bound to the LocationServices API and delivers device locations to an
 * optional LocationUpdateListener and to a map through the LocationSource contract. Construction
 * builds a high-accuracy request, builds the client with this object as its callbacks, and starts
 * connecting. onConnected then requests periodic updates and pushes the last known location. Each
 * fix reaching onLocationChanged goes to whichever listeners are set. When an activity is given,
 * it hosts the resolution dialogs for connection failures and location settings; with only a
 * Context those dialogs are skipped. stopClientConnection removes updates and disconnects.
 */
package com.lanterel.acresquare.ui.playservice;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.LocationSource;

public class GooglePlayService implements
        LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationSource {
    /**
     * Request code for the location-settings resolution; the host activity receives the user's
     * answer in onActivityResult under this code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1000;
    private static final String TAG = "GooglePlayService";
    // for manual mode
    private static final int REQUEST_INTERVAL = 3000; // milliseconds
    private static final int REQUEST_FASTEST_INTERVAL = 5000; // milliseconds
    /**
     * Request code used for connection-failure resolution and the Play services error dialog.
     */
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    /**
     * Request code for the Play services update resolution, so the host can tell it apart from a
     * settings result.
     */
    public static final int REQUEST_SERVICE_UPDATE = 1002;
    /**
     * Set only by the activity constructor; when null, every resolution dialog is skipped and
     * context is used in its place.
     */
    private BaseAppCompatActivity mActivity;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Holds the last known location read on connect and is later replaced by fixes from
     * onLocationChanged; it stays null if no location has been obtained.
     */
    private Location currentLocation;
    private Context context;
    /**
     * Set by activate and cleared by deactivate; while null the map receives no fixes.
     */
    private OnLocationChangedListener mMapLocationChangedListener;
    /**
     * Optional; while null, locations are only cached and passed to the map.
     */
    private LocationUpdateListener lupl;

    public void setLocationUpdateListener(
            LocationUpdateListener lupl) {
        this.lupl = lupl;
    }

    /**
     * Returns the cached value without querying the client, so it may be null right after
     * construction.
     */
    public Location getCurrentLocation() {
        LanterelLogger.logDebug(TAG, "getCurrentLocation");
        return currentLocation;
    }

    /**
     * The activity serves as the client's context and as the host for resolution dialogs.
     */
    public GooglePlayService(BaseAppCompatActivity mActivity) {
        LanterelLogger.logDebug(TAG, "GooglePlayService");
        this.mActivity = mActivity;
        // create new Google API Client with Activity and Connection Callbacks
        init();
    }

    /**
     * With only a Context, connection and settings problems are logged but never shown to the
     * user.
     */
    public GooglePlayService(Context ctx) {
        LanterelLogger.logDebug(TAG, "GooglePlayService");
        this.context = ctx;
        // create new Google API Client with Activity and Connection Callbacks
        init();
    }

    /**
     * The request is built before connecting because onConnected passes mLocationRequest to
     * requestLocationUpdates.
     */
    private void init() {
        LanterelLogger.logDebug(TAG, "init");
        setManualModeLocationRequest(REQUEST_INTERVAL, REQUEST_FASTEST_INTERVAL);
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    // Build Google Api Client used to get user's current location
    // with API and callback
    synchronized private void buildGoogleApiClient() {
        LanterelLogger.logDebug(TAG, "buildGoogleApiClient");
        // Prefers the activity and falls back to the plain context when none was given.
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity != null ? mActivity : context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        LanterelLogger.logDebug(TAG, "activate");
        // No updates are started here; the map only receives fixes that arrive after this
        // assignment.
        this.mMapLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        LanterelLogger.logDebug(TAG, "deactivate");
        this.mMapLocationChangedListener = null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested before the availability check, so they start even when
        // servicesConnected reports false.
        LanterelLogger.logDebug(TAG, "onConnected");
        LanterelLogger.logError("GPS", "onConnected...");
        // start updates
        startPeriodicUpdates();

        // check if PlayService is available and if so, get last known location
        // --then send last location to any listeners
        if (servicesConnected()) {

            // get last location
            currentLocation = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);
            // getLastLocation returns null when no fix is cached; listeners then wait for the
            // first onLocationChanged.
            if (currentLocation != null) {
                LanterelLogger.logError("GPS", "current location not null : " + currentLocation.toString());
                // Only lupl receives this initial location; the map listener does not.
                if (lupl != null)
                    lupl.onLocationUpdate(currentLocation);
            } else {
                LanterelLogger.logError("GPS", "current location is null");
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LanterelLogger.logDebug(TAG, "onConnectionSuspended");
    }

    @Override
    public void onLocationChanged(Location location) {
        LanterelLogger.logDebug(TAG, "onLocationChanged");
        LanterelLogger.logError("GPS", "onLocationChanged...");
        // lupl receives every fix, whether or not a map is attached.
        if (lupl != null) {
            lupl.onLocationUpdate(location);
        }
        if (mMapLocationChangedListener != null) {
            mMapLocationChangedListener.onLocationChanged(location);
            // The cached location is refreshed only while a map listener is set.
            currentLocation = location;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        LanterelLogger.logDebug(TAG, "onConnectionFailed");
        LanterelLogger.logError("GPS", "onConnectionFailed..." + result.getErrorMessage());
        // A resolvable failure can only be launched from an activity; with a plain context nothing
        // further happens.
        if (result.hasResolution()) {
            if (mActivity != null) {
                try {
                    // The outcome reaches the activity's onActivityResult with
                    // REQUEST_RESOLVE_ERROR.
                    result.startResolutionForResult(mActivity, REQUEST_RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    // Thrown if Google Play services canceled the original
                    // PendingIntent; try connecting again
                    LanterelLogger.logException(TAG, e);
                    // Retries the connection when the resolution intent could not be sent.
                    mGoogleApiClient.connect();
                }
            }
        } else {
            // The finishing check avoids showing a dialog on an activity whose window is going
            // away.
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.closeProgress();
                // If the device doesn't have a solution for this error, display
                // a dialog with the error code.
                Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(mActivity,
                        result.getErrorCode(), REQUEST_RESOLVE_ERROR);
                // getErrorDialog can return null, so a dialog is shown only when one exists.
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
        }
    }

    /**
     * Returns true only when isGooglePlayServicesAvailable reports SUCCESS; any other status code
     * gives false.
     */
    private boolean servicesConnected() {
        LanterelLogger.logDebug(TAG, "servicesConnected");

        // Check if Google Play Services is available
        int resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(mActivity != null ? mActivity : context);

        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        }

        return false;
    }

    public void startPeriodicUpdates() {
        LanterelLogger.logDebug(TAG, "startPeriodicUpdates");
        // Before the client connects this does nothing; onConnected calls it again once the
        // connection is up.
        if (mGoogleApiClient.isConnected()) {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, mLocationRequest, this);
            } catch (SecurityException ex) {
                // A SecurityException means location permission is missing; it is logged and no
                // updates are requested.
                LanterelLogger.logException(TAG, ex);
            }

        }
    }

    public void stopPeriodicUpdates() {
        LanterelLogger.logDebug(TAG, "stopPeriodicUpdates");
        // If the client is not connected, no updates are removed.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, this);
        }
    }

    public void stopClientConnection() {
        LanterelLogger.logDebug(TAG, "stopClientConnection");
        // A client that is still connecting is left alone, since only a connected client is
        // stopped and disconnected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopPeriodicUpdates();
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Restores the defaults: a 3000 ms interval and a 5000 ms fastest interval.
     */
    public void setManualModeLocationRequest() {
        LanterelLogger.logDebug(TAG, "setManualModeLocationRequest");
        setManualModeLocationRequest(REQUEST_INTERVAL, REQUEST_FASTEST_INTERVAL);
    }

    public void setManualModeLocationRequest(int interval, int fastest_interval) {
        LanterelLogger.logDebug(TAG, "setManualModeLocationRequest");
        // A new request replaces the stored one; a running subscription keeps its old settings
        // until startPeriodicUpdates is called again.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(interval); // milliseconds
        mLocationRequest.setFastestInterval(fastest_interval); // milliseconds
    }

    /**
     * Example: 10 s gives interval 10000 ms and fastest (10 + round(5.0)) * 1000 = 15000 ms; 3 s
     * gives (3 + round(1.5)) * 1000 = 5000 ms. Inputs above 1,431,655 s exceed int range in the
     * fastest-interval product.
     */
    public void setAutoModeLocationRequest(int intervalTimeInSec) {
        LanterelLogger.logDebug(TAG, "setAutoModeLocationRequest");
        setManualModeLocationRequest(
                intervalTimeInSec * 1000,
                (intervalTimeInSec + Math.round((float) intervalTimeInSec / 2)) * 1000);
    }

    public void checkLocationSettings() {
        LanterelLogger.logDebug(TAG, "checkLocationSettings");

        // Returns quietly when the request or client is missing.
        if (mLocationRequest == null || mGoogleApiClient == null) return;
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // Marks location as required for the settings dialog.
        builder.setAlwaysShow(true);

        // The check runs asynchronously, and its result is handled in the callback below.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult settingsResult) {
                final Status status = settingsResult.getStatus();
                // Only two codes are acted on; SUCCESS and every other status fall through with no
                // action.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be
                        // fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling
                            // startResolutionForResult(),
                            // and check the result in onActivityResult().
                            if (mActivity != null) {
                                // The user's choice reaches the activity's onActivityResult under
                                // REQUEST_CHECK_SETTINGS.
                                status.startResolutionForResult(
                                        mActivity,
                                        REQUEST_CHECK_SETTINGS);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    // Play services is too old for the request, so the user is offered its update
                    // flow.
                    case CommonStatusCodes.SERVICE_VERSION_UPDATE_REQUIRED:
                        // Google Play services needs an update; let the user
                        // resolve it.
                        if (mActivity != null) {
                            try {
                                // Show the dialog by calling
                                // startResolutionForResult(),
                                // and check the result in onActivityResult().
                                if (mActivity != null) {
                                    status.startResolutionForResult(
                                            mActivity,
                                            GooglePlayService.REQUEST_SERVICE_UPDATE);
                                }
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                        }
                        break;
                }
            }
        });

    }

    // define the listener
    public interface LocationUpdateListener {
        /**
         * Called with the last known location on connect and with every later fix.
         */
        void onLocationUpdate(Location location);
    }
}
