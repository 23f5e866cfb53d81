/*
 * Wraps the fused location provider in a service that screens bind to through LocalBinder, which
 * gives them the instance directly. onCreate builds the client, the request and the callback once.
 * requestLocationUpdates then starts the service and subscribes, and each fix flows from the
 * callback to onNewLocation, which reports it and rebroadcasts it locally. removeLocationUpdates
 * undoes both steps. The request methods use fields set in onCreate, so they must come after it.
 */
package it.altebex.pocketboy.utils.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import it.altebex.pocketboy.data.repository.LocationUpdateRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;
import it.altebex.pocketboy.utils.constant.LocationConstants;
import it.altebex.pocketboy.utils.constant.SharedPreferencesConstants;

/**
 * Tracks the rider while an order is taken: each fix goes to the backend for "current_order_id"
 * and is broadcast to the screen. Started as well as bound, so tracking goes on after the order
 * screen unbinds, until removeLocationUpdates.
 */
public class LocationUpdatesService extends Service {

    /**
     * Action and extra key of the local broadcast: receivers filter on the action and read the
     * Location, a Parcelable, from the extra.
     */
    public static final String ACTION_BROADCAST = "it.altebex.pocketboy.broadcast";
    public static final String EXTRA_LOCATION = "it.altebex.pocketboy.location";

    /**
     * One binder serves every client, and its getService returns the service object itself, so
     * clients call its methods directly.
     */
    private final IBinder mBinder = new LocalBinder();

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Interval, fastest interval and minimum displacement come from LocationConstants; the
        // high accuracy priority asks for the most precise fixes.
        mLocationRequest = new LocationRequest()
                .setInterval(LocationConstants.UPDATE_INTERVAL_IN_MILLISECONDS)
                .setFastestInterval(LocationConstants.FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
                .setSmallestDisplacement(LocationConstants.SMALLEST_DISPLACEMENT)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the newest fix of a batch is used; earlier ones in the same result are
                // dropped.
                onNewLocation(locationResult.getLastLocation());
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @SuppressWarnings("MissingPermission")
    public void requestLocationUpdates() {
        // Starting the service lets it outlive its clients; a service that is only bound is
        // destroyed when the last client unbinds.
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        // Callbacks are delivered on the main looper, so onNewLocation runs on the main thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
    }

    public void removeLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        // stopSelf ends the started state; the service is destroyed once no client is still bound.
        stopSelf();
    }

    private void onNewLocation(Location location) {
        CustomPreferences preferences = CustomPreferencesSingleton.getInstance(this);
        // With no current order the fix is not sent to the backend, but it is still broadcast
        // below; the -1 default is not reached because the key was checked first.
        if (preferences.exist(SharedPreferencesConstants.CURRENT_ORDER_ID)) {
            new LocationUpdateRepository(location.getLatitude(), location.getLongitude(),
                    preferences.get(SharedPreferencesConstants.CURRENT_ORDER_ID, -1)).onAuthRequest();
        }
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
