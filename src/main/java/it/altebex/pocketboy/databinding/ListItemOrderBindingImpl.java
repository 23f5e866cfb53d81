/*
 * Binds an order list row to an ItemOrderViewModel: five LiveData values fill the row, status sets
 * the status text color and statusText sets its text, and a click on the root layout calls the
 * view model's onClickItem. LiveData observers (through onFieldChange), setViewModel and
 * invalidateAll each set a bit in mDirtyFlags under the object's lock. executeBindings takes and
 * clears all bits at once, then re-reads and re-applies only the values whose mask overlaps them.
 * Each LiveData is registered under a fixed local id, so its later changes come back through
 * onFieldChange.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public class ListItemOrderBindingImpl extends ListItemOrderBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon, which carries no expression, is found by id and lands at slot 4 of the
     * five-slot bindings array; slots 0 to 3 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the date; the root layout declared above it gets the background and the click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks root into five view slots, and the private constructor casts them into
     * fields.
     */
    public ListItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields, one for each LiveData in onFieldChange; by the base
        // constructor's parameter order, slot 3 becomes status and slot 2 becomes title.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's lookup tag now that mapBindings has placed it; setRootTag below links
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40, which is enough for the first pass to
        // fill every view.
        invalidateAll();
    }

    /**
     * Assigns 0x40 outright because that bit is in every executeBindings mask: on its own it
     * re-reads all five values and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 3 returns false so the caller knows the variable is not part of this
     * layout; a non-null value of the wrong class fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ItemOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every LiveData mask includes, so each field is looked up on the new model;
     * a null model gives null texts and 0 for both the background and the status color argument.
     */
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The ids match those passed to updateLiveDataRegistration: 0 status, 1 statusText, 2 date, 3
     * background, 4 title; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during the pass sets a
        // new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        // Both unboxed ints start at 0 and stay 0 when the model, the LiveData or its value is
        // null.
        int viewModelBackgroundGetValueViewDataBindingSafeUnboxViewModelBackgroundGetValue = 0;
        int viewModelStatusGetValueViewDataBindingSafeUnboxViewModelStatusGetValue = 0;
        it.altebex.pocketboy.viewmodel.ItemOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackground = null;
        java.lang.Integer viewModelBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelStatusGetValue = null;

        // 0x7f covers all seven bits. Example: a status change alone sets 0x1, so only the 0x61
        // block re-reads status and only setTextColor runs; a new model sets 0x20, which overlaps
        // all five field masks but not the 0x40 listener branch.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    // Moves the slot-0 observer onto the current status LiveData, or removes it
                    // when that is null, so a replaced model stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelStatus);

                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }

                    // unbox viewModel.status.getValue()
                    viewModelStatusGetValueViewDataBindingSafeUnboxViewModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateLiveDataRegistration(1, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.getValue()
                        viewModelStatusTextGetValue = viewModelStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateLiveDataRegistration(2, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateLiveDataRegistration(3, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }

                    // unbox viewModel.background.getValue()
                    viewModelBackgroundGetValueViewDataBindingSafeUnboxViewModelBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(4, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // The listener never changes, so only a full invalidation reattaches it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the unboxed int to the app's BindingAdapterCommon.setBackground for the root
            // layout.
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setBackground(this.mboundView0, viewModelBackgroundGetValueViewDataBindingSafeUnboxViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusTextGetValue);
        }
        // The status int goes to the app's BindingProjectCommon.setTextColor, after the status
        // text has been set.
        if ((dirtyFlags & 0x61L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingProjectCommon.setTextColor(this.status, viewModelStatusGetValueViewDataBindingSafeUnboxViewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    /**
     * sourceId is not checked because the row has one callback (id 1); with no view model set, the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        it.altebex.pocketboy.viewmodel.ItemOrderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.background
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
