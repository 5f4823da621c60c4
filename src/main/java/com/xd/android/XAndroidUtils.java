/*
 * Shows the message in an alert dialog over the given activity, with a single OK button that has
 * no click handler of its own.
 */
package com.xd.android;

import android.app.Activity;
import android.app.AlertDialog;

public class XAndroidUtils {

    public static void showErrorDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

}
