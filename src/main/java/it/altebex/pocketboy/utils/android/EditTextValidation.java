/*
 * Checks an address against Android's email pattern, treating null as invalid.
 */
package it.altebex.pocketboy.utils.android;

import android.util.Patterns;

public class EditTextValidation {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
