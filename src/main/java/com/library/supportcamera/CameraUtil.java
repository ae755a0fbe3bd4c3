/*
 * Starts CameraActivity for a result with request code PHOTO_REQUEST_CODE, from either an activity
 * or a fragment; the caller reads the saved file names from the result under PHOTO_FILES. The
 * caller's bundle must carry the extras CameraActivity checks: userId, path, companyId and
 * imageType.
 */
package com.library.supportcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CameraUtil {
    public static final int PHOTO_REQUEST_CODE = 1100;

    public static final String PHOTO_FILES = "Files";

    /**
     * Values for the imageType extra, which becomes part of each saved file name.
     */
    public static final String IMAGE_TYPE_ALERT = "AlertImage";
    public static final String IMAGE_TYPE_INVENTORY = "Inventory";
    public static final String IMAGE_TYPE_INVENTORY_AUDIT = "InventoryAudit";

    public static void startCamera(Activity activity, Bundle bundle) {
        Intent intent;
        // CameraActivity is the camera screen on every API level; it asks for the runtime permissions
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(activity, CameraActivity.class);
        } else {
            intent = new Intent(activity, CameraActivity.class);
        }
        // The caller's bundle is copied after page, so a page key in that bundle replaces the
        // title.
        intent.putExtra("page", activity.getTitle());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }

    public static void startCamera(Activity activity, Fragment fragment, Bundle bundle) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(activity, CameraActivity.class);
        } else {
            intent = new Intent(activity, CameraActivity.class);
        }
        intent.putExtra("page", activity.getTitle());
        intent.putExtras(bundle);
        // Started through the fragment, so the result goes to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }
}
