/*
 * Runs a three-step password reset on one screen: send an OTP to a phone number, verify the OTP,
 * then set a new password. Each later card starts dimmed and disabled, and a successful server
 * reply for one step enables the next, so the steps must run in order. Clicks build a parameter
 * map and pass it to callService, which runs the matching repository call off the main thread. The
 * boolean result then leads to a UI update or a field error. The number and country code used at
 * the send step are reused when verifying, and an OTP arriving by local broadcast fills the OTP
 * field.
 */
package com.lanterel.acresquare.ui.signin.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.activity.NumberOrPasswordUpdatedDialog;
import com.lanterel.acresquare.ui.signin.presenter.ResetPasswordPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The presentation-model type is Void, which matches createPresentationModel returning null.
 */
public class ResetPasswordActivity extends BaseAppCompatActivity<Void, ResetPasswordView, ResetPasswordPresenter> implements ResetPasswordView, View.OnClickListener {

    public static final String TAG = ResetPasswordActivity.class.getSimpleName();
    /**
     * These selectors tell callService which repository call to make and how to handle its result;
     * VERIFY_MOBILE_NUMBER is the step that sends the OTP.
     */
    private static final int VERIFY_MOBILE_NUMBER = 1;
    private static final int VERIFY_OTP = 2;
    public static final int CHANGE_PASSWORD = 3;
    private TextInputLayout mobileNumberEtWrapper;
    private TextInputEditText mobileNumberEt;
    private CardView mobileNumberCard;
    private TextView mobileNumberVerifiedTv;
    private Button sendOtpBt;
    private CardView otpCard;
    private TextInputLayout otpEtWrapper;
    private TextInputEditText otpEt;
    private Button verifyOtpBt;
    private TextView otpVerfiedTv;
    private CardView changePasswordCard;
    private TextInputLayout newPasswordEtWrapper;
    private TextInputEditText newPasswordEt;
    private TextInputLayout confirmNewPasswordEtWrapper;
    private TextInputEditText confirmNewPasswordEt;
    private Button cancelBtn;
    private Button resetBtn;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private String authToken;
    /**
     * Holds the number captured when Send OTP is clicked. The verify step reuses it instead of
     * reading the field, which is hidden by then.
     */
    private String mobileNumber = "";
    private RestService restService;
    private String userID;
    private Button sendOtpBtVerified;
    /**
     * Holds the start timestamp between onStart and onStop, and the elapsed minutes after onStop,
     * so its meaning depends on where the lifecycle is.
     */
    private long timeSpentInMinutes;
    private CountryCodePicker mCountryCodePicker;
    /**
     * Set by the number field's watcher; onBackPressed reads it to decide whether to ask before
     * leaving.
     */
    private boolean isMobileNumberEntered;
    /**
     * Dialing code digits without a plus. Requests add the "+", so "91" is sent as "+91". A null
     * or empty value blocks the send and verify steps with a toast.
     */
    String isdCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        Analytics.trackScreenView(app, getString(R.string.module_resetPassword), this);
        initViews();
        setToolbar(R.string.reset_password_title, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // Marks the start of the visible period; onStop turns it into elapsed minutes.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Replaces the stored start timestamp with the minutes elapsed since onStart before
        // reporting it.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes,
                DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(getApp(), getString(R.string.module_reportAlertsDialog),
                getString(R.string.analytics_labelTime),
                String.valueOf(timeSpentInMinutes));
    }

    /**
     * This method initializes views
     */
    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        mobileNumberCard = findViewById(R.id.mobile_number_card);
        mobileNumberEtWrapper = findViewById(R.id.mobile_number_et_wrapper);
        mobileNumberEt = findViewById(R.id.mobile_number_et);
        mobileNumberVerifiedTv = findViewById(R.id.mobile_number_verified_tv);
        sendOtpBt = findViewById(R.id.send_otp_bt);
        sendOtpBtVerified = findViewById(R.id.send_otp_bt_verified);
        otpCard = findViewById(R.id.otp_card);
        otpEtWrapper = findViewById(R.id.otp_et_wrapper);
        otpEt = findViewById(R.id.otp_et);
        otpVerfiedTv = findViewById(R.id.otp_verfied_tv);
        verifyOtpBt = findViewById(R.id.verify_otp_bt);
        changePasswordCard = findViewById(R.id.change_password_card);
        newPasswordEtWrapper = findViewById(R.id.new_password_et_wrapper);
        newPasswordEt = findViewById(R.id.new_password_et);
        confirmNewPasswordEtWrapper = findViewById(R.id.confirm_new_password_et_wrapper);
        confirmNewPasswordEt = findViewById(R.id.confirm_new_password_et);
        cancelBtn = findViewById(R.id.cancelBtn);
        resetBtn = findViewById(R.id.resetBtn);
        mCountryCodePicker = findViewById(R.id.ccp1);
        // Set Onclick Listeners
        mobileNumberEt.setOnClickListener(this);
        sendOtpBt.setOnClickListener(this);
        otpEt.setOnClickListener(this);
        verifyOtpBt.setOnClickListener(this);
        newPasswordEt.setOnClickListener(this);
        confirmNewPasswordEt.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);
        // In the initial state only the number step is usable. The OTP and password cards are
        // dimmed to 0.1 and their inputs and buttons are disabled until the previous step
        // succeeds.
        sendOtpBt.setAlpha(0.1f);
        sendOtpBt.setEnabled(false);
        sendOtpBt.setText(getString(R.string.send_otp));
        otpCard.setAlpha(0.1f);
        otpEt.setEnabled(false);
        verifyOtpBt.setEnabled(false);
        verifyOtpBt.setAlpha(0.1f);
        changePasswordCard.setAlpha(0.1f);
        newPasswordEt.setEnabled(false);
        cancelBtn.setEnabled(false);
        cancelBtn.setAlpha(0.1f);
        resetBtn.setEnabled(false);
        resetBtn.setAlpha(0.1f);
        confirmNewPasswordEt.setEnabled(false);
        mCountryCodePicker.setOnClickListener(this);
        mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Brightens on any edit; afterTextChanged then dims it again if the trimmed text
                // is empty.
                sendOtpBt.setAlpha(1.0f);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty. Emptying the field dims the button but
                // leaves it enabled once it has been enabled.
                if (mobileNumberEt.getText().toString().trim().length() == 0) {
                    sendOtpBt.setAlpha(0.1f);
                    isMobileNumberEntered = false;
                } else {
                    sendOtpBt.setAlpha(1.0f);
                    sendOtpBt.setEnabled(true);
                    isMobileNumberEntered = true;
                }
            }
        });
        otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                verifyOtpBt.setAlpha(1.0f);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the number field: trimmed-empty OTP text dims the verify button,
                // and non-empty text enables it.
                if (otpEt.getText().toString().trim().length() == 0) {
                    verifyOtpBt.setAlpha(0.1f);
                } else {
                    verifyOtpBt.setAlpha(1.0f);
                    verifyOtpBt.setEnabled(true);
                }
            }
        });
        newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error shows only for 1 to 7 trimmed characters. For example, "abc" shows it,
                // while "" and "abcdefgh" clear it.
                if (newPasswordEt.getText().toString().trim().length() < 8 && newPasswordEt.getText().toString().trim().length() > 0) {
                    newPasswordEtWrapper.setError(getString(R.string.password_error_msg));
                } else {
                    newPasswordEtWrapper.setError("");
                }
            }
        });
        confirmNewPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing in the confirm field brightens both buttons; they are only enabled below,
                // once the trimmed text is non-empty.
                resetBtn.setAlpha(1.0f);
                cancelBtn.setAlpha(1.0f);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (confirmNewPasswordEt.getText().toString().trim().length() == 0) {
                    resetBtn.setAlpha(0.1f);
                    cancelBtn.setAlpha(1f);
                } else {
                    resetBtn.setAlpha(1f);
                    cancelBtn.setAlpha(1f);
                    resetBtn.setEnabled(true);
                    cancelBtn.setEnabled(true);
                }
            }
        });
        mCountryCodePicker.showFlag(false);
        mCountryCodePicker.showNameCode(false);
        // Keeps isdCode in step with the picker whenever the user picks another country.
        mCountryCodePicker.setOnCountryChangeListener(() -> {
            isdCode = mCountryCodePicker.getSelectedCountryCode();
            Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_select_country));
        });
        isdCode = mCountryCodePicker.getSelectedCountryCode();
        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("mobileNumber");
        // The intent extra overrides the picker default read just above. It can be null, and then
        // send and verify show the ISD error until a country is picked.
        isdCode = intent.getStringExtra("isdCode");
        // parseInt needs plain digits, so an extra containing "+" or other characters throws
        // NumberFormatException here.
        if((isdCode!=null)&&(isdCode.length()>0)){
            mCountryCodePicker.setCountryForPhoneCode(Integer.parseInt(isdCode));
        }

        mCountryCodePicker.setContentColor(ContextCompat.getColor(this, R.color.black));
        // Setting the text fires the number watcher added above, so a prefilled number enables
        // Send OTP and sets isMobileNumberEntered straight away.
        mobileNumberEt.setText(mobileNumber);
        // One dialog instance is created here and reused by showAlertDialog, which sets its
        // message and buttons again on each call.
        builder = new AlertDialog.Builder(this);
        alertDialog = builder.create();
        restService = new RestService(this);
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        // Taps on the fields and the country picker reach this switch but match no case; only the
        // four buttons act.
        switch (v.getId()) {
            case R.id.send_otp_bt:
                Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_send_otp));
                // Each network step checks connectivity first and shows a toast instead of calling
                // when offline.
                if (farmerRepository.isOnline()) {
                    if((isdCode != null) &&(!isdCode.isEmpty())){
                        // Captures the trimmed number at send time; it appears in the "sent to"
                        // text and is reused by the verify step.
                        mobileNumber = mobileNumberEt.getText().toString().trim();
                        Map<String, String> jsonParams = new HashMap<>();
                        jsonParams.put("isdCode", "+"+isdCode);
                        jsonParams.put("mobileNumber", mobileNumber);
                        callService(jsonParams, VERIFY_MOBILE_NUMBER);

                    }else{
                        showToast(R.string.lbl_isd_code_error);
                    }
                } else {
                    showToast(R.string.no_internet);
                }
                break;
            case R.id.verify_otp_bt:
                Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_verifyOTP));
                if (farmerRepository.isOnline()) {
                    if((isdCode != null) &&(!isdCode.isEmpty())){
                        Map<String, String> jsonParams = new HashMap<>();
                        jsonParams.put("isdCode", "+"+isdCode);
                        jsonParams.put("mobileNumber", mobileNumber);
                        // Sends the same code and number as the send step together with the
                        // trimmed OTP.
                        jsonParams.put("otp", otpEt.getText().toString().trim());
                        callService(jsonParams, VERIFY_OTP);
                    }else{
                        showToast(R.string.lbl_isd_code_error);
                    }
                } else {
                    showToast(R.string.no_internet);
                }
                break;
            case R.id.resetBtn:
                Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_resetPassword));
                if (farmerRepository.isOnline()) {
                    // Compared after trimming, so surrounding spaces are ignored; a mismatch sets
                    // the error on the confirm field.
                    if (!newPasswordEt.getText().toString().trim().equals(confirmNewPasswordEt.getText().toString().trim())) {
                        confirmNewPasswordEtWrapper.setError(getString(R.string.password_donotmatch));
                    } else {
                        // Matching passwords shorter than 8 characters send nothing, and the only
                        // feedback is the new-password watcher's error. Only the confirm value is
                        // sent, since both are equal here.
                        if ((newPasswordEt.getText().toString().trim().length() >= 8) && (confirmNewPasswordEt.getText().toString().trim().length() >= 8)) {
                            Map<String, String> jsonParams = new HashMap<>();
                            jsonParams.put("password", confirmNewPasswordEt.getText().toString().trim());
                            callService(jsonParams, CHANGE_PASSWORD);
                        }
                    }
                } else {
                    showToast(R.string.no_internet);
                }
                break;
            case R.id.cancelBtn:
                Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_cancel));
                showAlertDialog();
                break;
        }
    }

    /**
     * This method calls Restervices to verify mobile number,otp, password update
     *
     * @param jsonParams
     * @param apiType
     */

    private void callService(final Map<String, String> jsonParams, final int apiType) {

        LanterelLogger.logDebug(TAG, "callService");
        // onPreExecute shows progress and onPostExecute handles the result on the main thread,
        // while the repository call runs in the background. An apiType with no case returns false
        // and gets no handling, but progress still closes.
        new AsyncTask<Void, Boolean, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(getString(R.string.please_wait));
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                boolean responseObject = false;
                switch (apiType) {
                    case VERIFY_MOBILE_NUMBER:
                        // Each repository call reports success as true; otherwise the default
                        // false is returned.
                        responseObject = farmerRepository.sendOtp(jsonParams);
                        break;
                    case VERIFY_OTP:
                        responseObject = farmerRepository.verifyOtp(jsonParams);
                        break;
                    case CHANGE_PASSWORD:
                        responseObject = farmerRepository.changePassword(jsonParams);
                        break;

                }
                return responseObject;
            }

            @Override
            protected void onPostExecute(Boolean responseObject) {
                super.onPostExecute(responseObject);
                Boolean response = responseObject;
                switch (apiType) {
                    case VERIFY_MOBILE_NUMBER:
                        // Any false result on the send step is shown as "no user found" under the
                        // number field, whatever the cause.
                        if (response) {
                            updateUiAfterSendOtp();
                        } else {
                            mobileNumberEtWrapper.setError(getString(R.string.no_user_found));
                        }
                        break;
                    case VERIFY_OTP:
                        if (response) {
                            updateUiAfterVerifyOtp();
                        } else {
                            otpEtWrapper.setError(getString(R.string.incorrect_otp));
                        }
                        break;
                    case CHANGE_PASSWORD:
                        if (response) {
                            // Clears the stored auth token after a successful change. The screen
                            // stays open beneath the success dialog.
                            PreferenceManager.setAuthToken(ResetPasswordActivity.this, null);
                            showToast(R.string.password_changed);
                            displaySuccessDialog();
                        } else {
                            confirmNewPasswordEtWrapper.setError(getString(R.string.server_down_error));
                        }
                        break;
                }
                // Progress closes after every branch, including failures and unmatched selectors.
                closeProgress();
            }
        }.execute();
    }

    /**
     * This method displays success dialog for reset password
     */
    private void displaySuccessDialog() {

        LanterelLogger.logDebug(TAG, "displaySuccessDialog");
        new NumberOrPasswordUpdatedDialog(false,false).show(getSupportFragmentManager(), "Reset Password Successful");
    }

    /**
     * This method act as a countdown timer
     */
    private void countDownTimer() {

        LanterelLogger.logDebug(TAG, "countDownTimer");
        // Runs a two-minute resend lock that ticks once a second. For example, at 95000 ms left,
        // mins is 1 and sec is 95 − 60 = 35, shown as "01:35".
        new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                sendOtpBtVerified.setText(getString(R.string.please_wait) + "\n" + String.format("%02d", (int) mins) + ":" + String.format("%02d", (int) sec));
            }

            // When time runs out, the disabled timer button is swapped back for the send button,
            // relabelled as resend; its click goes through the same send path.
            public void onFinish() {
                sendOtpBtVerified.setVisibility(View.GONE);
                sendOtpBt.setVisibility(View.VISIBLE);
                sendOtpBt.setText(R.string.resend_otp);
            }
        }.start();
    }

    /**
     * This method update ui after OTP sent
     */

    private void updateUiAfterSendOtp() {

        LanterelLogger.logDebug(TAG, "updateUiAfterSendOtp");
        otpCard.setAlpha(1.0f);
        otpEt.setEnabled(true);
        // Hides number entry and the country picker so the number cannot change between send and
        // verify, and shows "+code-number" instead.
        mobileNumberEtWrapper.setVisibility(View.GONE);
        mCountryCodePicker.setVisibility(View.GONE);
        mobileNumberVerifiedTv.setVisibility(View.VISIBLE);
        mobileNumberVerifiedTv.setText(getString(R.string.otp_sent_to) + "  +"+isdCode+"-" + mobileNumber);
        sendOtpBt.setVisibility(View.GONE);
        sendOtpBtVerified.setVisibility(View.VISIBLE);
        sendOtpBtVerified.setEnabled(false);
        // Each successful send starts a new timer.
        countDownTimer();
    }

    /**
     * This method updat ui after OTP verified
     */

    private void updateUiAfterVerifyOtp() {

        LanterelLogger.logDebug(TAG, "updateUiAfterVerifyOtp");
        // Ends the OTP stage. The send button comes back but stays disabled and dimmed at 0.2, so
        // no new OTP can be requested, and the password card becomes active. The reset button
        // waits for text in the confirm field.
        sendOtpBtVerified.setVisibility(View.GONE);
        sendOtpBt.setVisibility(View.VISIBLE);
        sendOtpBt.setEnabled(false);
        sendOtpBt.setAlpha(0.2f);
        verifyOtpBt.setAlpha(0.2f);
        verifyOtpBt.setEnabled(false);
        otpEtWrapper.setVisibility(View.GONE);
        otpVerfiedTv.setVisibility(View.VISIBLE);
        changePasswordCard.setAlpha(1.0f);
        newPasswordEt.setEnabled(true);
        confirmNewPasswordEt.setEnabled(true);
        cancelBtn.setEnabled(true);
        cancelBtn.setAlpha(1f);
    }

    @Override
    protected ResetPasswordPresenter createPresenter() {

        LanterelLogger.logDebug(TAG, "ResetPasswordPresenter");
        return new ResetPasswordPresenter();
    }

    @Override
    protected Void createPresentationModel() {

        LanterelLogger.logDebug(TAG, "createPresentationModel");
        // No presentation model is used, matching the Void type parameter.
        return null;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Copies the "message" extra of an "otp" local broadcast into the OTP field, but only
            // while that field is enabled, which first happens after a successful send.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                if (otpEt.isEnabled())
                    otpEt.setText(message);
            }
        }
    };

    @Override
    protected void onResume() {
        LanterelLogger.logDebug(TAG, "onResume");
        // Registered on resume and unregistered on pause, so the field is only filled while the
        // screen is in the foreground; the two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
        super.onResume();
    }

    public void onPause() {

        LanterelLogger.logDebug(TAG, "onPause");
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        LanterelLogger.logDebug(TAG, "onBackPressed");
        // Once a number is in the field, whether typed or prefilled, back asks for confirmation
        // instead of leaving.
        if (isMobileNumberEntered) {
            showAlertDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Method that shows alert dialog when click listener on cancel button
     */
    private void showAlertDialog() {
        LanterelLogger.logDebug(TAG, "showAlertDialog");
        // Each call replaces the shared dialog's message and button listeners. Yes finishes the
        // screen and No only dismisses the dialog.
        alertDialog.setMessage(getString(R.string.reset_pwd_alert_message));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_yes));
                finish();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                Utils.analyticsTrackClickEvent(ResetPasswordActivity.this, getString(R.string.module_resetPassword), getString(R.string.feature_no));
            }
        });
        alertDialog.show();
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        LanterelLogger.logDebug(TAG, "showProgress");
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
    }
}
