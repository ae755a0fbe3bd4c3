/*
 * Turns off the shifting animation of a material bottom navigation bar by writing the private
 * mShiftingMode field of its menu view through reflection, then forces every item to show its
 * label. The reflection depends on that field existing in the material library in use.
 */
package com.lanterel.acresquare.ui.utils;

import android.util.Log;

import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {


    private static final String TAG = "BottomNavigationViewHelper";

    /**
     * To remove animation for the bottom menu
     */
    public static void removeShiftMode(BottomNavigationView view) {
        // Assumes the first child of the navigation view is its menu view; the cast fails
        // otherwise.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Access checking is switched back on once the value is written.
            shiftingMode.setAccessible(false);
            // The item loop sits inside the same try, so if the field is missing the labels are
            // not changed either.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                // 1: always show the label
                item.setLabelVisibilityMode(1);
                // Re-applies each item's checked state from its menu item so the item view matches
                // its selection after the mode change.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
            LanterelLogger.logException(TAG, e);
        } catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
            LanterelLogger.logException(TAG, e);
        }
    }


}
