/*
 * Binds a left-aligned chat message row: the root LinearLayout, a date TextView and the inherited
 * message TextView follow the message and date MutableLiveData of an ItemChatMessageViewModel.
 * Pending work lives in mDirtyFlags: 0x1 message, 0x2 date, 0x4 a new view model, 0x8 a full
 * invalidation. onFieldChange and setViewModel set bits, and executeBindings takes and clears them
 * under the lock. It then re-reads, re-registers and displays only the fields whose masks match.
 * No click handling is attached to this row.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemChatMessageLeftBindingImpl extends ListItemChatMessageLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by resource id. All three views are found by mapBindings alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView dateView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemChatMessageLeftBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View v
    ) {
        // There are 3 slots: 0 the root layout, 1 the message view, 2 the date view.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds));
    }

    private ListItemChatMessageLeftBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View v,
            final Object[] bindings
    ) {
        // The 2 is the number of LiveData observer slots: 0 for message, 1 for date.
        super(
                bindingComponent,
                v,
                2,
                (android.widget.TextView) bindings[1]
        );

        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        // Clears the tag on each bound view once mapBindings has located it.
        this.message.setTag(null);

        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both read masks (0xd and 0xe), so it alone forces a full refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the viewModel variable. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads message and date and moves both
            // observers onto the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is message and slot 1 is date, matching the updateLiveDataRegistration calls.
        // Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0, a whole-value change, marks message dirty. A true result requests a
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes that arrive while binding schedule
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageData = null;
        java.lang.String viewModelDateData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1. For example, a date-only change (0x2) gives 0x2 & 0xd = 0,
            // so message is neither read nor set.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.message
                viewModelMessage = (viewModel != null) ? viewModel.message : null;
                // Observes the current message LiveData in slot 0, or releases the slot when there
                // is no model.
                updateLiveDataRegistration(0, viewModelMessage);
                // read viewModel.message.getValue()
                viewModelMessageData = (viewModelMessage != null) ? viewModelMessage.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.date
                viewModelDate = (viewModel != null) ? viewModel.date : null;
                updateLiveDataRegistration(1, viewModelDate);
                // read viewModel.date.getValue()
                viewModelDateData = (viewModelDate != null) ? viewModelDate.getValue() : null;
            }
        }
        // With no model the date view receives null. TextViewBindingAdapter.setText skips the
        // update when the text is unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelMessageData);
        }
    }
}
