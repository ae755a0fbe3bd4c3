/*
 * Wraps one light-themed AlertDialog created in the constructor, which showBasicDialog fills with
 * an optional title, a message and an Ok button that dismisses it.
 */
package com.lanterel.acresquare.ui.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.lanterel.acresquare.R;

public class DialogUtil {
    /***
     * Common Alert Dialog implementation
     */
    private AlertDialog alertDialog;
    public DialogUtil(Context c){
        alertDialog = new  AlertDialog.Builder(new ContextThemeWrapper(c, R.style.ThemeOverlay_AppCompat_Light)).create();
    }

    public AlertDialog getDialog(){
        return alertDialog;
    }

    public void showBasicDialog(String title, String msg){
        // An empty title leaves the title as it was, so a reused instance keeps an earlier title;
        // a null title throws.
        if(!title.isEmpty()){
            alertDialog.setTitle(title);
        }
        alertDialog.setMessage(msg);
        // Each call replaces the positive button on the same dialog instance.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.show();
    }

}
