/*
 * Declares the view fields and view model slot for the notification list layout, plus static
 * factories that inflate or bind it through data binding. The binding logic lives in a subclass
 * that must implement setViewModel. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated sibling. That sibling asks ViewDataBinding to inflate or
 * bind R.layout.fragment_notification_list.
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

import it.altebex.pocketboy.R;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected it.altebex.pocketboy.viewmodel.NotificationListViewModel mViewModel;
	// views
	@NonNull
	public final android.widget.TextView listEmpty;

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView listItem;

	/**
	 * Holds the binding of the included progress layout rather than a view, so its own variables
	 * are reached through it.
	 */
	@NonNull
	public final it.altebex.pocketboy.databinding.LayoutProgressBinding progressLayout;

	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

	/**
	 * variableCount is the number of observed local fields the subclass tracks, passed straight to
	 * ViewDataBinding.
	 */
	protected FragmentNotificationListBinding(
		@Nullable Object bindingComponent,
		@NonNull View view,
		int variableCount,
		@NonNull android.widget.TextView listEmpty,
		@NonNull androidx.recyclerview.widget.RecyclerView listItem,
		@NonNull it.altebex.pocketboy.databinding.LayoutProgressBinding progressLayout,
		@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
		super(bindingComponent, view, variableCount);
		this.listEmpty = listEmpty;
		this.listItem = listItem;
		this.progressLayout = progressLayout;
		this.swipeRefresh = swipeRefresh;
	}

	public abstract void setViewModel(
		@Nullable it.altebex.pocketboy.viewmodel.NotificationListViewModel viewModel);

	/**
	 * Returns whatever setViewModel last stored, or null before any call.
	 */
	@Nullable
	public it.altebex.pocketboy.viewmodel.NotificationListViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters, and the caller adds the
	 * returned root view.
	 */
	@NonNull
	public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
			DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot,
		@Nullable Object bindingComponent) {
		return ViewDataBinding
			.inflateInternal(inflater, R.layout.fragment_notification_list, root,
				attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent, so layout parameters from a future parent are not applied.
	 */
	@NonNull
	public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object bindingComponent) {
		return ViewDataBinding
			.inflateInternal(inflater, R.layout.fragment_notification_list,
				null, false, bindingComponent);
	}

	/**
	 * For a view already inflated from this layout, such as one a fragment got elsewhere. The
	 * result is cast to this type.
	 */
	@NonNull
	public static FragmentNotificationListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentNotificationListBinding bind(@NonNull View view,
		@Nullable Object bindingComponent) {
		return (FragmentNotificationListBinding) ViewDataBinding.bind(bindingComponent, view,
			R.layout.fragment_notification_list);
	}
}
