/*
 * Base activity that locks the screen to portrait, wraps its context through ViewPump, and keeps
 * App's current activity pointing at the resumed instance. onResume registers the activity, while
 * onPause and onDestroy clear it only if it is still the registered one. Subclasses also get a
 * logout that drops push and location state before returning to the login screen, and a helper
 * that opens directions in Google Maps.
 */
package it.altebex.pocketboy.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Coordinates;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.DialogUtils;
import it.altebex.pocketboy.utils.android.FirebaseCloudMessaging;
import it.altebex.pocketboy.utils.android.Notification;
import it.altebex.pocketboy.utils.android.UserInterface;
import it.altebex.pocketboy.utils.location.LocationUpdatesService;
import it.altebex.pocketboy.view.login.LoginActivity;

/**
 * Supporto generale per lock portrait e gestioni globali */
public class CustomAppBaseActivity extends AppCompatActivity {

    /**
     * Set by logout's connection when the location service binds, and reset when the service
     * disconnects.
     */
    private LocationUpdatesService mService = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();

        App.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        UserInterface.hideKeyboard(this);
        clearReferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(final Context base) {
        // Every subclass's context is wrapped by ViewPump, so the views it inflates pass through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    private void clearReferences() {
        // The check matters because the next activity resumes before this one is destroyed.
        // Without it, clearing in onDestroy would erase the newer activity's registration.
        if (this.equals(App.getCurrentActivity())) {
            App.setCurrentActivity(null);
        }
    }

    /**
     * Order matters: the push registration and notification are removed first, then the service is
     * bound to stop location updates. It is bound through the application, since this activity
     * finishes at once, and unbound when the updates are stopped. Saved data is cleared at once and
     * again when the service connects, so it is wiped even if the binding completes after the
     * activity has finished.
     */
    protected void logout() {

        FirebaseCloudMessaging.deleteRegistrationFromServer();

        Notification.cancel(this);

        Intent intent = new Intent(this, LocationUpdatesService.class);

        ServiceConnection mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(final ComponentName name, final IBinder service) {
                LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
                mService = binder.getService();
                mService.removeLocationUpdates();
                // Unbinding uses the application context because the binding was made on it. The
                // connection is dropped as soon as the updates stop.
                getApplicationContext().unbindService(this);
                CustomPreferencesSingleton.getInstance(App.getInstance().getContext()).clearSavedData();

            }

            @Override
            public void onServiceDisconnected(final ComponentName name) {
                mService = null;
            }
        };

        getApplicationContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        CustomPreferencesSingleton.getInstance(App.getInstance().getContext()).clearSavedData();
        finishAffinity();
        // The login screen is started after finishAffinity, so none of the finished screens remain
        // beneath it.
        startActivity(new Intent(App.getInstance().getContext(), LoginActivity.class));
    }

    public void navigation(Coordinates coordinates) {
        // The coordinates are joined into a navigation URI; for example, 45.0 and 9.0 give
        // google.navigation:q=45.0,9.0.
        Uri locationUri = Uri.parse("google.navigation:q=" + coordinates.latitude + "," + coordinates.longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, locationUri);
        intent.setPackage("com.google.android.apps.maps");
        // setFlags replaces any flags on the intent. NO_HISTORY keeps the Maps activity out of the
        // back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // If no activity in the Maps package can handle the URI, a generic warning dialog is shown
        // instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            new DialogUtils(
                    getString(R.string.dialog_warning),
                    getString(R.string.dialog_warning_missing_app)
            ).generic(this);
        }
    }
}
