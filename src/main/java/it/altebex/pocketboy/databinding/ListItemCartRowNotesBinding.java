/*
 * Declares the binding for the notes cart row. It holds the row's ItemCartViewModel in a bindable
 * field and exposes the TextView with id list, while a subclass supplies setViewModel and the
 * refresh logic. The static inflate and bind methods build or attach a binding for
 * list_item_cart_row_notes, with the shorter forms passing the default binding component to the
 * longer ones.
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

public abstract class ListItemCartRowNotesBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ItemCartViewModel mViewModel;


    // views
    @NonNull
    public final TextView list;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use; list
     * arrives already looked up in the inflated layout.
     */
    protected ListItemCartRowNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable ItemCartViewModel ViewModel);
    /**
     * Returns the view model most recently set, or null before any is set.
     */
    @Nullable
    public ItemCartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the row takes layout params from root but is not added to it.
     */
    @NonNull
    public static ListItemCartRowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCartRowNotesBinding>inflateInternal(inflater, R.layout.list_item_cart_row_notes, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row gets no layout params from a container.
     */
    @NonNull
    public static ListItemCartRowNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemCartRowNotesBinding>inflateInternal(inflater, R.layout.list_item_cart_row_notes, null, false, component);
    }
    /**
     * Wraps a view already inflated from list_item_cart_row_notes instead of inflating a new one.
     */
    @NonNull
    public static ListItemCartRowNotesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartRowNotesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCartRowNotesBinding)bind(component, view, R.layout.list_item_cart_row_notes);
    }
}
