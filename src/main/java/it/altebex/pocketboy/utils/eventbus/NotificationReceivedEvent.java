/*
 * Event class with no fields, so only its type carries meaning.
 */
package it.altebex.pocketboy.utils.eventbus;

public class NotificationReceivedEvent {

    public NotificationReceivedEvent() {
    }

}
