/*
 * Declares the two text views and the view model slot for a product row of a composed order, plus
 * static factories that inflate or bind the list_item_product_composed_order layout. The subclass
 * implements setViewModel, and getViewModel returns the stored field. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent() and reach the same library call, so
 * callers normally use the shorter forms.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public abstract class ListItemProductComposedOrderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView quantity;
    // variables
    @Bindable
    protected it.altebex.pocketboy.viewmodel.ItemProductComposedOrderViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; name and quantity arrive
     * already cast from its bindings array.
     */
    protected ListItemProductComposedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        , android.widget.TextView quantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.quantity = quantity;
    }
    public abstract void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemProductComposedOrderViewModel ViewModel);
    @Nullable
    public it.altebex.pocketboy.viewmodel.ItemProductComposedOrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListItemProductComposedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProductComposedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated row to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ListItemProductComposedOrderBinding>inflateInternal(inflater, R.layout.list_item_product_composed_order, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemProductComposedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProductComposedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<ListItemProductComposedOrderBinding>inflateInternal(inflater, R.layout.list_item_product_composed_order, null, false, component);
    }
    public static ListItemProductComposedOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemProductComposedOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a list_item_product_composed_order layout.
        return (ListItemProductComposedOrderBinding)bind(component, view, R.layout.list_item_product_composed_order);
    }

}
