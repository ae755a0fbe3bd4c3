/*
 * Tests sync and log upload under Robolectric, starting each case with a farmer from
 * LoggedInFarmer. Sync tests first set up CropSetupActivity, which records a sync request through
 * the shadow named in @Config. runRequestedSync then replays that request on a new SyncAdapter.
 * Outcomes show up in the database's sync log, in preferences or as a started activity. The code
 * waits for them with await, which takes a condition lambda, before asserting.
 */
package com.lanterel.acresquare.core.sync;

import static org.junit.Assert.assertEquals;
import static com.lanterel.acresquare.LoggedInFarmer.await;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.StubServer;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.db.AcreSquareDatabase;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.LoggedInFarmer;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;
import com.lanterel.acresquare.core.sync.services.LogUploadService;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.cropsetup.activity.CropSetupActivity;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.onboard.OnBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The sync the app asks for, run as the system runs it (the sync adapter with the
 * request's extras), and the log upload service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class SyncTest {

    /** Runs the sync CropSetupActivity requested, as the system's sync manager would. */
    private static void runRequestedSync(App app) {
        Account account = app.getUserAccount();
        // The extras are taken from the request status the shadow resolver holds for this account
        // and authority, so the adapter runs with exactly what the activity asked for.
        Bundle extras = ShadowContentResolver.getStatus(account, ContentProviderConstants.AUTHORITY).syncExtras;
        new SyncAdapter(app, true).onPerformSync(account, extras, ContentProviderConstants.AUTHORITY, null, new SyncResult());
    }

    @Test
    public void firstSyncPullsTheFarmersDataAndCropSetupMovesOn() throws Exception {
        App app = LoggedInFarmer.signIn();
        // setup() takes the activity through create, start and resume, and the request that
        // runRequestedSync replays has to exist before that call.
        CropSetupActivity setup = Robolectric.buildActivity(CropSetupActivity.class).setup().get();
        runRequestedSync(app);

        AcreSquareDatabase db = app.getFarmerRepository().getDb();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line can still take it.
        await(() -> shadowOf(setup).peekNextStartedActivity() != null);
        // the first plot is audited
        assertEquals(HomeActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // Entities are added to the set on every pass, so one seen on an earlier pass still
        // counts; the wait ends only when all eight are in it.
        Set<String> synced = new HashSet<>();
        await(() -> {
            db.getSyncLogDao().getSyncLogList().forEach(log -> synced.add(log.getEntity()));
            return synced.containsAll(java.util.Arrays.asList("CompanyMaster", "Configuration", "CropMaster",
                    "FarmerMaster", "FarmerCrops", "FieldAlert", "TaskActivity", "GeoLocation"));
        });
        // These checks read the local database, so they show the pulled records were stored, not
        // only fetched.
        assertEquals(2, db.getCropMasterDao().get().size());
        assertEquals(2, db.getFarmerCropDao().getFarmerCropAllList().size());
        assertEquals("Suresh Patil", db.getFarmerDao().getFarmer().get(0).getFirstName());
        // the pulled alert's issue keeps the date it was addressed
        try (Cursor issue = db.getOpenHelper().getReadableDatabase().query("SELECT issueAddressedDate FROM IssueMapper WHERE issueMapperId = ?", new Object[]{4001})) {
            // moveToFirst is false when no row has id 4001, so a missing issue fails here just as
            // a null date does.
            assertTrue(issue.moveToFirst() && issue.getString(0) != null);
        }
    }

    @Test
    public void aLaterPullOfThePlotsKeepsTheSelectedPlot() throws Exception {
        App app = LoggedInFarmer.logIn();
        // The selected plot is read before the pull so its id can be compared after it.
        FarmerCrops selected = (FarmerCrops) PreferenceManager.restoreSerializableObject(app, "selectedCrop");
        AcreSquareDatabase db = app.getFarmerRepository().getDb();
        // With its FarmerCrops row deleted, the sync log can only show that entity again once the
        // pull below has finished, which is what the wait on the next lines looks for.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM SyncLog WHERE entity = ?", new Object[]{"FarmerCrops"});
        app.getFarmerCropRepository().syncData(new HashMap<>(), new HashMap<>());
        await(() -> db.getSyncLogDao().getSyncLogList().stream().anyMatch(log -> "FarmerCrops".equals(log.getEntity())));
        // Only the ids are compared, because the object restored from preferences is a new
        // instance.
        assertEquals(selected.getFarmerCropId(), ((FarmerCrops) PreferenceManager.restoreSerializableObject(app, "selectedCrop")).getFarmerCropId());
    }

    @Test
    public void aTokenTheServerRefusesLogsTheFarmerOut() throws Exception {
        App app = LoggedInFarmer.signIn();
        CropSetupActivity setup = Robolectric.buildActivity(CropSetupActivity.class).setup().get();
        // The token from sign-in is replaced, so the sync's requests carry a value the server
        // rejects.
        PreferenceManager.setAuthToken(app, "refused");
        runRequestedSync(app);
        // Idling the main looper runs whatever the sync posted to it, so the cleared token and the
        // started activity are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(PreferenceManager.getAuthToken(app));
        assertEquals(OnBoardActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDebugLogReachesTheServer() throws Exception {
        App app = LoggedInFarmer.signIn();
        // The backup folder path is built by plain concatenation of the external files folder and
        // a string resource.
        File backup = new File(app.getExternalFilesDir("") + app.getString(R.string.media_path_backup_log));
        Set<String> uploaded = new HashSet<>();
        Robolectric.buildService(LogUploadService.class, new Intent(app, LogUploadService.class)).create().startCommand(0, 1);
        // the zip waits in the backup folder until the server has taken it
        await(() -> {
            String[] names = backup.list();
            if (names != null) {
                uploaded.addAll(java.util.Arrays.asList(names));
            }
            // A zip must have been seen at least once and the folder must now list as empty, so a
            // folder that never held a file does not end the wait.
            return !uploaded.isEmpty() && names != null && names.length == 0;
        });
        String name = uploaded.iterator().next();
        // A 200 for the listed name under the stub server's logs path shows that the file the
        // service removed actually arrived.
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.URL + "files/logs/" + name).openConnection();
        assertEquals(200, connection.getResponseCode());
    }
}
