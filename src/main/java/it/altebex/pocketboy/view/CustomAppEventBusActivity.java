/*
 * Ties event bus registration and a connectivity broadcast receiver to the started state of the
 * screen. The receiver turns each connectivity broadcast into a ConnectionEvent, so subscribers
 * learn of network changes through the bus rather than through broadcasts.
 */
package it.altebex.pocketboy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.material.snackbar.Snackbar;

import it.altebex.pocketboy.utils.eventbus.ConnectionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for screens that subscribe to the event bus while started; it also posts a ConnectionEvent
 * whenever the network connection changes.
 */
public class CustomAppEventBusActivity extends CustomAppBaseActivity {

    protected Snackbar mSnackbar;

    private final BroadcastReceiver mConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network, or one that is not connected, posts false.
            EventBus.getDefault().post(new ConnectionEvent(info != null && info.isConnected()));
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The bus is registered before the receiver, so a subclass's subscriber is already in
        // place when the first ConnectionEvent is posted.
        registerReceiver(mConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(mConnectionReceiver);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
