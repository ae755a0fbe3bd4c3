/*
 * Callbacks for a download: started first, then either completed or failed.
 */
package com.lanterel.acresquare.ui.home.notifications.view;

public interface IFileDownloadStatus
{
	void onFileDownloadStarted();
	void onFileDownloadCompleted();
	void onFileDownloadFailed();
}
