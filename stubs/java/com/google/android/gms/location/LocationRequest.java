// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): the
// settings FusedLocationProviderClient (stand-in) hands to LocationManager.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // The real defaults: one hour, a sixth of it as the fastest, balanced power. The priority values
    // are those of the platform's LocationRequest qualities.
    long interval = 3600000L;
    long fastestInterval = 600000L;
    float smallestDisplacement;
    int priority = 102;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
