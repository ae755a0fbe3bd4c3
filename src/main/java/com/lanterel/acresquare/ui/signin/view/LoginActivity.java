/*
 * Drives the password sign-in screen. onCreate sends a device with a stored session to the next
 * screen, or logs it out if the local farmer row is missing. Otherwise it inflates the form,
 * requests permissions and wires the listeners. A sign-in passes from the button or keyboard to
 * LoginPresenter.doLogin, then validateUserInput, then attemptLogin, which starts UserLoginTask.
 * getTokenFromCredentials either stores a token or opens OTP verification. An OTP success comes
 * back through onActivityResult to GetUserDetailsAndPullTables, which calls
 * getUserDetailsFromToken, pullingTables and launchNextActivity. The tokenReceived flag, set here
 * and read in showWrongLoginCredentials, keeps the wrong-password state hidden once an OTP screen
 * was opened.
 */
package com.lanterel.acresquare.ui.signin.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerMaster;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.repository.CompanyRepository;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.sync.SyncTasks;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.activity.VerifyOtpActivity;
import com.lanterel.acresquare.ui.onboard.CreatePasswordSuccessActivity;
import com.lanterel.acresquare.ui.signin.presenter.LoginPresenter;
import com.lanterel.acresquare.ui.utils.RootedDeviceChecker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hbb20.CountryCodePicker;
import com.library.permissions.PermissionGranter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * The activity is the LoginView for its LoginPresenter and also the click listener for both the
 * sign-in button and the forgot-password link.
 */
public class LoginActivity extends BaseAppCompatActivity<Void, LoginView, LoginPresenter> implements LoginView, View.OnClickListener {
    private static final String TAG = "LoginActivity";
    /**
     * This request code is handed to PermissionGranter and comes back in
     * onRequestPermissionsResult for the grant check.
     */
    final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 123;
    protected RestService restService;
    private EditText et_userName;
    private EditText et_password;
    private TextView btn_signIn;
    private String userName;
    private String passWord;
    private TextInputLayout til_usernameWrapper;
    private TextInputLayout til_passwordWrapper;
    private TextView tvForgotPassword;
    private CheckBox cb_showPassword;
    private CompanyRepository companyRepository;
    private FarmerRepository farmerRepository;
    private PermissionGranter permissionGranter;
    private CountryCodePicker mCountryCodePicker;
    /**
     * Holds the start timestamp from onCreate until onDestroy overwrites it with the elapsed
     * minutes.
     */
    private long timeSpentInMinutes;
    private TextView tvPasswordStatus;
    private ImageView ivLogin;
    /**
     * Set only from the launching intent's extras in initViews. It stays null otherwise, and
     * validateUserInput then rejects every attempt with the ISD-code toast.
     */
    String isdCode;
    /**
     * The login username comes from this value, not from the username field's text.
     */
    String mobileNumber;
    /**
     * Set to true once the OTP screen has been opened. It is set to false on a failed token
     * request or a missing device id, and showWrongLoginCredentials returns early while it is
     * true.
     */
    private boolean tokenReceived;
    /**
     * Request code for VerifyOtpActivity; onActivityResult acts only on this code.
     */
    private final int REQUEST_OTP = 10555;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        isLocationRequired = false;
        // Obtained before the rooted check and the session branch; doPermissionCheck and
        // onRequestPermissionsResult both use this instance.
        permissionGranter = PermissionGranter.getInstance(LoginActivity.this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(
                true);

        // finish() does not end onCreate, so it returns here for a rooted device.
        if (RootedDeviceChecker.isRooted()) {
            showToast(R.string.msg_rooteddevice);
            finish();
            return;
        }
        companyRepository = getApp().getCompanyRepository();
        farmerRepository = getApp().getFarmerRepository();

        String authToken = PreferenceManager.getAuthToken(this);

        // A stored token plus a user with a nonzero farmer id counts as an existing session. On
        // this path the login form is never inflated, and the local farmer row decides where to
        // go.
        if (authToken != null && getApp().getUser_2() != null && getApp().getUser_2().getFarmerId() != 0) {

            FarmerMaster farmerMaster = farmerRepository.getDb().getFarmerDao().getFarmerMasterByServerId(getApp().getUser_2().getFarmerId());
            // If the session's farmer has no row in the local database, the session is logged out
            // rather than continued.
            if (farmerMaster == null) {
                logOut();
            } else if (farmerMaster.getActive() == 0 && (farmerMaster.getStatus() == 0 || farmerMaster.getStatus() == 2)) {
                startActivity(new Intent(this, CreatePasswordSuccessActivity.class));
                finish();
            } else {
                startIntroActivity();
            }
        } else {
            // Only this branch inflates the layout and creates restService. Every method that
            // touches the views or restService depends on this branch having run.
            setContentView(R.layout.activity_login_v2);

            doPermissionCheck();
            initViews();
            initObjects();
            setListeners();
        }
        // This runs on each path that passed the rooted check, including those that already
        // started another screen. The timestamp begins the time-on-screen count reported in
        // onDestroy.
        Analytics.trackScreenView(app, getString(R.string.module_login), this);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onDestroy() {

        LanterelLogger.logDebug(TAG, "onDestroy");

        super.onDestroy();
        // The field's start timestamp is replaced by the difference in minutes, which is then sent
        // to AnalyticsV2 as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        String currentACSecond = String.valueOf(timeSpentInMinutes);
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(getApp(), getString(R.string.module_login),
                getString(R.string.analytics_labelTime), currentACSecond);

    }

    private void initObjects() {
        LanterelLogger.logDebug(TAG, "initObjects");
        // attemptLogin reads isOnline from this object, so it must exist before any sign-in.
        restService = new RestService(this);
    }

    protected void doPermissionCheck() {
        LanterelLogger.logDebug(TAG, "doPermissionCheck");
        // All five permissions are requested together under one code. The result handler closes
        // the screen if any of them is refused.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE};
        permissionGranter.requestPermission(REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LanterelLogger.logDebug(TAG, "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If a single permission in the request is not granted, a short toast is shown and the
        // activity finishes.
        boolean result = permissionGranter.isPermissionsGranted(requestCode, permissions, grantResults);
        if (!result) {
            Toast.makeText(this, "Oops we need all these permissions.Please grant them next time!", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    private void setListeners() {
        LanterelLogger.logDebug(TAG, "setListeners");
        btn_signIn.setOnClickListener(this);
        et_password.setOnEditorActionListener(editorActionListener);
    }

    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Sign-in runs only for the accepted actions, and returning true consumes the event so
            // the keyboard does not act on it further.
            boolean handled = checkKeyAction(actionId, event);
            if (handled) {
                doSignIn();
            }
            return handled;
        }
    };

    /**
     * With a key event, any of the five listed IME actions or an Enter key-down counts, but only
     * when Shift is not held. For example, Enter with Shift gives false. With no event, only the
     * five IME actions count and Shift is not checked.
     */
    protected boolean checkKeyAction(int actionId, KeyEvent event) {
        LanterelLogger.logDebug(TAG, "checkKeyAction");
        if (event != null) {
            return (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_UNSPECIFIED || (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) && !event.isShiftPressed();
        } else {
            return actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED;
        }
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        setToolbar(getString(R.string.lbl_login), true);
        et_userName = (EditText) findViewById(R.id.et_userName);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_signIn = (TextView) findViewById(R.id.btn_signIn);
        til_usernameWrapper = (TextInputLayout) findViewById(R.id.til_usernameWrapper);
        til_passwordWrapper = (TextInputLayout) findViewById(R.id.til_passwordWrapper);
        tvForgotPassword = findViewById(R.id.tvForgotPassword);
        ivLogin = findViewById(R.id.ivLogin);
        tvForgotPassword.setOnClickListener(this);
        tvPasswordStatus = findViewById(R.id.tvPasswordStatus);

        // The username field is prefilled only when both extras are non-empty. For example, ISD 91
        // and number 12345 show "+91 12345", while userName keeps just "12345".
        if (getIntent().getExtras() != null) {
            mobileNumber = getIntent().getExtras().getString("key_mobile_number", "");
            isdCode = getIntent().getExtras().getString("key_isd_code", "");
            if (mobileNumber.length() > 0 && isdCode.length() > 0) {
                et_userName.setText("+" + isdCode + " " + mobileNumber);
                userName = mobileNumber;
            }

        }
    }

    @Override
    public void attemptLogin() {
        LanterelLogger.logDebug(TAG, "attemptLogin");
        // When offline, only a snackbar is shown. Otherwise the screen is reset first, so an
        // earlier wrong-password mark is cleared before the new attempt.
        if (restService.isOnline()) {
            resetLoginScreen();
            // UserLoginTask receives the username, password and ISD code in this array order.
            String[] params = {userName, passWord, isdCode};
            new UserLoginTask(this).execute(params);
        } else {
            showSnackBar(getString(R.string.msg_internetNotWorking));
        }
    }

    @Override
    public boolean validateUserInput() {
        LanterelLogger.logDebug(TAG, "validateUserInput");
        // The username always comes from the intent's mobile number, so anything typed into the
        // username field is not used.
        userName = mobileNumber;
        passWord = et_password.getText().toString();
        // This is checked first: without an ISD code, neither field is validated and no inline
        // error is set.
        if (isdCode == null || isdCode.isEmpty()) {
            showToast(R.string.lbl_isd_code_error);
            return false;
        }

        // The password is validated only after the username passes, so each attempt sets at most
        // one new inline error.
        boolean isValidUsername = validateUserName();
        if (isValidUsername) {
            return validatePassWord();
        }
        return isValidUsername;
    }

    /**
     * Empty input sets the inline error and moves focus to the field. Otherwise the error is
     * disabled, which also hides a message left from an earlier attempt.
     */
    private boolean validatePassWord() {
        LanterelLogger.logDebug(TAG, "validatePassWord");
        boolean val = false;
        if (TextUtils.isEmpty(passWord)) {
            til_passwordWrapper.setError(getString(R.string.msg_passwordRequired));
            et_password.requestFocus();
        } else {
            til_passwordWrapper.setErrorEnabled(false);
            val = true;
        }
        return val;
    }

    /**
     * Follows the same pattern as validatePassWord, applied to the mobile number taken from the
     * intent.
     */
    private boolean validateUserName() {
        LanterelLogger.logDebug(TAG, "validateUserName");
        boolean val = false;
        if (TextUtils.isEmpty(userName)) {
            til_usernameWrapper.setError(getString(R.string.msg_mobileRequired));
            et_userName.requestFocus();
        } else {
            til_usernameWrapper.setErrorEnabled(false);
            val = true;
        }
        return val;

    }


    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.btn_signIn:
                doSignIn();
                // The click is tracked whether or not validation lets the sign-in proceed.
                analyticsTrackClickEvent(getString(R.string.feature_signIn));
                break;
            case R.id.tvForgotPassword:
                analyticsTrackClickEvent(getString(R.string.feature_forgot_password));
                // Only a non-empty userName can carry the number and ISD code on to the reset
                // screen. Otherwise the reset screen opens with an empty mobileNumber and no
                // isdCode extra.
                if (!TextUtils.isEmpty(userName)) {
                    String mobileOrEmail = userName;
                    try {
                        long mobileNumber = Long.parseLong(mobileOrEmail);
                        LanterelLogger.logInfo(TAG, "user entered a number");
                        Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                        intent.putExtra("mobileNumber", mobileOrEmail);
                        intent.putExtra("isdCode", isdCode);
                        startActivity(intent);
                    } catch (NumberFormatException ex) {
                        LanterelLogger.logInfo(TAG, "user entered email id");
                        LanterelLogger.logException(TAG, ex);
                        // it is not number
                        LanterelLogger.logException(TAG, ex);
                        Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                        intent.putExtra("mobileNumber", "");
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                    intent.putExtra("mobileNumber", "");
                    startActivity(intent);
                }
                break;
        }
    }

    private void analyticsTrackClickEvent(String keyLabel) {
        LanterelLogger.logDebug(TAG, "analyticsEvent");
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("category", getString(R.string.module_login));
        analyticsBundle.putString("label", keyLabel);
        analyticsBundle.putString("action", getString(R.string.action_click));
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackClickEvent(getApp(), analyticsBundle);
    }

    private void doSignIn() {
        LanterelLogger.logDebug(TAG, "doSignIn");
        getPresenter().doLogin();
    }

    /**
     * On each check change the input type is switched and the cursor is put back at the end of the
     * text. cb_showPassword has to be set before this is called.
     */
    public void addListenerToCheckBox() {
        LanterelLogger.logDebug(TAG, "addListenerToCheckBox");
        cb_showPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkbox status is changed from uncheck to checked.
                if (isChecked) {
                    et_password.setInputType(128);
                } else {
                    et_password.setInputType(129);
                }
                et_password.setSelection(et_password.getText().length());
            }
        });
    }

    /**
     * Returns true only when a token is received and stored. An OTP_SENT body instead opens
     * VerifyOtpActivity and returns false, and so do a failed response and a missing device id.
     * The password sent is the passWord field set by validateUserInput.
     */
    public boolean getTokenFromCredentials(String userName, String pwd, String isdCode) {
        LanterelLogger.logDebug(TAG, "getTokenFromCredentials");
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", passWord);
        params.put("mobileApkVersion", Utils.getAppVersionName(app));
        params.put("callerType", "Mobile");
        params.put("caller", "AcreSquare");
        // isdCode is held without a plus sign and gains one here, so 91 is sent as +91.
        params.put("isdCode", "+" + isdCode);
        String deviceId = getDeviceId(this);
        // Without a device id no request is sent, and tokenReceived is cleared.
        if (deviceId == null) {
            tokenReceived = false;
            return false;
        }
        params.put("deviceId", deviceId);
        // createToken returns a finished Response, so this line waits for the server's answer.
        Response<?> tokenResponse = farmerRepository.createToken(params);
        if (tokenResponse.isSuccessful()) {
            // The body's string form is compared exactly with OTP_SENT. Any other successful body
            // is treated as the token.
            if (tokenResponse.body().toString().equals("OTP_SENT")) {
                Intent intent = new Intent(LoginActivity.this, VerifyOtpActivity.class);
                // isFromLogin is added after the request was sent, so only the OTP screen receives
                // it along with the original fields.
                params.put("isFromLogin", "1");
                intent.putExtra("parametersWithOtp", (Serializable) params);
                startActivityForResult(intent, REQUEST_OTP);
                tokenReceived = true;
            } else {
                // The trimmed token is what onCreate later finds through
                // PreferenceManager.getAuthToken.
                PreferenceManager.setAuthToken(this, tokenResponse.body().toString().trim());
                return true;
            }
        } else {
            // A failed response clears tokenReceived, so showWrongLoginCredentials will show the
            // error.
            tokenReceived = false;
        }
        return false;
    }

    /**
     * Called from GetUserDetailsAndPullTables.doInBackground, so it runs on that task's worker
     * thread.
     */
    public void pullingTables() {
        LanterelLogger.logDebug(TAG, "pullingTables");
        SyncTasks.getInstance(this).pullPreLoginData();
    }

    /**
     * Returns null when the server fetch fails, and GetUserDetailsAndPullTables turns that into
     * the server-down toast. On success it returns a bundle with IsPulled set to true, which leads
     * to launchNextActivity.
     */
    public Bundle getUserDetailsFromToken() {
        LanterelLogger.logDebug(TAG, "getUserDetailsFromToken");
        boolean response = farmerRepository.getFarmerLoginDetailFromServer();
        Bundle bundle = null;
        if (response) {
            bundle = new Bundle();
            bundle.putBoolean("IsPulled", response);
        }
        return bundle;
    }

    public void launchNextActivity() {
        LanterelLogger.logDebug(TAG, "launchNextActivity");
        startIntroActivity();
    }

    /**
     * While tokenReceived is true nothing changes, so a login that went through OTP never shows
     * the wrong-password state.
     */
    public void showWrongLoginCredentials() {
        LanterelLogger.logDebug(TAG, "showWrongLoginCredentials");
        if (tokenReceived)
            return;
        tvPasswordStatus.setText(R.string.error_incorrect_password);
        tvPasswordStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
        ivLogin.setImageResource(R.drawable.wrong_otp);
        hideSoftKeyboard();
    }

    /**
     * Restores the text, colour and image that showWrongLoginCredentials changes.
     */
    public void resetLoginScreen() {
        LanterelLogger.logDebug(TAG, "resetLoginScreen");
        tvPasswordStatus.setText(R.string.login_using_password);
        tvPasswordStatus.setTextColor(ContextCompat.getColor(this, R.color.black_33));
        ivLogin.setImageResource(R.drawable.group_5);
        hideSoftKeyboard();
    }

    public void showUnauthorisedUser() {
        LanterelLogger.logDebug(TAG, "showUnauthorisedUser");
        showToast(R.string.toast_invalid_user);
    }

    /**
     * Back asks for confirmation instead of leaving at once. The dialog's OK button finishes the
     * activity and its cancel button only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        LanterelLogger.logDebug(TAG, "onBackPressed");
        showDialog(getString(R.string.msg_alert_dialog_exit), getString(R.string.yes), getString(R.string.cancel));
    }

    @Override
    public void onDialogOkButtonClick(DialogInterface dialog) {
        LanterelLogger.logDebug(TAG, "onDialogOkButtonClick");
        super.onDialogOkButtonClick(dialog);
        finish();
    }

    @Override
    public void onDialogCancelButtonClick(DialogInterface dialog) {
        LanterelLogger.logDebug(TAG, "onDialogCancelButtonClick");
        super.onDialogCancelButtonClick(dialog);
        dialog.dismiss();
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        LanterelLogger.logDebug(TAG, "showProgress");
        showProgressDialog(msg, isCancellable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        hideProgressDialog();
    }


    @Override
    protected LoginPresenter createPresenter() {
        LanterelLogger.logDebug(TAG, "createPresenter");
        return new LoginPresenter();
    }

    /**
     * No presentation model exists; the Void type argument matches LoginPresenter's.
     */
    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG, "createPresentationModel");
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LanterelLogger.logDebug(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OTP success continues, by running GetUserDetailsAndPullTables with response
        // true. Any other result leaves the form as it is.
        if (requestCode == REQUEST_OTP) {
            if (resultCode == RESULT_OK) {
                new GetUserDetailsAndPullTables(LoginActivity.this, true).execute();
            }
        }
    }

}
