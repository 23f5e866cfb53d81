/*
 * Declares the views of the cart row list item (a nested RecyclerView and name, price and quantity
 * texts) together with the ItemCartViewModel they present; setViewModel is left to a subclass. The
 * static inflate and bind methods create or attach a binding for R.layout.list_item_cart_row and
 * cast it to this type.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public abstract class ListItemCartRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listItem;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView quantity;
    @Bindable
    protected it.altebex.pocketboy.viewmodel.ItemCartViewModel mViewModel;

    /**
     * Keeps the subclass's views in public final fields; _localFieldCount goes to the base class
     * as the number of observed fields.
     */
    protected ListItemCartRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView listItem, android.widget.TextView name,
        android.widget.TextView price, android.widget.TextView quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    public abstract void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemCartViewModel ViewModel);

    @Nullable
    public it.altebex.pocketboy.viewmodel.ItemCartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCartRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemCartRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_row, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCartRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ListItemCartRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_row, null, false, component);
    }

    public static ListItemCartRowBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from list_item_cart_row instead of
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCartRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemCartRowBinding)bind(component, view, R.layout.list_item_cart_row);
    }
}
