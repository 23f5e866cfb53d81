/*
 * Holds the bindable state of one order's detail screen and the requests behind it. Construction
 * starts a chain: the order list is loaded to learn whether a different order is already taken,
 * and then the order with the given id is loaded. Each request turns loading on and then off when
 * its result arrives. A loaded order goes through setItem, which fills payment texts, a flat list
 * of cart entries, price texts with currency, status and chat availability. Clicks reach the
 * screen through one-shot Event fields. A status change is sent to the server, updates the stored
 * current order id and reloads the order.
 */
package it.altebex.pocketboy.viewmodel.order;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Cart;
import it.altebex.pocketboy.data.model.CartItem;
import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.Coordinates;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.Product;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.ChatCreateRepository;
import it.altebex.pocketboy.data.repository.OrderListRepository;
import it.altebex.pocketboy.data.repository.OrderRepository;
import it.altebex.pocketboy.data.repository.OrderStatusUpdateRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.Event;
import it.altebex.pocketboy.utils.common.Utils;
import it.altebex.pocketboy.utils.constant.CommonConstants;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends ViewModel implements BindingAdapterCommon {
    private OrderRepository orderRepository;
    private OrderListRepository orderListRepository;
    private ChatCreateRepository chatCreateRepository;
    private OrderStatusUpdateRepository orderStatusUpdateRepository;
    /**
     * Each request builds a new repository and replaces these fields with that repository's result
     * stream.
     */
    private LiveData<Resource<Order>> orderLiveData;
    private LiveData<Resource<ListGenerics<Order>>> orderListLiveData;
    private LiveData<Resource<Chat>> chatCreateLiveData;
    private LiveData<Void> orderStatusUpdateLiveData;
    /**
     * The last non-null order passed to setItem; the click handlers and chat creation read it, so
     * they need an order loaded first.
     */
    private Order order;
    private Cart cart;
    /**
     * The sum of all cart totals, rebuilt by setCart and read by setOrderData for the grand total.
     */
    private double cartsTotal;
    /**
     * The id of the order on screen, used to load it, to update its status and to skip it when
     * scanning the order list.
     */
    private int id;
    /**
     * Starts false and is only set true by orderListRequest; onClickChangeStatus reads it to block
     * a status change.
     */
    private boolean hasAlreadyAnOrderTaken;
    private int chatId;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> paymentType = new MutableLiveData<>();
    public final MutableLiveData<String> paymentStatus = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> datetime = new MutableLiveData<>();
    public final MutableLiveData<String> customerName = new MutableLiveData<>();
    public final MutableLiveData<String> customerAddress = new MutableLiveData<>();
    public final MutableLiveData<String> pocketBoyNotes = new MutableLiveData<>();
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<String> orderNumber = new MutableLiveData<>();
    public final MutableLiveData<String> orderStatus = new MutableLiveData<>();
    public final MutableLiveData<String> totalProducts = new MutableLiveData<>();
    public final MutableLiveData<String> extraCosts = new MutableLiveData<>();
    public final MutableLiveData<String> shippingTax = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CartItem>> itemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> itemListEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canChat = new MutableLiveData<>();
    /**
     * The Event fields carry one-shot values to the screen: alerts, status change requests, phone,
     * navigation coordinates and chat ids.
     */
    public final MutableLiveData<Event<String>> showAlert = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> onChangeStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> onStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> onPhone = new MutableLiveData<>();
    public final MutableLiveData<Event<Coordinates>> onNavigation = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> onChatEvent = new MutableLiveData<>();

    /**
     * The request chain starts here, so observers attached after construction may already find
     * loading set.
     */
    public OrderViewModel(int id) {
        this.id = id;
        init();
    }

    public void init() {
        orderListRequest();
    }

    /**
     * A null order clears the field but leaves every published value as it was.
     */
    public void setItem(Order o) {
        order = o;
        if (order != null) {
            // setCart must run before setOrderData, which reads the carts' total for the grand total.
            setPayment(order);
            setCart(order);
            setOrderData(order);
            setChat(order);
        }
    }

    private void setOrderData(Order o) {
        if (o != null) {
            if (o.customer != null) {
                phone.setValue(o.customer.phone);
                customerName.setValue(o.customer.getFullname());
            }
            if (o.orderData != null) {
                pocketBoyNotes.setValue(o.orderData.getPocketBoyNotes());
                orderNumber.setValue(o.orderData.getOrderNumberText());
                // The date is formatted with day first, for example 05-03-2024 14:30.
                datetime.setValue(o.orderData.getFormattedDate(o.orderData.date, "dd-MM-yyyy HH:mm"));
                customerAddress.setValue(o.orderData.address.location.getAddress());
                status.setValue(o.orderData.status);
                // The same status is also sent once as an Event, so the screen can react a single
                // time per load.
                onStatus.setValue(new Event(status.getValue()));
                orderStatus.setValue(o.orderData.getOperationText());
                // Unlike the setValue calls above, postValue hands the value over later on the
                // main thread.
                Double extraCost = o.orderData.getExtraCosts();
                // Zero or a negative extra cost shows the na string instead of a price.
                if (extraCost > 0)
                    extraCosts.postValue(Utils.getPriceTextWithCurrency(String.valueOf(extraCost)));
                else
                    extraCosts.postValue(App.getInstance().getString(R.string.na));
                Double shipping = o.orderData.getShippingTax();
                // Zero shipping shows the free string.
                if (shipping > 0)
                    shippingTax.postValue(Utils.getPriceTextWithCurrency(String.valueOf(shipping)));
                else
                    shippingTax.postValue(App.getInstance().getString(R.string.free));
                // The carts' totals added up; with several carts, e.g. 10 and 5, the total shows 15
                // plus shipping and extras.
                Double totalNumber = cartsTotal;
                // For example, carts of 10 and 5 with shipping 2.5 and no extras give 17.5, passed
                // as the text "17.5" for formatting; a sum of zero shows the na string.
                if ((totalNumber + shipping + extraCost) > 0)
                    total.setValue(Utils.getPriceTextWithCurrency(String.valueOf(totalNumber + shipping + extraCost)));
                else
                    total.postValue(App.getInstance().getString(R.string.na));
            }
        }
    }

    /**
     * When payment data exists, each text is set only if its own field is non-null; otherwise the
     * earlier text stays.
     */
    private void setPayment(Order o) {
        if (o != null && o.orderData != null && o.orderData.payment != null) {
            if (o.orderData.payment.method != null)
                paymentType.setValue(o.orderData.payment.getMethodText());
            if (o.orderData.payment.status != null)
                paymentStatus.setValue(o.orderData.payment.getStatusText());
        } else {
            // With no payment data at all, both texts fall back to the not defined strings.
            paymentType.setValue(App.getInstance().getString(R.string.payment_method_not_defined));
            paymentStatus.setValue(App.getInstance().getString(R.string.payment_status_not_defined));
        }
    }

    /**
     * Flattens the carts into one list. Each cart gives a shop header, then its products, then its
     * notes and then its other entries. For example, cart A with two products and notes, followed
     * by cart B with one product, gives six rows: A header, product, product, notes, B header,
     * product.
     */
    private void setCart(Order o) {
        if (o != null) {
            // The reset keeps a reload from adding the carts' totals onto those of the last load.
            cartsTotal = 0;
            ArrayList<CartItem> data = new ArrayList<>();
            if (o.cartList != null && !o.cartList.isEmpty()) {
                List<Cart> cartList = new ArrayList<>(o.cartList);
                if (!cartList.isEmpty()) {
                    for (int i = 0; i < cartList.size(); i++) {
                        // The cart field ends up holding the last cart in the list.
                        cart = cartList.get(i);
                        cartsTotal += cart.total;
                        // The header row is added for every cart, even one with no products.
                        data.add(new CartItem(true, cart.shop));
                        if (cart.productList != null && !cart.productList.isEmpty()) {
                            List<Product> productList = new ArrayList<>(cart.productList);
                            if (!productList.isEmpty()) {
                                for (int j = 0; j < productList.size(); j++) {
                                    Product product = productList.get(j);
                                    data.add(new CartItem(product));
                                }
                            }
                        }
                        // Notes and others are added only when they are non-empty text.
                        if (cart.notes != null && !TextUtils.isEmpty(cart.notes))
                            data.add(new CartItem(cart.notes, true));
                        if (cart.others != null && !TextUtils.isEmpty(cart.others))
                            data.add(new CartItem(cart.others));
                    }
                    // Like the grand total, this adds up the totals of all carts.
                    if (cartsTotal > 0) {
                        totalProducts.postValue(Utils.getPriceTextWithCurrency(String.valueOf(cartsTotal)));
                    } else {
                        totalProducts.setValue(App.getInstance().getString(R.string.na));
                    }
                    if (!data.isEmpty()) {
                        itemListEmpty.setValue(false);
                        itemList.setValue(data);

                    } else {
                        itemListEmpty.setValue(true);
                        itemList.setValue(null);
                    }
                } else {
                    itemListEmpty.setValue(true);
                    itemList.setValue(null);
                }
            } else {
                // With no carts, the list is null and marked empty, and totalProducts keeps its
                // earlier text.
                itemListEmpty.setValue(true);
                itemList.setValue(null);
            }
        }
    }

    /**
     * A null status leaves canChat as it was.
     */
    private void setChat(Order order) {
        if (order.orderData.status != null) {
            // chat is available only for taken and assigned orders
            switch (order.orderData.status) {
                case CommonConstants.ORDER_STATUS_TAKEN:
                case CommonConstants.ORDER_STATUS_ASSIGNED:
                    canChat.setValue(true);
                    break;
                default:
                    canChat.setValue(false);
                    break;
            }
        }
    }

    /**
     * Each call observes a new repository stream; when a result arrives, loading turns off, the
     * data goes through setItem and any error is shown as an alert.
     */
    public void itemRequest(int id) {
        loading.setValue(true);
        orderRepository = new OrderRepository(id);
        orderLiveData = orderRepository.onAuthRequest();
        orderLiveData.observeForever(orderResource -> {
            loading.setValue(false);
            if (orderResource != null) {
                if (orderResource.getData() != null) {
                    setItem(orderResource.getData());
                }
                // The message is read but not used; an error is shown as an alert.
                orderResource.getMessage();
                if (orderResource.getError() != null) showAlert.setValue(new Event<>(orderResource.getError()));
            }
        });
    }

    /**
     * The request is skipped when the status equals the one on screen; status must not be null,
     * since equals is called on it.
     */
    public void orderUpdateStatusRequest(Integer status) {
        if(!status.equals(this.status.getValue())) {
            loading.setValue(true);
            orderStatusUpdateRepository = new OrderStatusUpdateRepository(id, status);
            orderStatusUpdateLiveData = orderStatusUpdateRepository.onAuthRequest();
            orderStatusUpdateLiveData.observeForever(aVoid -> {
                loading.setValue(false);
                // Taking an order stores its id under current_order_id, delivering it deletes that
                // key, and any other status leaves the key untouched.
                if(status.equals(CommonConstants.ORDER_STATUS_TAKEN))
                    CustomPreferencesSingleton.getInstance(App.getInstance()).put("current_order_id", id);
                else if(status.equals(CommonConstants.ORDER_STATUS_DELIVERED))
                    CustomPreferencesSingleton.getInstance(App.getInstance()).deleteSavedData("current_order_id");
                // The order is reloaded after the update, so status, texts and chat availability
                // reflect the new state.
                itemRequest(id);
            });
        }
    }

    /**
     * Scans the order list for another taken order and then always loads the order on screen, even
     * when the list result is null or empty.
     */
    public void orderListRequest() {
        loading.setValue(true);
        orderListRepository = new OrderListRepository();
        orderListLiveData = orderListRepository.onAuthRequest();
        orderListLiveData.observeForever(listResource -> {
            loading.setValue(false);
            if (listResource != null) {
                // A missing or empty list sets the flag back to false.
                if (listResource.getData() != null && listResource.getData().list != null && !listResource.getData().list.isEmpty()) {
                    List<Order> list = new ArrayList<>(listResource.getData().list);
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Order order = list.get(i);
                            // The order being viewed is skipped, so only another taken order
                            // blocks a status change.
                            if (order.orderData.id != id) {
                                // another order is already accepted
                                if (order.orderData.status == CommonConstants.ORDER_STATUS_TAKEN) {
                                    // The first other taken order is enough, so the scan stops
                                    // there.
                                    this.hasAlreadyAnOrderTaken = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        this.hasAlreadyAnOrderTaken = false;
                    }
                } else {
                    this.hasAlreadyAnOrderTaken = false;
                }
                listResource.getMessage();
                listResource.getError();
            }
            // The order load starts only after the list result has arrived, so
            // hasAlreadyAnOrderTaken is set before the order is shown.
            itemRequest(id);
        });
    }

    /**
     * Asks the server to create a chat for the loaded order's customer; the new chat's id is kept
     * and sent to the screen as an Event.
     */
    private void chatCreateRequest() {
        loading.setValue(true);
        chatCreateRepository = new ChatCreateRepository(order.customer.id, order.orderData);
        chatCreateLiveData = chatCreateRepository.onAuthRequest();
        chatCreateLiveData.observeForever(chatResource -> {
            loading.setValue(false);
            if (chatResource != null) {
                if (chatResource.getData() != null) {
                    chatId = chatResource.getData().id;
                    onChatEvent.setValue(new Event(chatId));
                }
                chatResource.getMessage();
                chatResource.getError();
            }
        });
    }

    public MutableLiveData<Event<String>> getShowAlert() {
        return showAlert;
    }

    public MutableLiveData<ArrayList<CartItem>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Event<Integer>> getOnChangeStatus() {
        return onChangeStatus;
    }

    public MutableLiveData<Event<Integer>> getOnStatus() {
        return onStatus;
    }

    public MutableLiveData<Event<String>> getOnPhone() {
        return onPhone;
    }

    public MutableLiveData<Event<Coordinates>> getOnNavigation() {
        return onNavigation;
    }

    public MutableLiveData<Event<Integer>> getOnChatEvent() {
        return onChatEvent;
    }

    /**
     * Sends the current status to the screen, which chooses the next one; when another order is
     * taken, it shows an alert instead.
     */
    public void onClickChangeStatus() {
        if(!hasAlreadyAnOrderTaken)
            onChangeStatus.postValue(new Event(status.getValue()));
        else
            showAlert.postValue(new Event(App.getInstance().getString(R.string.order_already_taken)));
    }

    /**
     * Sends the customer's address coordinates for navigation; this needs a loaded order with an
     * address location.
     */
    public void onClickCustomer() {
        onNavigation.setValue(new Event(order.orderData.address.location.coordinates));
    }

    /**
     * Sends the phone text last published by setOrderData, which may be null if the order had no
     * customer.
     */
    public void onClickPhone() {
        onPhone.setValue(new Event(phone.getValue()));
    }

    /**
     * An existing chat id is reused directly, and a new chat is created only when the order has
     * none.
     */
    public void onClickChat() {
        if(order.orderData.chat != null && order.orderData.chat.id != null)
            onChatEvent.setValue(new Event(order.orderData.chat.id));
        else
            chatCreateRequest();
    }
}
