/*
 * Ties BasePresenter to CardTasksHeaderFragmentView with Void, inheriting everything and declaring
 * no members.
 */
package com.lanterel.acresquare.ui.home.home.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.home.view.CardTasksHeaderFragmentView;

public class CardTasksHeaderFragmentPresenter extends BasePresenter<CardTasksHeaderFragmentView, Void> {
}
