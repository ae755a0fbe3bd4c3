/*
 * Supplies one zoomable page per FileMaster to a ViewPager and downloads each page's image in a
 * background task when the pager creates that page. Each page's inflated layout is itself the
 * pager's key: it is added on creation and removed on destroy. Taps on an image are forwarded to
 * the host activity through the nested callback interface.
 */
package com.lanterel.acresquare.ui.imageviewer.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FileMaster;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

public class ImageSlideAdapter extends PagerAdapter {

    /**
     * Sets the page count and supplies file names; held as passed in by the caller.
     */
    private ArrayList<FileMaster> images;
    private LayoutInflater inflater;
    private ViewPager pager;
    private String baseUrl;
    private PhotoView myImage;
    private int selectedPosition;
    private OnImageClickListener imageClickListener;
    private Activity baseActivity;

    // constructor
    public ImageSlideAdapter(Activity activity, ArrayList<FileMaster> imageModelArrayList, String baseUrlString, ViewPager pager, int position) {
        this.baseActivity = activity;
        this.baseUrl = baseUrlString;
        // The cast requires the activity to implement the nested OnImageClickListener, or
        // construction throws ClassCastException.
        imageClickListener = (OnImageClickListener) activity;
        this.images = imageModelArrayList;
        inflater = LayoutInflater.from(activity);
        this.pager = pager;
        selectedPosition = position;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * called when the image is clicked
     */
    public interface OnImageClickListener {
        void onPagerImageClick();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // The layout is inflated without attaching; it is added to the container explicitly below.
        View imageLayout = inflater.inflate(R.layout.image_slide, view, false);
        PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // give the call back to the hosting activity
                imageClickListener.onPagerImageClick();
            }
        });
        // Every instantiation starts a new download, so a page recreated after being destroyed is
        // fetched again.
        new GetImages(position, imageView).execute();
        view.addView(imageLayout, 0);
        // The layout itself is returned as the page key, which isViewFromObject depends on.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches only the layout returned by instantiateItem, since that view is its own key.
        return view.equals(object);
    }

    private class GetImages extends AsyncTask<Void, Void, Bitmap> {
        int position;
        PhotoView imageView;

        GetImages(int position, PhotoView imageView) {
            this.position = position;
            this.imageView = imageView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LanterelLogger.logDebug("FirebaseCrashlytics", "GetImages" + "onPreExecute");
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap b = null;
            // The base URL and the file name at this page's position are concatenated as they are.
            String url = baseUrl + images.get(position).getFileName();
            try {
                b = Picasso.with(baseActivity).load(url).get();

            } catch (IOException e) {
                // On failure b stays null, and onPostExecute then sets a null bitmap, leaving the
                // page blank.
                e.printStackTrace();
            }
            return b;
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            super.onPostExecute(result);
            LanterelLogger.logDebug("FirebaseCrashlytics", "GetImages" + "onPostExecute");
            // Runs on the main thread, so the captured view can be updated directly.
            imageView.setImageBitmap(result);
        }
    }
}
