/*
 * Shows the message for LENGTH_LONG in a snackbar that Snackbar.make attaches to a suitable parent
 * of the view, such as a CoordinatorLayout.
 */
package com.garbezo.openitemcore.lib.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarHelper {

    public static void showExceptionSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
