/*
 * Event object that carries one Location in a public field.
 */
package it.altebex.pocketboy.utils.eventbus;

import android.location.Location;

public class LocationEvent {

    public Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }
}
