/*
 * Location update settings: a 5000 ms interval, a fastest interval of half that (2500 ms), and a
 * smallest displacement of 250.
 */
package it.altebex.pocketboy.utils.constant;

public final class LocationConstants {
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    public static final long SMALLEST_DISPLACEMENT = 250L;
}
