/*
 * Turns a task's UTC end date into a whole number of days left, rounding up the fractional day
 * difference that DateUtil measures from today for the app's user.
 */
package com.lanterel.acresquare.ui.home.home.presenter;

import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.home.view.CardFertilizerFragmentView;
import com.lanterel.acresquare.ui.home.task.TasksModel;

public class CardFertilizerFragmentPresenter extends BasePresenter <CardFertilizerFragmentView, Void>{


    public int daysRemainingForTask(TasksModel taskModel, BaseAppCompatActivity activity) {
        String utcEndDateStr = taskModel.getUtcEndDate();

        double differenceInDateRemaining = DateUtil.getDifferenceInDaysFromToday(activity.getApp().getUser_2(), utcEndDateStr);
        // Math.ceil rounds up, so 2.1 days left becomes 3, and -0.5 becomes 0 after the int cast.
        return (int) Math.ceil(differenceInDateRemaining);
    }

}
