/*
 * Binds the order-list fragment layout to an OrderListViewModel. It maps the layout's views into
 * fields, observes the view model's loading, listEmpty and item-list LiveData, and pushes their
 * values into the empty-text view, the list and an included progress binding. Setting the view
 * model or a LiveData change only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose mask matches.
 * The included progress binding shares invalidation, lifecycle owner and the binding pass with
 * this one.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 1, the content layout, holds an included layout_progress
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {it.altebex.pocketboy.R.layout.layout_progress});
        // The swipe-refresh view is found by its id and put into slot 5; slots 0 to 3 are read
        // back below as the root, content layout, empty text and list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.altebex.pocketboy.R.id.swipe_refresh, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final RelativeLayout contentLayout;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local field ids 0 to 3, the ids used by updateLiveDataRegistration
        // and onFieldChange below.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (it.altebex.pocketboy.databinding.LayoutProgressBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Once the views are held in fields, the tags used to locate them during mapping are
        // cleared.
        this.listEmpty.setTag(null);
        this.listItem.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the included progress binding as a child of this one.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Starts with a full rebind request so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, which is part of all three masks in
                // executeBindings (0x32, 0x38, 0x31), so the next pass recomputes every
                // expression.
                mDirtyFlags = 0x20L;
        }
        // The included progress binding is invalidated too, so it also rebinds fully.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it in the same pass.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced; it is in all three masks, so a new
            // view model re-reads and re-registers all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled, not run here, so several setter calls in a row collapse into
        // one binding pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe on the same lifecycle; LiveData
        // expressions are only observed once an owner is set.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 loading, 1 listEmpty, 3
        // item list) or 2 for the included progress binding; an unknown id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgressLayout((it.altebex.pocketboy.databinding.LayoutProgressBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.Order>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (field id 0) sets the loading bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(it.altebex.pocketboy.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.Order>> ViewModelItemList, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelListEmptyGetValue = null;
        java.util.ArrayList<it.altebex.pocketboy.data.model.Order> viewModelItemListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListEmpty = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        it.altebex.pocketboy.viewmodel.OrderListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.Order>> viewModelItemList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x32 is full invalidation (0x20), a new view model (0x10) or a listEmpty change (0x2);
        // e.g. a listEmpty update alone gives dirtyFlags 0x2, so only this block and the matching
        // one below run.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.listEmpty
                    viewModelListEmpty = viewModel.listEmpty;
                }
            // Re-registers slot 1 against the current LiveData; when the view model is null this
            // passes null, which drops any earlier observation.
            updateLiveDataRegistration(1, viewModelListEmpty);


                if (viewModelListEmpty != null) {
                    // read viewModel.listEmpty.getValue()
                    viewModelListEmptyGetValue = viewModelListEmpty.getValue();
                }
        }
        // 0x38 covers full invalidation, a new view model or an item-list change (0x8).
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
        // 0x31 covers full invalidation, a new view model or a loading change (0x1); safeUnbox
        // below turns a missing view model, LiveData or value into false.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean may be null when the view model or its value is missing; it is passed to
            // the adapter as is.
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listEmpty, viewModelListEmptyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listItem, viewModelItemListGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Reaches the included binding through its setter, which only marks it dirty;
            // executeBindingsOn below applies it in this same pass.
            this.progressLayout.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Runs the child's pending bindings after the parent's values have been handed to it.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.listEmpty
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): viewModel.itemList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
