/*
 * Binds the main screen layout: a coordinator root holding a panel with three tab-like text views
 * (orders, notifications, chats), an included toolbar binding and a frame. State comes in through
 * setViewModel and setToolbarViewModel, or through changes in the view model's three Boolean
 * LiveData fields. Each of these paths sets a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later reads and clears those bits to choose which views to refresh. Clicks reach
 * _internalCallbackOnClick through one listener per text view, each carrying a source id, and are
 * forwarded to the matching view model method. The included toolbar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the three click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has seven binding slots: 0 is the root coordinator, 1 the RelativeLayout, 2
        // orders, 3 notifications, 4 chats, 5 the included toolbar and 6 the frame. The include is
        // declared on slot 1, the view that contains it, and its binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main"},
            new int[] {5},
            new int[] {it.altebex.pocketboy.R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame has an id but no expressions, so it is mapped by id to slot 6 and only exposed
        // as a field.
        sViewsWithIds.put(it.altebex.pocketboy.R.id.frame, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: slot 0 for the toolbar binding and 1 to 3 for the three
        // LiveData fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (it.altebex.pocketboy.databinding.LayoutToolbarMainBinding) bindings[5]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared here;
        // the root gets its own tag through setRootTag below.
        this.chats.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notifications.setTag(null);
        this.orders.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback3 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 2);
        mCallback4 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 3);
        mCallback2 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings attaches listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this instance lock, here and in the setters, the
        // change handlers and executeBindings.
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone passes every mask tested in executeBindings
                // (0x6e, 0x62, 0x64, 0x68, 0x40, 0x50), so any other bit would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included toolbar too, so a full refresh reaches it when
        // executeBindingsOn runs.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the included toolbar has its own pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setToolbarViewModel((it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 is the toolbar view model bit; executeBindings tests it through mask 0x50 to
            // push the model into the included binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the view model bit. It is part of all three tab masks (0x62, 0x64 and 0x68),
            // so a new view model re-reads every Selected LiveData and moves each registration to
            // the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar's own LiveData bindings are
        // observed under the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 for the toolbar, and 1 to 3 match the ids passed to
        // updateLiveDataRegistration in executeBindings. Returning true means a dirty bit was set
        // and a rebind is wanted; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.altebex.pocketboy.databinding.LayoutToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrdersSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChatsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.altebex.pocketboy.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks a bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 feeds mask 0x62 and refreshes only the notifications view; 0x4 and 0x8
                    // below do the same for orders and chats.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrdersSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrdersSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChatsSelected, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models once into locals so the whole pass works with the same instances.
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.Boolean viewModelNotificationsSelectedViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationsSelected = null;
        java.lang.Boolean viewModelOrdersSelectedViewModelGetValue = null;
        boolean viewModelNotificationsSelectedViewModelGetValueBoolean = false;
        boolean viewModelChatsSelectedViewModelGetValueBoolean = false;
        boolean viewModelOrdersSelectedViewModelGetValueBoolean = false;
        it.altebex.pocketboy.viewmodel.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrdersSelected = null;
        java.lang.Boolean viewModelChatsSelectedViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChatsSelected = null;

        // 0x6e is the union of the three tab masks. For example, a chatsSelected change sets 0x8,
        // which passes 0x6e and 0x68 but not 0x62 or 0x64, so only chats is read and updated.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    // With a null view model the LiveData stays null, the registration for field 1
                    // is dropped, and the tab ends up unselected.
                    if (viewModel != null) {
                        // read viewModel.notificationsSelected
                        viewModelNotificationsSelected = viewModel.notificationsSelected;
                    }
                // Ties local field 1 to the current LiveData so its later value changes reach
                // onFieldChange case 1, even after the view model swaps the instance.
                updateLiveDataRegistration(1, viewModelNotificationsSelected);


                // A null LiveData and a null value both become false through safeUnbox below.
                if (viewModelNotificationsSelected != null) {
                    // read viewModel.notificationsSelected.getValue()
                    viewModelNotificationsSelectedViewModelGetValue = viewModelNotificationsSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notificationsSelected.getValue())
                viewModelNotificationsSelectedViewModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsSelectedViewModelGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ordersSelected
                        viewModelOrdersSelected = viewModel.ordersSelected;
                    }
                updateLiveDataRegistration(2, viewModelOrdersSelected);


                if (viewModelOrdersSelected != null) {
                    // read viewModel.ordersSelected.getValue()
                    viewModelOrdersSelectedViewModelGetValue = viewModelOrdersSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ordersSelected.getValue())
                viewModelOrdersSelectedViewModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrdersSelectedViewModelGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatsSelected
                        viewModelChatsSelected = viewModel.chatsSelected;
                    }
                updateLiveDataRegistration(3, viewModelChatsSelected);


                if (viewModelChatsSelected != null) {
                    // read viewModel.chatsSelected.getValue()
                    viewModelChatsSelectedViewModelGetValue = viewModelChatsSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chatsSelected.getValue())
                viewModelChatsSelectedViewModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatsSelectedViewModelGetValue);
            }
        }
        // Listeners are attached only on a full invalidation, because they are final and do not
        // depend on any model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chats.setOnClickListener(mCallback4);
            this.notifications.setOnClickListener(mCallback3);
            this.orders.setOnClickListener(mCallback2);
        }
        // Each tab write uses the same mask as its read, so a view is only touched when its own
        // LiveData, the view model or a full invalidation has changed.
        if ((dirtyFlags & 0x68L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setButtonSelected(this.chats, viewModelChatsSelectedViewModelGetValueBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setButtonSelected(this.notifications, viewModelNotificationsSelectedViewModelGetValueBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setButtonSelected(this.orders, viewModelOrdersSelectedViewModelGetValueBoolean);
        }
        // 0x50 means a new toolbar view model or a full invalidation; either one passes the model
        // into the included binding.
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this layout's own.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        it.altebex.pocketboy.viewmodel.MainViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing. An unknown source id also falls through without a call.
        switch(sourceId) {
            // Id 2 is mCallback3, attached to notifications.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNotifications();
                }
                break;
            }
            // Id 3 is mCallback4, attached to chats.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChats();
                }
                break;
            }
            // Id 1 is mCallback2, attached to orders.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickOrders();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
