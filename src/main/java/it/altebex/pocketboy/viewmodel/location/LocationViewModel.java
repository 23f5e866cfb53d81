package it.altebex.pocketboy.viewmodel.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.utils.constant.LocationConstants;
import it.altebex.pocketboy.utils.constant.RequestCodeConstants;

public class LocationViewModel extends ViewModel {
    private Location mCurrentLocation;
    private static final String KEY_LOCATION = "location";
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationCallback mLocationCallback;
    private Boolean mRequestingLocationUpdates = false;


    private final MutableLiveData<Location> location = new MutableLiveData<>();
    private final MutableLiveData<Void> noLocation = new MutableLiveData<>();
    private final MutableLiveData<Exception> resolvableApiException = new MutableLiveData<>();
    private final MutableLiveData<String> settingsChangeUnavailable = new MutableLiveData<>();

    /**
     * A null bundle is allowed and simply leaves the defaults, so updates start as not requested.
     */
    public LocationViewModel(Bundle savedInstanceState) {
        updateValuesFromBundle(savedInstanceState);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(App.getInstance());
        mSettingsClient = LocationServices.getSettingsClient(App.getInstance());
        // The callback and request must exist before the settings request is built, since that
        // builder reads mLocationRequest.
        createLocationCallback();
        createLocationRequest();
        buildLocationSettingsRequest();
    }

    public void onStop() {
        stopLocationUpdates();
    }

    /**
     * Only the request code of the settings resolution is handled; any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCodeConstants.CHECK_SETTINGS:

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The flag is cleared first because startRequestingLocationUpdates does
                        // nothing while it is true, and it was already set before the resolution
                        // dialog.
                        mRequestingLocationUpdates = false;
                        startRequestingLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        // Observers get a null value as a bare signal that the user declined to
                        // fix the settings.
                        noLocation.setValue(null);
                        break;
                }
                break;
        }
    }

    /**
     * The location may be null here; it is stored as is and only restored when the key is present.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_LOCATION, mCurrentLocation);
    }

    /**
     * Only the location is restored. No location callback outlives the saved state, so updates
     * start as not requested and begin again when the screen, after its permission check, asks.
     */
    private void updateValuesFromBundle(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Update the value of mCurrentLocation from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_LOCATION)) {
                mCurrentLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            }

            // Show all the data from the Bundle in the UI.
            updateUI();
        }
    }

    private void createLocationRequest() {

        mLocationRequest = new LocationRequest();

        /**
         * Sets the desired interval for active location updates. This interval is
         * inexact. You may not receive updates at all if no location sources are available, or
         * you may receive them slower than requested. You may also receive updates faster than
         * requested if other applications are requesting location at a faster interval.
         */
        mLocationRequest.setInterval(LocationConstants.UPDATE_INTERVAL_IN_MILLISECONDS);

        /**
         * Sets the fastest rate for active location updates. This interval is exact, and your
         * application will never receive updates faster than this value.
         */
        mLocationRequest.setFastestInterval(LocationConstants.FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Creates a callback for receiving location events.
     */
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Only the newest fix of the batch is kept and published.
                mCurrentLocation = locationResult.getLastLocation();
                updateLocationUI();
            }
        };
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Guarded by the flag so repeated calls do not register the same callback twice.
     */
    public void startRequestingLocationUpdates() {
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true;
            startLocationUpdates();
        }
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        checkLocationSettings();
    }

    /**
     * Updates are registered only after the settings check succeeds; on failure the flag stays
     * true, so a retry needs the RESOLUTION_REQUIRED path through onActivityResult.
     */
    private void checkLocationSettings() {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        //noinspection MissingPermission
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

                        updateUI();
                    }
                })
                .addOnFailureListener(e -> {
                    // The cast assumes every failure is an ApiException; any other exception type
                    // would throw here.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // The exception is passed out so the screen can start the resolution
                            // with its request code.
                            resolvableApiException.setValue(e);
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings";

                            settingsChangeUnavailable.setValue(errorMessage);
                            break;
                    }
                    // Republishes the last known location, if any, even when the check failed.
                    updateUI();
                });
    }


    /**
     * Publishes the current location to the observers.
     */
    private void updateUI() {
        updateLocationUI();
    }

    /**
     * Publishes the current location to the observers, if there is one.
     */
    private void updateLocationUI() {
        if (mCurrentLocation != null) {
            location.setValue(mCurrentLocation);
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopLocationUpdates() {
        // Nothing to remove if updates were never requested.
        if (!mRequestingLocationUpdates) {
            return;
        }

        if (mFusedLocationClient != null) {
            // The flag is reset only once removal completes, whatever its result, so a start
            // issued before then is skipped.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener(task -> mRequestingLocationUpdates = false);
        }
    }

    public MutableLiveData<Location> getLocation() {
        return location;
    }

    public MutableLiveData<Exception> getResolvableApiException() {
        return resolvableApiException;
    }

    public MutableLiveData<String> getSettingsChangeUnavailable() {
        return settingsChangeUnavailable;
    }

    public MutableLiveData<Void> getNoLocation() {
        return noLocation;
    }
}
