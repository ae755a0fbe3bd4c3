/*
 * Presenter for the tasks list screen; it adds no members to BasePresenter.
 */
package com.lanterel.acresquare.ui.home.task.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.task.view.TasksFragmentView;

public class TasksFragmentPresenter extends BasePresenter<TasksFragmentView, Void> {


}
