/*
 * Presenter for the shared fertilizer and pesticide detail screen, with no members of its own and
 * a Void model type.
 */
package com.lanterel.acresquare.ui.home.task.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.task.view.FertilizersOrPesticidesTasksDetailsFragmentView;

public class FertilizersOrPesticidesTasksDetailsFragmentPresenter extends BasePresenter<FertilizersOrPesticidesTasksDetailsFragmentView, Void> {


}
