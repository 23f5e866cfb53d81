/*
 * Keys for stored preferences: the user access token, the current order id and the previous
 * Firebase token.
 */
package it.altebex.pocketboy.utils.constant;

public final class SharedPreferencesConstants {

    public static final String USER_ACCESS_TOKEN = "user_access_token";
    public static final String CURRENT_ORDER_ID = "current_order_id";
    public static final String FIREBASE_OLD_TOKEN = "firebase_old_token";
}
