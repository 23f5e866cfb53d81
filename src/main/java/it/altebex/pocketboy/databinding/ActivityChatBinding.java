/*
 * Declares the typed view handles and variables of the activity_chat data binding, which a
 * concrete subclass fills in and keeps up to date. The protected constructor receives the views
 * and nested include bindings already located. The two bindable fields hold the toolbar and chat
 * view models and are set through abstract setters. The static inflate and bind methods create an
 * instance for this layout through ViewDataBinding and DataBindingUtil's default component.
 */
package it.altebex.pocketboy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

/**
 * Base binding for activity_chat: the message list, the input row, the chat toolbar and the
 * progress overlay; the coordinator hosts the no-connection snackbar.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

    @NonNull
    public final Button chatSend;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView listItem;
    @NonNull
    public final EditText messageInput;
    /**
     * These two handles are the nested bindings of the included layouts, not views, so their
     * variables are set on the binding objects.
     */
    @NonNull
    public final LayoutProgressBinding progressLayout;
    @NonNull
    public final LayoutToolbarChatBinding toolbarLayout;

    /**
     * Assigned through setToolbarViewModel, which the implementation overrides to set its dirty
     * bit; writing this field directly would not refresh any view.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    @Bindable
    protected ChatMessageListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the implementation watches; the views
     * arrive already cast from its mapped bindings array.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button chatSend
        , CoordinatorLayout coordinator
        , RecyclerView listItem
        , EditText messageInput
        , LayoutProgressBinding progressLayout
        , LayoutToolbarChatBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatSend = chatSend;
        this.coordinator = coordinator;
        this.listItem = listItem;
        this.messageInput = messageInput;
        this.progressLayout = progressLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable ChatMessageListViewModel viewModel);
    @Nullable
    public ChatMessageListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * ones, so every inflate path ends in inflateInternal with activity_chat.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated hierarchy is returned unattached.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_chat; the result is annotated
        // Nullable.
        return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
    }
}
