/*
 * Declares the base binding for the order layout. It holds final references to the layout's views,
 * including two included bindings for progress and toolbar, and the two bindable models read
 * through getters. Subclasses receive the views already cast through the protected constructor and
 * implement the two abstract setters. The static inflate and bind methods are the entry points:
 * each non-deprecated overload supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart, which works against R.layout.activity_order.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.order.OrderViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

public abstract class ActivityOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView customerAddress;
    @NonNull
    public final ImageView customerIcon;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView datetime;
    @NonNull
    public final RelativeLayout extraCosts;
    @NonNull
    public final TextView listEmpty;
    @NonNull
    public final RecyclerView listItem;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView pocketBoyNotes;
    /**
     * The included progress layout is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final LayoutProgressBinding progressLayout;
    @NonNull
    public final RelativeLayout shippingTax;
    @NonNull
    public final LayoutToolbarMainBinding toolbarLayout;
    @NonNull
    public final RelativeLayout total;
    @NonNull
    public final RelativeLayout totalProducts;

    /**
     * Protected so the implementing subclass can write it in its setter; callers read it through
     * getToolbarViewModel.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected OrderViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observed-field slots for the
     * subclass. The view arguments are stored in the order given, so each must already be the
     * matching view from the layout.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView customerAddress
        , ImageView customerIcon
        , TextView customerName
        , TextView datetime
        , RelativeLayout extraCosts
        , TextView listEmpty
        , RecyclerView listItem
        , TextView orderStatus
        , TextView pocketBoyNotes
        , LayoutProgressBinding progressLayout
        , RelativeLayout shippingTax
        , LayoutToolbarMainBinding toolbarLayout
        , RelativeLayout total
        , RelativeLayout totalProducts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerAddress = customerAddress;
        this.customerIcon = customerIcon;
        this.customerName = customerName;
        this.datetime = datetime;
        this.extraCosts = extraCosts;
        this.listEmpty = listEmpty;
        this.listItem = listItem;
        this.orderStatus = orderStatus;
        this.pocketBoyNotes = pocketBoyNotes;
        this.progressLayout = progressLayout;
        this.shippingTax = shippingTax;
        this.toolbarLayout = toolbarLayout;
        this.total = total;
        this.totalProducts = totalProducts;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_order through the data binding framework and
        // returns the binding tied to its root view.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; it is expected to come from
        // R.layout.activity_order, and the result is cast to this type.
        return (ActivityOrderBinding)bind(bindingComponent, view, it.altebex.pocketboy.R.layout.activity_order);
    }
}
