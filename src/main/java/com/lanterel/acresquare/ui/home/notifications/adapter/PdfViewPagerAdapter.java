/*
 * Feeds a ViewPager one PdfRenderFragment per page, using a page count fixed when the adapter is
 * built. Each fragment is created when the pager asks for it and receives its position, the shared
 * PdfHelper and the reader activity.
 */
package com.lanterel.acresquare.ui.home.notifications.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.home.home.PdfHelper;
import com.lanterel.acresquare.ui.home.notifications.PdfReaderActivity;
import com.lanterel.acresquare.ui.home.notifications.PdfRenderFragment;

public class PdfViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "PdfViewPagerAdapter";
    private int NUM_PAGES = 0;
    private PdfReaderActivity activity;
    private PdfHelper pdfHelper;

    /**
     * The size argument becomes getCount for the adapter's whole lifetime; the fragment manager
     * comes from the activity.
     */
    public PdfViewPagerAdapter(PdfReaderActivity activity, int size, PdfHelper pdfHelper) {
        super(activity.getSupportFragmentManager());
        LanterelLogger.logDebug(TAG, "PdfViewPagerAdapter");
        this.activity = activity;
        this.NUM_PAGES = size;
        this.pdfHelper = pdfHelper;
    }

    /**
     * Builds a new fragment on every call instead of caching one, passing it this page's position
     * along with the shared helper and the activity.
     */
    @Override
    public Fragment getItem(int position) {
        LanterelLogger.logDebug(TAG, "getItem");
        PdfRenderFragment fragment = new PdfRenderFragment();
        fragment.setPdfHelper(position, pdfHelper, activity);
        return fragment;
    }

    @Override
    public int getCount() {
        LanterelLogger.logDebug(TAG, "getCount");
        return NUM_PAGES;
    }

}
