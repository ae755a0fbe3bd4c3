/*
 * Declares the view contract for recommended products, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.home.products.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface IRecommendedProductView extends IMVPView {

}
