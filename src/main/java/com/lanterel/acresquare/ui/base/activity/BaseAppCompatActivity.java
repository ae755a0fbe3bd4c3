/*
 * Shared base of the app's activities. attachBaseContext applies the logged-in user's language,
 * and onCreate takes the App and its repositories, registers with App, starts analytics, builds
 * the presenter through MVPViewDelegate and, if isLocationRequired, starts location tracking;
 * onDestroy undoes each step. Subclasses supply createPresenter and createPresentationModel and
 * use the helpers for progress, dialogs, toolbar, fragments and image paths. forceSync registers
 * one ContentObserver on the sync start, end and unauthorised URIs and passes those signals to the
 * latest ISyncStatus, and an unauthorised signal ends in logOut. startIntroActivity picks the next
 * screen of the login flow.
 */
package com.lanterel.acresquare.ui.base.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.Configuration;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.TaskRepository;
import com.lanterel.acresquare.core.sync.SyncTasks;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.interfaces.ISyncStatus;
import com.lanterel.acresquare.ui.base.mvp.IMVPView;
import com.lanterel.acresquare.ui.base.mvp.IPresenter;
import com.lanterel.acresquare.ui.base.mvp.MVPViewDelegate;
import com.lanterel.acresquare.ui.base.mvp.ParcelableAndSerializablePresentationModelSerializer;
import com.lanterel.acresquare.ui.intro.IntroScreenActivity;
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity;
import com.lanterel.acresquare.ui.onboard.OnBoardActivity;
import com.lanterel.acresquare.ui.playservice.GooglePlayService;
import com.lanterel.acresquare.ui.userAgreement.activity.UserAgreementActivity;
import com.lanterel.acresquare.ui.welcome.activity.WelcomeActivity;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

/**
 * Base class for all activities in the app. It holds the App and its repositories, runs the MVP
 * presenter, and gives the screens their common dialogs, navigation, sync and location tracking.
 */
public abstract class BaseAppCompatActivity<M, V extends IMVPView, P extends IPresenter<V, M>> extends AppCompatActivity
        implements IMVPView, GooglePlayService.LocationUpdateListener {

    private static final String TAG = "BaseAppCompatActivity";

    /**
     * The bottom navigation tabs of HomeActivity, in menu order.
     */
    public enum MODULES {
        HOME, NOTIFICATIONS, TASKS, ALERTS, MORE
    }

    /**
     * Set first in attachBaseContext, which runs before onCreate, and set again in onCreate from
     * getApplication().
     */
    protected App app;
    protected FarmerRepository farmerRepository;
    protected LookupValueRepository mLookupValueRepository;
    /**
     * Read in onCreate: a subclass that needs no location sets it to false before super.onCreate.
     */
    protected boolean isLocationRequired = true;
    /**
     * Latest fix from GooglePlayService through onLocationUpdate; null until the first update
     * arrives, or when setCurrentLocation sets it so.
     */
    protected Location currentLocation;

    private GooglePlayService googlePlayService;
    /**
     * Gate on the GPS settings prompt in isGpsEnabled; true by default and changed only through
     * setWillShowEnableGPSDialog.
     */
    private boolean willShowEnableGPSDialog = true;
    /**
     * Created on the first showProgressDialog and reused after that, so this activity has at most
     * one progress dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Receiver of the sync start and end signals; each forceSync call replaces it, so only the
     * latest caller is told.
     */
    private ISyncStatus syncStatus;
    /**
     * Registered by the first forceSync and unregistered in onDestroy; null means no observer is
     * registered.
     */
    private ContentObserver syncObserver;

    /**
     * The anonymous delegate forwards its two factory calls to this activity's overridable
     * createPresenter and createPresentationModel, so subclasses override those and not the
     * delegate.
     */
    private final MVPViewDelegate<M, V, P> mvpDelegate = new MVPViewDelegate<M, V, P>(new ParcelableAndSerializablePresentationModelSerializer<M>()) {
        @Override
        protected P createPresenter() {
            return BaseAppCompatActivity.this.createPresenter();
        }

        @Override
        protected M createPresentationModel() {
            return BaseAppCompatActivity.this.createPresentationModel();
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // The user's language is applied before any resource is read.
        app = (App) newBase.getApplicationContext();
        // With nobody logged in the base context is passed on unchanged, so the system locale
        // applies.
        FarmerLoginDetail user = app.getUser_2();
        super.attachBaseContext(user != null ? Utils.setLanguage(newBase, user.getPreferredLanguageCode()) : newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplication();
        farmerRepository = app.getFarmerRepository();
        mLookupValueRepository = app.getLookupValueRepository();
        // App keeps the open activities so logOut can close them all through
        // closeAllOpenedActivities; removeActivity in onDestroy balances this.
        app.addActivity(this);
        app.startAnalyticsReporting(this);
        // Runs after the repositories are assigned, so they are already set when createPresenter
        // is called.
        mvpDelegate.onCreate(this, savedInstanceState);
        if (isLocationRequired) {
            startLocationTracking();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the presentation model under the delegate's key so onCreate can restore it after
        // recreation.
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate detaches the view before destroying the presenter, so the presenter stops
        // holding this activity.
        mvpDelegate.onDestroy();
        // A dialog still showing is dismissed so it does not outlive the activity.
        hideProgressDialog();
        if (syncObserver != null) {
            // Without this the resolver would keep calling onSyncChange on a destroyed activity.
            getContentResolver().unregisterContentObserver(syncObserver);
            syncObserver = null;
        }
        if (googlePlayService != null) {
            googlePlayService.stopClientConnection();
        }
        app.stopAnalyticsReporting(this);
        app.removeActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow that setToolbar shows goes back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Default of no presenter: the delegate then attaches nothing and getPresenter returns null.
     */
    protected P createPresenter() {
        return null;
    }

    /**
     * Default of no model: attachView then gets null unless saved state supplied a model.
     */
    protected M createPresentationModel() {
        return null;
    }

    protected P getPresenter() {
        return mvpDelegate.getPresenter();
    }

    public App getApp() {
        return app;
    }

    public FarmerRepository getFarmerRepository() {
        return farmerRepository;
    }

    public TaskRepository getTaskRepository() {
        return app.getTaskRepository();
    }

    /**
     * The Android id of the device, or null when it has none.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // ----- progress, messages and dialogs

    @Override
    public void showProgress(String message, boolean isKillable) {
        // The IMVPView calls and showProgress/closeProgress all use one dialog, so any of them can
        // hide what another showed.
        showProgressDialog(message, isKillable);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    public void showProgress(String message) {
        // This overload always makes the dialog non-cancellable.
        showProgressDialog(message, false);
    }

    public void closeProgress() {
        hideProgressDialog();
    }

    public void showProgressDialog(String message, boolean cancellable) {
        // A finishing activity shows nothing, since its window is going away.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // Message and cancel flag are updated even on a dialog already showing, so a second call
        // just changes the text; show runs only when it is hidden.
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancellable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackBar(String message) {
        // Anchored on the activity's content view, so it works whatever layout the subclass sets.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showDialog(String message, String button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // The single button only dismisses.
        builder.setPositiveButton(button, (dialog, which) -> onDialogCancelButtonClick(dialog));
        // The dialog is built in any case but shown only while the activity is not finishing.
        if (!isFinishing()) {
            builder.create().show();
        }
    }

    public void showDialog(String message, String okButton, String cancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // OK goes to the overridable onDialogOkButtonClick so a subclass can add its action;
        // cancel only dismisses.
        builder.setPositiveButton(okButton, (dialog, which) -> onDialogOkButtonClick(dialog));
        builder.setNegativeButton(cancelButton, (dialog, which) -> onDialogCancelButtonClick(dialog));
        if (!isFinishing()) {
            builder.create().show();
        }
    }

    /**
     * Subclasses add their action for OK after calling this.
     */
    public void onDialogOkButtonClick(DialogInterface dialog) {
        dialog.dismiss();
    }

    public void onDialogCancelButtonClick(DialogInterface dialog) {
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    public void setToolbar(int title, boolean isUpNavigationEnabled) {
        setToolbar(getString(title), isUpNavigationEnabled);
    }

    public void setToolbar(String title, boolean isUpNavigationEnabled) {
        ActionBar actionBar = getSupportActionBar();
        // A theme without an action bar gives null, and then neither title nor up arrow is set.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(isUpNavigationEnabled);
        }
    }

    public void hideSoftKeyboard() {
        // With no focused view the decor view's token is used, so the call still has a window to
        // act on.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ----- fragments and images

    public void replaceFragment(int fragmentContainer, Fragment fragment) {
        // No back stack entry: Back leaves the activity instead of returning to the replaced
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(fragmentContainer, fragment).commit();
    }

    public void replaceFragmentWithBackStack(int fragmentContainer, Fragment fragment) {
        // Back pops this transaction and brings the replaced fragment back.
        getSupportFragmentManager().beginTransaction().replace(fragmentContainer, fragment).addToBackStack(null).commit();
    }

    /**
     * The local folder of the downloaded images, ending with a separator.
     */
    public String getFullImagePath() {
        // getExternalFilesDir("") is the app's external files root, and path_images is appended
        // with no separator added here.
        return getExternalFilesDir("") + getString(R.string.path_images);
    }

    /**
     * The server folder of the files named by the S3Properties lookup shortCode, ending with a
     * separator.
     */
    public String getImageFilePath(String shortCode) {
        // Joins four S3Properties lookup rows as server URL, bucket, context and folder; for
        // example values U, B, C and F give "U/B/C/F" followed by File.separator.
        LookupValues s3BucketName = app.getLookupValueRepository().getLookUpValue("S3Properties", "S3BucketName");
        LookupValues s3ServerUrl = app.getLookupValueRepository().getLookUpValue("S3Properties", "S3ServerUrl");
        LookupValues context = app.getLookupValueRepository().getLookUpValue("S3Properties", "Context");
        LookupValues s3BucketFolder = app.getLookupValueRepository().getLookUpValue("S3Properties", shortCode);
        return (s3ServerUrl.getValues() + "/" + s3BucketName.getValues() + "/" + context.getValues() + "/" + s3BucketFolder.getValues() + File.separator);
    }

    // ----- login state and the screens after login

    /**
     * Clears the stored login and the local data, and goes back to the first screen.
     */
    public void logOut() {
        LanterelLogger.logDebug(TAG, "logOut");
        // The stored token, user and selected crop are cleared first, then every table of the
        // local database.
        PreferenceManager.setAuthToken(this, null);
        PreferenceManager.saveSerializableObject(this, "USER", null);
        PreferenceManager.saveSerializableObject(this, "selectedCrop", null);
        farmerRepository.getDb().clearAllTables();
        app.refreshUser();
        // Finishes the activities App tracks; the flags below also clear the task, so
        // OnBoardActivity is left as its only screen.
        app.closeAllOpenedActivities();
        Intent intent = new Intent(this, OnBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the app tour, or, once the user has skipped or finished it, the screen that follows it.
     */
    public void startIntroActivity() {
        // The flag defaults to false, so a first launch always shows the tour.
        if (PreferenceManager.restorePreferenceData(this, "SkipOrDoneClicked").getBoolean("SkipOrDoneClicked", false)) {
            // Language comes first, then the terms only where the company enables them and the
            // user has not accepted; for example with a language chosen, TnCEnable 1 and
            // acceptance null, UserAgreementActivity opens.
            if (!isLanguageSelected()) {
                startActivity(new Intent(this, LanguageSelectionActivity.class));
            } else if (isUserTermsAndConditionsEnabledForCompany() && !hasUserAcceptedTermsAndConditions()) {
                startActivity(new Intent(this, UserAgreementActivity.class));
            } else {
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        } else {
            startActivity(new Intent(this, IntroScreenActivity.class));
        }
        // Finished in every branch, so Back does not return to this screen.
        finish();
    }

    public boolean isLanguageSelected() {
        return PreferenceManager.isLanguageSelected(this);
    }

    public boolean isUserTermsAndConditionsEnabledForCompany() {
        Configuration configuration = app.getLookupValueRepository().getDb().getConfigurationDao().getConfiguration();
        // A missing configuration counts as disabled; only a TnCEnable of exactly 1 enables the
        // terms.
        return configuration != null && configuration.getTnCEnable() == 1;
    }

    public boolean hasUserAcceptedTermsAndConditions() {
        FarmerLoginDetail user = app.getUser_2();
        // A null user or a null flag counts as not accepted; only the value 1 counts as accepted.
        return user != null && user.getEndUserAgreementAccepted() != null && user.getEndUserAgreementAccepted() == 1;
    }

    // ----- sync

    /**
     * Asks the sync adapter for a sync now and reports its start and end to syncStatus. A sync that
     * finds the token rejected logs the user out.
     */
    public void forceSync(boolean expedited, ISyncStatus syncStatus, boolean isForcedSync, boolean isFromLogin) {
        LanterelLogger.logDebug(TAG, "forceSync");
        this.syncStatus = syncStatus;
        // Registered once per activity; later calls only replace syncStatus and request another
        // sync.
        if (syncObserver == null) {
            // The main-looper handler delivers onChange on the UI thread, so onSyncChange can show
            // a toast and start activities.
            syncObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    onSyncChange(uri);
                }
            };
            ContentResolver resolver = getContentResolver();
            // With notifyForDescendants false, only notifications on exactly these three URIs
            // reach the observer.
            resolver.registerContentObserver(SyncTasks.START_CONTENT_URI, false, syncObserver);
            resolver.registerContentObserver(SyncTasks.END_CONTENT_URI, false, syncObserver);
            resolver.registerContentObserver(SyncTasks.UNAUTHORISED_USER_CONTENT_URI, false, syncObserver);
        }
        Bundle extras = new Bundle();
        // MANUAL and EXPEDITED are platform sync flags; isForcedSync and isFromLogin travel in the
        // same extras to the sync adapter.
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, expedited);
        extras.putBoolean("isForcedSync", isForcedSync);
        extras.putBoolean("isFromLogin", isFromLogin);
        // The sync runs for the account App holds, under the content provider's authority.
        ContentResolver.requestSync(app.getUserAccount(), ContentProviderConstants.AUTHORITY, extras);
    }

    private void onSyncChange(Uri uri) {
        // URIs are compared with equals, so a notification on any other URI does nothing.
        if (SyncTasks.START_CONTENT_URI.equals(uri)) {
            if (syncStatus != null) syncStatus.onSyncStarted();
        } else if (SyncTasks.END_CONTENT_URI.equals(uri)) {
            if (syncStatus != null) syncStatus.onSyncCompleted();
        } else if (SyncTasks.UNAUTHORISED_USER_CONTENT_URI.equals(uri)) {
            // The toast comes first, then logOut clears the data and restarts at OnBoardActivity.
            showToast(R.string.toast_invalid_user);
            logOut();
        }
    }

    // ----- location

    public void startLocationTracking() {
        // The first call creates the service and sets this activity as listener; later calls only
        // restart the periodic updates that onLocationUpdate may have stopped.
        if (googlePlayService == null) {
            googlePlayService = new GooglePlayService(this);
            googlePlayService.setLocationUpdateListener(this);
        } else {
            googlePlayService.startPeriodicUpdates();
        }
    }

    /**
     * With GPS off, asks once to turn it on; the answer comes to onActivityResult with
     * GooglePlayService.REQUEST_CHECK_SETTINGS.
     */
    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        boolean enabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled && willShowEnableGPSDialog) {
            // Makes sure googlePlayService exists before checkLocationSettings is called on it.
            startLocationTracking();
            googlePlayService.checkLocationSettings();
        }
        return enabled;
    }

    public void setWillShowEnableGPSDialog(boolean willShowEnableGPSDialog) {
        this.willShowEnableGPSDialog = willShowEnableGPSDialog;
    }

    @Override
    public void onLocationUpdate(Location location) {
        // Each update replaces the previous fix.
        currentLocation = location;
        // A screen that needs no more location stops the updates.
        if (!isLocationRequired && googlePlayService != null) {
            googlePlayService.stopPeriodicUpdates();
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }
}
