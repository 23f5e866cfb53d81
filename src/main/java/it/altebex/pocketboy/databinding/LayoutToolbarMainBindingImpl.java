/*
 * Binds the toolbar layout to a ToolbarViewModel. The model's three LiveData fields control
 * whether the left and right icon groups are shown and set the toolbar background color, and the
 * back and logout views pass clicks to the model. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask matches. Each LiveData read in
 * executeBindings also re-registers its observer, so a replaced model or LiveData is the one
 * watched from then on.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.altebex.pocketboy.BR;

/**
 * Implements the click Listener so the two OnClickListener objects can send clicks back here, each
 * tagged with its numeric source id.
 */
public class LayoutToolbarMainBindingImpl extends LayoutToolbarMainBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, indices 0 to 5, into the array that the private
        // constructor casts. There are no includes and no views found only by id, so both static
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: one per LiveData registered in
        // executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing each bound view's tag removes the marker the layout used to find it, so the
        // inflated views do not keep it.
        this.back.setTag(null);
        this.iconsLeft.setTag(null);
        this.iconsRight.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 2);
        mCallback13 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view and callback field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is in every mask used in executeBindings, so
                // this one bit refreshes all views and also reattaches the click listeners, which
                // only this bit does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (2 == variableId) {
            setToolbarViewModel((it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x19, 0x1a and 0x1c masks, so a new model rereads all three
            // LiveData fields. It is not inside 0x10, so the click listeners are not reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is showLogout, 1 is
        // backgroundColor and 2 is showBack. Returning true lets the base class schedule a rebind;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelShowLogout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelShowLogout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ToolbarViewModelShowLogout, int fieldId) {
        // Only the whole-object id BR._all sets a dirty bit; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ToolbarViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ToolbarViewModelShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean toolbarViewModelShowLogoutGet = null;
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        android.graphics.drawable.ColorDrawable toolbarViewModelBackgroundColorTypeSaf = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> toolbarViewModelBackgroundColor = null;
        java.lang.Boolean toolbarViewModelShowBackGet = null;
        java.lang.Integer toolbarViewModelBackgroundColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> toolbarViewModelShowBack = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> toolbarViewModelShowLogout = null;

        // 0x1f covers every bit. Each inner mask is the field's own bit plus 0x8 (model) and 0x10
        // (full refresh), for example 0x19 = 0x10 | 0x8 | 0x1 for showLogout.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read toolbarViewModel != null ? toolbarViewModel.showLogout : null
                    toolbarViewModelShowLogout = ((toolbarViewModel) != (null)) ? toolbarViewModel.showLogout : null;

                    // Registering even a null LiveData replaces whatever was observed under id 0
                    // before, so after the model is set to null its old LiveData is no longer
                    // watched.
                    updateLiveDataRegistration(0, toolbarViewModelShowLogout);


                    if((dirtyFlags & 0x19L) != 0) {
                        if(toolbarViewModelShowLogout != null) {
                            // read toolbarViewModel.showLogout.getValue()
                            toolbarViewModelShowLogoutGet = toolbarViewModelShowLogout.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read toolbarViewModel != null ? toolbarViewModel.backgroundColor : null
                    toolbarViewModelBackgroundColor = ((toolbarViewModel) != (null)) ? toolbarViewModel.backgroundColor : null;

                    updateLiveDataRegistration(1, toolbarViewModelBackgroundColor);


                    // safeUnbox turns a null color into 0. An unset backgroundColor or a null
                    // model therefore still gives a ColorDrawable of color 0 instead of failing on
                    // unboxing.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(toolbarViewModelBackgroundColor != null) {
                            // read toolbarViewModel.backgroundColor.getValue()
                            toolbarViewModelBackgroundColorGet = toolbarViewModelBackgroundColor.getValue();
                        }


                            // read androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.backgroundColor.getValue()))
                            toolbarViewModelBackgroundColorTypeSaf = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelBackgroundColorGet));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read toolbarViewModel != null ? toolbarViewModel.showBack : null
                    toolbarViewModelShowBack = ((toolbarViewModel) != (null)) ? toolbarViewModel.showBack : null;

                    updateLiveDataRegistration(2, toolbarViewModelShowBack);


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(toolbarViewModelShowBack != null) {
                            // read toolbarViewModel.showBack.getValue()
                            toolbarViewModelShowBackGet = toolbarViewModelShowBack.getValue();
                        }
                    }
            }
        }
        // Listeners are set only on a full refresh. They read the model when clicked, so changing
        // the model later needs no reassignment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback13);
            this.logout.setOnClickListener(mCallback14);
        }
        // The Boolean is null when the model, its LiveData or its value is null, and it is passed
        // to setVisibility unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.iconsLeft, toolbarViewModelShowBackGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.iconsRight, toolbarViewModelShowLogoutGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, toolbarViewModelBackgroundColorTypeSaf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first copies mToolbarViewModel into a local, so a setter running in between
        // cannot make it null after the check. With no model, the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // toolbarViewModel
                it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = ((toolbarViewModel) != (null));
                if (toolbarViewModelJavaLangObjectNull) {



                    toolbarViewModel.onClickLogout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // toolbarViewModel
                it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = ((toolbarViewModel) != (null));
                if (toolbarViewModelJavaLangObjectNull) {



                    toolbarViewModel.onClickBack();
                }
                break;
            }
        }
    }
    // Listeners
    // callback
    private final View.OnClickListener mCallback14;
    // callback
    private final View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.showLogout
        flag 1 (0x2L): toolbarViewModel.backgroundColor
        flag 2 (0x4L): toolbarViewModel.showBack
        flag 3 (0x8L): toolbarViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
