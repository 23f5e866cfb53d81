/*
 * Builds a LocationViewModelFactory that carries the screen's saved instance state into the view
 * model it creates.
 */
package it.altebex.pocketboy.viewmodel.location;

import android.os.Bundle;

public class LocationInjection {

    public static LocationViewModelFactory provideViewModelFactory(Bundle savedInstanceState) {
        return new LocationViewModelFactory(savedInstanceState);
    }

}
