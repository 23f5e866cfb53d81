package it.altebex.pocketboy.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class DynamicUi {

    /**
     * Shows a snackbar in the given colour that stays until it is dismissed.
     */
    public static Snackbar createSnackbar(Activity activity, int colorRes, View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        snackbar.show();
        return snackbar;
    }
}
