/*
 * Presenter for the activity-task detail screen; it adds nothing to BasePresenter and its model
 * type is Void.
 */
package com.lanterel.acresquare.ui.home.task.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.task.view.ActivityTasksDetailsFragmentView;

public class ActivityTasksDetailsFragmentPresenter extends BasePresenter<ActivityTasksDetailsFragmentView, Void> {

}
