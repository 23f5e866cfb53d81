/*
 * Event wrapper holding one NotificationFirebase value. The value is set at construction and can
 * be replaced through the setter.
 */
package it.altebex.pocketboy.utils.eventbus;

import it.altebex.pocketboy.data.model.NotificationFirebase;

public class MessageReceivedEvent {
    /**
     * No null check is made, so this can hold null if null is passed in.
     */
    private NotificationFirebase notificationFirebase;

    public MessageReceivedEvent(NotificationFirebase notificationFirebase) {
        this.notificationFirebase = notificationFirebase;
    }

    public NotificationFirebase getNotificationFirebase() {
        return notificationFirebase;
    }

    public void setNotificationFirebase(NotificationFirebase notificationFirebase) {
        this.notificationFirebase = notificationFirebase;
    }

}
