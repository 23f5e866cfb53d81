/*
 * Shows one order, whose id comes from the launching intent. It wires toolbar, order and location
 * view models through data binding and reacts to their LiveData events. Order status events start
 * or stop location tracking. Starting goes through the permission dispatcher, then to the location
 * view model. Each location it reports sends the taken status and binds LocationUpdatesService. On
 * connection, the activity asks that service for updates. Phone and chat events open a call or the
 * chat screen, and the service binding is released in onStop.
 */
package it.altebex.pocketboy.view.order_list;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Coordinates;
import it.altebex.pocketboy.data.model.CartItem;
import it.altebex.pocketboy.databinding.ActivityOrderBinding;
import it.altebex.pocketboy.utils.DialogUtils;
import it.altebex.pocketboy.utils.Event;
import it.altebex.pocketboy.utils.constant.CommonConstants;
import it.altebex.pocketboy.utils.constant.RequestCodeConstants;
import it.altebex.pocketboy.utils.location.LocationUpdatesService;
import it.altebex.pocketboy.view.CustomAppBaseActivity;
import it.altebex.pocketboy.view.cart.ItemCartAdapter;
import it.altebex.pocketboy.view.chat_list.ChatActivity;
import it.altebex.pocketboy.viewmodel.location.LocationInjection;
import it.altebex.pocketboy.viewmodel.location.LocationViewModel;
import it.altebex.pocketboy.viewmodel.order.OrderInjection;
import it.altebex.pocketboy.viewmodel.order.OrderViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

import java.util.ArrayList;

import permissions.dispatcher.PermissionRequest;

public class OrderActivity extends CustomAppBaseActivity implements OrderNavigator {

    private ActivityOrderBinding mBinding;

    private ToolbarViewModel mToolbarViewModel;
    private OrderViewModel mOrderViewModel;
    private LocationViewModel mLocationViewModel;

    /**
     * Holds -1 when the intent carries no "order_id".
     */
    private Integer mId;

    /**
     * Non-null from onServiceConnected until onServiceDisconnected. mBound says whether onStop
     * still has to unbind.
     */
    private LocationUpdatesService mService = null;
    private boolean mBound = false;
    private MyReceiver myReceiver;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the service to hand back its LocalBinder, which only works for a
            // service in this process.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            locationUpdatesServiceEnabled();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    /**
     * Relies on mService being set, which holds because it is only called right after
     * onServiceConnected assigns it.
     */
    private void locationUpdatesServiceEnabled() {
        mService.requestLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration in onResume pairs with unregistration in onPause. myReceiver must already
        // exist from setUpReceiver in onCreate.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver,
                new IntentFilter("it.altebex.pocketboy.broadcast"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                myReceiver);
        super.onPause();
    }

    @Override
    public void onStop() {
        // An explicit unbindService does not trigger onServiceDisconnected, so mBound is reset
        // here to stop a later onStop unbinding twice.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop();

        mLocationViewModel.onStop();
    }

    /**
     * Order matters. getExtras must set mId before initDataBinding builds the order view model
     * with it. initDataBinding must create mBinding and the view models before the list setup and
     * the subscriptions use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getExtras();
        setUpReceiver();
        initDataBinding(savedInstanceState);
        setToolbar();
        setUpListOfItem(mBinding.listItem);

        subscribeToModel(mLocationViewModel);
        subscribeToNavigationChanges(mToolbarViewModel);
        subscribeToNavigationChanges(mOrderViewModel);
    }

    private void getExtras() {
        mId = getIntent().getIntExtra("order_id", -1);
    }

    private void setUpReceiver() {
        myReceiver = new MyReceiver();
    }

    private void initDataBinding(Bundle savedInstanceState) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);

        // The factories only take effect when a view model is first created for this activity.
        // After a configuration change the existing instances are returned and the arguments are
        // unused.
        mToolbarViewModel = ViewModelProviders.of(this,
                ToolbarInjection.provideViewModelFactory(true, false, R.color.white, ""))
                .get(ToolbarViewModel.class);

        // Gets the saved bundle so the location view model can restore what it wrote in
        // onSaveInstanceState.
        mLocationViewModel = ViewModelProviders.of(this,
                LocationInjection.provideViewModelFactory(savedInstanceState))
                .get(LocationViewModel.class);

        mOrderViewModel = ViewModelProviders.of(this,
                OrderInjection.provideViewModelFactory(mId))
                .get(OrderViewModel.class);

        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mOrderViewModel);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mBinding.setLifecycleOwner(this);
    }

    private void setToolbar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void setUpListOfItem(RecyclerView listItem) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ItemCartAdapter adapterItem = new ItemCartAdapter(this);
        listItem.setAdapter(adapterItem);

        listItem.setLayoutManager(layoutManager);
        // Turns off the list's nested scrolling, so it does not join nested scroll with a parent.
        listItem.setNestedScrollingEnabled(false);
    }

    private void subscribeToNavigationChanges(ToolbarViewModel toolbarViewModel) {

        toolbarViewModel.getOnBack().observe(OrderActivity.this, event -> {
            if (event != null) {
                Boolean finish = event.getContentIfNotHandled();
                // Only a non-null, true content finishes the screen.
                if (finish != null && finish) {
                    onBack();
                }
            }
        });
    }

    private void subscribeToNavigationChanges(OrderViewModel orderViewModel) {

        // A non-empty list is handed to the adapter together with a listener that navigates to the
        // changed item's coordinates. A null or empty list is replaced by null in the adapter.
        Observer<ArrayList<CartItem>> observer = items -> {
            ItemCartAdapter adapter = (ItemCartAdapter) mBinding.listItem.getAdapter();
            if (items != null && !items.isEmpty()) {
                // Passes the LiveData's current value rather than the emitted items argument.
                adapter.setItemList(orderViewModel.getItemList().getValue());
                adapter.setOnDataChangeListener(item -> {
                    if (item != null) {
                        navigation(item.location.coordinates);
                    }
                });
            } else {
                adapter.setItemList(null);
            }
        };

        orderViewModel.getOnPhone().observe(OrderActivity.this, event -> {
            if (event != null) {
                String phone = event.getContentIfNotHandled();
                if (phone != null) {
                    // The call is placed only through the dispatcher. It calls showPhone once
                    // CALL_PHONE and READ_PHONE_STATE are held, asking for them first if needed.
                    OrderActivityPermissionsDispatcher.showPhoneWithPermissionCheck(OrderActivity.this, phone);
                }
            }
        });

        // Taken starts location tracking after the permission check; delivered stops the
        // location view model and the service updates.
        orderViewModel.getOnStatus().observe(OrderActivity.this, event -> {
            if (event != null) {
                Integer status = event.getContentIfNotHandled();
                if (status != null) {
                    switch (status) {
                        case CommonConstants.ORDER_STATUS_TAKEN:
                            OrderActivityPermissionsDispatcher.showLocationWithPermissionCheck(OrderActivity.this);
                            break;
                        case CommonConstants.ORDER_STATUS_DELIVERED:
                            mLocationViewModel.onStop();
                            if (mService != null) {
                                mService.removeLocationUpdates();
                            }
                            break;
                    }
                }
            }
        });

        // A change from taken stops tracking and asks for delivered; one from assigned starts tracking
        // after the permission check.
        orderViewModel.getOnChangeStatus().observe(OrderActivity.this, event -> {
            if (event != null) {
                Integer status = event.getContentIfNotHandled();
                if (status != null) {
                    switch (status) {
                        case CommonConstants.ORDER_STATUS_TAKEN:
                            mLocationViewModel.onStop();
                            if (mService != null) {
                                mService.removeLocationUpdates();
                            }
                            // Tracking is stopped before the delivered status is requested.
                            mOrderViewModel.orderUpdateStatusRequest(CommonConstants.ORDER_STATUS_DELIVERED);
                            break;
                        case CommonConstants.ORDER_STATUS_ASSIGNED:
                            OrderActivityPermissionsDispatcher.showLocationWithPermissionCheck(OrderActivity.this);
                            break;
                    }
                }
            }
        });

        orderViewModel.getOnNavigation().observe(OrderActivity.this, event -> {
            if (event != null) {
                Coordinates coordinates = event.getContentIfNotHandled();
                if (coordinates != null) {
                    // Only non-null coordinates lead to navigation.
                    navigation(coordinates);
                }
            }
        });

        Observer<Event<Integer>> chatObserver = event -> {
            if (event != null) {
                Integer chatId = event.getContentIfNotHandled();
                if (chatId != null) {
                    // A non-null chat id opens ChatActivity through onChat.
                    onChat(chatId);
                }
            }
        };

        orderViewModel.getShowAlert().observe(OrderActivity.this, event -> {
            if (event != null) {
                String message = event.getContentIfNotHandled();
                if (message != null) {
                    // The alert has an empty title and the event's text as its message.
                    new DialogUtils("", message).generic(OrderActivity.this);
                }
            }
        });

        // The list and chat observers are registered here, after the other observers, using the
        // lambdas built above.
        orderViewModel.getItemList().observe(OrderActivity.this, observer);
        orderViewModel.getOnChatEvent().observe(OrderActivity.this, chatObserver);
    }

    private void subscribeToModel(LocationViewModel locationViewModel) {

        Observer<Location> locationObserver = location -> {
            if (location != null) {
                // Every non-null location sends the taken status and calls bindService again; with
                // BIND_AUTO_CREATE an existing bound service is reused.
                mOrderViewModel.orderUpdateStatusRequest(CommonConstants.ORDER_STATUS_TAKEN);
                Intent intent = new Intent(this, LocationUpdatesService.class);
                bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
            }
        };

        // The exception must be a ResolvableApiException. Only SendIntentException from starting
        // the resolution is caught and ignored.
        Observer<Exception> locationSettingsObserver = exception -> {
            if (exception != null) {
                try {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                    // The request code must match the case handled in onActivityResult.
                    resolvableApiException.startResolutionForResult(OrderActivity.this, RequestCodeConstants.CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException ignored) {
                }
            }
        };

        // Shows the unavailable-settings message under a warning title.
        Observer<String> locationUnavailableObserver = msg -> new DialogUtils(getString(R.string.dialog_warning), msg).generic(OrderActivity.this);

        Observer<Void> locationNoLocationObserver = item -> {
        };

        locationViewModel.getLocation().observe(OrderActivity.this, locationObserver);
        locationViewModel.getResolvableApiException().observe(OrderActivity.this, locationSettingsObserver);
        locationViewModel.getSettingsChangeUnavailable().observe(OrderActivity.this, locationUnavailableObserver);
        locationViewModel.getNoLocation().observe(OrderActivity.this, locationNoLocationObserver);
    }

    /**
     * Receives local broadcasts for the pocketboy broadcast action while the activity is between
     * onResume and onPause.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("it.altebex.pocketboy.location");
        }
    }

    /**
     * ACTION_CALL dials directly, which is why this is only reached through the phone permission
     * check. For example, "123" becomes the URI tel:123.
     */
    private void phoneAction(String phone) {
        phone = "tel:" + phone;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(phone));
        // With no app able to handle the call intent, a warning dialog is shown instead of
        // starting an activity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            new DialogUtils(getString(R.string.dialog_warning), getString(R.string.dialog_warning_missing_app)).generic(OrderActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the CHECK_SETTINGS request started by the settings resolution is handled. It is
        // forwarded to the location view model only when the user accepted, and a cancelled
        // resolution is ignored.
        switch (requestCode) {
            case RequestCodeConstants.CHECK_SETTINGS:
                if (resultCode == RESULT_OK) {
                    mLocationViewModel.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The location view model writes its state before super saves the bundle. The same bundle
        // comes back through savedInstanceState in initDataBinding.
        mLocationViewModel.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dispatcher calls this when fine location is already held or has just been granted.
     */
    void showLocation() {
        mLocationViewModel.startRequestingLocationUpdates();
    }

    /**
     * Allow calls proceed, which requests the permission again. Deny calls cancel, which ends in
     * showDeniedForLocation.
     */
    void showRationaleForLocation(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(R.string.button_allow, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.button_deny, (dialog, button) -> request.cancel())
                .show();
    }

    void showDeniedForLocation() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached from the dispatcher, either directly or through the pending request's grant after
     * the user allows.
     */
    void showPhone(String phone) {
        phoneAction(phone);
    }

    /**
     * Allow re-requests both phone permissions through the pending request. Deny ends in
     * showDeniedForPhone.
     */
    void showRationaleForPhone(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_phone_rationale)
                .setPositiveButton(R.string.button_allow, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.button_deny, (dialog, button) -> request.cancel())
                .show();
    }

    void showDeniedForPhone() {
        Toast.makeText(this, R.string.permission_phone_denied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code to location or phone and runs the granted or
        // denied path.
        OrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBack() {
        // Handles the toolbar's back event by closing the screen.
        finish();
    }

    @Override
    public void onChat(int chatId) {
        Intent intent = new Intent(OrderActivity.this, ChatActivity.class);
        // The chat screen receives the id under the "chat_id" extra.
        intent.putExtra("chat_id", chatId);
        startActivity(intent);
    }
}
