// Stand-in for com.google.android.gms.location.LocationSettingsRequest (play-services-location):
// SettingsClient (stand-in) checks the GPS provider that FusedLocationProviderClient (stand-in)
// always uses, so the requests added need not be kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
