/*
 * Declares the view references and the view model slot for the order list row binding, plus static
 * factories that inflate or bind the list_item_order layout. Subclasses supply setViewModel, and
 * getViewModel returns the stored field. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library call.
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

public abstract class ListItemOrderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected it.altebex.pocketboy.viewmodel.ItemOrderViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three views arrive already cast from the subclass's bindings array.
     */
    protected ListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView status
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.status = status;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemOrderViewModel ViewModel);
    @Nullable
    public it.altebex.pocketboy.viewmodel.ItemOrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_order under root, attaching only when attachToRoot is true, and
        // returns the binding that the library creates for that layout.
        return androidx.databinding.ViewDataBinding.<ListItemOrderBinding>inflateInternal(inflater, R.layout.list_item_order, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemOrderBinding>inflateInternal(inflater, R.layout.list_item_order, null, false, component);
    }
    public static ListItemOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a list_item_order layout.
        return (ListItemOrderBinding)bind(component, view, R.layout.list_item_order);
    }

}
