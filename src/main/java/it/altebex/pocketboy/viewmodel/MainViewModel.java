/*
 * Keeps three selection flags for the orders, notifications and chats buttons and pairs each click
 * with an Event on onOrders, onNotifications or onChats so the screen can switch content.
 * Construction selects orders without emitting any Event. The constructor does not call
 * orderListRequest; when the owner calls it, the fetched list decides which id stays saved in
 * preferences.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.OrderListRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.Event;
import it.altebex.pocketboy.utils.constant.CommonConstants;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;

/**
 * Tracks which bottom tab is selected and stores the id of the first taken order under
 * "current_order_id"; a failed order request is posted to onAlert.
 */
public class MainViewModel extends ViewModel implements BindingAdapterCommon {

    private OrderListRepository orderListRepository;
    private LiveData<Resource<ListGenerics<Order>>> orderListLiveData;

    public final MutableLiveData<Boolean> ordersSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notificationsSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> chatsSelected = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> onAlert = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> onOrders = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> onNotifications = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> onChats = new MutableLiveData<>();

    public MainViewModel() {
        super();
        init();
    }

    private void init() {
        setButtonSelected(true, false, false);
    }

    /**
     * Each shown call passes exactly one true, which keeps the three flags mutually exclusive;
     * setValue requires the main thread.
     */
    private void setButtonSelected(Boolean orders, Boolean notifications, Boolean chats) {
        this.ordersSelected.setValue(orders);
        this.notificationsSelected.setValue(notifications);
        this.chatsSelected.setValue(chats);
    }

    /**
     * Every call builds a new repository and adds another permanent observer to its LiveData;
     * nothing is observed before the first call.
     */
    public void orderListRequest() {
        orderListRepository = new OrderListRepository();
        orderListLiveData = orderListRepository.onAuthRequest();
        orderListLiveData.observeForever(listResource -> {

            if (listResource != null) {
                // An id saved earlier goes first, so none stays when no order is taken any more; a
                // failed request keeps it.
                if (listResource.getError() == null)
                    CustomPreferencesSingleton.getInstance(App.getInstance()).deleteSavedData("current_order_id");

                // Missing data, a null list or an empty list skip the scan, so after a successful
                // request no id remains saved.
                if (listResource.getData() != null
                        && listResource.getData().list != null
                        && !listResource.getData().list.isEmpty()) {

                    ArrayList<Order> list = new ArrayList<>(listResource.getData().list);

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Example: statuses [other, TAKEN id 7, TAKEN id 9] store 7 and stop;
                            // a list with no taken order stores nothing.
                            Order item = list.get(i);
                            // Only the first match is stored.
                            if(item.orderData.status == CommonConstants.ORDER_STATUS_TAKEN) {
                                CustomPreferencesSingleton.getInstance(App.getInstance()).put("current_order_id", item.orderData.id);
                                break;
                            }
                        }
                    }
                }

                if (listResource.getMessage() != null) {
                }

                if (listResource.getError() != null) {
                    // The error text is wrapped in a fresh Event on every failed emission.
                    onAlert.setValue(new Event<>(listResource.getError()));
                }
            }
        });
    }

    public MutableLiveData<Event<String>> getOnAlert() {
        return onAlert;
    }

    public MutableLiveData<Event<Boolean>> getOnOrders() {
        return onOrders;
    }

    public MutableLiveData<Event<Boolean>> getOnNotifications() {
        return onNotifications;
    }

    public MutableLiveData<Event<Boolean>> getOnChats() {
        return onChats;
    }

    /* -------------------------------------------------------------------------------------------
        onClick
     ------------------------------------------------------------------------------------------*/

    public void onClickOrders() {
        // Example: tapping orders while chats is selected sets the flags to true, false, false and
        // then emits onOrders.
        setButtonSelected(true, false, false);
        onOrders.setValue(new Event<>(true));
    }

    public void onClickNotifications() {
        setButtonSelected(false, true, false);
        onNotifications.setValue(new Event<>(true));
    }

    public void onClickChats() {
        setButtonSelected(false, false, true);
        onChats.setValue(new Event<>(true));
    }
}
