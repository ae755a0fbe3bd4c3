/*
 * Runs the six-digit OTP screen for three flows, chosen by the "isFromLogin" entry of the
 * serialized parameter map passed in the intent: login token creation ("1"), new-user onboarding
 * ("NEW_USER_ON_BOARDING") and mobile-number update (any other value). Six single-character fields
 * feed text watchers that move focus forward and enable the verify button, and delete-key
 * listeners that step back through the fields. A verify or resend click starts the VerifyOtp
 * background task, which picks a repository call by flow and then either starts a two-minute
 * resend countdown, stores an auth token, opens the create-password screen or returns the number
 * to the caller. The shared `parameters` map is read from the intent, edited by click handlers
 * and, in the update flow, replaced by the server response, so its contents depend on the order of
 * these steps. onStart and onStop bracket the visit to report time spent to analytics.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.presenter.VerifyMobileNumberPresenter;
import com.lanterel.acresquare.ui.home.more.view.VerifyMobileNumberView;
import com.lanterel.acresquare.ui.onboard.CreatePasswordActivity;
import com.lanterel.acresquare.ui.utils.UiConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class VerifyOtpActivity extends BaseAppCompatActivity<Void, VerifyMobileNumberView, VerifyMobileNumberPresenter> implements VerifyMobileNumberView, View.OnClickListener {

    private static final String TAG = "VerifyOtpActivity";
    /**
     * Request data shared by the click handlers and the background task; replaced by the intent
     * extra in getExtrasAndSetValuesToView before any read, and later possibly by a response body
     * in initTimerOrCallSuccess.
     */
    Map<String, String> parameters = new HashMap<>();

    /**
     * Flow flags set once from "isFromLogin"; when both are false the screen is in the
     * number-update flow.
     */
    private boolean isFromLoginActivity, isNewUser;
    private TextView tv_mobileNumber;
    private TextView verifyText;
    private ImageView verifyImage;
    /**
     * True from a resend click until that request finishes; it makes doInBackground send instead
     * of verify in onboarding, and makes onPostExecute start the countdown. It is cleared on any
     * failed response and after the timer starts in initTimerOrCallSuccess.
     */
    boolean isResentOtp;

    private EditText et_num1;
    private EditText et_num2;
    private EditText et_num3;
    private EditText et_num4;
    private EditText et_num5;
    private EditText et_num6;

    private Button verifyButton;
    private TextView changeNumber;
    private TextView resendOtp;

    //for analytics
    private long timeSpentInMinutes;

    private String isdCode;
    private String mobileNumber;

    int otp_6_BackPressCount = 0;
    /**
     * Holds the six digits joined by validateOtp just before a verify request; stays "" until
     * then.
     */
    private String otp = "";

    @Override
    protected VerifyMobileNumberPresenter createPresenter() {
        return new VerifyMobileNumberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        setContentView(R.layout.activity_verify_otp);
        initView();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // Holds a start timestamp here; onStop reuses the same field for the elapsed minutes, so
        // onStart must have run first, which the activity lifecycle ensures.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(getApp(), getString(R.string.module_verify_otp), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private void setListeners() {
        LanterelLogger.logDebug(TAG, "setListeners");
        verifyButton.setOnClickListener(this);
        changeNumber.setOnClickListener(this);
        resendOtp.setOnClickListener(this);
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        // The repository must be set before any click or background task runs, since both call it.
        farmerRepository = app.getFarmerRepository();

        verifyButton = (Button) findViewById(R.id.tv_verify);
        changeNumber = (TextView) findViewById(R.id.tv_changeMobileNumber);
        tv_mobileNumber = (TextView) findViewById(R.id.tv_mobileNumber);
        verifyText = (TextView) findViewById(R.id.tv_verifyMobNum);
        verifyImage = (ImageView) findViewById(R.id.iv_mob);
        resendOtp = (TextView) findViewById(R.id.tv_resendOtp2);

        et_num1 = (EditText) findViewById(R.id.et_num1);
        et_num2 = (EditText) findViewById(R.id.et_num2);
        et_num3 = (EditText) findViewById(R.id.et_num3);
        et_num4 = (EditText) findViewById(R.id.et_num4);
        et_num5 = (EditText) findViewById(R.id.et_num5);
        et_num6 = (EditText) findViewById(R.id.et_num6);

        // Must run before setToolBar, which reads `parameters` and `isNewUser` set here.
        getExtrasAndSetValuesToView();
        setToolBar();
        initTextChangeListner();

    }

    private void setToolBar() {
        LanterelLogger.logDebug(TAG, "setToolBar");
        // Same "isFromLogin" switch as in getExtrasAndSetValuesToView; only the number-update flow
        // shows the change-number link, which returns to the caller with RESULT_CANCELED.
        if (parameters.get("isFromLogin").equals("1")) {
            setToolbar(R.string.verify_otp, true);
            changeNumber.setVisibility(View.GONE);
        } else if (isNewUser) {
            setToolbar(getString(R.string.otp_verification), true);
            changeNumber.setVisibility(View.GONE);
        } else {
            setToolbar(R.string.more_updateNumber, true);
            changeNumber.setVisibility(View.VISIBLE);
        }
    }

    private void getExtrasAndSetValuesToView() {
        LanterelLogger.logDebug(TAG, "getExtrasAndSetValuesToView");
        // Unchecked cast of the serialized extra; every later lookup on `parameters` relies on the
        // caller having put this map under "parametersWithOtp".
        parameters = (Map<String, String>) getIntent().getSerializableExtra("parametersWithOtp");
        if (parameters.get("isFromLogin").equals("1")) {
            isFromLoginActivity = true;
            // In the login flow no number is shown, only a fixed message, because isdCode and
            // mobileNumber are not read from the map here.
            tv_mobileNumber.setText(R.string.sms_sent_registered_number);
            tv_mobileNumber.setTextColor(getResources().getColor(R.color.grey11));
        } else if (parameters.get("isFromLogin").equals("NEW_USER_ON_BOARDING")) {
            isNewUser = true;
            isdCode = parameters.get("isdCode");
            mobileNumber = parameters.get("mobileNumber");
            tv_mobileNumber.setText(isdCode + " " + mobileNumber + " ");
        } else {
            isdCode = parameters.get("isdCode");
            mobileNumber = parameters.get("mobileNumber");
            tv_mobileNumber.setText(isdCode + " " + mobileNumber + " ");
        }
    }

    private void initTextChangeListner() {
        LanterelLogger.logDebug(TAG, "initTextChangeListner");
        et_num1.addTextChangedListener(new GenericTextWatcher(et_num1));
        et_num2.addTextChangedListener(new GenericTextWatcher(et_num2));
        et_num3.addTextChangedListener(new GenericTextWatcher(et_num3));
        et_num4.addTextChangedListener(new GenericTextWatcher(et_num4));
        et_num5.addTextChangedListener(new GenericTextWatcher(et_num5));
        et_num6.addTextChangedListener(new GenericTextWatcher(et_num6));

        // The first field gets no key listener because there is no earlier field to step back to.
        setOnkeyListner(et_num2);
        setOnkeyListner(et_num3);
        setOnkeyListner(et_num4);
        setOnkeyListner(et_num5);
        setOnkeyListner(et_num6);
    }

    /**
     * One watcher per field; any change in any field re-runs focus and button-state checks across
     * all six fields, so programmatic setText("") calls from the key listener also pass through
     * here.
     */
    public class GenericTextWatcher implements TextWatcher {

        private final View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Focus goes to the first empty field in order, e.g. typing into field 3 while field 1
            // is empty sends focus back to field 1; once all six are filled focus stays where it
            // is.
            focusOnNextEmptyTextField();
            if (!et_num1.getText().toString().isEmpty() && !et_num2.getText().toString().isEmpty() &&
                    !et_num3.getText().toString().isEmpty() && !et_num4.getText().toString().isEmpty() &&
                    !et_num5.getText().toString().isEmpty() && !et_num6.getText().toString().isEmpty()) {
                // The button is only clickable when every field holds text; validateOtp still
                // rechecks, since onClick can be reached however the button gets clicked.
                verifyButton.setClickable(true);
                verifyButton.setFocusable(true);
                verifyButton.setBackground(getResources().getDrawable(R.drawable.login_button_bg));
            } else {
                verifyButton.setClickable(false);
                verifyButton.setFocusable(false);
                verifyButton.setBackground(getResources().getDrawable(R.drawable.button_bg_grey));
            }
        }

        private void focusOnNextEmptyTextField() {
            LanterelLogger.logDebug(TAG, "focusOnNextEmptyTextField");
            if (et_num1.getText().toString().isEmpty()) {
                et_num1.requestFocus();
            } else if (et_num2.getText().toString().isEmpty()) {
                et_num2.requestFocus();
            } else if (et_num3.getText().toString().isEmpty()) {
                et_num3.requestFocus();
            } else if (et_num4.getText().toString().isEmpty()) {
                et_num4.requestFocus();
            } else if (et_num5.getText().toString().isEmpty()) {
                et_num5.requestFocus();
            } else if (et_num6.getText().toString().isEmpty()) {
                et_num6.requestFocus();
            }
        }
    }


    private void setOnkeyListner(final EditText et) {
        LanterelLogger.logDebug(TAG, "setOnkeyListner");
        et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down delete events are handled, so each press clears at most one field.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Delete on a filled field clears that field; on an empty field it clears the
                    // previous one and focuses it. For example, with fields "1", "2", "" and focus
                    // on the third, delete empties the second field.
                    switch (v.getId()) {

                        case R.id.et_num2:
                            if (et_num2.length() > 0) {
                                et_num2.setText("");
                                et_num2.requestFocus();
                            } else {
                                et_num1.setText("");
                                et_num1.requestFocus();
                            }
                            break;
                        case R.id.et_num3:
                            if (et_num3.length() > 0) {
                                et_num3.setText("");
                                et_num3.requestFocus();
                            } else {
                                et_num2.setText("");
                                et_num2.requestFocus();
                            }
                            break;
                        case R.id.et_num4:
                            if (et_num4.length() > 0) {
                                et_num4.setText("");
                                et_num4.requestFocus();
                            } else {
                                et_num3.setText("");
                                et_num3.requestFocus();
                            }
                            break;
                        case R.id.et_num5:
                            if (et_num5.length() > 0) {
                                et_num5.setText("");
                                et_num5.requestFocus();
                            } else {
                                et_num4.setText("");
                                et_num4.requestFocus();
                            }
                            break;
                        case R.id.et_num6:
                            if (et_num6.length() > 0) {
                                et_num6.setText("");
                                et_num6.requestFocus();
                            } else {
                                et_num5.setText("");
                                et_num5.requestFocus();
                            }
                            break;

                        default:
                            break;
                    }
                }
                // Returning false lets the EditText also process the delete key itself.
                return false;
            }

        });
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.tv_verify:
                analyticsTrackClickEvent(getString(R.string.feature_verifyOTP));
                if (validateOtp()) {
                    // The typed code is added, and any "status" left by an earlier response that
                    // replaced the map is removed before the shared map is sent.
                    parameters.put("otp", otp);
                    parameters.remove("status");
                    new VerifyOtp().execute();
                }
                break;
            case R.id.tv_changeMobileNumber:
                analyticsTrackClickEvent(getString(R.string.feature_change_number));
                // Lets the caller know the user wants to enter another number.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_resendOtp2:
                analyticsTrackClickEvent(getString(R.string.feature_resend_otp));
                // Only the resend path checks connectivity first; verify goes straight to the
                // request.
                if (!farmerRepository.isOnline()) {
                    showToast(R.string.no_internet);
                } else {
                    isResentOtp = true;
                    parameters.remove("status");
                    // Removing "otp" means the same shared map is sent without a code, which is
                    // what separates a resend from a verify in the login and update flows.
                    parameters.remove("otp");
                    new VerifyOtp().execute();
                }
                break;
        }
    }

    /**
     * Runs one repository call off the main thread. onPreExecute resets the status text and image
     * to their neutral look so an earlier "incorrect OTP" state is cleared, and onPostExecute
     * handles the result on the main thread.
     */
    private class VerifyOtp extends AsyncTask<Void, Boolean, Response> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LanterelLogger.logDebug(TAG, "VerifyOtponPreExecute");
            showProgress(getString(R.string.please_wait));
            verifyText.setText(R.string.verify_your_mobile_number);
            verifyText.setTextColor(getResources().getColor(R.color.grey10));
            verifyImage.setImageResource(R.drawable.group_5);
        }

        @Override
        protected Response doInBackground(Void... params) {
            Response response;
            if (isFromLoginActivity) {
                // Login verify and resend both go through createToken with the shared map; they
                // differ only by whether "otp" is present.
                response = farmerRepository.createToken(parameters);
            } else if (isNewUser) {

                if (!isResentOtp) {
                    // A fresh local map shadows the field, so onboarding requests never change the
                    // shared `parameters`; verify sends the code, resend omits it.
                    Map<String, String> parameters = new HashMap<>();
                    parameters.put("isdCode", isdCode);
                    parameters.put("mobileNumber", mobileNumber);
                    parameters.put("otp", otp);
                    response = farmerRepository.verifyOtpOnBoarding(parameters);
                } else {
                    Map<String, String> parameters = new HashMap<>();
                    parameters.put("isdCode", isdCode);
                    parameters.put("mobileNumber", mobileNumber);
                    response = farmerRepository.sendOtpOnBoarding(parameters);
                }

            } else {
                // Update flow sends the shared map, so verify and resend differ only by the "otp"
                // key, as in the login flow.
                response = farmerRepository.updateFarmerMobileNumber(parameters);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            LanterelLogger.logDebug(TAG, "VerifyOtponPostExecute");
            if (!response.isSuccessful()) {
                // Clearing the flag on failure makes the next request a verify again.
                isResentOtp = false;
            }
            if (response.isSuccessful()) {
                if (isFromLoginActivity) {
                    initTimerORCallSuccessToLoginActivity(response);

                } else if (isNewUser) {
                    if (isResentOtp) {
                        // A successful onboarding resend only starts the countdown; closeProgress
                        // is called here because the early return skips the one at the end.
                        initTimerOrCallSuccess(response);
                        closeProgress();
                        return;
                    }
                    // A successful onboarding verify hands the number and ISD code to the password
                    // screen; this activity is not finished here.
                    Intent createPasswordIntent = new Intent(VerifyOtpActivity.this, CreatePasswordActivity.class);
                    createPasswordIntent.putExtra("key_mobile_number", mobileNumber);
                    createPasswordIntent.putExtra("key_isdCode", isdCode);
                    startActivity(createPasswordIntent);

                } else {
                    initTimerOrCallSuccess(response);
                }
            } else if (response.code() == UiConstants.RESPONSE_CODE_400) {
                // Other error codes fall through to closeProgress with no message; for a 400 the
                // error body's "code" field picks the message, and if parsing fails `code` stays
                // "" and nothing is shown.
                String code = "";
                try {
                    // The error body stream is consumed by string(), so it can be read only once
                    // here.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    code = jObjError.get("code").toString();
                } catch (JSONException e) {
                    LanterelLogger.logException(TAG, e);
                } catch (IOException e) {
                    LanterelLogger.logException(TAG, e);
                }
                if (!code.isEmpty()) {
                    if (code.equals("INVALID_OTP")) {
                        verifyText.setText(R.string.incorrectOtp);
                        verifyText.setTextColor(getResources().getColor(R.color.red1));
                        verifyImage.setImageResource(R.drawable.wrong_otp);

                    } else if (code.equals("ALREADY_UPDATED")) {
                        showToast(R.string.number_already_updated);
                    } else if (code.equals("NUMBER_ALREADY_AVAILABLE")) {
                        showToast(R.string.number_is_in_use);
                    }
                }
            }
            closeProgress();
        }

    }

    private boolean validateOtp() {
        LanterelLogger.logDebug(TAG, "validateOtp");
        // Any empty field aborts with a toast and leaves `otp` unchanged.
        if (et_num1.getText().toString().isEmpty() || et_num2.getText().toString().isEmpty() ||
                et_num3.getText().toString().isEmpty() || et_num4.getText().toString().isEmpty() ||
                et_num5.getText().toString().isEmpty() || et_num6.getText().toString().isEmpty()) {
            showToast(R.string.enter_otp);
            return false;
        }

        // Digits are joined in field order, e.g. 1, 2, 3, 4, 5, 6 gives "123456".
        otp = et_num1.getText().toString() + et_num2.getText().toString() + et_num3.getText().toString() +
                et_num4.getText().toString() + et_num5.getText().toString() + et_num6.getText().toString();
        return true;
    }

    private void initTimerORCallSuccessToLoginActivity(Response response) {
        LanterelLogger.logDebug(TAG, "initTimerORCallSuccessToLoginActivity");
        // The body's string form decides the outcome: "OTP_SENT" means a resend succeeded, and any
        // other value is stored, trimmed, as the auth token before finishing with RESULT_OK.
        String getStatus = response.body().toString();
        if (!getStatus.equals("OTP_SENT")) {
            PreferenceManager.setAuthToken(getApplicationContext(), response.body().toString().trim());
            setResult(RESULT_OK);
            finish();
        } else if (getStatus.equals("OTP_SENT")) {
            countDownTimer();
            resendOtp.setClickable(false);
        }
    }

    private void analyticsTrackClickEvent(String keyLabel) {
        LanterelLogger.logDebug(TAG, "analyticsEvent");
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_verify_otp));
        bundle.putString("label", keyLabel);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(getApp(), bundle);
    }

    private void initTimerOrCallSuccess(Response response) {
        LanterelLogger.logDebug(TAG, "initTimerOrCallSuccess");
        if (!isResentOtp) {
            // After a verify, the shared map is replaced by the response body, and its "status"
            // entry then picks the outcome; a resend skips this and never reads the body.
            parameters = (HashMap<String, String>) response.body();
        }
        // "OTP_SENT" or a resend starts the countdown; "SUCCESS" returns isdCode and mobileNumber
        // to the caller with RESULT_OK; any other status leaves the screen as it is.
        if (isResentOtp || (parameters.get("status").equals("OTP_SENT"))) {
            countDownTimer();
            resendOtp.setClickable(false);
            isResentOtp = false;
        } else if (parameters.get("status").equals("SUCCESS")) {
            Intent intent = new Intent(this, getCallingActivity().getClass());
            intent.putExtra("isdCode", isdCode);
            intent.putExtra("mobileNumber", mobileNumber);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void countDownTimer() {
        LanterelLogger.logDebug(TAG, "countDownTimer");
        // Counts down two minutes in one-second ticks while resend stays unclickable. For 95000 ms
        // left, minutes is 1 and seconds is 95 - 60 = 35, shown as " 01:35"; onFinish makes resend
        // clickable again and restores its label.
        new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                long mi = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long se = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                resendOtp.setText(" " + String.format("%02d", (int) mi) + ":" + String.format("%02d", (int) se));
            }

            public void onFinish() {
                resendOtp.setClickable(true);
                resendOtp.setText(R.string.resent_otp);
            }
        }.start();
    }

    /**
     * Both view callbacks are left empty; the task shows and closes its own progress through
     * showProgress(String) and closeProgress.
     */
    @Override
    public void showProgress(String msg, boolean isCancellable) {

    }

    @Override
    public void hideProgress() {

    }
}
