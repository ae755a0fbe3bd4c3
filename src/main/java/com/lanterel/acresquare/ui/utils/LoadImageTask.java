/*
 * Decodes a stored photo off the UI thread and shows it in an ImageView, falling back to a
 * placeholder icon when the file is absent, is a directory or cannot be decoded.
 */
package com.lanterel.acresquare.ui.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.library.supportcamera.BitmapUtility;

import java.io.File;

public class LoadImageTask extends AsyncTask<Void, Bitmap, Bitmap> {

    private final String photoName;
    private final ImageView imageView;

    private static final String TAG = "LoadImageTask";
    private BaseAppCompatActivity activity;


    public LoadImageTask(BaseAppCompatActivity activity, String photoName, ImageView ivImage) {
        this.activity = activity;
        this.photoName = photoName;
        this.imageView = ivImage;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap decodeFile = null;
        // The path is a plain concatenation of the activity's image directory string and
        // photoName; no separator is inserted.
        File file = new File(activity.getFullImagePath() + photoName);

        if (file.exists() && !file.isDirectory()) {
            decodeFile = BitmapUtility.decodeFile(file);
        }
        return decodeFile;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } else {
            // Reached whenever doInBackground returned null.
            imageView.setImageResource(R.drawable.no_image_48);
        }
    }
}
