/*
 * Declares the binding type for layout_progress: a single bindable loading flag plus static
 * factories that inflate that layout or wrap an already inflated view, returning the concrete
 * binding for it.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProgressBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setLoading; getLoading returns it without consulting the view.
     */
    @NonNull
    @Bindable
    protected boolean mLoading;
    protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than touching the
     * view at once.
     */
    public abstract void setLoading(@Nullable boolean loadingIn);

    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, it.altebex.pocketboy.R.layout.layout_progress, root, attachToRoot, component
        );
    }
    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, it.altebex.pocketboy.R.layout.layout_progress, null, false, component
        );
    }

    public static LayoutProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_progress instead of inflating a new one.
        return (LayoutProgressBinding)bind(component, view, it.altebex.pocketboy.R.layout.layout_progress);
    }
}
