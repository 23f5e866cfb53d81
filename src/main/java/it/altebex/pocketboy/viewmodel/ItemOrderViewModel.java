/*
 * Turns an Order into bound fields for a row of the order list. These are the formatted date, a
 * title combining the order number with the customer's full name, the numeric status with its
 * text, and a background drawable chosen by position style. onClickItem republishes the stored
 * order through onItem, which getItem exposes.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.Shop;

/**
 * Item Order View Model
 */
public class ItemOrderViewModel extends ViewModel
{
    public final MutableLiveData<Integer> background          = new MutableLiveData<>();
    /* Order */
    public final MutableLiveData<String> date                 = new MutableLiveData<>();
    public final MutableLiveData<String> title                = new MutableLiveData<>();
    public final MutableLiveData<Integer> status              = new MutableLiveData<>();
    public final MutableLiveData<String> statusText           = new MutableLiveData<>();
    /* Item */
    public final MutableLiveData<Order> item = new MutableLiveData<>();
    public final MutableLiveData<Order> onItem = new MutableLiveData<>();

    /**
     * Constructor
     * @param objectOrder Order
     * @param style String
     */
    public ItemOrderViewModel(Order objectOrder, String style)
    {
        setItem(objectOrder, style);
    }

    /**
     * Set Order
     * @param objectOrder Order object
     * @param style String
     */
    public void setItem(Order objectOrder, String style)
    {
        // A null order leaves every text field unset; only the background is chosen.
        if(objectOrder != null)
        {
            item.setValue(objectOrder);
            /* Data */
            if (objectOrder.orderData != null)
                date.setValue(objectOrder.orderData.getFormattedDate(objectOrder.orderData.date, "dd-MM-yyyy HH:mm"));
            OrderData order = objectOrder.orderData;
            // cartList must be non-empty, because its first entry's shop is read before any check;
            // that shop only decides whether the title is set.
            Shop shop       = objectOrder.cartList.get(0).shop;
            if (order != null && shop != null)
                title.setValue(order.getOrderNumberText() + " - " + objectOrder.customer.getFullname());
            setStatusText(objectOrder);
        }
        switch (style)
        {
            case "corner":
                background.setValue(R.drawable.shape_white_radius);
                break;
            case "no-corner":
                background.setValue(R.drawable.shape_white_radius_no);
                break;
            case "top":
                background.setValue(R.drawable.shape_white_radius_top);
                break;
            case "bottom":
                background.setValue(R.drawable.shape_white_radius_bottom);
                break;
        }
    }

    /**
     * Set status text
     */
    private void setStatusText(Order order)
    {
        OrderData orderData = order.orderData;
        if(orderData != null)
        {
            // status holds the raw code and statusText its readable form from getStatusText. Both
            // stay unset when orderData is null.
            status.setValue(orderData.status);
            statusText.setValue(orderData.getStatusText());
        }
    }

    public MutableLiveData<Order> getItem() { return onItem; }

    /**
     * On OnItem click
     */
    public void onClickItem()
    {
        onItem.setValue(item.getValue());
    }
}
