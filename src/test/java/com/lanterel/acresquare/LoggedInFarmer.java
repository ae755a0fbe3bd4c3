/*
 * Brings a Robolectric test to the state of a farmer who has just logged in, by calling the app's
 * own repository methods against StubServer. signIn gets the token through two createToken calls.
 * logIn adds a full sync and waits until every SYNCED entity has a sync log entry. home then opens
 * HomeActivity on a tab. Each step builds on the one before, so tests call only the last step they
 * need. forgetEarlierApps clears static singletons that would otherwise hold an earlier test's
 * App.
 */
package com.lanterel.acresquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.SyncRequest;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.models.SyncLog;
import com.lanterel.acresquare.core.network.ApiClient;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.sync.SyncTasks;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;

import com.lanterel.acresquare.ui.home.home.view.HomeActivity;

import org.apache.log4j.LogManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The registered farmer (+91 9876543210) logged in as the app does it: the token from createToken
 * (with the OTP step on a new device), the login details, a full sync, and the first plot
 * selected as CropSetupActivity selects it.
 */
public final class LoggedInFarmer {

    /**
     * Entity names logIn waits for in the sync log; the sync counts as done once each has at least
     * one entry, in any order. The name ending in an underscore is matched literally as a separate
     * entity.
     */
    private static final String[] SYNCED = {"CompanyMaster", "FarmerCrops", "CropType", "IssueKMDB",
            "IssueMaster", "AgroChemicalDetails", "FieldAlert", "TaskActivity", "TaskFertilizersPesticides",
            "TaskFertilizersPesticides_"};

    /**
     * Logs the registered farmer in from a device the server has not seen, as LoginActivity and
     * VerifyOtpActivity do: createToken answers OTP_SENT, then the OTP gives the token, which is
     * stored; then the login details (sent with the token) are saved.
     */
    public static App signIn() throws Exception {
        StubServer.start();
        forgetEarlierApps();
        App app = (App) RuntimeEnvironment.getApplication();
        // A fresh ANDROID_ID on each call gives a device id StubServer has not seen, which makes
        // the first createToken answer OTP_SENT.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        FarmerRepository farmers = app.getFarmerRepository();
        Map<String, String> params = credentials(app, "Farmer@123");
        assertEquals("OTP_SENT", farmers.createToken(params).body());
        params.put("isFromLogin", "1");
        // The OTP is read back from StubServer for the isd code joined with the user name.
        params.put("otp", StubServer.lastOtp("+919876543210"));
        // The reply is trimmed before it is stored, and it must be stored before
        // getFarmerLoginDetailFromServer runs.
        PreferenceManager.setAuthToken(app, farmers.createToken(params).body().trim());
        assertTrue(farmers.getFarmerLoginDetailFromServer());
        // Called after the details are saved; logIn calls it again once the sync has filled the
        // database.
        app.refreshUser();
        return app;
    }

    /**
     * The process-wide Retrofits, SyncTasks and log4j appenders keep the App of an earlier test: made
     * anew with this test's App.
     */
    public static void forgetEarlierApps() throws Exception {
        // Each name must match a static field of ApiClient exactly; otherwise getDeclaredField
        // throws NoSuchFieldException and the test fails before login.
        for (String field : new String[]{"retrofit", "retrofitAuth", "retrofitResetPassword"}) {
            clear(ApiClient.class, field);
        }
        clear(SyncTasks.class, "instanceObject");
        // Drops every log4j appender and logger setting that an earlier test configured.
        LogManager.resetConfiguration();
    }

    /**
     * Nulls a static field by reflection. setAccessible lets private fields be changed, and the
     * null target passed to set works only because the field is static.
     */
    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** What LoginActivity sends to createToken for the registered farmer. */
    public static Map<String, String> credentials(App app, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", "9876543210");
        params.put("password", password);
        params.put("mobileApkVersion", Utils.getAppVersionName(app));
        params.put("callerType", "Mobile");
        params.put("caller", "AcreSquare");
        params.put("isdCode", "+91");
        // Read back after signIn has set it, so both createToken calls send the same device id.
        params.put("deviceId", Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        return params;
    }

    public static App logIn() throws Exception {
        App app = signIn();
        FarmerRepository farmerRepository = app.getFarmerRepository();
        // syncData runs in the background, so completion is judged from the sync log rather than
        // from a callback.
        SyncTasks.getInstance(app).syncData();
        await(() -> {
            Set<String> synced = new HashSet<>();
            List<SyncLog> logs = farmerRepository.getDb().getSyncLogDao().getSyncLogList();
            for (SyncLog log : logs) {
                synced.add(log.getEntity());
            }
            // Duplicate and extra entities in the log don't matter; the wait ends only when all
            // ten names are present.
            return synced.containsAll(java.util.Arrays.asList(SYNCED));
        });
        app.refreshUser();
        // Stored under the selectedCrop key that HomeActivity's plot picker also writes, so
        // screens open on the first synced plot.
        PreferenceManager.saveSerializableObject(app, "selectedCrop",
                app.getFarmerCropRepository().getFarmerCropAllList().get(0));
        return app;
    }

    /**
     * HomeActivity as the farmer reaches it, on the tab of the bottom navigation menu item.
     */
    public static HomeActivity home(int tab) throws Exception {
        logIn();
        // setup() runs create, start, resume and visible, so the activity's views exist before the
        // tab is selected.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // Selecting the item only posts the fragment transaction; idling commits it so shown()
        // finds the tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    public static Fragment shown(FragmentActivity activity) {
        // Returns whatever fragment is currently in the activity's fragment container, or null if
        // there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragmentContainer);
    }

    /**
     * Taps the row at the position, once the list has laid it out.
     */
    public static void tapRow(RecyclerView list, int position) throws Exception {
        // A view holder exists only after layout, which may itself wait for the adapter's data.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Clicks the whole row view; click handlers set only on inner views are not reached this
        // way.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the server answers to a GET of the path, with the farmer's token.
     */
    public static byte[] fromServer(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.URL + path).openConnection();
        // Sends the token that signIn stored, so this works only after signIn.
        connection.setRequestProperty("X-Auth-TOKEN", PreferenceManager.getAuthToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; each pass writes only the n bytes actually
            // read into the 8 KB buffer.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 s.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 1000 rounds with a 20 ms sleep make up the time limit; the condition is checked right
        // after each idle, so one that is already true returns without sleeping.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The sleep gives background threads, such as network calls to StubServer, time to
            // progress between idles.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The device's sync manager, which Robolectric lacks for a SyncRequest: App schedules the
     * periodic sync with one at each refresh of the user. Nothing is scheduled here.
     */
    @Implements(ContentResolver.class)
    public static class ShadowSyncRequests extends ShadowContentResolver {
        /**
         * Replaces requestSync with an empty body, so a SyncRequest never reaches ContentResolver.
         */
        @Implementation
        protected static void requestSync(SyncRequest request) {
        }
    }
}
