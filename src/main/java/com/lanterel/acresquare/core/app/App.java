/*
 * Application subclass that holds the process-wide state shared by screens. onCreate creates
 * Firebase Analytics, builds the Dagger component and gives the logger a context, and the getters
 * return the @Inject repository fields as they stand. The logged-in farmer and the company record
 * are loaded lazily from repositories and cached. When a farmer login exists, setAccount registers
 * an Android account and schedules periodic sync for the FarmerDataProvider authority, with an
 * interval read from lookup values. A list of opened activities lets callers find an activity by
 * simple class name or finish all of them at once.
 */
package com.lanterel.acresquare.core.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SyncRequest;
import android.os.Build;
import android.os.Bundle;

import com.lanterel.acresquare.BuildConfig;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.di.AppInjector;
import com.lanterel.acresquare.core.di.component.AppComponent;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMaster;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.repository.AgroChemicalIssueMappingRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalPictureRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalRepository;
import com.lanterel.acresquare.core.repository.CompanyRepository;
import com.lanterel.acresquare.core.repository.CropTypeChemicalMappingsRepository;
import com.lanterel.acresquare.core.repository.CropTypeIssueMappingRepository;
import com.lanterel.acresquare.core.repository.DataMigrationRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.repository.FieldAlertRepository;
import com.lanterel.acresquare.core.repository.IssueKmdbRepository;
import com.lanterel.acresquare.core.repository.IssueMapperRepository;
import com.lanterel.acresquare.core.repository.IssueMasterRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.TaskRepository;
import com.lanterel.acresquare.core.utils.Utils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;

import javax.inject.Inject;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class App extends Application implements HasAndroidInjector {

    private static final String TAG = "App";

    protected AppComponent appComponent;

    private GoogleAnalytics analytics;
    private Tracker tracker;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Activities join through addActivity and leave through removeActivity; the list keeps strong
     * references, so an activity stays reachable until it is removed or the list is cleared.
     */
    private ArrayList<Activity> openedActivities = new ArrayList<>();
    /**
     * Filled by refreshUser and cleared in onTerminate; a null value or a farmerId of 0 makes
     * getUser_2 query the repository again.
     */
    private FarmerLoginDetail farmerLoginDetail;
    /**
     * Set only by setAccount, and only when the login detail has a non-zero login id.
     */
    private Account userAccount;


    /**
     * Returned by androidInjector so that Dagger can inject Android components through
     * HasAndroidInjector.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }


    /**
     * Synchronized so that two concurrent first calls build a single tracker. It reads
     * farmerLoginDetail directly rather than through getUser_2, so the farmer must already be
     * loaded. The client id is the company id as text, and the title joins mobile number and
     * language code, e.g. 12345 with en gives 12345(en). The analytics field is also set here, so
     * the start and stop reporting methods do nothing until this has run.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            analytics = GoogleAnalytics.getInstance(this);
            analytics.setDryRun(false);
            tracker = analytics.newTracker(BuildConfig.GA_TRACKING_ID);
            tracker.setAppName(getString(R.string.analyticsAppName));
            tracker.setAppVersion(Utils.getAppVersionName(this));
            tracker.setClientId(String.valueOf(getCompanyMaster().getCompanyId()));
            tracker.setTitle(farmerLoginDetail.getMobileNumber() + "(" + farmerLoginDetail.getPreferredLanguageCode() + ")");
            tracker.enableExceptionReporting(true);
            tracker.setAnonymizeIp(true);
            tracker.enableAdvertisingIdCollection(true);
        }
        return tracker;
    }

    public FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public GoogleAnalytics getAnalytics() {
        return analytics;
    }

    public void startAnalyticsReporting(Activity activity) {
        if (analytics != null) {
            analytics.reportActivityStart(activity);
        }
    }

    @Inject
    FarmerRepository farmerRepository;
    @Inject
    LookupValueRepository lookupValueRepository;

    public FarmerRepository getFarmerRepository() {
        return farmerRepository;
    }

    public LookupValueRepository getLookupValueRepository() {

        return lookupValueRepository;
    }

    public void stopAnalyticsReporting(Activity activity) {
        if (analytics != null) {
            analytics.reportActivityStop(activity);
        }
    }


    @Inject
    TaskRepository taskRepository;

    @Inject
    CompanyRepository companyRepository;

    @Inject
    FieldAlertRepository fieldAlertRepository;

    @Inject
    DataMigrationRepository dataMigrationRepository;

    @Inject
    IssueMapperRepository issueMapperRepository;

    @Inject
    IssueKmdbRepository issueKmdbRepository;

    @Inject
    IssueMasterRepository issueMasterRepository;

    @Inject
    CropTypeIssueMappingRepository cropTypeIssueMappingRepository;

    @Inject
    FarmerCropRepository farmerCropRepository;

    @Inject
    AgroChemicalRepository agroChemicalRepository;

    @Inject
    AgroChemicalPictureRepository agroChemicalPictureRepository;

    @Inject
    AgroChemicalIssueMappingRepository agroChemicalIssueMappingRepository;

    @Inject
    CropTypeChemicalMappingsRepository cropTypeChemicalMappingsRepository;

    public TaskRepository getTaskRepository() {
        return taskRepository;
    }

    public CompanyRepository getCompanyRepository() {
        return companyRepository;
    }

    public FieldAlertRepository getFieldAlertRepository() {
        return fieldAlertRepository;
    }

    public DataMigrationRepository getDataMigrationRepository() {
        return dataMigrationRepository;
    }

    public IssueMapperRepository getIssueMapperRepository() {
        return issueMapperRepository;
    }

    public IssueKmdbRepository getIssueKmdbRepository() {
        return issueKmdbRepository;
    }


    public IssueMasterRepository getIssueMasterRepository() {
        return issueMasterRepository;
    }

    public CropTypeIssueMappingRepository getCropTypeIssueMappingRepository() {
        return cropTypeIssueMappingRepository;
    }


    public void addActivity(Activity activity) {
        openedActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        openedActivities.remove(activity);
    }

    /**
     * Returns the first tracked activity whose simple class name equals the argument, e.g.
     * "MainActivity", or null if none matches; classes that share a simple name in different
     * packages match alike.
     */
    public Activity getActivity(String activity) {
        Activity act = null;
        for (Activity a : openedActivities) {
            if (a.getClass().getSimpleName().equals(activity)) {
                act = a;
                break;
            }
        }
        return act;
    }

    /**
     * Clearing once after the loop, rather than removing inside it, keeps the for-each iterator
     * from failing with a concurrent modification.
     */
    public void closeAllOpenedActivities() {
        for (Activity activity : openedActivities) {
            activity.finish();
        }
        openedActivities.clear();

    }

    /**
     * The first call loads the farmer and then builds the account. If no login detail with a
     * non-zero id exists, null is returned and the next call tries again.
     */
    public Account getUserAccount() {
        if (userAccount == null) {
            getUser_2();
            setAccount();
        }
        return userAccount;
    }

    /**
     * Can still return null when the repository returns null or the query throws; a cached detail
     * with farmerId 0 causes a repository query on every call.
     */
    public FarmerLoginDetail getUser_2() {
        if (farmerLoginDetail == null || farmerLoginDetail.getFarmerId() == 0) {
            refreshUser();
        }
        return farmerLoginDetail;
    }

    /**
     * On an SQLiteException the error is logged and the method returns; setAccount is skipped if
     * the repository query throws.
     */
    public void refreshUser() {
        try {
            farmerLoginDetail = farmerRepository.getFarmerLoginDetail();
            setAccount();
        } catch (SQLiteException e) {
            LanterelLogger.logException(TAG, e);
        }
    }

    /**
     * The account name comes from a string resource and the account type is the package name. The
     * settings bundle is passed as the account's user data. Automatic sync on network changes is
     * switched off, so only the periodic request below schedules sync.
     */
    private void setAccount() {
        if (farmerLoginDetail != null && farmerLoginDetail.getFarmerLoginDetailId() != 0) {
            userAccount = new Account(getString(R.string.app_cryptoKey), getPackageName());
            AccountManager accountManager = (AccountManager) getSystemService(ACCOUNT_SERVICE);
            accountManager.addAccountExplicitly(userAccount, null, getSyncSettings());
            int syncInterval = getSyncIntervalValue();


            ContentResolver.setIsSyncable(userAccount, "com.lanterel.acresquare.core.sync.contentprovider.FarmerDataProvider", 1);
            ContentResolver.setSyncAutomatically(userAccount, "com.lanterel.acresquare.core.sync.contentprovider.FarmerDataProvider", false);

            // From KitKat on, the SyncRequest gives a flex window of 15*60 = 900 seconds. With the
            // default 3600-second interval, each sync may run in the last 15 minutes of its hour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ContentResolver.requestSync(new SyncRequest.Builder()
                        .syncPeriodic(syncInterval, 15*60)
                        .setExtras(Bundle.EMPTY)
                        .setSyncAdapter(userAccount,
                                "com.lanterel.acresquare.core.sync.contentprovider.FarmerDataProvider").build());
            } else {
                ContentResolver.addPeriodicSync(userAccount,
                        "com.lanterel.acresquare.core.sync.contentprovider.FarmerDataProvider", Bundle.EMPTY, syncInterval);
            }
        }
    }

    public int getSyncIntervalValue() {
        // configured value is in hours; defaults to one hour, returned in seconds
        int syncInterval = 60 * 60;
        // A missing row, a null value or an empty value keeps the 3600-second default; a stored
        // value of "2" gives 2 * 60 * 60 = 7200 seconds.
        LookupValues syncIntervalLookup = lookupValueRepository.getLookUpValue("MobileConfig", "SyncIntervalTimeInHour");
        if (syncIntervalLookup != null) {
            String value = syncIntervalLookup.getValues();
            if (value != null && !value.isEmpty()) {
                // Text that is not a whole number keeps the default interval. A very
                // large hour count overflows int.
                try {
                    syncInterval = Integer.parseInt(value) * 60 * 60;
                } catch (NumberFormatException e) {
                    // keep the default interval
                }
            }
        }
        return syncInterval;
    }

    /**
     * Each call builds a new Bundle with every listed sync flag set to true; setAccount stores it
     * as account user data.
     */
    public Bundle getSyncSettings() {
        Bundle settingsBundle = new Bundle();
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_FORCE, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_IGNORE_BACKOFF, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_UPLOAD, true);
        return settingsBundle;
    }

    public FarmerCropRepository getFarmerCropRepository() {
        return farmerCropRepository;
    }

    /**
     * Firebase is created before the component is built, so getmFirebaseAnalytics returns null
     * only before this method runs; the logger receives the application context rather than an
     * activity.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appComponent = AppInjector.INSTANCE.init(this);
        LanterelLogger.setContext(this.getApplicationContext());

    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Dropping the cached farmer makes the next getUser_2 reload it from the repository.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        farmerLoginDetail = null;
    }

    /**
     * Asks SQLCipher to free the memory it can release when the system is low on memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        SQLiteDatabase.releaseMemory();

    }

    /**
     * Cached on the first getCompanyMaster call; if the repository returns null, the next call
     * queries again. getDefaultTracker reads its company id.
     */
    private CompanyMaster companyMaster;

    public CompanyMaster getCompanyMaster() {
        if (companyMaster == null) {
            companyMaster = companyRepository.getCompany();
        }
        return companyMaster;
    }

    public AgroChemicalIssueMappingRepository getAgroChemicalIssueMappingRepository() {
        return agroChemicalIssueMappingRepository;
    }

    public AgroChemicalRepository getAgroChemicalRepository() {
        return agroChemicalRepository;
    }

    public AgroChemicalPictureRepository getAgroChemicalPictureRepository() {
        return agroChemicalPictureRepository;
    }

    public CropTypeChemicalMappingsRepository getCropTypeChemicalMappingsRepository() {
        return cropTypeChemicalMappingsRepository;
    }
}
