/*
 * Declares the binding for the "other" cart row. It holds the row's ItemCartViewModel in a
 * bindable field and exposes the TextView with id list, while a subclass supplies setViewModel and
 * the code that fills the views. The static inflate and bind methods create or attach a binding
 * for list_item_cart_row_other, with the short overloads forwarding the default binding component
 * to the long ones.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.ItemCartViewModel;

public abstract class ListItemCartRowOtherBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ItemCartViewModel mViewModel;


    // views
    @NonNull
    public final TextView list;

    /**
     * The subclass passes its slot count and the list view it found in the inflated layout.
     */
    protected ListItemCartRowOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable ItemCartViewModel ViewModel);
    /**
     * Null until a view model has been set.
     */
    @Nullable
    public ItemCartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the row uses root only for layout params and is not added to it.
     */
    @NonNull
    public static ListItemCartRowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCartRowOtherBinding>inflateInternal(inflater, R.layout.list_item_cart_row_other, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated row has no layout params from a container.
     */
    @NonNull
    public static ListItemCartRowOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCartRowOtherBinding>inflateInternal(inflater, R.layout.list_item_cart_row_other, null, false, component);
    }
    /**
     * Builds a binding around an existing view inflated from list_item_cart_row_other.
     */
    @NonNull
    public static ListItemCartRowOtherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCartRowOtherBinding)bind(component, view, R.layout.list_item_cart_row_other);
    }
}
