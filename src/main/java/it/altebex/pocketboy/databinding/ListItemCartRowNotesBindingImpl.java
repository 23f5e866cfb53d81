/*
 * Shows the notes text of an ItemCartViewModel in the row's unnamed TextView and keeps it current.
 * Only one LiveData, notes, is observed, on slot 0. A new value or a new view model sets a dirty
 * bit and requests a rebind. executeBindings clears the bits under the lock, re-registers notes
 * and sets the text. The list TextView is only looked up and is never written here.
 */
package it.altebex.pocketboy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public class ListItemCartRowNotesBindingImpl extends ListItemCartRowNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list view has an id but no binding expression, so it is found by id and placed at
        // index 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemCartRowNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root LinearLayout, 1 is the TextView bound to notes, and 2
        // is the list view from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCartRowNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, the one notes uses in executeBindings.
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
                // Sets only flag 2, which the 0x7 mask in executeBindings includes, so the next
                // pass rewrites the text.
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
        // Variable id 3 is the only one accepted; other ids return false.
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
            // Bit 0x2 marks the view model itself, so notes is re-read from the new object on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; a new value reported with field id 0 sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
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
        // Taking and clearing the bits together means a change during the pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotesGet = null;
        it.altebex.pocketboy.viewmodel.ItemCartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;

        // 0x7 covers all three flags, so any pending bit re-reads notes; after setViewModel,
        // dirtyFlags is 0x2 and 0x2 & 0x7 = 0x2, so notes is fetched from the new model.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.notes
                viewModelNotes = viewModel.notes;
            }
            // Points slot 0 at the current notes LiveData, and drops the observer when that is
            // null.
            updateLiveDataRegistration(0, viewModelNotes);


            if (viewModelNotes != null) {
                // read viewModel.notes.getValue()
                viewModelNotesGet = viewModelNotes.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when there is no view model or no notes value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNotesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
