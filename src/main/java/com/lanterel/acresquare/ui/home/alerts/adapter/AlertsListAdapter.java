/*
 * Renders reported alerts as RecyclerView rows with an issue image, translated issue name,
 * localized reporting date, impacted-area text and a crop-loss figure. The constructor reads the
 * unit conversion factor and unit name from HomeActivity once and builds them into the label
 * prefixes, so a later unit change only shows after the adapter is rebuilt. Images use the same
 * three-way choice as the alert-type list: placeholder, local file through LoadImageTask, or a
 * Picasso download from the "SmartFarmFilePath" base URL. getItem is a lookup that returns null
 * for a negative position or an empty list.
 */
package com.lanterel.acresquare.ui.home.alerts.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.utils.LoadImageTask;
import com.lanterel.acresquare.ui.utils.NumberFormatUtil;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class AlertsListAdapter extends RecyclerView.Adapter<AlertsListAdapter.AlertsHolder> {
    private static final String TAG = "AlertsListAdapter";
    private BaseAppCompatActivity activity;
    private List<Alerts> alertList;
    private String baseUrl;
    private FarmerCrops farmerCropObj;
    /**
     * Multiplier applied to every crop-loss value; stays 1 when no unit bundle comes back, so
     * values then show unconverted.
     */
    private double extendedUnit = 1;
    /**
     * Built once in the constructor. The crop-loss prefix embeds the unit name: label "Crop loss"
     * with unit "kg" gives "Crop loss (kg): ", and with no unit bundle it gives "Crop loss (): ".
     */
    private String labelAreaImpacted, labelCropLoss;

    public class AlertsHolder extends RecyclerView.ViewHolder {

        private TextView tv_areaImpacted, tv_issueName, tv_cropLoss, tv_dateOfReportingIssue;
        private ImageView iv_issue;

        public AlertsHolder(View itemView) {
            super(itemView);
            iv_issue = (ImageView) itemView.findViewById(R.id.iv_issue);
            tv_areaImpacted = (TextView) itemView.findViewById(R.id.tv_areaImpacted);
            tv_issueName = (TextView) itemView.findViewById(R.id.tv_issueName);
            tv_cropLoss = (TextView) itemView.findViewById(R.id.tv_cropLoss);
            tv_dateOfReportingIssue = (TextView) itemView.findViewById(R.id.tv_dateOfReportingIssue);
        }
    }

    public AlertsListAdapter(BaseAppCompatActivity activity, List<Alerts> alertList) {
        LanterelLogger.logDebug(TAG, "AlertsListAdapter");
        this.activity = activity;
        this.alertList = alertList;
        baseUrl = activity.getImageFilePath("SmartFarmFilePath");
        String unitName = "";
        // The cast means this adapter can only be created from a HomeActivity; any other
        // BaseAppCompatActivity throws ClassCastException here.
        Bundle value = ((HomeActivity) activity).setUnitAndExtendedUnitToPreference();
        // A null or empty bundle keeps the defaults of factor 1 and an empty unit name.
        if (value != null && !value.isEmpty()) {
            extendedUnit = value.getDouble("extendedUnit");
            unitName = value.getString("unitName");
        }
        labelAreaImpacted = activity.getString(R.string.alertsDetail_areaImpacted) + " ";
        labelCropLoss = activity.getString(R.string.alert_cropLoss) + " (" + unitName + "): ";
    }

    @Override
    public AlertsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the activity instead of the parent's context gives rows the activity's
        // theme.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_alert, parent, false);
        LanterelLogger.logDebug(TAG, "onCreateViewHolder");
        return new AlertsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlertsHolder holder, int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        Alerts alerts = alertList.get(position);
        if (alerts.getFileName() == null || alerts.getFileName().isEmpty()) {
            holder.iv_issue.setImageResource(R.drawable.no_image_48);
        } else {
            final File file = new File(activity.getFullImagePath() + alerts.getFileName());
            if (file.exists()) {
                new LoadImageTask(activity, alerts.getFileName(), holder.iv_issue).execute();
            } else {
                TargetPhotoLoader targetImageLoader = new TargetPhotoLoader(activity, alerts.getFileName(), holder.iv_issue);
                // Tagging the view keeps the weakly held Picasso target alive until the image
                // arrives.
                holder.iv_issue.setTag(targetImageLoader);
                Picasso.with(activity).load(baseUrl + alerts.getFileName()).into(targetImageLoader);
            }
        }
        // Only a null percentage shows the no-data text; zero is formatted as a number.
        String areaImpacted = (alerts.getInfectedPercentageArea() != null) ?
                labelAreaImpacted + NumberFormatUtil.formatNumber(alerts.getInfectedPercentageArea().doubleValue(), activity.getApp().getUser_2().getUserLocale())
                : labelAreaImpacted + activity.getString(R.string.msg_noData);
        double cropLossValue = alerts.getCropLoss();
        // Example: a stored loss of 2.5 with factor 4 gives 10.0, which is then formatted in the
        // user's locale.
        cropLossValue = cropLossValue * extendedUnit;
        // Exactly 0.0 after conversion counts as missing and shows no-data, so a zero loss looks
        // the same as an absent one.
        String cropLoss = (cropLossValue != 0.0) ?
                labelCropLoss + NumberFormatUtil.formatNumber(cropLossValue, activity.getApp().getUser_2().getUserLocale()) : labelCropLoss + activity.getString(R.string.msg_noData);
        holder.tv_issueName.setText(alerts.getIssueNameTranslated());
        holder.tv_dateOfReportingIssue.setText(DateUtil.toLocalDate(activity.getApp().getUser_2(), alerts.getReportedDate()));
        holder.tv_areaImpacted.setText(areaImpacted);
        holder.tv_cropLoss.setText(cropLoss);

    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        return alertList.size();
    }

    public Alerts getItem(int position) {
        LanterelLogger.logDebug(TAG, "getItem");
        // Returns null only for a negative position or an empty list; a position at or past the
        // size still reaches get and throws IndexOutOfBoundsException.
        if (position < 0 || getItemCount() == 0)
            return null;
        else
            return alertList.get(position);
    }


}
