package com.lanterel.acresquare.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.SyncRequest;
import android.provider.Settings;

import com.lanterel.acresquare.StubServer;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.repository.CropMasterRepository;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.sync.SyncTasks;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Issue 5: the app's calls through ApiClient against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApiClientTest.ShadowSyncRequests.class)
public class ApiClientTest {

    /**
     * The device's sync manager, which Robolectric lacks for a SyncRequest (App schedules its
     * periodic sync with one): nothing is scheduled.
     */
    @Implements(ContentResolver.class)
    public static class ShadowSyncRequests extends ShadowContentResolver {
        @Implementation
        protected static void requestSync(SyncRequest request) {
        }
    }

    /**
     * Logs the registered farmer in from a device the server has not seen, as LoginActivity and
     * VerifyOtpActivity do: createToken answers OTP_SENT, then the OTP gives the token, which is
     * stored; then the login details (sent with the token) are saved.
     */
    public static App logIn() throws Exception {
        StubServer.start();
        // the process-wide Retrofits and SyncTasks keep the App of an earlier test: made anew
        for (String field : new String[]{"retrofit", "retrofitAuth", "retrofitResetPassword"}) {
            clear(ApiClient.class, field);
        }
        clear(SyncTasks.class, "instanceObject");
        App app = (App) RuntimeEnvironment.getApplication();
        String device = "net-" + System.nanoTime();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        FarmerRepository farmers = app.getFarmerRepository();
        Map<String, String> params = credentials(app, "Farmer@123");
        assertEquals("OTP_SENT", farmers.createToken(params).body());
        params.put("isFromLogin", "1");
        params.put("otp", StubServer.lastOtp("+919876543210"));
        PreferenceManager.setAuthToken(app, farmers.createToken(params).body().trim());
        assertTrue(farmers.getFarmerLoginDetailFromServer());
        app.refreshUser();
        return app;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    private static Map<String, String> credentials(App app, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", "9876543210");
        params.put("password", password);
        params.put("mobileApkVersion", Utils.getAppVersionName(app));
        params.put("callerType", "Mobile");
        params.put("caller", "AcreSquare");
        params.put("isdCode", "+91");
        params.put("deviceId", Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        return params;
    }

    @Test
    public void logsInWithTheOtpAndPullsAPageOfCrops() throws Exception {
        App app = logIn();
        assertEquals(101, app.getUser_2().getFarmerId());
        assertFalse(app.getFarmerRepository().createToken(credentials(app, "wrong")).isSuccessful());

        new CropMasterRepository(app, app.getFarmerRepository().getDb()).syncData(new HashMap<>(), new HashMap<>());
        for (int i = 0; i < 250 && app.getFarmerRepository().getDb().getCropMasterDao().get().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(2, app.getFarmerRepository().getDb().getCropMasterDao().get().size());
    }
}
