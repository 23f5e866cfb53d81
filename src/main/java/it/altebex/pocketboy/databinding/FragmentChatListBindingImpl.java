/*
 * Keeps the chat list screen's views in step with a ChatListViewModel through Android data
 * binding. The constructor sorts the inflated views into slots, registers the included progress
 * binding and marks everything dirty. Any change ORs a bit into mDirtyFlags and requests a rebind.
 * A change can be a new view model passed to setViewModel or a LiveData update routed through
 * onFieldChange. executeBindings later takes and clears those bits, re-reads only the affected
 * LiveData values and pushes them to the empty-text view, the list and the progress layout. The
 * flag word is the shared state, and each read or write of it synchronizes on this instance.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.altebex.pocketboy.R;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots, one per entry in the bindings array: root, frame, empty text, list, included
        // progress binding and swipe layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The progress layout is included inside the view in slot 1, and its binding goes into
        // slot 4.
        sIncludes.setIncludes(1,
                new String[]{"layout_progress"},
                new int[]{4},
                new int[]{R.layout.layout_progress});
        // The swipe layout has no binding expression, so mapBindings finds it by id and stores it
        // in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // internal
    private long mDirtyFlags = -1L;

    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, the same ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (it.altebex.pocketboy.databinding.LayoutProgressBinding) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.listEmpty.setTag(null);
        this.listItem.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding routes its changes back here as local field id 2.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 loading, 0x2 itemListEmpty, 0x4 progress layout, 0x8 item list, 0x10
     * view model, 0x20 full refresh. Setting 0x20 alone is enough because every mask in
     * executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while any bit is still set here, or while the included progress binding has
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is handled. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ChatListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read all three LiveData fields from the new model. A null
     * model leaves them null and drops their observers.
     */
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner so its own LiveData bindings observe with it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeProgressLayout((it.altebex.pocketboy.databinding.LayoutProgressBinding) object, fieldId);
            case 3:
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.Chat>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets the bit and returns true, which tells the caller a rebind is due. Any
     * other id returns false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies outside every mask in executeBindings, so it only keeps hasPendingBindings true
     * until the next pass.
     */
    private boolean onChangeProgressLayout(it.altebex.pocketboy.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.Chat>> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits for another pass instead of being lost. Example: after only loading changes, the flags
     * are 0x1. 0x1 & 0x31 is nonzero, so loading is re-read and setLoading runs. 0x1 & 0x32 and
     * 0x1 & 0x38 are zero, so both list views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelItemListEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemListEmpty = null;
        java.util.ArrayList<it.altebex.pocketboy.data.model.Chat> viewModelItemListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.Chat>> viewModelItemList = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingJavaLangObjectNull = false;
        it.altebex.pocketboy.viewmodel.ChatListViewModel viewModel = mViewModel;

        // 0x3b is every bit except 0x4, because the progress layout needs no reads here.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Points observer id 0 at the current LiveData, or drops it when the model or
                // field is null. This keeps later value changes arriving through onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or null value leaves the Boolean null, and safeUnbox turns that
                // into false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemListEmpty
                    viewModelItemListEmpty = viewModel.itemListEmpty;
                }
                updateLiveDataRegistration(1, viewModelItemListEmpty);


                if (viewModelItemListEmpty != null) {
                    // read viewModel.itemListEmpty.getValue()
                    viewModelItemListEmptyGetValue = viewModelItemListEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItemList()
                    viewModelItemList = viewModel.getItemList();
                }
                updateLiveDataRegistration(3, viewModelItemList);


                if (viewModelItemList != null) {
                    // read viewModel.getItemList().getValue()
                    viewModelItemListGetValue = viewModelItemList.getValue();
                }
            }
        }
        // Updates run after the reads, using the gathered values, which are null when the view
        // model is null.
        if ((dirtyFlags & 0x32L) != 0) {
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listEmpty, viewModelItemListEmptyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the raw list, possibly null, to whichever setVisibility overload matches its
            // type.
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listItem, viewModelItemListGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressLayout.setLoading(viewModelLoadingJavaLangObjectNull);
        }
        // Runs last so the included binding applies the setLoading value from this same pass.
        executeBindingsOn(progressLayout);
    }
}
