/*
 * Declares the binding type for layout_toolbar_main: it exposes the toolbar, its back and logout
 * icons and the left and right icon containers as public final fields, and holds a bindable
 * ToolbarViewModel. Static factories inflate layout_toolbar_main or wrap an inflated view, using
 * the default binding component when none is passed.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

public abstract class LayoutToolbarMainBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from views the concrete binding has
     * already located.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout iconsLeft;
    @NonNull
    public final RelativeLayout iconsRight;
    @NonNull
    public final ImageView logout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setToolbarViewModel is called; getToolbarViewModel returns it as stored.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    /**
     * _localFieldCount is the number of observed fields the base class tracks for the concrete
     * binding.
     */
    protected LayoutToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, RelativeLayout iconsLeft, RelativeLayout iconsRight, ImageView logout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.back = back;
        this.iconsLeft = iconsLeft;
        this.iconsRight = iconsRight;
        this.logout = logout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations record the view model and schedule a rebind instead of updating views at
     * once.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModelIn);

    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, it.altebex.pocketboy.R.layout.layout_toolbar_main, root, attachToRoot, component
        );
    }
    @NonNull
    public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root view gets no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, it.altebex.pocketboy.R.layout.layout_toolbar_main, null, false, component
        );
    }

    public static LayoutToolbarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from layout_toolbar_main instead of inflating a new one.
        return (LayoutToolbarMainBinding)bind(component, view, it.altebex.pocketboy.R.layout.layout_toolbar_main);
    }
}
