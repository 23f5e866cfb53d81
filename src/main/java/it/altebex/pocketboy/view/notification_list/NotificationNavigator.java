package it.altebex.pocketboy.view.notification_list;

/**
 * This interface can be implemented by an Activity or Fragment to handle
 * navigation actions from Toolbar item
 */
public interface NotificationNavigator {

    /**
     * Closes the current screen.
     */
    void onBack();
}
