/*
 * Shows a list of files as a swipeable pager of full-size images, with a horizontal strip of
 * downloaded bitmaps beneath it. onCreate reads the file list, start index and base URL from the
 * intent and binds the views. It then starts a background download of every file for the strip,
 * and finally builds the pager, whose pages each fetch their own image. Tapping a strip item jumps
 * the pager to that index, and tapping a page toggles the strip and app bar. bitmapArrayList is
 * shared with GalleryImageAdapter and is only filled on the main thread.
 */
package com.lanterel.acresquare.ui.imageviewer.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.ui.home.CustomViewPager;
import com.lanterel.acresquare.ui.imageviewer.adapter.GalleryImageAdapter;
import com.lanterel.acresquare.ui.imageviewer.adapter.ImageSlideAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

public class ImageViewerActivity extends Activity implements OnImageClickListener, ImageSlideAdapter.OnImageClickListener {
    private ArrayList<FileMaster> fileMasterArrayList;
    /**
     * Backing list of the gallery strip; GalleryImageAdapter holds this same object, so it must be
     * changed in place and never reassigned.
     */
    private ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
    /**
     * Joined directly to each FileMaster file name to form a download URL, so it must already end
     * with any needed separator.
     */
    private String baseUrl;
    private String mediaUrl;
    /**
     * Starts as the page index from the intent; later holds the last strip index tapped.
     */
    private int position;
    private RecyclerView rvImageGallery;
    private static CustomViewPager mPager;
    private AppBarLayout appbar;
    private int currentPostion;
    private String farmerName;
    private String plotName;
    /**
     * False at start, so the first page tap hides the strip and app bar.
     */
    private boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        // getExtras must run first because the download task and both adapters read the list and
        // base URL it sets; initView must come before setPager, which uses the views it binds.
        getExtras();
        initView();
        // The download starts before setPager attaches the gallery adapter, but onPostExecute is
        // delivered on the main thread after onCreate returns, so the adapter is in place by then.
        getBitmapImageArray();
        setPager(position);
    }

    /**
     * Function to setup the view pager
     */
    private void setPager(int position) {
        // Pager pages download their images on their own, separately from the strip's downloads.
        mPager.setAdapter(new ImageSlideAdapter(this, fileMasterArrayList, baseUrl, mPager, position));
        mPager.setCurrentItem(position);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Built over the same list object that GetImages fills; GetImages tells it when the
        // downloaded bitmaps are there.
        GalleryImageAdapter galleryImageAdapter = new GalleryImageAdapter(this, bitmapArrayList);
        rvImageGallery.setAdapter(galleryImageAdapter);
    }

    /**
     * To get the Bitmap images
     */
    private void getBitmapImageArray() {
        new GetImages().execute();
    }

    Bitmap createThumbnail(Resources res, Bitmap bitmap) {
        DisplayMetrics dm = res.getDisplayMetrics();
        // 75 dp converted to pixels; at density 2.0 this is 150, giving a 150 x 150 center-cropped
        // thumbnail.
        int sized = (int) (75 * dm.density);
        return ThumbnailUtils.extractThumbnail(bitmap, sized, sized);
    }

    /**
     * AsyncTask to get the Bitmap images from url
     */
    private class GetImages extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Results are gathered here off the main thread so the adapter's list is only touched in
         * onPostExecute.
         */
        private final ArrayList<Bitmap> loadedBitmaps = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LanterelLogger.logDebug("FirebaseCrashlytics", "GetImages" + "onPreExecute");
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            // A null or empty list leaves the strip empty.
            if (fileMasterArrayList != null && !fileMasterArrayList.isEmpty()) {

                for (FileMaster fileMaster : fileMasterArrayList) {
                    Bitmap b;
                    try {
                        String url = baseUrl + fileMaster.getFileName();
                        // Picasso's get() blocks, so the files download one after another in list
                        // order.
                        b = Picasso.with(ImageViewerActivity.this).load(url).get();

                    } catch (IOException e) {

                        e.printStackTrace();
                        // A failed download keeps a null slot so strip index i still matches file
                        // index i, which the strip's click hands to the pager.
                        b = null;

                    }
                    createThumbnail(getResources(), b);
                    loadedBitmaps.add(b);
                }
            }
            // The task result is not used; outcomes travel through loadedBitmaps.
            return null;
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            super.onPostExecute(result);
            LanterelLogger.logDebug("FirebaseCrashlytics", "GetImages" + "onPostExecute");
            // Appending everything and then notifying once makes the strip show all bitmaps
            // together.
            bitmapArrayList.addAll(loadedBitmaps);
            rvImageGallery.getAdapter().notifyDataSetChanged();
        }
    }

    //get extras of image
    private void getExtras() {
        final Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since the bundle is used without a null check;
        // "data" must hold a Serializable ArrayList of FileMaster.
        fileMasterArrayList = (ArrayList<FileMaster>) extras.getSerializable("data");
        position = extras.getInt("position");
        mediaUrl = extras.getString("mediaUrl");
        baseUrl = extras.getString("baseUrl");

    }

    //Function to initialize the views
    private void initView() {
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        mPager = (CustomViewPager) findViewById(R.id.pager);
        rvImageGallery = (RecyclerView) findViewById(R.id.rvImageGallery);
        rvImageGallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImageGallery.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onImageClick(int currentPosition, ArrayList<FileMaster> fileMasterArrayList) {
        // The list argument is ignored here; the strip passes null for it.
        mPager.setCurrentItem(currentPosition);
        this.position = currentPosition;
    }

    @Override
    public void onPagerImageClick() {
        // Each page tap flips between showing and hiding both the strip and the app bar.
        if (isFullScreen) {
            isFullScreen = false;
            rvImageGallery.setVisibility(View.VISIBLE);
            appbar.setVisibility(View.VISIBLE);
        } else {
            isFullScreen = true;
            rvImageGallery.setVisibility(View.GONE);
            appbar.setVisibility(View.GONE);
        }
    }
}
