/*
 * Gives typed access to the views of the activity_main layout and to the two view models bound to
 * it. The static inflate methods create the layout and bind it in one step. bind attaches to a
 * view already inflated from that layout. Both go through ViewDataBinding, with the default
 * binding component unless one is passed. The view fields are set once in the constructor, while
 * the view model fields are written by the subclass's setters and read back by the getters.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.MainViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

/**
 * Base binding for activity_main: the three tab buttons, the fragment frame and the main toolbar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView chats;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView notifications;
    @NonNull
    public final TextView orders;
    /**
     * The toolbar is an included layout, so it arrives as its own binding rather than as a single
     * view, and its views are reached through it.
     */
    @NonNull
    public final LayoutToolbarMainBinding toolbarLayout;

    /**
     * The abstract setters below store into these fields; the getters return whatever was last
     * set, which is null before any set.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chats
        , CoordinatorLayout coordinator
        , FrameLayout frame
        , TextView notifications
        , TextView orders
        , LayoutToolbarMainBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chats = chats;
        this.coordinator = coordinator;
        this.frame = frame;
        this.notifications = notifications;
        this.orders = orders;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the root view comes back detached, and the caller
        // places it, e.g. through setContentView.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
