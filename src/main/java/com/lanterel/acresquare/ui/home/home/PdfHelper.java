/*
 * Renders pages of a PDF shipped as an app asset into bitmaps, using Android's PdfRenderer.
 * openRenderer copies the asset into app-specific external storage once and opens it read-only.
 * The descriptor, renderer and current page are kept in fields that showPage and closeRenderer
 * share. Callers open first, render any number of pages, then close.
 */
package com.lanterel.acresquare.ui.home.home;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfHelper {


    private static final String TAG = "PdfHelper";

    private PdfRenderer mPdfRenderer = null;
    private PdfRenderer.Page mCurrentPage = null;
    private ParcelFileDescriptor mFileDescriptor = null;

    /**
     * Returns the renderer, or null when copying or opening throws an IOException, which is
     * logged. The target directory is the external files directory with the media_path_pdf string
     * appended directly, with no separator added.
     */
    public PdfRenderer openRenderer(BaseAppCompatActivity context , String FILENAME) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            String filePath = context.getExternalFilesDir("") + context.getString(R.string.media_path_pdf);
            File file = new File(filePath, FILENAME);

            // Copy the bundled asset to external storage on first use.
            if (!file.exists()) {
                in = context.getAssets().open(FILENAME);
                out = new FileOutputStream(file);

                // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only
                // the bytes actually read each time.
                byte[] buff = new byte[1024];
                int read;
                while ((read = in.read(buff)) != -1) {
                    out.write(buff, 0, read);
                }

                in.close();
                out.close();
            }
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            if (mFileDescriptor != null) {
                mPdfRenderer = new PdfRenderer(mFileDescriptor);
            }
        } catch (IOException e) {

            LanterelLogger.logException(TAG, e);
        } finally {
            Utils.close(in);
            Utils.close(out);
        }

        return mPdfRenderer;
    }

    public int getPageCount(PdfRenderer pdfRenderer) {
        // A null renderer gives -1, so a failed open can be told apart from a real page count.
        int count = -1;
        if (pdfRenderer == null) {
            return count;
        }
        return pdfRenderer.getPageCount();
    }

    public Bitmap showPage(int index) {
        // Valid indexes run from 0 to getPageCount() - 1. An index equal to or past the count
        // returns null, and the current page stays open.
        if (mPdfRenderer.getPageCount() <= index) {
            return null;
        }
        // Close the current page before opening another one.
        if (null != mCurrentPage) {
            mCurrentPage.close();
        }

        mCurrentPage = mPdfRenderer.openPage(index);
        // The bitmap takes the page size that PdfRenderer reports. ARGB_8888 is the config that
        // render accepts. With null clip and transform, the page fills the whole bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mCurrentPage.getWidth(), mCurrentPage.getHeight(), Bitmap.Config.ARGB_8888);
        mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        return bitmap;
    }

    /**
     * Releases resources in the reverse order of opening: the page, then the renderer, then the
     * file descriptor.
     */
    public void closeRenderer() throws IOException {
        if (null != mCurrentPage) {
            mCurrentPage.close();
            mCurrentPage = null;
        }
        mPdfRenderer.close();
        mFileDescriptor.close();
    }
}
