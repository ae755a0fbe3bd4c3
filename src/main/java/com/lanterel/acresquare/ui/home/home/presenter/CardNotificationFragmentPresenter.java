/*
 * Ties BasePresenter to CardNotificationFragmentView with Void, inheriting everything and
 * declaring no members.
 */
package com.lanterel.acresquare.ui.home.home.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.home.view.CardNotificationFragmentView;

public class CardNotificationFragmentPresenter extends BasePresenter<CardNotificationFragmentView, Void> {
}
