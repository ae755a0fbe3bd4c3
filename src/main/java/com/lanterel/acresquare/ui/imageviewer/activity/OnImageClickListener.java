package com.lanterel.acresquare.ui.imageviewer.activity;

import com.lanterel.acresquare.core.models.FileMaster;

import java.util.ArrayList;

/**
 * Interface implemented in {@link ImageViewerActivity} for setting up viewPager when user click on the imageView
 */
public interface OnImageClickListener {
    /**
     * The list argument may be null; GalleryImageAdapter always passes null.
     */
    void onImageClick(int currentPosition, ArrayList<FileMaster> fileMasterArrayList);
}
