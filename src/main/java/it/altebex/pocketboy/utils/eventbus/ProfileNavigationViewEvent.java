/*
 * Fieldless event class that receivers can tell apart only by type.
 */
package it.altebex.pocketboy.utils.eventbus;

public class ProfileNavigationViewEvent {

    public ProfileNavigationViewEvent() {

    }
}
