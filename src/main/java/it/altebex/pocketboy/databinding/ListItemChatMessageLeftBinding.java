/*
 * Abstract binding for the list_item_chat_message_left layout. Its static inflate and bind
 * factories resolve that layout to a binding and cast it to this type; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The class exposes the message TextView and
 * holds the ItemChatMessageViewModel. A subclass supplies setViewModel and the work of pushing
 * values into views.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import it.altebex.pocketboy.R;

public abstract class ListItemChatMessageLeftBinding extends androidx.databinding.ViewDataBinding {
    public static ListItemChatMessageLeftBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemChatMessageLeftBinding inflate(final android.view.LayoutInflater inflater,
            final android.view.ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast holds only if the
        // layout resolves to a binding of this type.
        return (ListItemChatMessageLeftBinding) inflateInternal(inflater, R.layout.list_item_chat_message_left, root,                 attachToRoot, component);
    }

    @Deprecated
    public static ListItemChatMessageLeftBinding inflate(@NonNull final android.view.LayoutInflater inflater,
            @Nullable final Object component) {
        // A null root with attachToRoot false returns a detached view that gets no layout params
        // from a parent.
        return (ListItemChatMessageLeftBinding) inflateInternal(inflater, R.layout.list_item_chat_message_left, null, false, component);
    }

    @NonNull
    public static ListItemChatMessageLeftBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemChatMessageLeftBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ListItemChatMessageLeftBinding)bind(component, view, R.layout.list_item_chat_message_left);
    }

    public abstract void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel ViewModel);
    @Nullable
    public it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel getViewModel() {
        // Returns null until setViewModel has been called, and after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static ListItemChatMessageLeftBinding bind(@NonNull final android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // views
    @NonNull
    public final android.widget.TextView message;
    @Bindable
    @Nullable
    protected it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel mViewModel;

    protected ListItemChatMessageLeftBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View v,
            final int bindingIdentifierId,
            @NonNull final android.widget.TextView message
) {
        // The int is passed through to the base class as the number of observable slots the
        // subclass tracks.
        super(bindingComponent, v, bindingIdentifierId);

        this.message = message;

    }
}
