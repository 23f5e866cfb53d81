/*
 * Declares the base binding for the splash layout: one logo image field and a bindable
 * SplashViewModel exposed by getViewModel and set through the abstract setViewModel. The static
 * inflate and bind overloads give callers a binding for R.layout.activity_splash, with the
 * non-deprecated ones filling in DataBindingUtil's default component.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    /**
     * Protected so the implementing subclass can store it; getViewModel returns whatever was last
     * stored, which may be null.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The logo view arrives already cast from the subclass's binding array.
        this.logo = logo;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    @Nullable
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from R.layout.activity_splash and casts the resulting binding to
        // this type.
        return (ActivitySplashBinding)bind(bindingComponent, view, it.altebex.pocketboy.R.layout.activity_splash);
    }
}
