/*
 * Downloads a PDF attached to a company message and shows it as a pager of rendered pages.
 * onCreate reads the FileMaster and CompanyMessage extras, sets the toolbar title and, when the
 * repository reports being online, starts a DownloadPdfFileAsyncTask with this activity passed as
 * its IFileDownloadStatus. Those status methods drive the screen: started shows the spinner,
 * failed shows a toast and closes the activity, and completed opens a PdfRenderer through
 * PdfHelper and hands the helper and page count to PdfViewPagerAdapter. openNextPage and
 * openPreviousPage move the pager by one item, and onDestroy closes the renderer the helper holds.
 */
package com.lanterel.acresquare.ui.home.notifications;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.CustomViewPager;
import com.lanterel.acresquare.ui.home.home.PdfHelper;
import com.lanterel.acresquare.ui.home.notifications.adapter.PdfViewPagerAdapter;
import com.lanterel.acresquare.ui.home.notifications.presenter.PdfReaderActivityPresenter;
import com.lanterel.acresquare.ui.home.notifications.view.DownloadPdfFileAsyncTask;
import com.lanterel.acresquare.ui.home.notifications.view.IFileDownloadStatus;
import com.lanterel.acresquare.ui.home.notifications.view.PdfReaderActivityView;

import java.io.IOException;

public class PdfReaderActivity extends BaseAppCompatActivity<Void, PdfReaderActivityView,
        PdfReaderActivityPresenter> implements PdfReaderActivityView, PageChangeListener, IFileDownloadStatus{

    private static final String TAG = "PdfReaderActivity";

    private CustomViewPager viewPager;
    private PdfHelper pdfHelper;
    private String pdfFileName = null;
    private FileMaster fileMaster;
    private CompanyMessage companyMessage;
    private String baseUrl = "";
    private ProgressBar pbLoading;

    /**
     * Stays 0 until a download completes and setUpViewPager reads the page count, so openNextPage
     * can only advance after that.
     */
    private int PAGE_COUNT=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_media_layout);
        LanterelLogger.logDebug(TAG,"onCreate");
        // Must run before initView, which reads the companyMessage title for the toolbar.
        getExtras();
        initView();
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG,"getExtras");
        Bundle bundle = getIntent().getExtras();
        // A missing or empty bundle leaves fileMaster null, and downLoadFile then starts no
        // download.
        if (bundle != null && !bundle.isEmpty()) {
            fileMaster = (FileMaster) bundle.getSerializable("fileMasterDto");
            companyMessage = (CompanyMessage) bundle.getSerializable("companyMessage");
        }
    }

    private void initView() {
        LanterelLogger.logDebug(TAG,"initView");
        setToolbar(companyMessage.getMessageTitleTranslatedForDisplay(), true);
        pbLoading = findViewById(R.id.pbLoading);
        viewPager = findViewById(R.id.vpPdf);
        // Hidden until setUpViewPager runs after the download completes; pbLoading is shown in its
        // place once onFileDownloadStarted fires.
        viewPager.setVisibility(View.GONE);
        // Prefix for the download URL; downLoadFile appends the file name to it directly.
        baseUrl = getImageFilePath("SmartFarmFilePath");

        if (farmerRepository.isOnline()){
            downLoadFile();
        } else {
            // Offline, only a toast is shown; no download starts and the pager stays hidden.
            showToast(R.string.msg_internetNotWorking);
        }
    }

    private void downLoadFile(){
        if (fileMaster != null) {
            LanterelLogger.logDebug(TAG,"downLoadFile");
            pdfFileName = fileMaster.getFileName();
            // Target folder is the app-specific external files root plus the media_path_pdf
            // string; the file is saved under fileMaster's file name, the same name setUpViewPager
            // later opens.
            String downloadPath = getApplicationContext().getExternalFilesDir("") + getString(R.string.media_path_pdf);
            String videoUrl = baseUrl + pdfFileName;
            DownloadPdfFileAsyncTask downloadPdfFileAsyncTask = new DownloadPdfFileAsyncTask(PdfReaderActivity.this,videoUrl);
            downloadPdfFileAsyncTask.setObjects(downloadPath, fileMaster.getFileName(),this);
            downloadPdfFileAsyncTask.execute();
        }
    }

    private void setUpViewPager(){
        LanterelLogger.logDebug(TAG,"setUpViewPager");
        pbLoading.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        pdfHelper = new PdfHelper();
        // Opens the downloaded file by the name stored in downLoadFile; the helper keeps this
        // renderer open until onDestroy closes it.
        PdfRenderer renderer = pdfHelper.openRenderer(PdfReaderActivity.this,pdfFileName);
        PAGE_COUNT = pdfHelper.getPageCount(renderer);

        // Every page fragment the adapter creates shares this one helper, so all pages render from
        // the same open renderer.
        PdfViewPagerAdapter adapter = new PdfViewPagerAdapter(this,PAGE_COUNT,pdfHelper);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected PdfReaderActivityPresenter createPresenter() {
        return new PdfReaderActivityPresenter();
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
    public void openNextPage() {
        LanterelLogger.logDebug(TAG,"openNextPage");
        if (viewPager.getCurrentItem() < PAGE_COUNT) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void openPreviousPage() {
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanterelLogger.logDebug(TAG,"onDestroy");
        try {
            // pdfHelper is null when the download never completed, so there is nothing to close.
            if (pdfHelper != null){
                pdfHelper.closeRenderer();
            }
        } catch (IOException e) {
            LanterelLogger.logException(TAG,e);
        }
    }
    @Override
    public void onFileDownloadStarted() {
        LanterelLogger.logDebug(TAG,"onFileDownloadStarted");
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFileDownloadFailed() {
        LanterelLogger.logInfo("Download", " Download Failed");
        // On failure the spinner is hidden, an error toast shown and the activity finished,
        // returning the user to the previous screen.
        pbLoading.setVisibility(View.GONE);
        showToast(R.string.error_file_not_found);
        finish();
    }

    @Override
    public void onFileDownloadCompleted() {
        LanterelLogger.logInfo("Download", " Download completed");
        // Only reached after the file is on disk, which is the order setUpViewPager needs to open
        // it.
        setUpViewPager();
    }
}
