/*
 * Implements the chat binding with dirty-flag bookkeeping. Setters and LiveData change callbacks
 * OR bits into mDirtyFlags and ask for a rebind; executeBindings takes and clears the flags under
 * the lock, then updates only the views whose masks match. The message LiveData is pushed into the
 * EditText and written back by an inverse listener on each text change, loading goes to the
 * progress include, and the toolbar view model is forwarded to the toolbar include. Both includes
 * get this binding's lifecycle owner, invalidation and pending checks, and their own bindings run
 * at the end of every pass.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the chat layout: the typed message is two-way bound to the view model, loading
 * drives the progress include and the chat toolbar gets the toolbar view model. The list and the
 * send button are found by id and set up by the activity.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: tagged views 0 to 2, the toolbar include (3) inside slot 1, the progress
        // include (4) inside the root, and the id-only list and send button (5, 6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {it.altebex.pocketboy.R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_chat"},
            new int[] {3},
            new int[] {it.altebex.pocketboy.R.layout.layout_toolbar_chat});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 5 and 6, which the private constructor casts to the RecyclerView
        // and the send Button.
        sViewsWithIds.put(it.altebex.pocketboy.R.id.list_item, 5);
        sViewsWithIds.put(it.altebex.pocketboy.R.id.chat_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            // viewModel
            it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel viewModel = mViewModel;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

            // If viewModel or its message is null, the typed text is not stored anywhere.
            if ((viewModel) != (null)) {
                viewModelMessage = viewModel.message;
                if ((viewModelMessage) != (null)) {
                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-entry array using the tags, the
        // include table and the id table; the private constructor then casts each entry by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 viewModel.message, 1 viewModel.loading, 2 and 3 the two
        // includes.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (it.altebex.pocketboy.databinding.LayoutProgressBinding) bindings[4]
            , (it.altebex.pocketboy.databinding.LayoutToolbarChatBinding) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageInput.setTag(null);
        // Makes this binding the container of both includes, so their rebind requests go through
        // this binding.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated along with this binding, so their views refresh in the same
        // pass.
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either include still has pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 match the ids passed to notifyPropertyChanged by the two setters below; any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setToolbarViewModel((it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 only matches the toolbar mask 0x50, so a new toolbar view model rebinds only
            // the toolbar include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both LiveData masks (0x61 and 0x62), so a new view model re-reads message
            // and loading and re-registers their observers; with a null view model the text
            // becomes null and loading becomes false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes, so LiveData inside them is observed with the same
        // lifecycle as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler accepts only fieldId 0, the whole-value change. It sets its own bit and
        // returns true so the base class schedules a rebind; any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((it.altebex.pocketboy.databinding.LayoutToolbarChatBinding) object, fieldId);
            case 3 :
                return onChangeProgressLayout((it.altebex.pocketboy.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.altebex.pocketboy.databinding.LayoutToolbarChatBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(it.altebex.pocketboy.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;

        // 0x63 is the union of the two LiveData masks; a toolbar-only change (0x10) skips it.
        if ((dirtyFlags & 0x63L) != 0) {


            // 0x61 covers message, viewModel and full refresh. For example, a message change sets
            // 0x1, which matches 0x61 but not 0x62, so loading is neither re-read nor re-applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                // Re-registers slot 0 on every matching pass so the observer follows a replaced
                // view model or LiveData; passing null drops the observer.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            // The loading block mirrors the message block; 0x62 covers loading, viewModel and full
            // refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Null text from a missing view model or an unset LiveData is passed to the adapter as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelMessageGetValue);
        }
        // The watcher carrying the inverse listener is installed only on a full refresh, not on
        // every message change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sets the include's loading variable, which is applied when the include's bindings
            // run below.
            this.progressLayout.setLoading(viewModelLoadingGetValueBoolean);
        }
        // 0x50 is the toolbar view model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // this pass's values.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): progressLayout
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
