package it.altebex.pocketboy.utils.common;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    /**
     * Date format of the backend's dates.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A price with two decimals and the currency, e.g. "11.0" gives "€ 11.00".
     */
    public static String getPriceTextWithCurrency(String price) {
        return String.format(App.getInstance().getString(R.string.price_with_currency), getNumberText(price, "%.2f"));
    }

    /**
     * A number written with the given format, e.g. ("3", "%.2f") gives "3.00".
     */
    public static String getNumberText(String number, String format) {
        return String.format(format, Double.parseDouble(number));
    }

    /**
     * A backend date in the given format; null gives "" and an unreadable date is returned as is.
     */
    public static String getFormattedDate(String date, String format) {
        if (date == null)
            return "";
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
