/*
 * Lists tasks of three kinds (activities, fertilizer applications and pesticide applications)
 * built by TasksModel. Each row shows the translated task name and the end date converted through
 * DateUtil. It also shows an icon and description text chosen by the task's type key. Activities
 * show their suggestions, or a fixed "no suggestions" message; application rows show a plural
 * message that includes their count. The adapter reads the list the caller passes in and uses the
 * activity for strings, resources and the app user.
 */
package com.lanterel.acresquare.ui.home.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.task.TasksModel;

import java.util.List;

public class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TasksAdapter";

    private List<TasksModel> tasksList;
    /**
     * Resolved once in the constructor so that each bind reuses the same string.
     */
    private String noSuggestionsString;
    private BaseAppCompatActivity activity;

    public TasksAdapter(List<TasksModel> tasksList, BaseAppCompatActivity activity) {
        LanterelLogger.logDebug(TAG, "TasksAdapter");
        this.tasksList = tasksList;
        this.activity = activity;
        noSuggestionsString = activity.getString(R.string.msg_noSuggestions);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tasks, parent, false);
        LanterelLogger.logDebug(TAG, "onCreateViewHolder");
        return new TasksAdapter.TasksHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        TasksModel tasksModel = tasksList.get(position);
        // onCreateViewHolder only ever returns TasksHolder, so this check passes for every row it
        // creates.
        if (holder instanceof TasksHolder) {
            String taskName = tasksModel.getTaskTypeNameTranslated();
            String activitySuggestions = tasksModel.getActivitySuggestionsTranslated();
            int count = tasksModel.getCount();
            ((TasksHolder) holder).tv_tasksTypeName.setText(taskName);
            ((TasksHolder) holder).tv_remainingTime.setText(DateUtil.toLocalDate(activity.getApp().getUser_2(), tasksModel.getLocalEndDate()));
            // getTaskType() must not be null, or equals throws. A type that matches none of the
            // three keys leaves the icon and description unchanged.
            if (tasksModel.getTaskType().equals(TasksModel.KEY_TASKS_ACTIVITY)) {
                ((TasksHolder) holder).iv_tasksTypeImage.setImageResource(R.drawable.ic_activity);

                // The suggestions here have already fallen back to the untranslated text, so the
                // fixed message appears only when both are blank.
                if (activitySuggestions != null && !activitySuggestions.isEmpty())
                    ((TasksHolder) holder).tv_tasksTypeDesc.setText(activitySuggestions);
                else
                    ((TasksHolder) holder).tv_tasksTypeDesc.setText(noSuggestionsString);
            } else if(tasksModel.getTaskType().equals(TasksModel.KEY_TASKS_APPLICATION_FERTILIZERS)) {
                ((TasksHolder) holder).iv_tasksTypeImage.setImageResource(R.drawable.ic_fertilizers);
                // getQuantityString selects the plural form for count, and String.format then
                // inserts the number; for example, 1 picks the "one" form and 3 the "other" form
                // with 3.
                String pluralsString = activity.getResources().getQuantityString(R.plurals.fertilizerToApply, count);
                ((TasksHolder) holder).tv_tasksTypeDesc.setText(String.format(pluralsString, count));
            } else if(tasksModel.getTaskType().equals(TasksModel.KEY_TASKS_APPLICATION_PESTICIDES)){
                ((TasksHolder) holder).iv_tasksTypeImage.setImageResource(R.drawable.ic_pesticidesapplication);
                // Follows the same plural lookup and formatting as the fertilizer branch, using
                // the pesticide plural resource.
                String pluralsString = activity.getResources().getQuantityString(R.plurals.pesticideToApply, count);
                ((TasksHolder) holder).tv_tasksTypeDesc.setText(String.format(pluralsString, count));
            }
        }
    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        // A null list is treated as empty.
        return tasksList == null ? 0 : tasksList.size();
    }

    /**
     * Caches the row's three text views and its type icon, looked up once per created row view.
     */
    public class TasksHolder extends RecyclerView.ViewHolder {

        private TextView tv_tasksTypeDesc, tv_tasksTypeName, tv_remainingTime;
        private ImageView iv_tasksTypeImage;
        public TasksHolder(@NonNull View itemView) {
            super(itemView);
            tv_tasksTypeDesc = itemView.findViewById(R.id.tv_tasksTypeDesc);
            tv_tasksTypeName = itemView.findViewById(R.id.tv_tasksTypeName);
            tv_remainingTime = itemView.findViewById(R.id.tv_remainingTime);
            iv_tasksTypeImage = itemView.findViewById(R.id.iv_tasksTypeImage);
        }
    }
}
