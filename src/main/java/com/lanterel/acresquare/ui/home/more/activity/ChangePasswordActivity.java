/*
 * Lets the signed-in farmer set a new password and sends it to the server. A tap on Continue
 * starts a chain of checks. Both fields must be non-empty and must match, and they must pass
 * Utils.isValidPassword unless the stored PasswordPolicy lookup is "0". Only then is a request
 * built, and it is sent on a background AsyncTask if the repository reports a connection.
 * validateUserInput copies the entered texts into fields that the later steps read, so those steps
 * depend on it running first. On success the screen returns RESULT_OK and closes; each failed step
 * shows a field error, toast or dialog and leaves the form open.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.presenter.ChangePasswordActivityPresenter;
import com.lanterel.acresquare.ui.home.more.view.ChagePasswordActivityView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseAppCompatActivity<Void, ChagePasswordActivityView, ChangePasswordActivityPresenter>
        implements ChagePasswordActivityView, View.OnClickListener {

    private static final String TAG = "ChangePasswordActivity";
    private EditText et_newPassword, et_confirmPassword;
    private TextView tv_success;
    private LinearLayout ll_changePassword;
    private Button btn_continue;
    private TextInputLayout til_confirmPasswordWrapper, til_newPasswordWrapper;
    /**
     * Snapshots of the two inputs taken by validateUserInput; later steps compare and send these
     * values, not the live EditText contents.
     */
    private String newPasswordText, confirmPasswordText;
    /**
     * Set in initViews and used for the connectivity check and the background changePassword call.
     */
    private FarmerRepository mFarmerRepository;
    /**
     * Start timestamp from onCreate; onDestroy reads it, then overwrites it with the elapsed
     * minutes that are reported.
     */
    private long timeSpentInMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        LanterelLogger.logDebug(TAG, "onCreate");
        initViews();
        setListener();
        Analytics.trackScreenView(getApp(), getString(R.string.module_changePassword), this);
        this.timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LanterelLogger.logDebug(TAG, "onDestroy");
        this.timeSpentInMinutes = DateUtil.getDifferenceInMinutes(this.timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(getApp(), getString(R.string.module_changePassword), getString(R.string.analytics_labelTime), String.valueOf(this.timeSpentInMinutes));
    }

    @Override
    protected ChangePasswordActivityPresenter createPresenter() {
        return new ChangePasswordActivityPresenter();
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        setToolbar(R.string.more_textChangepassword, true);
        et_newPassword = (EditText) findViewById(R.id.et_newPassword);
        et_confirmPassword = (EditText) findViewById(R.id.et_confirmPassword);
        tv_success = (TextView) findViewById(R.id.tv_success);
        ll_changePassword = (LinearLayout) findViewById(R.id.ll_changePassword);
        btn_continue = (Button) findViewById(R.id.btn_continue);
        til_confirmPasswordWrapper = (TextInputLayout) findViewById(R.id.til_confirmPasswordWrapper);
        til_newPasswordWrapper = (TextInputLayout) findViewById(R.id.til_newPasswordWrapper);
        // Assigned during onCreate, before any click can arrive, so initChangePassword and
        // callService find it set.
        this.mFarmerRepository = this.getFarmerRepository();
        beforeBtnContinueClick();
    }

    private void beforeBtnContinueClick() {
        LanterelLogger.logDebug(TAG, "beforeBtnContinueClick");
        // Starting state: the success text is hidden, and the form and Continue button are shown.
        tv_success.setVisibility(View.GONE);
        ll_changePassword.setVisibility(View.VISIBLE);
        btn_continue.setVisibility(View.VISIBLE);
    }

    private void afterBtnContinueClick() {
        LanterelLogger.logDebug(TAG, "afterBtnContinueClick");
        // Tells the caller the change succeeded before closing this screen; this is reached only
        // from a successful server response.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.btn_continue:
                Utils.analyticsTrackClickEvent(ChangePasswordActivity.this, getString(R.string.module_changePassword), getString(R.string.feature_continueBtn));
                // Runs the whole validate-and-submit chain; its boolean result is not used here.
                validateUserInput();
                break;
        }
    }


    private void changePasswordValidationAndUpdating() {
        LanterelLogger.logDebug(TAG, "changePasswordValidationAndUpdating");
        // Reads the policy from the local lookup table, using the same string as both table name
        // and short code.
        LookupValues passwordPolicy = farmerRepository.getDb().getLookupValueDao().getLookupByTableNameAndShortCode("PasswordPolicy", "PasswordPolicy");
        // A missing policy row stops the change altogether and only shows the password-required
        // message.
        if (passwordPolicy != null) {
            String passwordType = String.valueOf(passwordPolicy.getValues());
            // A value of "0" (after trimming) skips the strength check; any other value, for
            // example "1", requires validatePasswordPolicy to pass first.
            if (passwordType.trim().contentEquals("0")) {
                initChangePassword();
            } else if (validatePasswordPolicy()) {
                initChangePassword();
            } else {
                showDialog(getString(R.string.msg_passwordPolicyError), getString(R.string.common_ok));
            }
        } else {
            showToast(R.string.msg_passwordRequired);
        }
    }

    private void initChangePassword() {
        LanterelLogger.logDebug(TAG, "initChangePassword");
        Map<String, String> changePassword = new HashMap<>();
        changePassword.put("password", newPasswordText);
        // The request carries the new password and the farmer id as strings; the confirm text is
        // not sent.
        changePassword.put("userId", String.valueOf(app.getUser_2().getFarmerId()));

        // When offline, nothing is queued: the user sees a toast and must tap Continue again.
        if (this.mFarmerRepository.isOnline()) {
            callService(changePassword);
        } else {
            showToast(R.string.msg_internetNotWorking);
        }
    }

    private void setListener() {
        LanterelLogger.logDebug(TAG, "setListener");
        btn_continue.setOnClickListener(this);
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        showProgressDialog(message, isCancelable);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    public boolean validateUserInput() {
        LanterelLogger.logDebug(TAG, "validateUserInput");
        // Both texts are stored before any check, so every later step sees the values as they were
        // at this tap.
        confirmPasswordText = et_confirmPassword.getText().toString();
        newPasswordText = et_newPassword.getText().toString();

        // Checks run in order and stop at the first failure, leaving later fields unchecked; the
        // returned value reflects only the two emptiness checks, while the match result and what
        // follows it act through their own UI feedback.
        boolean isValid = validateNewPassWord(newPasswordText);
        if (isValid) {
            isValid = validateConfirmPassword(confirmPasswordText);
            if (isValid) {
                validateSamePassword();
            }
        }
        return isValid;
    }

    private boolean validateNewPassWord(String newPasswordText) {
        LanterelLogger.logDebug(TAG, "validateNewPassWord");
        // TextUtils.isEmpty flags only a zero-length string, so a password made of spaces passes
        // this check.
        if (TextUtils.isEmpty(newPasswordText)) {
            til_newPasswordWrapper.setError(getString(R.string.msg_passwordNewRequired));
            et_newPassword.requestFocus();
            return false;
        }
        else {
            // Disabling the error removes any message left from an earlier attempt.
            til_newPasswordWrapper.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateConfirmPassword(String confirmPasswordText) {
        LanterelLogger.logDebug(TAG, "validateConfirmPassword");
        if (TextUtils.isEmpty(confirmPasswordText)) {
            til_confirmPasswordWrapper.setError(getString(R.string.msg_passwordConfirmRequired));
            et_confirmPassword.requestFocus();
            return false;
        }
        else {
            til_confirmPasswordWrapper.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateSamePassword() {
        LanterelLogger.logDebug(TAG, "validateSamePassword");
        // Exact, case-sensitive comparison: "Abc1" and "abc1" do not match.
        if (!confirmPasswordText.equals(newPasswordText)) {
            til_confirmPasswordWrapper.setError(getString(R.string.msg_passwordDoesNotMatch));
            et_confirmPassword.requestFocus();
            return false;
        } else {
            til_confirmPasswordWrapper.setErrorEnabled(false);
            // A match hands off to the policy check and submission, so this method both validates
            // and triggers the request.
            changePasswordValidationAndUpdating();
            return true;
        }
    }

    private boolean validatePasswordPolicy() {
        LanterelLogger.logDebug(TAG, "validatePasswordPolicy");
        // Plain equality check; validateSamePassword() would re-enter changePasswordValidationAndUpdating()
        if (confirmPasswordText.equals(newPasswordText)) {
            // On this path the texts have already matched, so the result comes down to whether
            // Utils.isValidPassword accepts the password.
            if (Utils.isValidPassword(confirmPasswordText)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    private void callService(final Map<String, String> changePassword) {
        // onPreExecute and onPostExecute run on the main thread around doInBackground, which makes
        // the repository call off it.
        new AsyncTask<Void, Boolean, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LanterelLogger.logDebug(TAG, "callService" + "onPreExecute");
                showProgress(getString(R.string.please_wait));
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                // Returns whether the repository reports the change as accepted, using the map
                // built in initChangePassword.
                return mFarmerRepository.changePassword(changePassword);
            }

            @Override
            protected void onPostExecute(Boolean response) {
                super.onPostExecute(response);
                LanterelLogger.logDebug(TAG, "callService" + "onPostExecute");
                // True shows a confirmation and closes with RESULT_OK; false keeps the form open
                // and shows the server error toast.
                if (response) {
                    showToast(R.string.password_changed);
                    afterBtnContinueClick();
                } else {
                    showToast(R.string.server_down_error);
                }
                // The progress dialog is closed after either outcome.
                closeProgress();
            }
        }.execute();
    }

    @Override
    protected Void createPresentationModel() {
        // No presentation model is used; the type parameter is Void.
        return null;
    }
}
