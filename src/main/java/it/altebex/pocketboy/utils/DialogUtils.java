package it.altebex.pocketboy.utils;

import android.app.Activity;
import android.app.AlertDialog;

import it.altebex.pocketboy.R;

/**
 * Alert with a title, a message and an OK button; an empty title shows none.
 */
public class DialogUtils {

    private final String title;
    private final String message;

    public DialogUtils(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public void generic(Activity activity) {
        new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
