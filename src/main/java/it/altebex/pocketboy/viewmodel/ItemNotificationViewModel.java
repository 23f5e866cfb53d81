/*
 * Turns a Notification into bound fields for a notification row: the formatted date, the title,
 * the name of the shop attached to its action, and a background drawable chosen by position style.
 * onClickItem republishes the stored notification through onItem, the LiveData returned by
 * getItem.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Notification;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

/**
 * Item Notification View Model
 */
public class ItemNotificationViewModel extends ViewModel implements BindingAdapterCommon
{
    public final MutableLiveData<Integer> background          = new MutableLiveData<>();
    /* Notification */
    public final MutableLiveData<String> date       = new MutableLiveData<>();
    public final MutableLiveData<String> title      = new MutableLiveData<>();
    public final MutableLiveData<String> shopName   = new MutableLiveData<>();
    /* Item */
    public final MutableLiveData<Notification> item     = new MutableLiveData<>();
    public final MutableLiveData<Notification> onItem   = new MutableLiveData<>();

    /**
     * Constructor
     */
    public ItemNotificationViewModel(Notification objectItem, String style) {
        setItem(objectItem, style);
    }

    public MutableLiveData<Notification> getItem() { return onItem; }

    public void setItem(Notification objectItem, String style)
    {
        // There are no null checks here: objectItem, its notificationAction and that action's shop
        // must all be present, or this throws.
        item.setValue(objectItem);
        /* Data */
        date.setValue(objectItem.getFormattedDate(objectItem.date));
        title.setValue(objectItem.title);
        shopName.setValue(objectItem.notificationAction.shop.name);

        // The four styles are corner, no-corner, top and bottom. Any other value leaves background
        // unset, and a null style throws.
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
     * On item click
     */
    public void onClickItem() {
        onItem.setValue(item.getValue());
    }
}
