/*
 * Creates OrderViewModel instances for a ViewModelProvider, passing each one the order id held
 * since construction.
 */
package it.altebex.pocketboy.viewmodel.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class OrderViewModelFactory implements ViewModelProvider.Factory {
    private Integer id;

    public OrderViewModelFactory(Integer id) {
        this.id = id;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The Integer id is unboxed for the constructor, so a null id throws a
        // NullPointerException.
        if (modelClass.isAssignableFrom(OrderViewModel.class))
            return (T) new OrderViewModel(id);
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
