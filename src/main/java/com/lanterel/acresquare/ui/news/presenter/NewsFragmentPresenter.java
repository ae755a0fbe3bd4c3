/*
 * Empty presenter for NewsFragmentView with no model; all behaviour comes from BasePresenter.
 */
package com.lanterel.acresquare.ui.news.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.news.view.NewsFragmentView;

public class NewsFragmentPresenter extends BasePresenter<NewsFragmentView, Void> {
}
