/*
 * Exercises the More tab of a logged-in farmer and the screens it opens: account details and a
 * number change through an OTP, a password change under the policy, app info, the app tour, the
 * debug log and its upload, and resources. Each test starts and ends by clearing earlier app
 * state. It reaches each screen by building the activity whose intent the previous screen
 * recorded. Robolectric does not deliver activity results, so returnResult passes them back by
 * hand. Account data changed on the server is restored in finally blocks so that later tests can
 * still log in.
 */
package com.lanterel.acresquare;

import static com.lanterel.acresquare.LoggedInFarmer.await;
import static com.lanterel.acresquare.SignInTest.click;
import static com.lanterel.acresquare.SignInTest.enterOtp;
import static com.lanterel.acresquare.SignInTest.next;
import static com.lanterel.acresquare.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.sync.services.LogTimeLimitService;
import com.lanterel.acresquare.core.sync.services.LogUploadService;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.Ad.CompanyAdFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.more.activity.AppInfoActivity;
import com.lanterel.acresquare.ui.home.more.activity.ChangePasswordActivity;
import com.lanterel.acresquare.ui.home.more.activity.MyAccountActivity;
import com.lanterel.acresquare.ui.home.more.activity.UpdateNumberActivity;
import com.lanterel.acresquare.ui.home.more.activity.VerifyOtpActivity;
import com.lanterel.acresquare.ui.intro.IntroScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The More tab of the logged-in farmer and the screens it opens, against the stand-in
 * server. What a test changes there (password, number) it changes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class MoreTest {

    private HomeActivity home;

    @Before
    public void openMore() throws Exception {
        LoggedInFarmer.forgetEarlierApps();
        // The debug-log test reads and writes files under the app's external files folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        home = LoggedInFarmer.home(R.id.menu_more);
    }

    @After
    public void forgetThisApp() throws Exception {
        LoggedInFarmer.forgetEarlierApps();
    }

    private MyAccountActivity myAccount() throws Exception {
        click(home, R.id.btn_myAccount);
        return next(home, MyAccountActivity.class);
    }

    /** Hands the result the activity finished with to the one that started it. */
    private static void returnResult(Activity to, Activity from) {
        // Takes the intent that to started for a result, consuming it, together with the code and
        // data that from finished with, and delivers them to to's onActivityResult, then idles.
        // Call it only after from has set its result, and once for each screen started for a
        // result.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myAccountUpdatesTheNumberThroughAnOtp() throws Exception {
        MyAccountActivity account = myAccount();
        assertEquals("Suresh Patil", ((TextView) account.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("+91 9876543210", ((TextView) account.findViewById(R.id.tv_mobileNumber)).getText().toString());
        // Taken before the try so the finally block can restore the number even when an assertion
        // fails.
        FarmerRepository farmers = account.getFarmerRepository();
        try {
            click(account, R.id.btn_updateNumber);
            UpdateNumberActivity update = next(account, UpdateNumberActivity.class);
            type(update, R.id.et_enterMobileNum, "9876500000");
            click(update, R.id.tv_next);
            VerifyOtpActivity verify = next(update, VerifyOtpActivity.class);
            // Robolectric gives a built activity no caller; this makes update the activity that
            // verify returns to.
            shadowOf(verify).setCallingActivity(update.getComponentName());
            enterOtp(verify, StubServer.lastOtp("+919876500000"));
            await(verify::isFinishing);
            // The result travels back in two hops: from verify to update, which then finishes, and
            // from update to account, which shows the new number.
            returnResult(update, verify);
            assertTrue(update.isFinishing());
            returnResult(account, update);
            assertEquals("+91 9876500000", ((TextView) account.findViewById(R.id.tv_mobileNumber)).getText().toString());
            assertNotNull(account.getSupportFragmentManager().findFragmentByTag("Number Updated"));
        } finally {
            // the number the other tests log in with
            Map<String, String> number = new HashMap<>();
            number.put("isdCode", "+91");
            number.put("mobileNumber", "9876543210");
            // The first call has no otp; the second adds the one recorded for the original number.
            farmers.updateFarmerMobileNumber(number);
            number.put("otp", StubServer.lastOtp("+919876543210"));
            farmers.updateFarmerMobileNumber(number);
        }
    }

    @Test
    public void aPasswordThatBreaksTheRulesOrDiffersIsRefusedAndTheNewOneLogsIn() throws Exception {
        MyAccountActivity account = myAccount();
        App app = account.getApp();
        FarmerRepository farmers = app.getFarmerRepository();
        // the company's policy asks for strong passwords
        farmers.getDb().getOpenHelper().getWritableDatabase().execSQL("UPDATE LookupValue SET `values` = '1' WHERE tableName = 'PasswordPolicy'");
        click(account, R.id.btn_changePassword);
        ChangePasswordActivity change = next(account, ChangePasswordActivity.class);
        try {
            type(change, R.id.et_newPassword, "farmer12");
            type(change, R.id.et_confirmPassword, "farmer12");
            click(change, R.id.btn_continue);
            // A password the policy rejects brings up a dialog rather than a field error.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // The confirmation is typed first and differs in its last digit, so the mismatch shows
            // as the error on the confirm field's wrapper.
            type(change, R.id.et_confirmPassword, "Farmer@457");
            type(change, R.id.et_newPassword, "Farmer@456");
            click(change, R.id.btn_continue);
            assertEquals(change.getString(R.string.msg_passwordDoesNotMatch), ((TextInputLayout) change.findViewById(R.id.til_confirmPasswordWrapper)).getError());

            type(change, R.id.et_confirmPassword, "Farmer@456");
            click(change, R.id.btn_continue);
            await(change::isFinishing);
            assertEquals(change.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
            returnResult(account, change);
            assertNotNull(account.getSupportFragmentManager().findFragmentByTag("Password Updated"));

            // Logging in through the repository checks that the old password now fails and the new
            // one gets a token.
            Map<String, String> login = new HashMap<>();
            login.put("userName", "9876543210");
            login.put("isdCode", "+91");
            login.put("deviceId", "robolectric-device");
            login.put("password", "Farmer@123");
            assertFalse(farmers.createToken(login).isSuccessful());
            login.put("password", "Farmer@456");
            assertTrue(farmers.createToken(login).isSuccessful());
        } finally {
            Map<String, String> password = new HashMap<>();
            password.put("password", "Farmer@123");
            // Puts the old password back for the current farmer's id, so later logins keep
            // working.
            password.put("userId", String.valueOf(app.getUser_2().getFarmerId()));
            farmers.changePassword(password);
        }
    }

    @Test
    public void appInfoTheAppTourDebugLogsAndResources() throws Exception {
        click(home, R.id.btn_appInfo);
        AppInfoActivity info = next(home, AppInfoActivity.class);
        assertTrue(((TextView) info.findViewById(R.id.tv_appVersion)).length() > 0);

        shadowOf(home).clickMenuItem(R.id.menuAppTour);
        IntroScreenActivity tour = next(home, IntroScreenActivity.class);
        click(tour, R.id.btnSkip);
        assertTrue(tour.isFinishing());
        // Skipping the tour opened from home finishes it without starting another screen.
        assertEquals(null, shadowOf(tour).getNextStartedActivity());

        // the bug log: on, written, off and uploaded
        App app = (App) RuntimeEnvironment.getApplication();
        click(home, R.id.btn_debug);
        assertTrue(PreferenceManager.isLogDebugEnabled(app));
        assertEquals(LogTimeLimitService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The same path that LogConfigLog4j.getLogger writes to: the external files folder, then
        // media_path_log, then logcat.txt.
        File log = new File(app.getExternalFilesDir("") + app.getString(R.string.media_path_log), "logcat.txt");
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("Start Logging"));
        click(home, R.id.btn_debug);
        assertFalse(PreferenceManager.isLogDebugEnabled(app));
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(LogUploadService.class.getName(), upload.getComponent().getClassName());
        File backup = new File(app.getExternalFilesDir("") + app.getString(R.string.media_path_backup_log));
        Set<String> uploaded = new HashSet<>();
        // Robolectric only records startService, so the upload service is built from that intent
        // and given a start command with flags 0 and start id 1.
        Robolectric.buildService(LogUploadService.class, upload).create().startCommand(0, 1);
        // The condition gathers every name seen in the backup folder across polls. It holds only
        // once at least one file has appeared and the folder is empty again; a missing folder,
        // where list() returns null, keeps it false.
        await(() -> {
            String[] names = backup.list();
            if (names != null) {
                uploaded.addAll(java.util.Arrays.asList(names));
            }
            return !uploaded.isEmpty() && names != null && names.length == 0;
        });
        // The first name gathered must be on the server under files/logs, with some content.
        assertTrue(LoggedInFarmer.fromServer("files/logs/" + uploaded.iterator().next()).length > 0);
        // on again after the upload: the lines go to a new log file
        click(home, R.id.btn_debug);
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("Start Logging"));

        click(home, R.id.btn_resources);
        CompanyAdFragment resources = (CompanyAdFragment) LoggedInFarmer.shown(home);
        // findViewById returns the first matching view, so this checks the first resource shown.
        assertEquals("Crop advisory", ((TextView) resources.requireView().findViewById(R.id.tv_resourceName)).getText().toString());
    }
}
