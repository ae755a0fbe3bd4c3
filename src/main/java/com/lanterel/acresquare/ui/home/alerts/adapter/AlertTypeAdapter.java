/*
 * Binds a list of AlertType items into RecyclerView rows, each showing a translated name and an
 * image. onBindViewHolder picks the image source for each row from three cases: a placeholder
 * drawable when there is no image name, LoadImageTask when a file with that name already exists
 * under the activity's full image path, or otherwise a Picasso download from a base URL resolved
 * once in the constructor. setAlertType only swaps the backing list, so the caller has to trigger
 * a redraw afterwards.
 */
package com.lanterel.acresquare.ui.home.alerts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.alerts.AlertType;
import com.lanterel.acresquare.ui.utils.LoadImageTask;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlertTypeAdapter extends RecyclerView.Adapter<AlertTypeAdapter.StringHolder> {
    private static final String TAG = "AlertTypeAdapter";
    /**
     * Held by reference, so changes made to the caller's list show up at the next bind or count.
     */
    private List<AlertType> alertTypeList;
    /**
     * Remote folder resolved once under the "SmartFarmIssueKMDBFilePath" key; image names are
     * appended to it with no separator added.
     */
    private String baseUrl;
    private BaseAppCompatActivity activity;

    /**
     * Looks up the two row views once, so rebinding a recycled row doesn't repeat the findViewById
     * calls.
     */
    public class StringHolder extends RecyclerView.ViewHolder {
        TextView tv_issueType;
        ImageView iv_issueImage;

        public StringHolder(View itemView) {
            super(itemView);
            iv_issueImage = (ImageView) itemView.findViewById(R.id.iv_issueImage);
            tv_issueType = (TextView) itemView.findViewById(R.id.tv_issueType);
        }
    }

    public AlertTypeAdapter(BaseAppCompatActivity context, List<AlertType> alertType) {
        this.activity = context;
        this.alertTypeList = alertType;
        baseUrl = context.getImageFilePath("SmartFarmIssueKMDBFilePath");
    }

    /**
     * Only the reference changes; no notify call is made here, so visible rows stay stale until
     * the adapter is told its data changed.
     */
    public void setAlertType(ArrayList<AlertType> items) {
        LanterelLogger.logDebug(TAG, "setAlertType");
        alertTypeList = items;
    }

    @Override
    public StringHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert_type, parent, false);
        LanterelLogger.logDebug(TAG, "onCreateViewHolder");
        return new StringHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StringHolder holder, int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        AlertType alertType = alertTypeList.get(position);
        String name = alertType.getNameTranslated();
        holder.tv_issueType.setText(name);
        // Null and empty image names are treated alike and both get the placeholder.
        if (alertType.getImageName() == null || alertType.getImageName().isEmpty()) {
            holder.iv_issueImage.setImageResource(R.drawable.no_image_48);
        } else {
            // The local path is a plain concatenation, so getFullImagePath must already end with a
            // path separator for the file to be found.
            final File file = new File(activity.getFullImagePath() + alertType.getImageName());
            if (file.exists()) {
                new LoadImageTask(activity, alertType.getImageName(), holder.iv_issueImage).execute();
            } else {
                TargetPhotoLoader targetImageLoader = new TargetPhotoLoader(activity, alertType.getImageName(), holder.iv_issueImage);
                // The view's tag keeps a strong reference to the loader; Picasso holds Target
                // objects weakly, so an untagged loader could be garbage-collected before the
                // download finishes.
                holder.iv_issueImage.setTag(targetImageLoader);
                Picasso.with(activity).load(baseUrl + alertType.getImageName()).into(targetImageLoader);
            }
        }
    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        // A null list passed to the constructor or setAlertType makes this throw
        // NullPointerException.
        return alertTypeList.size();
    }

}
