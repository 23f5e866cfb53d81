/*
 * Shows the others text of an ItemCartViewModel in the row's unnamed TextView and keeps it up to
 * date. The others LiveData is observed on slot 0. A new value, or a newly set view model, sets a
 * dirty bit and queues a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers others and writes the text. The list TextView is located but never written.
 */
package it.altebex.pocketboy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public class ListItemCartRowOtherBindingImpl extends ListItemCartRowOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list view has only an id, no binding expression, so it is mapped by id to index 2 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemCartRowOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: 0 is the root LinearLayout, 1 is the TextView showing others, and 2 is the
        // list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCartRowOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, the one others uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 only; it falls within the 0x7 mask, so the next pass rewrites the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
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
            // Bit 0x2 marks a new view model, so others is read again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOthers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOthers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOthers, int fieldId) {
        // A new value comes with field id 0 and sets bit 0x1, and returning true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together keeps a change made during the pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOthersGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOthers = null;
        it.altebex.pocketboy.viewmodel.ItemCartViewModel viewModel = mViewModel;

        // 0x7 covers every flag; after the others LiveData changes, dirtyFlags is 0x1, and 0x1 &
        // 0x7 = 0x1, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.others
                viewModelOthers = viewModel.others;
            }
            // Moves slot 0 to the current others LiveData, or drops the observer when it is null.
            updateLiveDataRegistration(0, viewModelOthers);


            if (viewModelOthers != null) {
                // read viewModel.others.getValue()
                viewModelOthersGet = viewModelOthers.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOthersGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.others
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
