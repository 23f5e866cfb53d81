/*
 * Binds one chat list row to an ItemChatViewModel: the root LinearLayout, a date TextView and the
 * inherited message and sender TextViews follow the model's four MutableLiveData fields, and the
 * row's clicks reach the model. Pending work is kept as bits in mDirtyFlags. LiveData changes set
 * bits 0x1 to 0x8 through onFieldChange, setViewModel sets 0x10, and invalidateAll sets 0x20.
 * executeBindings takes and clears these bits under the lock, then re-reads and re-registers only
 * the LiveData the bits call for and writes the values into the views. Clicks pass through
 * mCallback1 to _internalCallbackOnClick, which calls onClickItem on the current model.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.altebex.pocketboy.R;

public class ListItemChatBindingImpl extends ListItemChatBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the icon is found by resource id, and it lands in slot 4 of the bindings array.
        // mapBindings fills slots 0 to 3 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView dateView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 is message, 0x2 date, 0x4 background, 0x8 sender, 0x10 a new view model and 0x20 a
     * full invalidation. The initial -1 sets every bit, and the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemChatBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View v
    ) {
        // There are 5 slots, one for each view this binding holds: the root, the date view, two
        // text views and the icon.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 5, sIncludes, sViewsWithIds));
    }

    private ListItemChatBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View v,
            final Object[] bindings
    ) {
        // The 4 is the number of LiveData observer slots, which are 0 to 3 in executeBindings and
        // onFieldChange.
        super(
                bindingComponent,
                v,
                4,
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]
        );

        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried, once mapBindings has located it.
        this.itemLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.message.setTag(null);
        this.sender.setTag(null);

        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(v);
        // listeners
        mCallback1 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first executeBindings (flag 0x20)
        // attaches it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone satisfies every mask in executeBindings,
            // so any other pending bits add nothing.
            mDirtyFlags = 0x20L;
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
        // Id 3 is the viewModel variable, the same id sent to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this layout. A value
        // of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ItemChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four read masks, so a new model re-reads and re-registers every
            // LiveData. The click listener is not re-attached, because the click reads mViewModel
            // when it happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 date, 2
        // background, 3 sender. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData. It marks only message (0x1) dirty,
        // and any other field id is ignored.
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
    /**
     * Same pattern for the background slot, with bit 0x4.
     */
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change arriving during
            // binding sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageData = null;
        java.lang.String viewModelDateData = null;
        int viewModelBackgroundData = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelSenderData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSender = null;
        it.altebex.pocketboy.viewmodel.ItemChatViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is one field's bit plus 0x10 and 0x20. For example, a date-only change
            // leaves 0x2: 0x2 & 0x31 is 0, so message is skipped, while 0x2 & 0x32 is 0x2, so date
            // is read.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.message
                viewModelMessage = (viewModel != null) ? viewModel.message : null;
                // Moves observer slot 0 onto the current message LiveData, or drops it when that
                // is null, so later values return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelMessage);
                // read viewModel.message.getValue()
                viewModelMessageData = (viewModelMessage != null) ? viewModelMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.date
                viewModelDate = (viewModel != null) ? viewModel.date : null;
                updateLiveDataRegistration(1, viewModelDate);
                // read viewModel.date.getValue()
                viewModelDateData = (viewModelDate != null) ? viewModelDate.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.background
                viewModelBackground = (viewModel != null) ? viewModel.background : null;
                updateLiveDataRegistration(2, viewModelBackground);
                // read viewModel.background.getValue()
                viewModelBackgroundData = androidx.databinding.ViewDataBinding.safeUnbox((viewModelBackground != null) ? viewModelBackground.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.sender
                viewModelSender = (viewModel != null) ? viewModel.sender : null;
                updateLiveDataRegistration(3, viewModelSender);
                // read viewModel.sender.getValue()
                viewModelSenderData = (viewModelSender != null) ? viewModelSender.getValue() : null;
            }
        }
        // Only a full invalidation attaches the listener. mCallback1 is final and finds the model
        // at click time, so a model swap does not require attaching it again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setBackground(this.itemLayout, viewModelBackgroundData);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A missing model gives null text here. TextViewBindingAdapter.setText leaves the view
            // untouched when the text is unchanged.
            TextViewBindingAdapter.setText(this.dateView, viewModelDateData);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelMessageData);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.sender, viewModelSenderData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId can only be 1, the id given to mCallback1, so it is not checked. With no model
        // set, the click does nothing.
        it.altebex.pocketboy.viewmodel.ItemChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickItem();
        }
    }
}
