/*
 * Account screen that shows the logged-in farmer's name, mobile number and last sync time, and
 * opens the password, number and language screens. It follows BaseAppCompatActivity's presenter
 * pattern: onCreate hands the name and last-sync display to the presenter, and the view methods
 * here do the drawing. Results from the password and number screens come back through
 * onActivityResult, and each shows a NumberOrPasswordUpdatedDialog. Log out also passes through
 * the presenter. The view's logoutActivity then shows a confirmation, and its OK button calls the
 * base class's logOut.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.SyncLog;
import com.lanterel.acresquare.core.repository.SyncLogRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.presenter.MyAccountActivityPresenter;
import com.lanterel.acresquare.ui.home.more.view.MyAccountActivityView;
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity;

/**
 * The farmer's account, opened from the More tab: name, mobile number and last sync, with change
 * password, update mobile number, change language and log out.
 */
public class MyAccountActivity extends BaseAppCompatActivity<Void, MyAccountActivityView, MyAccountActivityPresenter>
        implements MyAccountActivityView, View.OnClickListener {

    private static final String TAG = "MyAccountActivity";
    /**
     * The two request codes only need to differ from each other and from other codes this activity
     * receives, so onActivityResult can tell the two screens apart.
     */
    private static final int REQUEST_CHANGE_PASSWORD = 10554;
    private static final int REQUEST_UPDATE_NUMBER = 10556;
    private TextView tv_userName, tv_mobileNumber, tv_lastSynced;

    @Override
    protected MyAccountActivityPresenter createPresenter() {
        return new MyAccountActivityPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This screen has no use for location, so the flag is cleared before the base class's
        // onCreate runs.
        isLocationRequired = false;
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        setContentView(R.layout.activity_my_account);
        setToolbar(R.string.my_account, true);
        tv_userName = findViewById(R.id.tv_userName);
        tv_mobileNumber = findViewById(R.id.tv_mobileNumber);
        tv_lastSynced = findViewById(R.id.tv_lastSynced);
        findViewById(R.id.btn_changePassword).setOnClickListener(this);
        findViewById(R.id.btn_updateNumber).setOnClickListener(this);
        findViewById(R.id.btn_changeLanguage).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        getPresenter().displayUserName();
        getPresenter().displayLastSyncedDate();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.btn_changePassword:
                // Started for a result so onActivityResult can confirm the change; the language
                // screen below is a plain start and reports nothing back.
                startActivityForResult(new Intent(this, ChangePasswordActivity.class), REQUEST_CHANGE_PASSWORD);
                break;
            case R.id.btn_updateNumber:
                startActivityForResult(new Intent(this, UpdateNumberActivity.class), REQUEST_UPDATE_NUMBER);
                break;
            case R.id.btn_changeLanguage:
                // The boolean extra, keyed by this screen's name, marks where the language screen
                // was opened from.
                startActivity(new Intent(this, LanguageSelectionActivity.class).putExtra("MyAccountActivity", true));
                break;
            case R.id.btn_logout:
                getPresenter().logoutActivity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed screen changes nothing and shows no dialog.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_UPDATE_NUMBER) {
            // The server has the new number; the stored login detail takes it too.
            FarmerLoginDetail user = app.getUser_2();
            // The new ISD code and number come back as the result's "isdCode" and "mobileNumber"
            // extras, the same keys NumberInUseDialog takes as arguments.
            user.setISDCode(intent.getStringExtra("isdCode"));
            user.setMobileNumber(intent.getStringExtra("mobileNumber"));
            // The record is written to the farmer repository before the screen is refreshed and
            // the confirmation shown.
            farmerRepository.updateFarmerLoginDetail(user);
            displayUserDetails();
            // isNumber true picks the number message; isLoggedIn true keeps this screen open when
            // OK is pressed.
            new NumberOrPasswordUpdatedDialog(true, true).show(getSupportFragmentManager(), "Number Updated");
        } else if (requestCode == REQUEST_CHANGE_PASSWORD) {
            new NumberOrPasswordUpdatedDialog(false, true).show(getSupportFragmentManager(), "Password Updated");
        }
    }

    @Override
    public void logoutActivity() {
        // Only asks; nothing is cleared until the OK button reaches onDialogOkButtonClick.
        showDialog(getString(R.string.more_text_confirmLogout), getString(R.string.more_text_yes), getString(R.string.more_text_no));
    }

    @Override
    public void onDialogOkButtonClick(DialogInterface dialog) {
        super.onDialogOkButtonClick(dialog);
        logOut();
    }

    @Override
    public void displayUserDetails() {
        FarmerLoginDetail user = app.getUser_2();
        tv_userName.setText(user.getFarmerName());
        // Shown as the ISD code and the number joined by one space.
        tv_mobileNumber.setText(user.getISDCode() + " " + user.getMobileNumber());
    }

    @Override
    public void displayLastSyncedDate() {
        // The sync log is looked up by the name "CompanyMaster", and that entry's UTC time is
        // passed with the user to DateUtil.toLocalDate; with no such entry the label keeps its
        // layout text.
        SyncLog syncLog = new SyncLogRepository(this, farmerRepository.getDb()).getSyncLog().get("CompanyMaster");
        if (syncLog != null) {
            tv_lastSynced.setText(getString(R.string.msg_lastUpdatedOn) + " " + DateUtil.toLocalDate(app.getUser_2(), syncLog.getUTCLastModifiedDateTime()));
        }
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        showProgressDialog(message, isCancelable);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
