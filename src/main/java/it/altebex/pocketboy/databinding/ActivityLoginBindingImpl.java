/*
 * Keeps the login form and a LoginViewModel in sync through a bitmask of dirty flags. LiveData
 * observers, the two setters and invalidateAll OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the mask and updates only the views whose masks match.
 * Typing in either field runs an inverse listener that stores the text in the matching LiveData,
 * then an after-text callback that asks the view model to validate, and the enter button calls
 * onClickEnter. The toolbar and progress includes are child bindings that receive this binding's
 * invalidation, lifecycle owner and execution, and LiveData is observed only once
 * setLifecycleOwner has supplied an owner.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the login layout: e-mail and password are two-way bound and validated after each
 * change, their errors shown on the fields, and the enter button routed through the generated
 * click listener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements it.altebex.pocketboy.generated.callback.AfterTextChanged.Listener, it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    /**
     * Static layout metadata shared by all instances and read by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: tagged views 0 to 4, the toolbar include (5) inside slot 1 and the progress
        // include (6) inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The string names the include's tag, the int is its index in the bindings array, and the
        // layout id is used to create the child binding for that slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {6},
            new int[] {it.altebex.pocketboy.R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main"},
            new int[] {5},
            new int[] {it.altebex.pocketboy.R.layout.layout_toolbar_main});
        // Null means no view is found by android:id alone; every mapped view comes from a binding
        // tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept only so that its binding tag can be cleared in the constructor; no data is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback15;
    /**
     * All three callbacks are created once in the constructor with source ids 1, 2 and 3, which
     * the _internalCallback methods switch on; 15 and 16 are after-text watchers and 17 is the
     * click listener.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the e-mail text watcher on each edit and copies the field's current text into
        // viewModel.email; if there is no view model or its email LiveData is null, the edit is
        // not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            it.altebex.pocketboy.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            // setValue fires the email observer, which sets bit 0x1 and schedules a pass that
            // writes the same text back; TextViewBindingAdapter.setText skips text equal to what
            // the field already shows, so the round trip neither loops nor moves the cursor.
            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.email;
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for e-mail, into viewModel.password, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            it.altebex.pocketboy.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.password;
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's tags and includes into a seven-element array (indices 0 to 6),
     * which the private constructor unpacks by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: 0 to 4 are the view model's LiveData (email, password,
        // emailError, passwordError, loading), 5 and 6 the two includes.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (it.altebex.pocketboy.databinding.LayoutProgressBinding) bindings[6]
            , (it.altebex.pocketboy.databinding.LayoutToolbarMainBinding) bindings[5]
            );
        // Clears the tags mapBindings relied on; setRootTag then marks the root so it can be
        // traced back to this binding.
        this.email.setTag(null);
        this.enter.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.password.setTag(null);
        // Links each include to this parent, so a rebind requested by a child is carried out
        // through this binding's pass.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback15 = new it.altebex.pocketboy.generated.callback.AfterTextChanged(this, 1);
        mCallback16 = new it.altebex.pocketboy.generated.callback.AfterTextChanged(this, 2);
        mCallback17 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against observers setting bits while executeBindings swaps
        // it out; the children are then invalidated outside it.
        synchronized(this) {
                // 0x200 is the full-refresh bit, part of every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is any bit set here or in either include, so executePendingBindings has
        // something to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters below pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setToolbarViewModel((it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x80, so the next pass touches just the toolbar include through mask 0x280 and
     * re-reads no LiveData.
     */
    public void setToolbarViewModel(@Nullable it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * A new view model can carry different LiveData objects, so every registration is swapped; for
     * example, setting null unregisters all five, binds null text and null errors, and sets
     * loading to false.
     */
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 re-reads and re-observes all five LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData bound inside the includes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeToolbarLayout((it.altebex.pocketboy.databinding.LayoutToolbarMainBinding) object, fieldId);
            case 6 :
                return onChangeProgressLayout((it.altebex.pocketboy.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as field id 0, marks the bit; any other field id is
     * ignored and triggers no rebind.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x40 appear in no mask tested by executeBindings; the pass they cause still
     * runs executeBindingsOn for both includes.
     */
    private boolean onChangeToolbarLayout(it.altebex.pocketboy.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(it.altebex.pocketboy.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot switch
        // view models halfway through.
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        it.altebex.pocketboy.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;

        // 0x31f is the union of the five LiveData masks; a toolbar-only change (0x80) skips it.
        if ((dirtyFlags & 0x31fL) != 0) {


            // An e-mail edit sets only 0x1: it passes 0x31f and 0x301, so only this LiveData is
            // re-read, and every later view update is skipped except setText on the e-mail field.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                // Registering before the read keeps slot 0 observing the current LiveData; with no
                // view model, null is passed and the earlier observation for the slot is dropped.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.emailError;
                    }
                updateLiveDataRegistration(2, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
                updateLiveDataRegistration(3, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                updateLiveDataRegistration(4, viewModelLoading);


                // safeUnbox below turns a missing view model or an unset value into false, so the
                // progress include is told that nothing is loading.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        // Watchers and the click listener are constant, so they are attached on a full refresh
        // only; each watcher first writes the text back to the LiveData, then runs the check.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback15, emailandroidTextAttrChanged);
            this.enter.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback16, passwordandroidTextAttrChanged);
        }
        // The error string goes to the app's setErrorMessage adapter for the field, including a
        // null value when no error is set.
        if ((dirtyFlags & 0x304L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setErrorMessage(this.email, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setErrorMessage(this.password, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.progressLayout.setLoading(viewModelLoadingGetValueBoolean);
        }
        // 0x280 is the toolbar view model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x280L) != 0) {

            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // The includes run last, so each binds the values set on it during this pass together with
        // its own pending changes.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.altebex.pocketboy.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to the callback in the constructor; an unknown id does nothing,
        // and with no view model the validation call is skipped.
        switch(sourceId) {
            // Source 1 is the e-mail field.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailChanged();
                }
                break;
            }
            // Source 2 is the password field.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPasswordChanged();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.altebex.pocketboy.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 3 is the enter button, the only click source here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read once into a local so the null check and the call use the same
        // instance even if setViewModel runs meanwhile.
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickEnter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.passwordError
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): toolbarLayout
        flag 6 (0x40L): progressLayout
        flag 7 (0x80L): toolbarViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
