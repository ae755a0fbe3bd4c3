/*
 * Binds the host activity's bitmap list to rows of a horizontal strip and reports row taps back to
 * the activity by index. The list is held by reference, so when the activity appends downloaded
 * bitmaps and notifies, the row count grows without a new adapter.
 */
package com.lanterel.acresquare.ui.imageviewer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.ui.imageviewer.activity.ImageViewerActivity;
import com.lanterel.acresquare.ui.imageviewer.activity.OnImageClickListener;

import java.util.ArrayList;

/**
 * Adapter will set the images at the bottom
 */
public class GalleryImageAdapter extends RecyclerView.Adapter<GalleryImageAdapter.MyViewHolder> {

    private ArrayList<Bitmap> fileMasterBitmap;
    private ImageViewerActivity baseActivity;
    private OnImageClickListener imageClickListener;
    private Context mContext;

    public GalleryImageAdapter(ImageViewerActivity baseActivity, ArrayList<Bitmap> fileMasterBitmapArrayList) {
        // Kept by reference, not copied; getItemCount follows this list's current size.
        this.fileMasterBitmap = fileMasterBitmapArrayList;
        this.mContext = baseActivity;
        this.baseActivity = baseActivity;
        // The activity serves as both the context and the click receiver, so this adapter needs an
        // ImageViewerActivity.
        imageClickListener = baseActivity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView llAlertImages;

        public MyViewHolder(View view) {
            super(view);
            llAlertImages = (ImageView) view.findViewById(R.id.alert_image);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_viewer_gallery_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int pos) {
        // The position is read from the holder and captured for the click handler; a null bitmap
        // in the list shows an empty image.
        final int position = holder.getAdapterPosition();
        holder.llAlertImages.setImageBitmap(fileMasterBitmap.get(position));
        holder.llAlertImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is sent; the list argument is null, which the activity does not
                // use.
                imageClickListener.onImageClick(position, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileMasterBitmap.size();
    }
}
