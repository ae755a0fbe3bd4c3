/*
 * Renders one PDF page as an image for a single pager slot. The owner calls setPdfHelper with the
 * page index, the shared PdfHelper and a PageChangeListener before the view exists;
 * onActivityCreated then looks up the views, passes the listener to the TouchImageView and starts
 * GetBitMapAsyncTask. That task renders the page on a background thread while a spinner shows,
 * then swaps the spinner for the image on the main thread. The rendered bitmap is kept in the
 * pdfBitmap field, written in the background step and read when the task finishes.
 */
package com.lanterel.acresquare.ui.home.notifications;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.TouchImageView;
import com.lanterel.acresquare.ui.home.home.PdfHelper;
import com.lanterel.acresquare.ui.home.notifications.presenter.PdfRenderFragmentPresenter;
import com.lanterel.acresquare.ui.home.notifications.view.PdfRenderFragmentView;

public class PdfRenderFragment extends BaseFragment<Void, PdfRenderFragmentView, PdfRenderFragmentPresenter>
        implements PdfRenderFragmentView {

    private static final String TAG = "PdfRenderFragment";
    private View rootView;
    private PageChangeListener pageChangeListener;
    /**
     * Defaults to 0, so page 0 is rendered if setPdfHelper was never called.
     */
    private int index = 0;
    private ProgressBar pbLoadingPdf;
    private PdfHelper pdfHelper;
    private Bitmap pdfBitmap;
    private TouchImageView ivPdf;

    /**
     * Must be called before onActivityCreated, because initView reads index, pdfHelper and
     * pageChangeListener at that point.
     */
    public void setPdfHelper(int index,PdfHelper pdfHelper, PageChangeListener pageChangeListener) {
        LanterelLogger.logDebug(TAG,"setPdfHelper");
        this.index = index;
        this.pdfHelper = pdfHelper;
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.llpdfview, container, false);
        LanterelLogger.logDebug(TAG,"onCreateView");
        return rootView;
    }

    @Override
    protected PdfRenderFragmentPresenter createPresenter() {
        LanterelLogger.logDebug(TAG,"createPresenter");
        return new PdfRenderFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void showProgress(String message, boolean isCancellable) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        initView();
    }

    private void initView() {
        LanterelLogger.logDebug(TAG,"initView");
        ivPdf = rootView.findViewById(R.id.ivPdf);
        pbLoadingPdf = rootView.findViewById(R.id.pbLoadingPdf);

        ivPdf.setVisibility(View.GONE);
        ivPdf.setPageChangeListener(pageChangeListener);

        // The page index is the task's only parameter and arrives as params[0].
        new GetBitMapAsyncTask().execute(index);
    }

    class GetBitMapAsyncTask extends AsyncTask<Integer, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LanterelLogger.logDebug(TAG,"GetBitMapAsyncTaskonPreExecute");
            pbLoadingPdf.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            int mPageNumber = params[0];
            if (pdfHelper == null) {
                return null;
            }
            // Stored in the field as well as returned; onPostExecute reads the field, which holds
            // the same bitmap on this path.
            pdfBitmap = pdfHelper.showPage(mPageNumber);
            return pdfBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            LanterelLogger.logDebug(TAG,"GetBitMapAsyncTaskonPostExecute");
            // Runs on the main thread, so the views can be changed here: spinner out, page image
            // in.
            pbLoadingPdf.setVisibility(View.GONE);
            ivPdf.setVisibility(View.VISIBLE);
            ivPdf.setImageBitmap(pdfBitmap);
        }
    }
}
