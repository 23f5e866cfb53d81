/*
 * Holds one request code constant, CHECK_SETTINGS, with the value 1.
 */
package it.altebex.pocketboy.utils.constant;

public final class RequestCodeConstants {

    public static final int CHECK_SETTINGS = 0x1;
}
