/*
 * Declares the views of the cart header list item (a circular photo, shop address and name texts,
 * and a shop icon) along with the ItemCartViewModel they show; a subclass supplies setViewModel.
 * The static inflate and bind methods create or attach a binding for
 * R.layout.list_item_cart_header and cast the result to this type.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public abstract class ListItemCartHeaderBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView photo;
    @NonNull
    public final android.widget.TextView shopAddress;
    @NonNull
    public final android.widget.ImageView shopIcon;
    @NonNull
    public final android.widget.TextView shopName;
    @Bindable
    protected it.altebex.pocketboy.viewmodel.ItemCartViewModel mViewModel;

    /**
     * Stores the views the subclass takes from its mapped bindings array; _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected ListItemCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        de.hdodenhof.circleimageview.CircleImageView photo, android.widget.TextView shopAddress,
        android.widget.ImageView shopIcon, android.widget.TextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.shopAddress = shopAddress;
        this.shopIcon = shopIcon;
        this.shopName = shopName;
    }

    public abstract void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemCartViewModel ViewModel);

    @Nullable
    public it.altebex.pocketboy.viewmodel.ItemCartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil; with attachToRoot false, the
        // inflated view is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemCartHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view has no parent until
        // the caller adds it.
        return (ListItemCartHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_header, null, false, component);
    }

    public static ListItemCartHeaderBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to an already inflated view of this layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCartHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemCartHeaderBinding)bind(component, view, R.layout.list_item_cart_header);
    }
}
