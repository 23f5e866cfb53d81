/*
 * Binds the chat toolbar layout to a ToolbarViewModel: the title LiveData goes into the title
 * text, the backgroundColor LiveData becomes the toolbar background, and a click on the back icon
 * calls onClickBack. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits and updates the views whose mask matches. The
 * back listener is created once in the constructor and attached only on a full rebind, and it
 * reads the current view model at click time, so swapping the view model needs no new listener.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback listener lets a click on back forward into _internalCallbackOnClick
 * with the callback's source id.
 */
public class LayoutToolbarChatBindingImpl extends LayoutToolbarChatBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // design_toolbar and icons_left are found by id into slots 4 and 5; slots 0 to 3 are the
        // root, toolbar, back icon and title.
        sViewsWithIds.put(it.altebex.pocketboy.R.id.design_toolbar, 4);
        sViewsWithIds.put(it.altebex.pocketboy.R.id.icons_left, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener backCallback;

    public LayoutToolbarChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 observes the title LiveData, id 1 the background colour LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags used to locate the views during mapping are cleared once the views are in
        // fields.
        this.back.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        backCallback = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        // Sets only the full-invalidation bit 0x8; it is the only bit that attaches the back
        // listener, and it is in both LiveData masks, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 2 is the only accepted variable; other ids return false.
        if (2 == variableId) {
            setToolbarViewModel((it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData fields but does not re-attach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title and 1 the background colour, matching the
        // updateLiveDataRegistration calls; anything else is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarViewModelTitle, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ToolbarViewModelBackgroundColor, int fieldId) {
        // Same rule for the background colour, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitleGetValue = null;
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> toolbarViewModelBackgroundColor = null;
        java.lang.Integer toolbarViewModelBackgroundColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> toolbarViewModelTitle = null;
        android.graphics.drawable.Drawable androidxBindingAdaptersConvertersConvertColorToDrawableToolbarViewModelBackgroundColorGetValue = null;

        // 0xe is full invalidation (0x8), a new view model (0x4) or a colour change (0x2); a null
        // view model, LiveData or value unboxes to 0, giving a ColorDrawable of colour 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backgroundColor
                    toolbarViewModelBackgroundColor = toolbarViewModel.backgroundColor;
                }
            // Passing null here, when there is no view model, drops any earlier observation of
            // slot 1.
            updateLiveDataRegistration(1, toolbarViewModelBackgroundColor);


                if (toolbarViewModelBackgroundColor != null) {
                    // read toolbarViewModel.backgroundColor.getValue()
                    toolbarViewModelBackgroundColorGetValue = toolbarViewModelBackgroundColor.getValue();
                }


                // read androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.backgroundColor.getValue()))
                androidxBindingAdaptersConvertersConvertColorToDrawableToolbarViewModelBackgroundColorGetValue = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelBackgroundColorGetValue));
        }
        // 0xd is full invalidation, a new view model or a title change (0x1); e.g. a title update
        // alone gives 0x1 and skips the background block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.title
                    toolbarViewModelTitle = toolbarViewModel.title;
                }
            updateLiveDataRegistration(0, toolbarViewModelTitle);


                if (toolbarViewModelTitle != null) {
                    // read toolbarViewModel.title.getValue()
                    toolbarViewModelTitleGetValue = toolbarViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only under 0x8, that is, on the first pass or after
            // invalidateAll.
            this.back.setOnClickListener(backCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title may be null here when the view model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidxBindingAdaptersConvertersConvertColorToDrawableToolbarViewModelBackgroundColorGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so a concurrent setToolbarViewModel cannot
        // null it between the check and the call; sourceId is not consulted since back is the only
        // callback.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {



            // With no view model set, a back click does nothing.
            toolbarViewModel.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.title
        flag 1 (0x2L): toolbarViewModel.backgroundColor
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
