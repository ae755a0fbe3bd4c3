/*
 * Builds an alert titled with the ISD code and mobile number from its arguments, joined by a
 * space, with a fixed in-use message and an OK button that only closes it; requireArguments throws
 * if the dialog was made without arguments.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanterel.acresquare.R;

/**
 * Tells the farmer that the number in the arguments ("isdCode", "mobileNumber") belongs to another
 * account.
 */
public class NumberInUseDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("isdCode") + " " + args.getString("mobileNumber"))
                .setMessage(R.string.number_is_in_use)
                .setPositiveButton(R.string.common_ok, null)
                .create();
    }
}
