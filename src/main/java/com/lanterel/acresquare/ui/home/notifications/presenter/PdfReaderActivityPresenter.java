/*
 * Ties the PDF reader activity view to the base presenter with a Void model, adding nothing.
 */
package com.lanterel.acresquare.ui.home.notifications.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.home.notifications.view.PdfReaderActivityView;

public class PdfReaderActivityPresenter extends BasePresenter<PdfReaderActivityView, Void>
{
}
