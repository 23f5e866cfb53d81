/*
 * Abstract binding for the list_item_notification layout. It exposes three views (an icon
 * ImageView and shopName and title TextViews) and holds an ItemNotificationViewModel. Its static
 * inflate and bind factories resolve the layout and cast the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setViewModel is left to a
 * subclass, which is responsible for writing model values into the views.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import it.altebex.pocketboy.R;

public abstract class ListItemNotificationBinding extends androidx.databinding.ViewDataBinding {
    public static ListItemNotificationBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemNotificationBinding inflate(final android.view.LayoutInflater inflater,
            final android.view.ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast requires that
        // binding to be of this type.
        return (ListItemNotificationBinding) inflateInternal(inflater, R.layout.list_item_notification, root,                 attachToRoot, component);
    }

    @Deprecated
    public static ListItemNotificationBinding inflate(@NonNull final android.view.LayoutInflater inflater,
            @Nullable final Object component) {
        // Uses a null root and no attaching, so the returned view is detached and gets no parent
        // layout params.
        return (ListItemNotificationBinding) inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
    }

    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemNotificationBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating again.
        return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
    }

    public abstract void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemNotificationViewModel ViewModel);
    @Nullable
    public it.altebex.pocketboy.viewmodel.ItemNotificationViewModel getViewModel() {
        // Returns null until a model is set, or after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static ListItemNotificationBinding bind(@NonNull final android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView shopName;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    @Nullable
    protected it.altebex.pocketboy.viewmodel.ItemNotificationViewModel mViewModel;

    protected ListItemNotificationBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View v,
            final int bindingIdentifierId,
            @NonNull final android.widget.ImageView icon,
            @NonNull final android.widget.TextView shopName,
            @NonNull final android.widget.TextView title
) {
        // The int goes to the base class as the number of observable slots the subclass tracks.
        // The three views must be passed in non-null as annotated.
        super(bindingComponent, v, bindingIdentifierId);

        this.icon = icon;
        this.shopName = shopName;
        this.title = title;

    }
}
