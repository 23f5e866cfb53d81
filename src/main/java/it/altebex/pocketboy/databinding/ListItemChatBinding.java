/*
 * Declares the binding for a chat list row. It holds an ItemChatViewModel in a bindable field and
 * three views found in list_item_chat: the ImageView icon and the message and sender TextViews. A
 * subclass supplies setViewModel and the code that copies view model data into those views. The
 * static inflate and bind methods create or attach the binding, with the short overloads
 * forwarding to the deprecated ones with the default component.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.ItemChatViewModel;

public abstract class ListItemChatBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ItemChatViewModel mViewModel;


    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView sender;

    /**
     * Stores the three views handed in by the subclass after it looks them up; _localFieldCount is
     * the number of observable slots that subclass needs.
     */
    protected ListItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView message, TextView sender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.sender = sender;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable ItemChatViewModel ViewModel);
    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public ItemChatViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the row takes layout params from root without being added to it.
     */
    @NonNull
    public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemChatBinding>inflateInternal(inflater, R.layout.list_item_chat, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container supplies layout params.
     */
    @NonNull
    public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemChatBinding>inflateInternal(inflater, R.layout.list_item_chat, null, false, component);
    }
    /**
     * Wraps a view already inflated from list_item_chat rather than creating a new one.
     */
    @NonNull
    public static ListItemChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemChatBinding)bind(component, view, R.layout.list_item_chat);
    }
}
