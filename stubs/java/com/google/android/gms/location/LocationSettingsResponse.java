// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location):
// the app only waits for it, it reads nothing from it.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
