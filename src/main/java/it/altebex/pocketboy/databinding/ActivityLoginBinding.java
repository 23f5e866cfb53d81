/*
 * Gives the login screen's views and its two bound view models a typed handle. The static
 * factories either inflate R.layout.activity_login or wrap a view already inflated from it, and
 * all of them end in ViewDataBinding's inflateInternal or bind. The abstract setters are
 * implemented by the subclass, which fills the protected fields that the getters read back.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.LoginViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

/**
 * Base binding for activity_login: e-mail and password fields, the enter button, the main toolbar
 * and the progress overlay.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes in these references once the layout is mapped, and they
     * never change afterwards; the last two are child bindings of included layouts, not views.
     */
    @NonNull
    public final EditText email;
    @NonNull
    public final Button enter;
    @NonNull
    public final EditText password;
    @NonNull
    public final LayoutProgressBinding progressLayout;
    @NonNull
    public final LayoutToolbarMainBinding toolbarLayout;

    /**
     * Set by the subclass setter, which also schedules a rebind; the getter returns null until a
     * view model has been set.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the implementation
     * passes 7.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText email
        , Button enter
        , EditText password
        , LayoutProgressBinding progressLayout
        , LayoutToolbarMainBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.enter = enter;
        this.password = password;
        this.progressLayout = progressLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach binding.getRoot() itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Only for a view inflated from activity_login, since the two-argument form casts the result
     * to this type.
     */
    @Nullable
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
