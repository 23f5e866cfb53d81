/*
 * Declares the base binding for the chat list fragment layout: an empty-list text, a RecyclerView,
 * an included progress binding and a SwipeRefreshLayout, plus a bindable ChatListViewModel.
 * Subclasses pass the views in through the protected constructor and implement setViewModel, and
 * getViewModel returns the last stored model, which may be null. The static inflate and bind
 * overloads produce a binding for R.layout.fragment_chat_list, with the non-deprecated ones using
 * DataBindingUtil's default component.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.ChatListViewModel;

public abstract class FragmentChatListBinding extends ViewDataBinding {

    @NonNull
    public final TextView listEmpty;
    @NonNull
    public final RecyclerView listItem;
    /**
     * The included progress layout is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final LayoutProgressBinding progressLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Protected so the implementing subclass can store it in setViewModel.
     */
    @Bindable
    protected ChatListViewModel mViewModel;

    protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView listEmpty
        , RecyclerView listItem
        , LayoutProgressBinding progressLayout
        , SwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the four views are stored in the
        // order given and must match the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.listEmpty = listEmpty;
        this.listItem = listItem;
        this.progressLayout = progressLayout;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable ChatListViewModel viewModel);
    @Nullable
    public ChatListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving it to the caller, such as a
        // fragment's view creation, to place the root view.
        return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from R.layout.fragment_chat_list and casts the resulting binding
        // to this type.
        return (FragmentChatListBinding)bind(bindingComponent, view, it.altebex.pocketboy.R.layout.fragment_chat_list);
    }
}
