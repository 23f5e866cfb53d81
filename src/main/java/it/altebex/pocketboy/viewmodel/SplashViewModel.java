/*
 * Stateless ViewModel whose constructor only runs an empty init step.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.ViewModel;

public class SplashViewModel extends ViewModel {

    public SplashViewModel() {
        super();
        init();
    }

    private void init() {

    }
}
