/*
 * Builds a non-cancelable alert whose message and OK behaviour come from two boolean arguments.
 * They are kept in the arguments bundle rather than in fields. The fragment manager can then
 * rebuild the dialog, through the empty constructor, with the same choice after recreation.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanterel.acresquare.R;

/**
 * Tells the farmer that the mobile number or the password has been updated. OK closes it; when the
 * farmer is not logged in (a reset password), OK also closes the screen behind it, back to login.
 */
public class NumberOrPasswordUpdatedDialog extends DialogFragment {

    private static final String ARG_IS_NUMBER = "isNumber";
    private static final String ARG_IS_LOGGED_IN = "isLoggedIn";

    /**
     * Needed by the fragment manager to re-create the dialog; made this way without arguments,
     * onCreateDialog's requireArguments throws.
     */
    public NumberOrPasswordUpdatedDialog() {
    }

    public NumberOrPasswordUpdatedDialog(boolean isNumber, boolean isLoggedIn) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_NUMBER, isNumber);
        args.putBoolean(ARG_IS_LOGGED_IN, isLoggedIn);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Back and outside taps do nothing, so OK is the only way out and the finish below cannot
        // be skipped.
        setCancelable(false);
        return new AlertDialog.Builder(requireActivity())
                .setMessage(args.getBoolean(ARG_IS_NUMBER) ? R.string.number_updated : R.string.password_changed)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                    if (!args.getBoolean(ARG_IS_LOGGED_IN)) {
                        requireActivity().finish();
                    }
                })
                .create();
    }
}
