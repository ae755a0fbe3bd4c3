/*
 * Asks the user for Android runtime permissions through one shared instance that is rebound to
 * whichever Activity last called getInstance. requestPermission sorts the permissions not yet
 * granted into a list to request and a list that also needs an explanation, then either shows an
 * OK/Cancel dialog naming them or requests them at once. The Activity later hands the system's
 * results to isPermissionsGranted, which checks them against the stored request code. The two
 * lists and the request code live on the shared instance and are cleared at the start of each
 * request, so a new request replaces the previous one's state.
 */
package com.library.permissions;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.VIBRATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PermissionGranter {

    /**
     * Subset of permissionsList for which the system says a rationale should be shown; when
     * non-empty, the explanation dialog is shown instead of a direct request.
     */
    private List<String> permissionsNeeded = new ArrayList<>();
    private static PermissionGranter instanceObject;

    private Activity activity;
    /**
     * Holds -1 until the first request; isPermissionsGranted ignores results whose code differs
     * from this.
     */
    private int requestedCode = -1;
    /**
     * Every permission from the last request that was not yet granted; this whole list is what
     * gets requested, whether or not a rationale was shown.
     */
    private List<String> permissionsList = new ArrayList<>();

    private PermissionGranter(Activity context) {
        this.activity = context;
    }

    /**
     * The Activity is replaced on every call, even when the instance already exists, so dialogs,
     * toasts and finish() act on the most recent caller.
     */
    public static PermissionGranter getInstance(Activity context) {
        if (instanceObject == null) {
            instanceObject = new PermissionGranter(context);
        }
        instanceObject.activity = context;
        return instanceObject;
    }

    private void resetPermissionLists() {
        instanceObject.permissionsList.clear();
        instanceObject.permissionsNeeded.clear();
    }

    /**
     * Returns true when some permission was missing and a dialog or system request was started,
     * false when all were already granted. Example: CAMERA granted and ACCESS_FINE_LOCATION denied
     * before with a rationale expected gives permissionsList [FINE_LOCATION], permissionsNeeded
     * [FINE_LOCATION], so the dialog is shown.
     */
    public boolean requestPermission(int requestCode, String[] permissions) {
        requestedCode = requestCode;
        resetPermissionLists();

        for (String permission : permissions) {
            if (addPermission(permissionsList, permission)) {
                permissionsNeeded.add(permission);
            }
        }
        if (!permissionsList.isEmpty()) {
            if(!permissionsNeeded.isEmpty()){
                showPermissionRational(requestCode);
            }else {
                ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
            }
            return true;
        }
        return false;
    }

    /**
     * On API 22 and lower this always returns true. Otherwise it returns true only if the code
     * matches the last request and every result is granted; an empty result array shows the toast
     * and returns false, while a different code returns false with no toast.
     */
    public boolean isPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (requestCode == requestedCode) {
                if (grantResults.length > 0) {
                    for (int permissionResult : grantResults) {
                        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(activity, "Oops we need all these permissions.Please grant them next time!", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                    return true;
                }
                Toast.makeText(activity, "Oops we need all these permissions.Please grant them next time!", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Adds the permission to the given list only when it is not granted, and returns the rationale
     * flag only for those; granted permissions always return false.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return false;
    }

    /**
     * Builds a readable list of names. Example: camera and both location permissions give
     * "camera,GPS,GPS,", split drops the trailing empty piece, the set keeps {camera, GPS} in hash
     * order, the last gets "and " and the join yields "GPS,and camera", then the last comma
     * becomes a space: "GPS and camera". Three names give "a,b and c".
     */
    private void showPermissionRational(int requestCode) {
        String message = "";

        for (int index = 0; index < permissionsNeeded.size(); index++) {
            String displayName = getPermissionDisplayName(permissionsNeeded.get(index));
            if (!displayName.isEmpty()) {
                message += displayName + ",";
            }
        }

        String[] permissions = message.split(",");
        // The name order comes from the HashSet, not from the requested order.
        HashSet<String> permissionSet = new HashSet<>(Arrays.asList(permissions)); //remove duplicate names
        permissions = permissionSet.toArray(new String[permissionSet.size()]);

        int length = permissions.length;
        if (length > 1) {
            String lastValue = permissions[length - 1];
            permissions[length - 1] = "and " + lastValue;
        }
        message = TextUtils.join(",", permissions);
        if (message.contains("and")) {
            int index = message.lastIndexOf(",");
            message = message.substring(0, index) + " " + message.substring(index + 1);
        }

        // OK requests the full permissionsList, not only the ones needing a rationale; Cancel
        // finishes the calling Activity.
        showMessageOKCancel("You need to grant access to  " + message,
                (dialog, which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]),
                            requestCode);
                },
                (dialog, which) -> {
                    Toast.makeText(activity, "Oops we need all these permissions.Please grant them next time!", Toast.LENGTH_SHORT).show();
                    activity.finish();
                });
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", cancelListener)
                .create()
                .show();
    }

    private String getPermissionDisplayName(String permission) {
        String displayName;
        switch (permission) {
            case CAMERA:
                displayName = "camera";
                break;
            case CALL_PHONE:
                displayName = "phone call";
                break;
            case WRITE_EXTERNAL_STORAGE:
                displayName = "write data";
                break;
            case READ_EXTERNAL_STORAGE:
                displayName = "read data";
                break;
            case VIBRATE:
                displayName = "vibration to notify";
                break;
            case ACCESS_FINE_LOCATION:
            // Both location permissions map to the same name so the set in showPermissionRational
            // lists it once; any permission not listed here becomes "better experience".
            case ACCESS_COARSE_LOCATION:
                displayName = "GPS";
                break;
            case INTERNET:
                displayName = "Internet";
                break;
            default:
                displayName = "better experience";
        }
        return displayName;
    }
}
