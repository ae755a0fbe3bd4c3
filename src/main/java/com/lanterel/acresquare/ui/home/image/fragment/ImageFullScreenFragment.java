/*
 * Renders a large image plus a horizontal strip of thumbnails for a list of files, loading every
 * bitmap through Picasso in a background AsyncTask. The host hands over the list and an optional
 * media URL with setImagePhotos, then calls setPhotoDetails. onActivityCreated also calls
 * setPhotoDetails after binding views, and both paths do nothing until a list is present. Tapping
 * a thumbnail reloads the large image with that thumbnail's file, and the close button finishes
 * the host activity.
 */
package com.lanterel.acresquare.ui.home.image.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.image.presenter.ImageFullScreenFragmentPresenter;
import com.lanterel.acresquare.ui.home.image.view.ImageFullScreenFragmentView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

import static com.lanterel.acresquare.core.logger.LanterelLogger.logDebug;
import static com.lanterel.acresquare.core.logger.LanterelLogger.logException;

public class ImageFullScreenFragment extends BaseFragment<Void, ImageFullScreenFragmentView, ImageFullScreenFragmentPresenter> implements ImageFullScreenFragmentView {

    private static final String TAG = "ImageFullScreenFragment";
    private View rootView;
    /**
     * Null until setImagePhotos is called; setPhotoDetails uses that null as its signal to skip
     * rendering.
     */
    private List<FileMaster> fileMasterList;
    private String mediaUrl;
    private ImageView iv_defaultImage;
    private LinearLayout ll_images;

    public ImageFullScreenFragment() {
    }

    /**
     * Only stores the values; nothing is drawn until setPhotoDetails is called afterwards.
     */
    public void setImagePhotos(List<FileMaster> fileMasterList, String mediaUrl) {
        logDebug(TAG, "setImagePhotos");
        this.fileMasterList = fileMasterList;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.image_photo_fragment, container, false);
        logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logDebug(TAG, "onActivityCreated");
        // Views are looked up here, and displayImage depends on iv_defaultImage and ll_images
        // being bound before setPhotoDetails runs a few lines below.
        iv_defaultImage = (ImageView) rootView.findViewById(R.id.iv_photo_fragment_DefaultImage);
        ll_images = (LinearLayout) rootView.findViewById(R.id.ll_images);
        ImageView btnClose = (ImageView) (rootView.findViewById(R.id.btnClose));
        setPhotoDetails();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logDebug(TAG, "onActivityResult");
    }

    /**
     * Example: with mediaUrl null and files named null, "a.jpg" and "b.jpg", the first file is
     * skipped, "a.jpg" fills the large image and becomes the first thumbnail, and "b.jpg" becomes
     * the second thumbnail. With a mediaUrl set, that URL fills the large image and both files
     * only become thumbnails.
     */
    private void displayImage(final List<FileMaster> fileMasterList, String mediaUrl) {
        logDebug(TAG, "displayImage");
        iv_defaultImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // set default image photo
        if (mediaUrl != null && !mediaUrl.isEmpty())
            new GetImages(iv_defaultImage, mediaUrl).execute();

        // Setting Thumbnails
        int i = 0;
        // Thumbnails are only ever appended to ll_images; nothing in this method removes earlier
        // ones.
        for (final FileMaster fileMaster : fileMasterList) {
            String fileName = fileMaster.getFileName();
            if (fileName == null || fileName.isEmpty())
                continue;

            ImageView iv_imageGallery = new ImageView(getActivity());
            // When no mediaUrl is given, the first file with a usable name loads into the large
            // image instead.
            if (i == 0 && (mediaUrl == null || mediaUrl.isEmpty()))
                new GetImages(iv_defaultImage, fileMaster.getFileName()).execute();
            // Every usable file starts its own download, so n named files launch n background
            // tasks, plus one more for the large image.
            new GetImages(iv_imageGallery, fileMaster.getFileName()).execute();
            iv_imageGallery.setLayoutParams(getLayoutParamForView());
            iv_imageGallery.setScaleType(ImageView.ScaleType.FIT_XY);

            // Adding to Linear Layout
            ll_images.addView(iv_imageGallery);

            // fileMaster is final, so each listener captures its own element; a tap starts a fresh
            // download rather than reusing the thumbnail's bitmap.
            iv_imageGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new GetImages(iv_defaultImage, fileMaster.getFileName()).execute();
                }
            });
            // i counts only thumbnails actually added, so entries skipped for a missing name never
            // stop a later file from taking the large image.
            i++;

        }

    }

    /**
     * Each instance fetches one bitmap: doInBackground loads it synchronously with Picasso off the
     * main thread, and onPostExecute sets it on the target view back on the main thread.
     */
    private class GetImages extends AsyncTask<Void, Void, Bitmap> {
        String baseUrl = "";
        String fileUrl;
        ImageView imageView;

        GetImages(ImageView relativeLayout, String url) {
            imageView = relativeLayout;
            fileUrl = url;
            // The prefix comes from getImageFilePath with the key "SmartFarmFilePath" and is
            // joined directly to the file name, with no separator added.
            baseUrl = getImageFilePath("SmartFarmFilePath");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            logDebug(TAG, "GetImagesonPreExecute");
        }

        protected Bitmap doInBackground(Void... arg0) {
            // A null or empty name skips the request and returns null.
            if (fileUrl != null && !fileUrl.isEmpty()) {
                try {

                    // Picasso's get() blocks until the bitmap is ready, which is allowed here only
                    // because this runs on the background thread.
                    return Picasso.with(activity).load(baseUrl + fileUrl).get();
                } catch (IOException e) {
                    // A failed load is logged and falls through to return null.
                    logException(TAG, e);
                }
            }
            return null;

        }

        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            logDebug(TAG, "GetImagesonPostExecute");
            // A null bitmap, from an empty name or a failed load, leaves whatever image the view
            // already shows.
            if (bitmap != null)
                imageView.setImageBitmap(bitmap);
        }
    }

    private LinearLayout.LayoutParams getLayoutParamForView() {
        logDebug(TAG, "getLayoutParamForView");
        // LayoutParams sizes are raw pixels: each thumbnail is 270 px wide, fills the strip's
        // height and sits 3 px from its left neighbour.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(270, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(3, 0, 0, 0);
        return layoutParams;

    }


    /**
     * Public so the host can trigger rendering once setImagePhotos has supplied the data.
     */
    public void setPhotoDetails() {
        logDebug(TAG, "setPhotoDetails");

        if (fileMasterList != null)
            displayImage(fileMasterList, mediaUrl);
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    protected ImageFullScreenFragmentPresenter createPresenter() {
        return new ImageFullScreenFragmentPresenter();
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        // Progress display is delegated to the hosting activity.
        activity.showProgress(msg, isCancellable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }
}
