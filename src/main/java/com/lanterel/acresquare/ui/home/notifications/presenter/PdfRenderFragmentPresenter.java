/*
 * Ties the PDF render fragment view to the base presenter with a Void model, adding nothing.
 */
package com.lanterel.acresquare.ui.home.notifications.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.notifications.view.PdfRenderFragmentView;

public class PdfRenderFragmentPresenter extends BasePresenter<PdfRenderFragmentView, Void>
{
}
