/*
 * Shows the details of one alert type in a dialog with no title and a transparent background, and
 * sends time and close-click events to analytics. onCreate takes the click listener from the
 * target fragment. onActivityCreated then reads the AlertType argument, binds the views, attaches
 * the close listener and fills in the image, name, advice and symptoms; this order matters because
 * displayData needs both alertType and the views. A close tap only records an analytics event and
 * calls the target's onCloseImageClick. timeSpentInMinutes holds a start timestamp from
 * onActivityCreated until onStop overwrites it with the elapsed minutes.
 */
package com.lanterel.acresquare.ui.home.alerts.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.alerts.AlertType;
import com.lanterel.acresquare.ui.utils.LoadImageTask;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Objects;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "AlertDialogFragment";

    private TextView tv_issueNameDialog;
    private ImageView iv_issueTypeImage;
    private TextView tv_symptomsDialog;
    private TextView tv_adviceDialog;
    private ImageView iv_closeImage;
    private BaseAppCompatActivity activity;
    private View rootView;
    private AlertType alertType;
    /**
     * Plays two roles: it holds the start timestamp from onActivityCreated, then onStop replaces
     * it with the minutes elapsed since then.
     */
    private long timeSpentInMinutes;
    /**
     * Taken from the target fragment in onCreate, so the fragment that shows this dialog has to
     * set itself as the target and implement DialogClickListener.
     */
    private DialogClickListener dialogClickListener;

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // The stored start timestamp becomes elapsed minutes here, so this relies on
        // onActivityCreated having run; activity is also assigned there.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_reportAlertsDialog), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    /**
     * Implemented by the target fragment, which decides what happens when the close image is
     * tapped.
     */
    public interface DialogClickListener {
        void onCloseImageClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        dialogClickListener = (DialogClickListener) getTargetFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // requireNonNull stops with an exception right away if the dialog has no window; the
        // animation style is set on the window's layout attributes.
        Objects.requireNonNull(window).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the inflated layout's own shape show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_alert, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        // This has to come before the analytics call and displayData, because both use the
        // activity's app and its image paths.
        activity = (BaseAppCompatActivity) Objects.requireNonNull(getActivity());
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_reportAlertsDialog), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
        getExtras();
        initView();
        setListener();
        displayData();
    }

    /**
     * alertType stays null when no arguments were passed; displayData dereferences it, so callers
     * must put the AlertType under the key "type".
     */
    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        Bundle bundle = getArguments();
        if (bundle != null) {
            alertType = (AlertType) bundle.getSerializable("type");
        }
    }

    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        tv_issueNameDialog = rootView.findViewById(R.id.tv_issueNameDialog);
        iv_issueTypeImage = rootView.findViewById(R.id.iv_issueTypeImage);
        tv_symptomsDialog = rootView.findViewById(R.id.tv_symptomsDialog);
        tv_adviceDialog = rootView.findViewById(R.id.tv_adviceDialog);
        iv_closeImage = rootView.findViewById(R.id.iv_closeImage);
    }

    private void setListener() {
        iv_closeImage.setOnClickListener(this);
    }

    private void displayData() {
        LanterelLogger.logDebug(TAG, "displayData");
        String filePath = activity.getImageFilePath("SmartFarmIssueKMDBFilePath");
        // There are three image sources: a name whose file exists under the activity's full image
        // path is loaded locally by LoadImageTask; a name with no local file is fetched by Picasso
        // from filePath plus the name into a TargetPhotoLoader; a null or empty name shows the
        // no_image_48 placeholder.
        if (alertType.getImageName() != null && !alertType.getImageName().isEmpty()) {
            if (new File(activity.getFullImagePath() + alertType.getImageName()).exists()) {
                new LoadImageTask(this.activity, alertType.getImageName(), this.iv_issueTypeImage).execute();
            } else {
                TargetPhotoLoader targetRequest = new TargetPhotoLoader(this.activity, alertType.getImageName(), this.iv_issueTypeImage);
                Picasso.with(activity).load(filePath + alertType.getImageName()).into(targetRequest);
            }
        } else
            iv_issueTypeImage.setImageResource(R.drawable.no_image_48);

        tv_issueNameDialog.setText(alertType.getNameTranslated());

        String advice = alertType.getAdviceTranslated();
        String symptoms = alertType.getSymptomsTranslated();
        // Advice and symptoms each get a translated label. A null or empty value is replaced by
        // msg_noData, so empty advice shows the advice label, then ": ", then the no-data message.
        tv_adviceDialog.setText(getString(R.string.msg_alertDetailsAdvice) + ": " + (advice == null || advice.isEmpty() ? getString(R.string.msg_noData) : advice));
        tv_symptomsDialog.setText(getString(R.string.msg_alertDetailsSymptoms) + ": " + (symptoms == null || symptoms.isEmpty() ? getString(R.string.msg_noData) : symptoms));
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        // setListener registers only the close image, so this is the one case handled.
        switch (v.getId()) {
            case R.id.iv_closeImage:
                analyticsTrackClickEvent(getString(R.string.feature_closeButton));
                dialogClickListener.onCloseImageClick();
                break;
        }
    }

    /**
     * Click events are filed under the pests-and-diseases module category, while the time and
     * screen views use the alerts-dialog module.
     */
    public void analyticsTrackClickEvent(String key_label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_more_pestsAndDiseases));
        bundle.putString("label", key_label);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }
}
