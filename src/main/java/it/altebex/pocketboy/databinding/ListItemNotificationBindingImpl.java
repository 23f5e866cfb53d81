/*
 * Keeps a notification list row in step with an ItemNotificationViewModel: four LiveData values
 * (date, background, title, shopName) are shown in the row, and a click on the root layout is
 * passed to the view model's onClickItem. LiveData observers (through onFieldChange), setViewModel
 * and invalidateAll each set one bit in mDirtyFlags under the object's lock. executeBindings takes
 * and clears all bits in one step, then re-reads and re-applies only the values whose mask
 * overlaps them. Construction maps the views, clears their lookup tags and calls invalidateAll, so
 * the first pass fills every view.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.altebex.pocketboy.R;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is found by id; it carries no expression, so mapBindings puts it at slot 4 of
     * the five-slot bindings array, while slots 0 to 3 hold the views that do carry expressions.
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
     * Shows the date string; the root layout declared above it gets the background and the click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Used when the row layout is inflated or bound: mapBindings walks root and fills five view
     * slots, which the private constructor casts into place.
     */
    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the four LiveData cases in
        // onFieldChange and the ids 0 to 3 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings place this view; setRootTag below then links root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the single invalidate bit, which still makes
        // the first executeBindings run every branch.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it, because bit 5 is in every mask in executeBindings: on
     * its own it forces all four values to be re-read, their observers re-registered and the click
     * listener reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including after construction and before the first pass.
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
     * Any id other than 3 returns false, which tells the caller the variable does not belong to
     * this layout; a non-null value of the wrong class fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ItemNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 instead of the LiveData bits, because a new model means each of its four
     * LiveData fields must be looked up again; a null model leads to null texts and a background
     * of 0 on the next pass.
     */
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes; the ids are the ones
     * executeBindings gives updateLiveDataRegistration (0 date, 1 background, 2 title, 3
     * shopName), and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Only fieldId 0 sets the date bit 0x1; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the date handler, but it sets 0x2, so only the background branches rerun.
     */
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopName, int fieldId) {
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
        // The flags are copied and zeroed under the lock before any work, so a change that arrives
        // during the pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        // These defaults are what the views receive when the model or a LiveData is null: null
        // text, and 0 for the background after safeUnbox.
        int viewModelBackgroundGetValueViewDataBindingSafeUnboxViewModelBackgroundGetValue = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelShopNameGetValue = null;
        it.altebex.pocketboy.viewmodel.ItemNotificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackground = null;
        java.lang.Integer viewModelBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopName = null;

        // 0x3f covers all six bits, and each inner mask is one field's bit plus 0x10 and 0x20.
        // Example: after setViewModel only 0x10 is set, so all four blocks re-read while the 0x20
        // listener branch is skipped; after a title change only 0x4 is set, so only the 0x34
        // blocks run.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // Moves the slot-0 observer onto the current date LiveData, or drops it when
                    // that is null, so a replaced model's date no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateLiveDataRegistration(1, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }

                    // unbox viewModel.background.getValue()
                    viewModelBackgroundGetValueViewDataBindingSafeUnboxViewModelBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    updateLiveDataRegistration(3, viewModelShopName);

                    if (viewModelShopName != null) {
                        // read viewModel.shopName.getValue()
                        viewModelShopNameGetValue = viewModelShopName.getValue();
                    }
            }
        }
        // The listener is one fixed object, so only a full invalidation reattaches it and swapping
        // the view model leaves it alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        // Passes the unboxed int to the app's BindingAdapterCommon.setBackground for the root
        // layout.
        if ((dirtyFlags & 0x32L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setBackground(this.mboundView0, viewModelBackgroundGetValueViewDataBindingSafeUnboxViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    /**
     * sourceId is not checked because this row has one callback (id 1); with no view model set,
     * the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        it.altebex.pocketboy.viewmodel.ItemNotificationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.shopName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
