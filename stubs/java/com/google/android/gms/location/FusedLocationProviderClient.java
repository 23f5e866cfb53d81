// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location):
// fixes come from the GPS provider of android.location.LocationManager, one LocationListener per
// callback, delivered on the given looper (the main one when none). The request's settings map
// onto the platform's LocationRequest.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // As with the real client, a callback requested again replaces its earlier request.
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        android.location.LocationRequest locationRequest = new android.location.LocationRequest.Builder(request.interval)
                .setMinUpdateIntervalMillis(request.fastestInterval)
                .setMinUpdateDistanceMeters(request.smallestDisplacement)
                .setQuality(request.priority)
                .build();
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationRequest, handler::post, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
