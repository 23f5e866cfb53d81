/*
 * Declares the binding type for layout_toolbar_chat: it exposes the toolbar, its back icon, title
 * text and two container layouts as public final fields, and keeps a bindable ToolbarViewModel
 * behind a setter and getter. Static factories inflate layout_toolbar_chat or wrap an inflated
 * view, using the default binding component when none is given.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

public abstract class LayoutToolbarChatBinding extends ViewDataBinding {
    /**
     * The view fields are fixed once in the constructor, from views the concrete binding has
     * already located in the inflated layout.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout designToolbar;
    @NonNull
    public final RelativeLayout iconsLeft;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setToolbarViewModel is called; getToolbarViewModel returns it as stored.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    /**
     * _localFieldCount tells the base class how many observed fields to track for the concrete
     * binding.
     */
    protected LayoutToolbarChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, RelativeLayout designToolbar, RelativeLayout iconsLeft, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.back = back;
        this.designToolbar = designToolbar;
        this.iconsLeft = iconsLeft;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The concrete binding records the change and schedules a rebind; the views update on the next
     * binding pass.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModelIn);

    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the view detached while still taking layout parameters from
        // root.
        return ViewDataBinding.inflateInternal(inflater, it.altebex.pocketboy.R.layout.layout_toolbar_chat, root, attachToRoot, component
        );
    }
    @NonNull
    public static LayoutToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new root view has no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, it.altebex.pocketboy.R.layout.layout_toolbar_chat, null, false, component
        );
    }

    public static LayoutToolbarChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutToolbarChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from layout_toolbar_chat rather than inflating again.
        return (LayoutToolbarChatBinding)bind(component, view, it.altebex.pocketboy.R.layout.layout_toolbar_chat);
    }
}
