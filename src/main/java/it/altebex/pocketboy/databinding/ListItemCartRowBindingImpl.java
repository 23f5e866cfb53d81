/*
 * Keeps one cart row layout in step with an ItemCartViewModel. Four LiveData fields of the view
 * model (quantity, name, item list, price) feed the quantity, name and price TextViews and the
 * visibility of the nested RecyclerView. Setting the view model, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the instance lock and refreshes only the views whose bits are set. It also
 * re-registers each LiveData on its own slot, which routes that LiveData's later changes back
 * through onFieldChange.
 */
package it.altebex.pocketboy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCartRowBindingImpl extends ListItemCartRowBinding {

    /**
     * Both lookup tables are null: the row has no included layouts and no views found by id alone,
     * so every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the five tagged views of the row into an array indexed by tag: 0 is the root
     * ConstraintLayout, 1 to 3 are the name, price and quantity TextViews, and 4 is the
     * RecyclerView.
     */
    public ListItemCartRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCartRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, and it must cover slots 0 to 3 used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags from the bound views once they are held in fields.
        this.listItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        // Marks the root view as belonging to this binding so it can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last so every view field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 5 alone; every per-view mask in
                // executeBindings includes 0x20, so the next pass refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the viewModel variable, is accepted; any other id returns false and
        // changes nothing, and a value of another type fails the cast.
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ItemCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each of the four per-view masks, so a new view model (or null)
            // makes every LiveData be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of bindable property 3 on this binding before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 quantity, 1 name, 2 item
        // list, 3 price; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.ProductComposedDetail>>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        // The LiveData listener reports a new value with field id 0; only then is bit 0x1 set and
        // true returned, so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.ProductComposedDetail>> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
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
        // Reads and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuantityGet = null;
        java.util.ArrayList<it.altebex.pocketboy.data.model.ProductComposedDetail> viewModelItemListGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        java.lang.String viewModelPriceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.ProductComposedDetail>> viewModelItemList = null;
        it.altebex.pocketboy.viewmodel.ItemCartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;

        // 0x3f is all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after the quantity LiveData changes, dirtyFlags is 0x1; 0x1 & 0x31 is
            // non-zero so quantity is re-read, while 0x1 masked with 0x32, 0x34 and 0x38 gives
            // zero, so name, item list and price stay untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model the LiveData and its value stay null, and null is passed on
                // to the view.
                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.quantity;
                }
                // Moves slot 0 to the current quantity LiveData, or leaves it with none when that
                // is null, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelQuantity);


                if (viewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    viewModelQuantityGet = viewModelQuantity.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGet = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // The item list is read through getItemList() rather than a field.
                if (viewModel != null) {
                    // read viewModel.getItemList()
                    viewModelItemList = viewModel.getItemList();
                }
                updateLiveDataRegistration(2, viewModelItemList);


                if (viewModelItemList != null) {
                    // read viewModel.getItemList().getValue()
                    viewModelItemListGet = viewModelItemList.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                updateLiveDataRegistration(3, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGet = viewModelPrice.getValue();
                }
            }
        }
        // BindingAdapterCommon.setVisibility gets the list value, which is null when the view
        // model or its LiveData is null.
        if ((dirtyFlags & 0x34L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listItem, viewModelItemListGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceGet);
        }
        // Quantity is written last, but each setText depends only on its own mask, so the order of
        // these blocks does not matter.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelQuantityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quantity
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.itemList
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
