package it.altebex.pocketboy.view.notification_list;

/**
 * This interface can be implemented by an Activity or Fragment to handle
 * navigation actions from the notification list
 */
public interface NotificationListNavigator {

    /**
     * Opens the detail of the order with this id.
     */
    void onDetail(int id);
}
