/*
 * Runs a file download off the main thread through RestService and reports start, success or
 * failure to an IFileDownloadStatus listener. Callers construct it, call setObjects, then execute
 * it. The start callback fires on the UI thread before the background download, and the outcome
 * callback fires there after it.
 */
package com.lanterel.acresquare.ui.home.notifications.view;

import android.os.AsyncTask;

import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;

public final class DownloadPdfFileAsyncTask extends AsyncTask<Void, Void, Long>
{
    private BaseAppCompatActivity activity;

    private String serverPath;
    private String pdfFileName;
    private String filePartialPath;
    private IFileDownloadStatus iFileDownloadStatus;

    public DownloadPdfFileAsyncTask(BaseAppCompatActivity activity, String serverPath)
    {
        this.serverPath = serverPath;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The listener is only set by setObjects, so that call must come before execute.
        iFileDownloadStatus.onFileDownloadStarted();
    }

    @Override
    protected Long doInBackground(Void... voids) {
        RestService restService = new RestService(activity);
        return restService.downloadFile(serverPath, pdfFileName, filePartialPath, iFileDownloadStatus);
    }

    @Override
    protected void onPostExecute(Long l) {
        super.onPostExecute(l);
        // Only a positive returned value counts as success; zero or below reports failure.
        if (l > 0) {
        	iFileDownloadStatus.onFileDownloadCompleted();
        } else {
            iFileDownloadStatus.onFileDownloadFailed();
        }
    }

    public void setObjects(String filePath, String fileName, IFileDownloadStatus fileLoadStatus)
    {
    	this.iFileDownloadStatus = fileLoadStatus;
        this.pdfFileName = fileName;
        this.filePartialPath = filePath;
    }
}
