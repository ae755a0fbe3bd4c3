/*
 * A default method toggles a bottom sheet for implementing screens; since
 * UserLockBottomSheetBehavior blocks dragging, calls like this are what move the sheet.
 */
package com.lanterel.acresquare.core.utils;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * UI helpers shared by screens that hold a bottom sheet.
 */
public interface IUIDelegate {

    /**
     * Opens the bottom sheet when it is closed and closes it when it is open.
     */
    default void animateButton(Context context, View bottomSheet, UserLockBottomSheetBehavior behavior) {
        // Any state other than expanded, including hidden or one still settling, leads to
        // expanding.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
