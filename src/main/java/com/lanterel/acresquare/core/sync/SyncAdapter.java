/*
 * Runs one background sync pass in four steps: signal the start, decide whether data is due, pull
 * it through SyncTasks, and signal completion. A forced request skips the timing check; otherwise
 * the last CompanyMaster update time decides. Pulling needs a stored user and an auth token, and
 * then a valid token chooses between a post-login pull and a full sync.
 */
package com.lanterel.acresquare.core.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;

import java.util.Date;

class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Must be the App instance, because onPerformSync and dataSyncLogic both cast it to App.
     */
    private Context mContext;

    SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mContext = context;
    }

    @Override
    public void onPerformSync(Account account, Bundle bundle,
                              String authority,
                              ContentProviderClient contentProviderClient,
                              SyncResult syncResult) {

        SyncTasks syncTasks = SyncTasks.getInstance(mContext);

        // The start notice is sent before any check, and syncCompleted follows whether or not any
        // data was pulled.
        syncTasks.syncStarted();

        boolean isFromLogin = bundle.getBoolean("isFromLogin", false);

        boolean force = bundle.getBoolean("isForcedSync", false);

        if (force) {

            dataSyncLogic(syncTasks, isFromLogin);
        } else {
            int syncInterval = ((App) mContext).getSyncIntervalValue();
            // Integer division by 60, so 900 becomes 15 and 59 becomes 0.
            syncInterval = syncInterval / 60;
            long currentTime = DateUtil.getCurrentUnixTimeStampWithTime();

            String lastUpdatedTime = ((App) mContext).getLookupValueRepository()
                    .getUtcLastModifiedDateTime("CompanyMaster");

            Date companyTimeStamp = DateUtil.convertStringToDate(((App) mContext).getUser_2(),
                    lastUpdatedTime, false);
            // The null or empty check short-circuits before companyTimeStamp is used. Otherwise a
            // sync runs only when the reported difference is strictly greater than syncInterval.
            if (lastUpdatedTime == null || lastUpdatedTime.isEmpty()
                    || DateUtil.getDifferenceInMinutes(companyTimeStamp.getTime(), currentTime) > syncInterval) {

                dataSyncLogic(syncTasks, isFromLogin);
            }
        }

        syncTasks.syncCompleted();
    }

    private void dataSyncLogic(SyncTasks syncTasks, Boolean isFromLogin) {
        FarmerLoginDetail farmerLoginDetail = (FarmerLoginDetail) PreferenceManager
                .restoreSerializableObject(mContext, "USER");

        // Does nothing when no user is stored, when the user's id is 0, or when the auth token is
        // null or empty.
        if (farmerLoginDetail != null && farmerLoginDetail.getFarmerLoginDetailId() != 0
                && PreferenceManager.getAuthToken(mContext) != null && !PreferenceManager.getAuthToken(mContext).isEmpty()) {
            if (((App) mContext).getFarmerRepository().validateToken()) {
                if (isFromLogin) {
                    syncTasks.pullPostLoginData();
                } else {
                    syncTasks.syncData();
                }
            } else {
                // Reached when validateToken returns false. Observers of the unauthorised URI are
                // notified and no data is pulled.
                syncTasks.syncUnAuth();
            }
        }
    }
}
