/*
 * Creates LocationViewModel instances for a ViewModelProvider, passing each one the Bundle given
 * at construction, so that a restored screen gets its saved location back.
 */
package it.altebex.pocketboy.viewmodel.location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LocationViewModelFactory implements ViewModelProvider.Factory {
    private Bundle bundle;

    public LocationViewModelFactory(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts ViewModel itself or any supertype of LocationViewModel; an
        // unrelated class throws.
        if (modelClass.isAssignableFrom(LocationViewModel.class))
            return (T) new LocationViewModel(bundle);
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
