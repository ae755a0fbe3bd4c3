/*
 * Receives Picasso's result for one ImageView. On success it shows the bitmap and writes it
 * through Utils.storeImage into the activity's full image path under the given file name; on
 * failure it shows the no-image drawable. Picasso keeps only a weak reference to a Target, so a
 * caller must hold this object until loading ends or the callbacks may never run.
 */
package com.lanterel.acresquare.ui.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target for an image of the server: shows it in the view and keeps it under the local
 * images folder by its file name, where LoadImageTask finds it next time. A failed load shows the
 * placeholder.
 */
public class TargetPhotoLoader implements Target {

    private final BaseAppCompatActivity activity;
    private final String fileName;
    private final ImageView imageView;

    public TargetPhotoLoader(BaseAppCompatActivity activity, String fileName, ImageView imageView) {
        this.activity = activity;
        this.fileName = fileName;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setImageBitmap(bitmap);
        Utils.storeImage(activity.getFullImagePath(), fileName, bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        imageView.setImageResource(R.drawable.no_image_48);
    }

    /**
     * The view keeps whatever image it had while loading.
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
