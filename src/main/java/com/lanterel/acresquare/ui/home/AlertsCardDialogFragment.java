/*
 * Shows a full-width, title-less dialog built from the alert details layout, with two buttons:
 * close dismisses it, and show-more opens AlertDetailsFragment in the host activity's fragment
 * container on the back stack and then dismisses. The host activity, cast to
 * BaseAppCompatActivity, is captured in onActivityCreated. onStart, onStop and the click handlers
 * then use it for analytics and navigation. Screen view and minutes spent are reported between
 * onStart and onStop, with one long field carrying first the start timestamp and then the elapsed
 * minutes. The dialog made in onCreateDialog is kept so clicks can dismiss it.
 */
package com.lanterel.acresquare.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.alerts.fragment.AlertDetailsFragment;

public class AlertsCardDialogFragment extends DialogFragment implements View.OnClickListener {
   private static final String TAG = "AlertsCardDialogFragment";
   private View rootView;
   private TextView tv_alertDetailsName, tv_alertAffectedDate, tv_areaImpacted, btn_showMoreAlertDetail,
           tv_alertDetailsAdvice, tv_estimatedCropLoss, tv_alertDetailsSymptoms, tv_alertDetailsActionTaken, tv_alertLandName;
   private LinearLayout ll_actionTaken;
   private Button btn_closeAlertDialog;
   private Alerts alerts;
   private ImageView iv_alertCardDetailsImage;
   /**
    * Host activity cast to BaseAppCompatActivity; the cast throws if the dialog is shown from an
    * activity of another type.
    */
   private BaseAppCompatActivity activity;
   /**
    * Holds the start timestamp from onStart until onStop replaces it with elapsed minutes; onStart
    * resets it each time the dialog becomes visible again.
    */
   private long timeSpentInMinutes;
   /**
    * Dialog returned by onCreateDialog, kept so onClick can dismiss it.
    */
   private Dialog dialog;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      LanterelLogger.logDebug(TAG, "onCreateDialog");
      dialog = super.onCreateDialog(savedInstanceState);
      dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
      // The title feature has to be requested before the dialog's content is added, so it is done
      // here while the dialog is being created.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      return dialog;

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      LanterelLogger.logDebug(TAG, "onActivityCreated");
      activity = (BaseAppCompatActivity) getActivity();
   }

   @Override
   public void onStart() {
      super.onStart();
      LanterelLogger.logDebug(TAG, "onStart");
      Dialog dialog = getDialog();
      if (dialog != null) {
         // Runs after super.onStart() has shown the dialog, stretching the window to full width
         // while its height follows the content.
         dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      }
      Analytics.trackScreenView(activity.getApp(), getString(R.string.module_alertsDetails), activity);
      //Track Screen Time for Analytics
      timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
   }

   @Override
   public void onStop() {
      super.onStop();
      LanterelLogger.logDebug(TAG, "onStop");
      //Track Screen Time for Analytics
      timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
      // The difference against the current time turns the stored start time into minutes, which is
      // sent as text under the alert details module and the time label.
      new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_alertsDetails), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with attachToRoot false because the dialog attaches the view itself; rootView is
      // kept so initViews can look up its children.
      rootView = inflater.inflate(R.layout.dialog_fragment_alert_details, container, false);
      LanterelLogger.logDebug(TAG, "onCreateView");
      return rootView;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LanterelLogger.logDebug(TAG, "onViewCreated");
      // Views must be bound before listeners are set, since setListeners uses the two buttons
      // found in initViews.
      initViews();
      setListeners();
   }

   private void initViews() {
      LanterelLogger.logDebug(TAG, "initViews");
      tv_alertDetailsName = rootView.findViewById(R.id.tv_alertDetailsName);
      tv_alertLandName = rootView.findViewById(R.id.tv_alertLandName);
      tv_alertAffectedDate = rootView.findViewById(R.id.tv_alertAffectedDate);
      tv_areaImpacted = rootView.findViewById(R.id.tv_areaImpacted);
      btn_showMoreAlertDetail = rootView.findViewById(R.id.btn_showMoreAlertDetail);
      tv_alertDetailsAdvice = rootView.findViewById(R.id.tv_alertDetailsAdvice);
      tv_estimatedCropLoss = rootView.findViewById(R.id.tv_estimatedCropLoss);
      tv_alertDetailsSymptoms = rootView.findViewById(R.id.tv_alertDetailsSymptoms);
      tv_alertDetailsActionTaken = rootView.findViewById(R.id.tv_alertDetailsActionTaken);
      ll_actionTaken = rootView.findViewById(R.id.ll_actionTaken);
      btn_closeAlertDialog = rootView.findViewById(R.id.btn_closeAlertDialog);
      iv_alertCardDetailsImage = rootView.findViewById(R.id.iv_alertCardDetailsImage);
   }

   private void setListeners() {
      LanterelLogger.logDebug(TAG, "setListeners");
      btn_showMoreAlertDetail.setOnClickListener(this);
      btn_closeAlertDialog.setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      LanterelLogger.logDebug(TAG, "onClick");
      // Only the two buttons registered in setListeners reach this switch, and each branch records
      // a click event before navigating or closing.
      switch (v.getId()) {
         case R.id.btn_closeAlertDialog:
            analyticsTrackClickEvent(getString(R.string.feature_closeDialog));
            dialog.dismiss();
            break;
         case R.id.btn_showMoreAlertDetail:
            AlertDetailsFragment alertDetailsFragment = AlertDetailsFragment.newInstance();
            analyticsTrackClickEvent(getString(R.string.feature_showMoreNews));
            // The alert details fragment replaces whatever is in the host's fragment container and
            // is added to the back stack, so back returns to the previous fragment; the dialog is
            // dismissed afterwards.
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, alertDetailsFragment);
            dialog.dismiss();
            break;
      }
   }

   /**
    * Reports a click through AnalyticsV2 as a bundle of category (home module), the given label
    * and action (click).
    */
   private void analyticsTrackClickEvent(String keyLabel) {
      LanterelLogger.logDebug(TAG, "analyticsEvent");
      Bundle bundle = new Bundle();
      bundle.putString("category", getString(R.string.module_home));
      bundle.putString("label", keyLabel);
      bundle.putString("action", getString(R.string.action_click));
      new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
   }
}
