/*
 * Keeps one shared sync helper whose repository lists are injected through a SyncComponent built
 * on the App's AppComponent. Each pull reads the sync log and the lookup values once, then lets
 * every repository in the chosen list sync against them. The lookup values are refreshed after a
 * LookupValueRepository runs. Progress is announced to observers by notifying fixed content URIs
 * for start, completion and unauthorised users.
 */
package com.lanterel.acresquare.core.sync;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.di.PostLogin;
import com.lanterel.acresquare.core.di.PreLogin;
import com.lanterel.acresquare.core.di.Sync;
import com.lanterel.acresquare.core.di.component.DaggerSyncComponent;
import com.lanterel.acresquare.core.di.component.SyncComponent;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.SyncLog;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.repository.BaseRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.SyncLogRepository;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public final class SyncTasks {

    private static SyncTasks instanceObject;

    /**
     * Observers tell sync states apart by the path segment added to the provider's content URI.
     */
    public static final Uri START_CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/started");

    public static final Uri END_CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/completed");

    public static final Uri NO_INTERNET_CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/nointernet");

    public static final Uri UNAUTHORISED_USER_CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/UNAUTHORISED_USER");

    public final static String TAG_SYNCING = "SyncTasks";

    private ContentResolver contentResolver;

    private RestService restService;

    private SyncComponent component;

    @Inject
    SyncLogRepository syncLogRepository;

    @Inject
    LookupValueRepository lookupValueRepository;

    @Sync
    @Inject
    ArrayList<BaseRepository> repositories;

    @PreLogin
    @Inject
    ArrayList<BaseRepository> preLoginRepositories;

    @PostLogin
    @Inject
    ArrayList<BaseRepository> postLoginRepositories;

    @Inject
    FarmerCropRepository farmerCropRepository;

    private Context mContext;

    /**
     * The first call builds and injects the instance. Later calls only swap in the new context,
     * its ContentResolver and a new RestService, so the component and the injected repositories
     * stay those created from the first context.
     */
    public static synchronized SyncTasks getInstance(Context context) {

        if (instanceObject == null) {

            instanceObject = new SyncTasks(context);
        } else {
            instanceObject.mContext = context;
            instanceObject.contentResolver = context.getContentResolver();
            instanceObject.restService = new RestService(context);
        }
        return instanceObject;
    }

    private SyncTasks(Context context) {
        mContext = context;
        restService = new RestService(context);
        contentResolver = mContext.getContentResolver();

        // The application context must be the App. Injection must finish here because pullData
        // uses the injected fields.
        component = DaggerSyncComponent.builder().appComponent(((App) mContext.getApplicationContext()).getAppComponent()).build();
        component.inject(this);

    }

    /**
     * Repositories run in list order against one sync log snapshot taken before the loop.
     */
    public void pullData(ArrayList<BaseRepository> baseRepositories) {

        HashMap<String, SyncLog> syncLogMap = syncLogRepository.getSyncLog();
        HashMap<String, String> lookupValueMap = lookupValueRepository.getLookUpValueList();

        for (BaseRepository repository : baseRepositories) {
            repository.syncData(syncLogMap, lookupValueMap);
            if (repository instanceof LookupValueRepository) {
                LanterelLogger.logDebug(SyncTasks.TAG_SYNCING, repository.toString());
                // Reloaded from the injected lookupValueRepository field so that repositories
                // later in the list get the values just synced.
                lookupValueMap = lookupValueRepository.getLookUpValueList();
            }
        }

    }

    public void pullPreLoginData() {

        // Only the pre-login pull checks connectivity; the post-login pull and the full sync call
        // pullData without this check.
        if (restService.isOnline()) {
            pullData(preLoginRepositories);
        }
    }

    public void pullPostLoginData() {

        pullData(postLoginRepositories);
    }

    public void syncData() {

        pullData(repositories);
    }

    public void syncStarted() {
        // A null observer means no observer is left out of the notification.
        contentResolver.notifyChange(START_CONTENT_URI, null, true);
        LanterelLogger.logDebug(TAG_SYNCING, "syncStarted");
    }

    public void syncCompleted() {
        contentResolver.notifyChange(END_CONTENT_URI, null, true);
        LanterelLogger.logDebug(TAG_SYNCING, "syncCompleted");
    }

    public void syncUnAuth() {
        contentResolver.notifyChange(UNAUTHORISED_USER_CONTENT_URI, null, true);
        LanterelLogger.logDebug(TAG_SYNCING, "syncUnAuth");
    }

    /**
     * Delegates to the current RestService, which getInstance replaces on every later call.
     */
    public boolean isSuccessful(HashMap<String, Object> hashMap) {

        return restService.isSuccessful(hashMap);
    }


}
