/*
 * Collects a new mobile number and its country dial code, checks the number's length, and asks the
 * farmer repository to send an OTP for it on a background task. When the server reports the OTP as
 * sent, its reply goes to VerifyOtpActivity, and a verified result is passed back to this screen's
 * caller before it closes. The isdCode and mobileNumber fields are shared: the picker listener and
 * validation fill them, and the request and the number-in-use dialog read them. onStart and onStop
 * time each visible span for analytics.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.presenter.UpdateNumberActivityPresenter;
import com.lanterel.acresquare.ui.home.more.view.UpdateNumberActivityView;
import com.lanterel.acresquare.ui.utils.UiConstants;
import com.hbb20.CountryCodePicker;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * UpdateNumberActivity activity class will update user mobile number.
 */
public class UpdateNumberActivity extends BaseAppCompatActivity<Void, UpdateNumberActivityView,
        UpdateNumberActivityPresenter>
        implements UpdateNumberActivityView, View.OnClickListener {

    /**
     * Inclusive bounds on the count of characters typed, checked in validateMobileNumber; the dial
     * code is held apart in isdCode and does not count. For example, "98765" (5) passes and "9876"
     * (4) fails.
     */
    public static final int MOBILE_NUMBER_MINIMUM_LENGTH = 5;
    public static final int MOBILE_NUMBER_MAXIMUM_LENGTH = 15;

    private CountryCodePicker mCountryCodePicker;
    /**
     * A "+" followed by the picker's selected country code, refreshed on each country change.
     */
    private String isdCode;
    private TextView tvMobileNum;
    private Button nextButton;
    /**
     * validateMobileNumber overwrites this on every Next tap, even when validation fails, and
     * GetOtp reads it later on the 400 path.
     */
    private String mobileNumber;

    /**
     * Matches the VerifyOtpActivity launch to its result in onActivityResult.
     */
    private final int REQUEST_UPDATE_NUMBER = 10555;
    /**
     * Holds a start timestamp between onStart and onStop, then is overwritten with the elapsed
     * minutes that get reported.
     */
    private long timeSpentInMinutes;

    private static final String TAG = "UpdateNumberActivity";

    @Override
    protected UpdateNumberActivityPresenter createPresenter() {
        LanterelLogger.logDebug(TAG, "UpdateNumberActivityPresenter");
        return new UpdateNumberActivityPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        // The activity's presentation model type is Void, so there is nothing to build.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        setContentView(R.layout.activity_update_number);
        initView();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Turns the onStart stamp into elapsed minutes; the next onStart resets it, so each
        // visible span is reported on its own.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(getApp(), getString(R.string.module_update_number), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private void setListeners() {
        LanterelLogger.logDebug(TAG, "setListeners");
        nextButton.setOnClickListener(this);
    }

    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        TextView otpDiscription = (TextView) findViewById(R.id.cl_mobNumDesc);
        // The description string holds HTML markup, so it is rendered through Html.fromHtml rather
        // than set as plain text.
        otpDiscription.setText(Html.fromHtml(getString(R.string.otp_discription)));
        // This must be assigned before the Next button is wired, because onClick checks
        // connectivity with it and GetOtp makes its network call through it.
        farmerRepository = app.getFarmerRepository();
        setToolbar(R.string.more_updateNumber, true);
        nextButton = (Button) findViewById(R.id.tv_next);
        tvMobileNum = (TextView) findViewById(R.id.et_enterMobileNum);
        mCountryCodePicker = (CountryCodePicker) findViewById(R.id.ccp_isdCode);
        initCountryCode();
    }

    private void initCountryCode() {
        LanterelLogger.logDebug(TAG, "initCountryCode");
        // Flag and name code are hidden, so the picker shows only the dial code.
        mCountryCodePicker.showFlag(false);
        mCountryCodePicker.showNameCode(false);
        mCountryCodePicker.setOnClickListener(this);
        // Keeps isdCode in step with later country picks and logs each selection as a click event.
        mCountryCodePicker.setOnCountryChangeListener(() -> {
            Utils.analyticsTrackClickEvent(this, getString(R.string.module_update_number), getString(R.string.feature_select_country));
            isdCode = "+" + mCountryCodePicker.getSelectedCountryCode();
        });
        // Seeds isdCode from the picker's default country, since the listener fires only on a
        // change.
        isdCode = "+" + mCountryCodePicker.getSelectedCountryCode();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        if (v.getId() == R.id.tv_next) {
            Utils.analyticsTrackClickEvent(this, getString(R.string.module_update_number), getString(R.string.feature_nextButton));
            // Length is checked before connectivity, so a bad length shows its own message even
            // when offline.
            if (validateMobileNumber()) {
                if (!farmerRepository.isOnline()) {
                    showToast(R.string.no_internet);
                } else {
                    Map<String, String> jsonParamsSendOtp = new HashMap<>();
                    jsonParamsSendOtp.put("isdCode", isdCode);
                    jsonParamsSendOtp.put("mobileNumber", mobileNumber);
                    // A new task is created for each tap, because an AsyncTask instance can be
                    // executed only once.
                    new GetOtp(jsonParamsSendOtp).execute();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LanterelLogger.logDebug(TAG, "onActivityResult");
        // Other request codes or a non-OK result leave this screen open so the user can try again.
        if (requestCode == REQUEST_UPDATE_NUMBER && resultCode == RESULT_OK) {
            String receiverIsdCode = intent.getStringExtra("isdCode");
            String receiverMobileNumber = intent.getStringExtra("mobileNumber");
            Intent returnIntent = new Intent(UpdateNumberActivity.this, MyAccountActivity.class);
            returnIntent.putExtra("isdCode", receiverIsdCode);
            returnIntent.putExtra("mobileNumber", receiverMobileNumber);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    public boolean validateMobileNumber() {
        LanterelLogger.logDebug(TAG, "validateMobileNumber");
        mobileNumber = tvMobileNum.getText().toString();
        // Counts every character typed, including spaces or symbols; no digit check is made.
        int mobilNumberLength = mobileNumber.length();
        if (mobilNumberLength >= MOBILE_NUMBER_MINIMUM_LENGTH
                && mobilNumberLength <= MOBILE_NUMBER_MAXIMUM_LENGTH) {
            return true;
        } else {
            showToast(R.string.mobNumLengthValidation);
            return false;
        }
    }

    /**
     * Makes the repository call off the main thread and handles the Response on it. Progress is
     * shown in onPreExecute and closed at the end of onPostExecute.
     */
    private class GetOtp extends AsyncTask<Void, Boolean, Response> {

        Map<String, String> jsonParamsSendOtp;

        public GetOtp(Map<String, String> jsonParamsSendOtp) {
            this.jsonParamsSendOtp = jsonParamsSendOtp;
        }

        @Override
        protected Response doInBackground(Void... voids) {
            return farmerRepository.updateFarmerMobileNumber(jsonParamsSendOtp);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LanterelLogger.logDebug(TAG, "GetOtponPreExecute");
            showProgress(getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            LanterelLogger.logDebug(TAG, "GetOtponPostExecute");
            if (response.isSuccessful()) {
                // The success body is read as a string map and replaces the request parameters;
                // only a status of "OTP_SENT" moves on to verification.
                jsonParamsSendOtp = (HashMap<String, String>) response.body();
                String status = jsonParamsSendOtp.get("status");
                if (status.equals("OTP_SENT")) {
                    updateUiAfterSendOtp(jsonParamsSendOtp);
                }
            } else if (response.code() == UiConstants.RESPONSE_CODE_400) {//Bad Request
                // Stays empty if the error body cannot be read or parsed, in which case no message
                // is shown.
                String errorCode = "";
                try {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    errorCode = jObjError.get("code").toString();
                } catch (JSONException e) {
                    LanterelLogger.logException(TAG, e);
                } catch (IOException e) {
                    LanterelLogger.logException(TAG, e);
                }
                if (!errorCode.isEmpty()) {
                    if (errorCode.equals("INVALID_OTP")) {
                        showToast(R.string.enter_otp);
                    } else if (errorCode.equals("ALREADY_UPDATED")) {
                        showToast(R.string.number_already_updated);
                    } else if (errorCode.equals("NUMBER_ALREADY_AVAILABLE")) {
                        // The dialog receives the same dial code and number that were sent to the
                        // server.
                        DialogFragment numberInUseDialog = new NumberInUseDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("isdCode", isdCode);
                        bundle.putString("mobileNumber", mobileNumber);
                        numberInUseDialog.setArguments(bundle);
                        numberInUseDialog.show(getSupportFragmentManager(), "Number In Use");
                    }
                }
            }
            // Reached after every branch, including failures other than 400 that show no message.
            closeProgress();
        }
    }

    private void updateUiAfterSendOtp(Map<String, String> jsonParamsSendOtp) {
        LanterelLogger.logDebug(TAG, "updateUiAfterSendOtp");
        Intent intent = new Intent(this, VerifyOtpActivity.class);
        // The server's reply map plus an isFromLogin value of "0" is passed as a single
        // Serializable extra.
        jsonParamsSendOtp.put("isFromLogin", "0");
        intent.putExtra("parametersWithOtp", (Serializable) jsonParamsSendOtp);
        // The verification result comes back through onActivityResult under REQUEST_UPDATE_NUMBER.
        startActivityForResult(intent, REQUEST_UPDATE_NUMBER);
    }

    @Override
    public void showProgress(String message, boolean isWithBackgroundProcess) {

    }

    @Override
    public void hideProgress() {

    }
}
