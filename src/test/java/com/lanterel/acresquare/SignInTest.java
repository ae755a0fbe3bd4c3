/*
 * Walks a device through the app's entry screens. A known number logs in with password and OTP
 * through language choice, agreement and welcome. Other tests cover a new number signing up, a
 * password reset, the error messages, the onboarding bug-report menu and a farmer who is not
 * active. newDevice gives each test a server, a cleared app, WorkManager, the permissions the
 * screens ask for and a fresh ANDROID_ID. The static helpers, which MoreTest also uses, follow
 * Robolectric's recorded intents: next builds the screen the last one started, and click idles the
 * main looper. Tests that change the shared farmer's password set it back.
 */
package com.lanterel.acresquare;

import static com.lanterel.acresquare.LoggedInFarmer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.sync.services.LogTimeLimitService;
import com.lanterel.acresquare.core.sync.services.LogUploadService;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.cropsetup.activity.CropSetupActivity;
import com.lanterel.acresquare.ui.cropsetup.activity.NoFarmerActivity;
import com.lanterel.acresquare.ui.home.more.activity.VerifyOtpActivity;
import com.lanterel.acresquare.ui.intro.IntroScreenActivity;
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity;
import com.lanterel.acresquare.ui.onboard.CreatePasswordActivity;
import com.lanterel.acresquare.ui.onboard.CreatePasswordSuccessActivity;
import com.lanterel.acresquare.ui.onboard.OnBoardActivity;
import com.lanterel.acresquare.ui.signin.view.LoginActivity;
import com.lanterel.acresquare.ui.signin.view.ResetPasswordActivity;
import com.lanterel.acresquare.ui.userAgreement.activity.UserAgreementActivity;
import com.lanterel.acresquare.ui.welcome.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in and onboarding from the launcher, driven through the screens against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class SignInTest {

    @Before
    public void newDevice() throws Exception {
        StubServer.start();
        App app = (App) RuntimeEnvironment.getApplication();
        LoggedInFarmer.forgetEarlierApps();
        try {
            // as the manifest's WorkManagerInitializer does on a device (OnBoardActivity schedules
            // work); once a JVM
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException initializedBefore) {
        }
        // the farmer allowed what the login screen asks for
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        // a device the server has not seen, so the login asks for an OTP
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "signin-" + System.nanoTime());
    }

    /**
     * A device has one App a process; each test has its own. ApiClient's Retrofits, SyncTasks and
     * the log files' appenders keep the App they were first made with (its token, its database, its
     * folders), so they are made anew.
     */
    @After
    public void forgetThisApp() throws Exception {
        LoggedInFarmer.forgetEarlierApps();
    }

    /** The screen that the activity started last, set up with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peekNextStartedActivity leaves the intent in place, so waiting does not consume it;
        // getNextStartedActivity then takes it. The class-name check makes a wrong screen fail
        // here. setup() brings the activity up to resumed and visible.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * setText fires the field's text watchers as typing would, but sends no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void enterOtp(Activity verify, String otp) {
        // Each box takes one character of the code, so otp needs at least six characters or
        // substring throws; "000000" puts a 0 in every box. Verify is clicked afterwards.
        int[] boxes = {R.id.et_num1, R.id.et_num2, R.id.et_num3, R.id.et_num4, R.id.et_num5, R.id.et_num6};
        for (int i = 0; i < 6; i++) {
            type(verify, boxes[i], otp.substring(i, i + 1));
        }
        click(verify, R.id.tv_verify);
    }

    /** Yes on the dialog shown last. */
    static void confirm() {
        // Handles both the androidx and the framework AlertDialog; any other dialog type fails the
        // second cast. Nothing idles afterwards, and callers usually follow with next, which calls
        // await.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    private static OnBoardActivity onBoard(String mobile) {
        // A fresh onboarding screen on each call, so the intents recorded on the returned activity
        // belong to this number only.
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        type(onBoard, R.id.et_mobile, mobile);
        click(onBoard, R.id.btnNext);
        return onBoard;
    }

    @Test
    public void aKnownFarmerLogsInWithTheOtpAndReachesWelcome() throws Exception {
        // A number the server knows leads from onboarding to the password screen.
        LoginActivity login = next(onBoard("9876543210"), LoginActivity.class);
        type(login, R.id.et_password, "Farmer@123");
        click(login, R.id.btn_signIn);

        VerifyOtpActivity verify = next(login, VerifyOtpActivity.class);
        enterOtp(verify, StubServer.lastOtp("+919876543210"));
        await(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // After checking verify's code, the login screen is handed RESULT_OK with null data, which
        // continues it to the intro screen that next expects.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        IntroScreenActivity intro = next(login, IntroScreenActivity.class);
        click(intro, R.id.btnSkip);
        // the farmer keeps the language the account has
        LanguageSelectionActivity language = next(intro, LanguageSelectionActivity.class);
        // a search from the keyboard only filters the list
        RecyclerView languages = language.findViewById(R.id.languageView);
        await(() -> languages.getAdapter() != null);
        ((SearchView) language.findViewById(R.id.languageSearch)).setQuery("Hin", true);
        CountDownLatch tasks = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so once this countDown runs,
        // every task queued on it earlier has finished; the filtered count can then be awaited.
        AsyncTask.SERIAL_EXECUTOR.execute(tasks::countDown);
        tasks.await();
        await(() -> languages.getAdapter().getItemCount() == 1);
        // Submitting the search must not confirm or close the screen.
        assertFalse(language.isFinishing());
        click(language, R.id.btnConfirm);
        UserAgreementActivity agreement = next(language, UserAgreementActivity.class);
        click(agreement, R.id.acceptTerms);
        WelcomeActivity welcome = next(agreement, WelcomeActivity.class);

        // no crop chosen yet: crop setup comes after the greeting
        await(() -> ((TextView) welcome.findViewById(R.id.tvFarmerName)).length() > 0);
        // Advances the main looper's clock by three seconds, so runnables the greeting posted with
        // up to that delay run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(welcome, CropSetupActivity.class);
    }

    @Test
    public void aNewNumberSignsUpThroughLanguageOtpAndPassword() throws Exception {
        // An unknown number goes from onboarding straight to the language screen instead of login.
        LanguageSelectionActivity language = next(onBoard("9876501234"), LanguageSelectionActivity.class);
        RecyclerView languages = language.findViewById(R.id.languageView);
        await(() -> languages.findViewHolderForAdapterPosition(0) != null);
        View row = languages.findViewHolderForAdapterPosition(0).itemView;
        // a second tap before the list is laid out again keeps the choice
        row.performClick();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the dialog shown after the language choice, which leads to the OTP screen.
        confirm();
        VerifyOtpActivity verify = next(language, VerifyOtpActivity.class);
        enterOtp(verify, StubServer.lastOtp("+919876501234"));
        // After a correct OTP, a new number goes on to password creation.
        CreatePasswordActivity create = next(verify, CreatePasswordActivity.class);
        type(create, R.id.etCreatePassword, "Anita@123");
        type(create, R.id.etConfirmPin, "Anita@123");
        click(create, R.id.btnCreatePassword);

        // the new farmer waits for approval: the agent's details, or log out
        CreatePasswordSuccessActivity success = next(create, CreatePasswordSuccessActivity.class);
        await(() -> success.findViewById(R.id.tvApprovalMsg).getVisibility() == View.VISIBLE);
        click(success, R.id.btnLogout);
        confirm();
        next(success, OnBoardActivity.class);
        // Logging out clears the stored auth token.
        assertNull(PreferenceManager.getAuthToken(success));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnOtp() throws Exception {
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        type(onBoard, R.id.et_mobile, "9876543210");
        click(onBoard, R.id.tvForgotPassword);
        ResetPasswordActivity reset = next(onBoard, ResetPasswordActivity.class);
        click(reset, R.id.send_otp_bt);
        // The OTP field and then the new-password field are enabled one step at a time, each after
        // the previous button, so each is awaited before typing.
        await(() -> reset.findViewById(R.id.otp_et).isEnabled());
        type(reset, R.id.otp_et, StubServer.lastOtp("+919876543210"));
        click(reset, R.id.verify_otp_bt);
        await(() -> reset.findViewById(R.id.new_password_et).isEnabled());
        // the same password again, so the other tests still log in with it
        type(reset, R.id.new_password_et, "Farmer@123");
        type(reset, R.id.confirm_new_password_et, "Farmer@123");
        click(reset, R.id.resetBtn);
        // Success shows both a fragment tagged "Reset Password Successful" and the
        // password-changed toast.
        await(() -> reset.getSupportFragmentManager().findFragmentByTag("Reset Password Successful") != null);
        assertEquals(reset.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNumberAWrongPasswordAndAWrongOtpShowTheirMessages() throws Exception {
        // An empty number only shows a toast; the second onBoard below builds a new screen for the
        // known number.
        onBoard("");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_lbl_mobilenumber_select), ShadowToast.getTextOfLatestToast());

        LoginActivity login = next(onBoard("9876543210"), LoginActivity.class);
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_signIn);
        TextView status = login.findViewById(R.id.tvPasswordStatus);
        // The wrong password shows on the password status text instead of opening the OTP screen.
        await(() -> status.getText().toString().equals(login.getString(R.string.error_incorrect_password)));

        App app = (App) RuntimeEnvironment.getApplication();
        // The verify screen is built directly with the map it expects under "parametersWithOtp": a
        // HashMap passed as Serializable, with isFromLogin set to "1" and this device's id, so
        // only the code is wrong.
        Map<String, String> params = new HashMap<>();
        params.put("userName", "9876543210");
        params.put("password", "Farmer@123");
        params.put("isdCode", "+91");
        params.put("deviceId", LoginActivity.getDeviceId(app));
        params.put("isFromLogin", "1");
        Intent intent = new Intent(app, VerifyOtpActivity.class).putExtra("parametersWithOtp", (java.io.Serializable) params);
        VerifyOtpActivity verify = Robolectric.buildActivity(VerifyOtpActivity.class, intent).setup().get();
        enterOtp(verify, "000000");
        TextView header = verify.findViewById(R.id.tv_verifyMobNum);
        // A wrong code leaves the screen open and changes its header text to the incorrect-OTP
        // message.
        await(() -> header.getText().toString().equals(verify.getString(R.string.incorrectOtp)));
    }

    @Test
    public void theBugReportMenuOfTheOnboardScreenTurnsTheLogOnAndOff() {
        App app = (App) RuntimeEnvironment.getApplication();
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        click(onBoard, R.id.btnReportBugMenu);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = menu.getMenu().findItem(R.id.action_start_reporting);
        // The popup is not clicked on screen: its listener is called with the item, and the same
        // call again turns logging back off.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        assertTrue(PreferenceManager.isLogDebugEnabled(app));
        // Turning logging on relabels the item with the stop title and starts LogTimeLimitService.
        assertEquals(app.getString(R.string.btn_stop_reporting), item.getTitle().toString());
        assertEquals(LogTimeLimitService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // stopping sends the log
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        assertFalse(PreferenceManager.isLogDebugEnabled(app));
        assertEquals(LogUploadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aFarmerWhoIsNotActiveReachesNoFarmerAndLogsOut() throws Exception {
        App app = LoggedInFarmer.logIn();
        // Marks every FarmerMaster row inactive directly in the local database; the statement has
        // no WHERE clause.
        app.getFarmerRepository().getDb().getOpenHelper().getWritableDatabase().execSQL("UPDATE FarmerMaster SET active = 0");
        // The controller is kept so the activity can be recreated below; greeting.get() then
        // returns the new instance.
        ActivityController<WelcomeActivity> greeting = Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> ((TextView) greeting.get().findViewById(R.id.tvFarmerName)).length() > 0);
        // the screen turns during the greeting: the next screen opens once
        greeting.recreate();
        WelcomeActivity welcome = greeting.get();
        await(() -> ((TextView) welcome.findViewById(R.id.tvFarmerName)).length() > 0);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        NoFarmerActivity noFarmer = next(welcome, NoFarmerActivity.class);
        // next consumed the NoFarmerActivity intent, so an empty queue shows that only one screen
        // was started.
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        click(noFarmer, R.id.btn_callCustomerCare);
        // Calling customer care first shows a fragment tagged "Call".
        assertNotNull(noFarmer.getSupportFragmentManager().findFragmentByTag("Call"));
        click(noFarmer, R.id.tv_logout);
        next(noFarmer, OnBoardActivity.class);
        // The same check as after sign-up: logging out from this screen also clears the token.
        assertNull(PreferenceManager.getAuthToken(app));
    }
}
