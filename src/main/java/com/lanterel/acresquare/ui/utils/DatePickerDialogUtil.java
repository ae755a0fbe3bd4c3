/*
 * Opens a date picker dialog whose OK and Cancel buttons are replaced, so that OK passes the
 * picked date to a listener and Cancel does not. Every show overload ends in setDatePickerDialog.
 * The two overloads taking a View write the picked date into that view when it is a TextView,
 * while the listener overload hands the date to the caller. isCancelled and dateView are static
 * and shared by all dialogs, so each new show resets the cancel flag and replaces the target view
 * of any earlier one.
 */
package com.lanterel.acresquare.ui.utils;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;

import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerDialogUtil {

    /**
     * True from each dialog's start until OK is pressed; the built-in listener checks it, and
     * callers can read it through isCancelled().
     */
    private static boolean isCancelled;
    private static View dateView;

    public static boolean isCancelled() {
        return isCancelled;
    }

    private static void setDatePickerDialog(final BaseAppCompatActivity ctx, Date date, final DatePickerDialog.OnDateSetListener listener, Boolean isFutureDateBlocked) {
        reset();
        if (date == null) {
            date = GregorianCalendar.getInstance(DateUtil.getUserTimeZone(((App) ctx.getApplicationContext()).getUser_2())).getTime();
        }
        // MM is 1-based but DatePickerDialog expects a 0-based month, so "03" becomes 2.
        int month = Integer.valueOf((String) DateFormat.format("MM", date)) - 1;
        int year = Integer.valueOf((String) DateFormat.format("yyyy", date));
        int day = Integer.valueOf((String) DateFormat.format("dd", date));

        final DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, R.style.DialogTheme, listener, year, month, day);

        // Replacing the default negative button means Cancel only sets the flag and never calls
        // the listener.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, ctx.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isCancelled = true;
            }
        });

        // The flag is cleared before the listener is called, so the built-in listener's
        // isCancelled check passes.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isCancelled = false;
                DatePicker datePickerTmp = datePickerDialog.getDatePicker();
                listener.onDateSet(datePickerTmp, datePickerTmp.getYear(), datePickerTmp.getMonth(), datePickerTmp.getDayOfMonth());
            }
        });

        if (isFutureDateBlocked) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        // Back presses and outside touches cannot close the dialog, so it ends only through these
        // two buttons.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);

        // Nothing is shown for an activity that is already finishing.
        if (!ctx.isFinishing()) {
            datePickerDialog.show();
            ctx.hideSoftKeyboard();
        }
    }

    public static void show(final BaseAppCompatActivity ctx, View view, Boolean isFutureDateBlocked) {
        show(ctx, view, null, isFutureDateBlocked);
    }

    public static void show(final BaseAppCompatActivity ctx, View view) {
        show(ctx, view, null, false);
    }

    public static void show(final BaseAppCompatActivity ctx, View view, Date date, Boolean isFutureDateBlocked) {
        dateView = view;

        setDatePickerDialog(ctx, date, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePickerTmp, int year, int month, int dayOfMonth) {
                if (datePickerTmp.isShown()) {
                    if (!isCancelled) {
                        // No zero padding and a 1-based month, so dayOfMonth 5 with month index 2
                        // starts the text with "5/3/".
                        String dateStr = dayOfMonth + "/" + (month + 1) + "/" + year;

                        if (null != dateView && dateView instanceof TextView) {
                            // Without a user locale the raw string is shown; otherwise DateUtil
                            // reformats it for the signed-in user.
                            if (ctx.getApp().getUser_2().getUserLocale() == null) {
                                ((TextView) dateView).setText(dateStr);
                            } else {
                                App app = (App) ctx.getApplicationContext();
                                ((TextView) dateView).setText(DateUtil.convertDateToStringWithoutTimezone(app.getUser_2(), dateStr));
                            }
                        }
                    }//end if(cancel)
                }
            }
        }, isFutureDateBlocked);
    }//end method

    /**
     * Clears dateView so no view is written; the caller's listener receives the date directly, and
     * only through the OK button.
     */
    public static void show(BaseAppCompatActivity ctx, Date date, final DatePickerDialog.OnDateSetListener listener) {
        dateView = null;
        setDatePickerDialog(ctx, date, listener, false);
    }//end method

    private static void reset() {
        isCancelled = true;
    }

}
