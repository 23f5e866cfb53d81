/*
 * Formats the present moment with the backend's pattern and the US locale, so the digits stay
 * Western whatever the device language.
 */
package it.altebex.pocketboy.utils.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Now, in the backend's date format.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(it.altebex.pocketboy.utils.common.Utils.SERVER_DATE_FORMAT, Locale.US).format(new Date());
    }
}
