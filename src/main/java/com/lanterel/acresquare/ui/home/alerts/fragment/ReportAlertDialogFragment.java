/*
 * A dialog that shows one issue's image, name, symptoms and advice, with a close icon and a report
 * button. Both taps go back to the target fragment through DialogClickListener, which onCreate
 * takes from getTargetFragment. onActivityCreated takes the host activity, starts the time
 * measurement, reads the AlertType from the "type" argument, binds the views, sets the listeners
 * and fills them, in that order. The image comes from a placeholder, a local file or Picasso,
 * depending on the image name and whether the file exists. onStop reports the time spent to
 * analytics.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ReportAlertDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "ReportAlertDialogFragment";

    private TextView tv_issueNameDialog,
            tv_symptomsDialog,
            tv_adviceDialog;
    private Button btn_reportAlert;
    private View rootView;
    /**
     * Set in onCreate from the target fragment, and called from onClick.
     */
    private ReportAlertDialogFragment.DialogClickListener dialogClickListener;
    /**
     * Set in onActivityCreated and used in onStop and displayData for the app, the image paths and
     * image loading.
     */
    private BaseAppCompatActivity activity;
    private AlertType alertType;
    private long timeSpentInMinutes;
    private ImageView iv_issueTypeImage;
    private ImageView iv_closeImage;

    /**
     * Implemented by the fragment that opens the dialog through setTargetFragment.
     */
    public interface DialogClickListener {
        void onCloseImageClick();

        void onReportAlertButtonClick(AlertType alertType);
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(activity.getApp(),
                getString(R.string.module_reportAlertsDialog),
                getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        // The target fragment must implement DialogClickListener, or this cast throws a
        // ClassCastException.
        dialogClickListener = (ReportAlertDialogFragment.DialogClickListener) getTargetFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateDialog");

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = Objects.requireNonNull(dialog.getWindow());
        // Open and close animations come from the DialogAnimation style set on the window.
        window.getAttributes().windowAnimations = R.style.DialogAnimation;

        // Window features have to be requested before the dialog gets its content, which happens
        // after onCreateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own background visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_report_alert, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        activity = (BaseAppCompatActivity) getActivity();
        // Throws at once if the fragment has no activity, rather than failing later in displayData
        // or onStop.
        Objects.requireNonNull(activity);
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_reportAlertsDialog), activity);
        // onStop turns this start timestamp into elapsed minutes.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
        // The arguments must be read before displayData uses alertType.
        getExtras();
        initView();
        setListener();
        displayData();
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // alertType stays null when the dialog was shown without arguments.
            alertType = (AlertType) bundle.getSerializable("type");
        }
    }

    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        tv_issueNameDialog = rootView.findViewById(R.id.tv_issueNameDialog);
        iv_issueTypeImage = rootView.findViewById(R.id.iv_issueTypeImage);
        tv_symptomsDialog = rootView.findViewById(R.id.tv_symptomsDialog);
        tv_adviceDialog = rootView.findViewById(R.id.tv_adviceDialog);
        btn_reportAlert = rootView.findViewById(R.id.btn_reportAlert);
        iv_closeImage = rootView.findViewById(R.id.iv_closeImage);
    }

    private void setListener() {
        LanterelLogger.logDebug(TAG, "setListener");
        iv_closeImage.setOnClickListener(this);
        btn_reportAlert.setOnClickListener(this);
    }

    private void displayData() {
        LanterelLogger.logDebug(TAG, "displayData");
        // Base path for remote images, used only when the image is not stored locally.
        String kmdbImagePath = activity.getImageFilePath("SmartFarmIssueKMDBFilePath");
        // A null or empty image name shows the no_image_48 placeholder and no load starts.
        if (alertType.getImageName() == null || alertType.getImageName().isEmpty())
            iv_issueTypeImage.setImageResource(R.drawable.no_image_48);
        else {
            String localPhotoPath = activity.getFullImagePath() + alertType.getImageName();
            // An existing local file is loaded by LoadImageTask, and otherwise Picasso loads
            // kmdbImagePath plus the image name into TargetPhotoLoader.
            if (new File(localPhotoPath).exists())
                new LoadImageTask(activity, alertType.getImageName(), iv_issueTypeImage).execute();
            else {
                TargetPhotoLoader targetPhotoLoader = new TargetPhotoLoader(activity, alertType.getImageName(), iv_issueTypeImage);
                Picasso.with(activity).load(kmdbImagePath + alertType.getImageName()).into(targetPhotoLoader);
            }
        }

        tv_issueNameDialog.setText(alertType.getNameTranslated());

        String adviceStr = alertType.getAdviceTranslated();
        String symptomsStr = alertType.getSymptomsTranslated();
        // A null or empty text becomes msg_noData, so advice "" shows as the advice label, ": "
        // and the no-data message.
        adviceStr = adviceStr == null || adviceStr.isEmpty() ? getString(R.string.msg_noData) : adviceStr;
        symptomsStr = symptomsStr == null || symptomsStr.isEmpty() ? getString(R.string.msg_noData) : symptomsStr;

        tv_adviceDialog.setText(getString(R.string.msg_alertDetailsAdvice) + ": " + adviceStr);
        tv_symptomsDialog.setText(getString(R.string.msg_alertDetailsSymptoms) + ": " + symptomsStr);
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        // Only the close icon and the report button have this listener; any other id falls
        // through.
        switch (v.getId()) {
            case R.id.iv_closeImage:
                dialogClickListener.onCloseImageClick();
                break;
            case R.id.btn_reportAlert:
                dialogClickListener.onReportAlertButtonClick(alertType);
                break;
        }
    }

}
