/*
 * Binds BasePresenter to IRecommendedProductView with Void as its second type argument and adds no
 * behaviour of its own.
 */
package com.lanterel.acresquare.ui.home.products.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.products.view.IRecommendedProductView;

public class RecommendedProductPresenter extends BasePresenter<IRecommendedProductView, Void> {
}
