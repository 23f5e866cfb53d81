/*
 * Binds an order screen layout to an OrderViewModel and a ToolbarViewModel: it copies the view
 * model's LiveData text, visibility and loading values into the views, and sends four click
 * targets back to view model methods. A single dirty-flag bit mask records what changed. Bits 0 to
 * 18 follow the observed LiveData fields and the two included bindings, 0x80000 and 0x100000
 * follow the two setters, and 0x200000 means rebind everything. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later takes the mask, re-reads and re-registers
 * each affected LiveData, then writes only the views whose bits are set. The included toolbar and
 * progress bindings are invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface, so each OnClickListener built in the constructor
 * with a numeric source id reports its clicks to _internalCallbackOnClick with that id.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding  implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for the mapping pass. The mapped array has 26 slots, and the
     * view in slot 1 holds the toolbar layout at slot 20 and the progress layout at slot 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 1 is the RelativeLayout kept as mboundView1, so both includes are looked up inside
        // that container rather than directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main", "layout_progress"},
            new int[] {20, 21},
            new int[] {it.altebex.pocketboy.R.layout.layout_toolbar_main,
                it.altebex.pocketboy.R.layout.layout_progress});
        // Views that have ids but no binding expressions are mapped to slots 22 to 25, so the
        // private constructor can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.altebex.pocketboy.R.id.total_products, 22);
        sViewsWithIds.put(it.altebex.pocketboy.R.id.extra_costs, 23);
        sViewsWithIds.put(it.altebex.pocketboy.R.id.shipping_tax, 24);
        sViewsWithIds.put(it.altebex.pocketboy.R.id.total, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container at slot 1 that holds the two included layouts; its tag is cleared in the
     * constructor like the other bound views.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView13 to mboundView16 receive, in order, the totalProducts, extraCosts, shippingTax
     * and total strings in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView2 to mboundView5 receive, in order, the paymentType, paymentStatus, orderNumber
     * and phone strings. mboundView5 also carries the click listener with source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows the canChat value, and mboundView8 below carries the click listener
     * with source id 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is a click listener tagged with a source id: mCallback5 is 1, mCallback6 is 2,
     * mCallback7 is 3 and mCallback8 is 4. The id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root once and fills a 26-slot array using sIncludes and sViewsWithIds. The
     * private constructor then takes each view out of that array by slot index.
     */
    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes used here must agree with those in sIncludes and sViewsWithIds. A mismatch
     * would cast the wrong view type and throw ClassCastException.
     */
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local field ids this binding observes, matching cases 0 to 18 in
        // onFieldChange.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (it.altebex.pocketboy.databinding.LayoutProgressBinding) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (it.altebex.pocketboy.databinding.LayoutToolbarMainBinding) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Each view is now held in a field, so the tag that let mapBindings locate it is cleared.
        this.customerAddress.setTag(null);
        this.customerIcon.setTag(null);
        this.customerName.setTag(null);
        this.datetime.setTag(null);
        this.listEmpty.setTag(null);
        this.listItem.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderStatus.setTag(null);
        this.pocketBoyNotes.setTag(null);
        // Registers the included toolbar and progress bindings as contained by this one, so their
        // rebind requests go through this binding.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 2);
        mCallback5 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        mCallback8 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 4);
        mCallback7 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 3);
        // Runs after every field and listener exists. It replaces the all-ones initial mask with
        // just the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x200000 is enough because every mask tested in executeBindings includes
        // that bit. The assignment overwrites rather than ORs any pending bits, since the full
        // pass covers them anyway.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The included bindings are invalidated as well, because executeBindingsOn at the end of
        // executeBindings only runs work they already have pending.
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own mask is non-zero or when either included
        // binding still has work. The mask is read under the same lock the setters use.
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
        // Variable id 2 goes to setToolbarViewModel and 3 to setViewModel. Any other id returns
        // false, telling the caller the layout has no such variable. A value of the wrong type for
        // id 2 or 3 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setToolbarViewModel((it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80000, which only the toolbar mask 0x280000 tests. A new toolbar view model is
     * therefore passed to the included toolbar binding without re-reading any order data.
     */
    public void setToolbarViewModel(@Nullable it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding's own property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100000, which every order mask includes, so the next pass re-reads all 17
     * LiveData fields of the new view model and moves each observer registration to them. With a
     * null view model every read stays null: the text and visibility setters get null and the
     * progress layout gets false.
     */
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateLiveDataRegistration in executeBindings,
        // for example customerAddress at 0 and orderStatus at 18. A true result makes the caller
        // request a rebind, and an id outside 0 to 18 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPocketBoyNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelItemListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                // Ids 7 and 17 are the included toolbar and progress bindings rather than
                // LiveData. Their bits, 0x80 and 0x20000, mark this binding as having pending
                // work.
                return onChangeToolbarLayout((it.altebex.pocketboy.databinding.LayoutToolbarMainBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShippingTax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExtraCosts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.CartItem>>) object, fieldId);
            case 12 :
                return onChangeViewModelCanChat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTotalProducts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelDatetime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeProgressLayout((it.altebex.pocketboy.databinding.LayoutProgressBinding) object, fieldId);
            case 18 :
                return onChangeViewModelOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other fieldId is ignored and returns false. Every handler
     * below follows this pattern with bit 1 shifted left by its local field id, for example id 0
     * gives 0x1 and id 18 gives 1<<18 = 0x40000.
     */
    private boolean onChangeViewModelCustomerAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPocketBoyNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPocketBoyNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested with mask 0x300020, and that block feeds the progress layout's loading
     * flag.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.altebex.pocketboy.databinding.LayoutToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingTax(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraCosts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraCosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is set only when the LiveData itself notifies, as on a new value. Adding items to
     * the same ArrayList without setting it again does not reach this handler.
     */
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.CartItem>> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of mboundView7 through mask 0x301000.
     */
    private boolean onChangeViewModelCanChat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProducts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatetime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 marks a change reported by the included progress binding.
     */
    private boolean onChangeProgressLayout(it.altebex.pocketboy.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives both the text and the visibility of the orderStatus view through mask
     * 0x340000.
     */
    private boolean onChangeViewModelOrderStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it in one locked step. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null. Each read block and its write block below test the same mask, so
        // a null left by a skipped read block is never written to a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerAddress = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<it.altebex.pocketboy.data.model.CartItem>> viewModelItemList = null;
        java.util.ArrayList<it.altebex.pocketboy.data.model.CartItem> viewModelItemListValue = null;
        java.lang.String viewModelCustomerAddressGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalProducts = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingTax = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderStatus = null;
        java.lang.String viewModelOrderStatusValue = null;
        java.lang.String viewModelExtraCostsGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelTotalValue = null;
        java.lang.String viewModelOrderNumberValue = null;
        java.lang.String viewModelDatetimeValue = null;
        java.lang.String viewModelCustomerNameGetValue1 = null;
        // Both view models are copied to locals once, so the whole pass works on one pair even if
        // a setter runs on another thread meanwhile.
        it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueSafeUnboxViewModelLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtraCosts = null;
        java.lang.Boolean viewModelItemListEmptyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanChat = null;
        java.lang.Boolean viewModelCanChatValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatetime = null;
        java.lang.String viewModelPaymentTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemListEmpty = null;
        it.altebex.pocketboy.viewmodel.order.OrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerName = null;
        java.lang.String viewModelPaymentStatusValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentType = null;
        java.lang.String viewModelPocketBoyNotesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumber = null;
        java.lang.String viewModelShippingTaxGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPocketBoyNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentStatus = null;
        java.lang.String viewModelTotalProductsValue = null;

        // Mask 0x300001 is field bit 0x1, plus 0x100000 for a new view model, plus 0x200000 for a
        // full rebind. After setViewModel the dirty value is 0x100000 and this block runs; after
        // only a phone change, 0x8, it is skipped.
        if ((dirtyFlags & 0x300001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customerAddress
                    viewModelCustomerAddress = viewModel.customerAddress;
                }
                // Registers an observer for local field 0 on the current LiveData, replacing any
                // earlier registration for that id. Passing null when there is no view model drops
                // the registration.
                updateLiveDataRegistration(0, viewModelCustomerAddress);


                if (viewModelCustomerAddress != null) {
                    // read viewModel.customerAddress.getValue()
                    viewModelCustomerAddressGetValue1 = viewModelCustomerAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x300002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentStatus
                    viewModelPaymentStatus = viewModel.paymentStatus;
                }
                updateLiveDataRegistration(1, viewModelPaymentStatus);


                if (viewModelPaymentStatus != null) {
                    // read viewModel.paymentStatus.getValue()
                    viewModelPaymentStatusValue = viewModelPaymentStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x300004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pocketBoyNotes
                    viewModelPocketBoyNotes = viewModel.pocketBoyNotes;
                }
                updateLiveDataRegistration(2, viewModelPocketBoyNotes);


                if (viewModelPocketBoyNotes != null) {
                    // read viewModel.pocketBoyNotes.getValue()
                    viewModelPocketBoyNotesGetValue = viewModelPocketBoyNotes.getValue();
                }
        }
        if ((dirtyFlags & 0x300008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x300010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelCustomerName = viewModel.customerName;
                }
                updateLiveDataRegistration(4, viewModelCustomerName);


                if (viewModelCustomerName != null) {
                    // read viewModel.customerName.getValue()
                    viewModelCustomerNameGetValue1 = viewModelCustomerName.getValue();
                }
        }
        // Loading is the only value unboxed here because it goes on to the progress layout as a
        // primitive boolean. A missing view model or an unset value therefore shows as not
        // loading.
        if ((dirtyFlags & 0x300020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // unbox viewModel.loading.getValue(), null counts as false
                viewModelLoadingGetValueSafeUnboxViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemListEmpty
                    viewModelItemListEmpty = viewModel.itemListEmpty;
                }
                updateLiveDataRegistration(6, viewModelItemListEmpty);


                if (viewModelItemListEmpty != null) {
                    // read viewModel.itemListEmpty.getValue()
                    viewModelItemListEmptyValue = viewModelItemListEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0x300100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shippingTax
                    viewModelShippingTax = viewModel.shippingTax;
                }
                updateLiveDataRegistration(8, viewModelShippingTax);


                if (viewModelShippingTax != null) {
                    // read viewModel.shippingTax.getValue()
                    viewModelShippingTaxGetValue1 = viewModelShippingTax.getValue();
                }
        }
        if ((dirtyFlags & 0x300200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.extraCosts
                    viewModelExtraCosts = viewModel.extraCosts;
                }
                updateLiveDataRegistration(9, viewModelExtraCosts);


                if (viewModelExtraCosts != null) {
                    // read viewModel.extraCosts.getValue()
                    viewModelExtraCostsGetValue1 = viewModelExtraCosts.getValue();
                }
        }
        if ((dirtyFlags & 0x300400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentType
                    viewModelPaymentType = viewModel.paymentType;
                }
                updateLiveDataRegistration(10, viewModelPaymentType);


                if (viewModelPaymentType != null) {
                    // read viewModel.paymentType.getValue()
                    viewModelPaymentTypeValue = viewModelPaymentType.getValue();
                }
        }
        // Unlike the other fields, the item list is read through getItemList(), and it is still
        // registered under local field id 11.
        if ((dirtyFlags & 0x300800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getItemList()
                    viewModelItemList = viewModel.getItemList();
                }
                updateLiveDataRegistration(11, viewModelItemList);


                if (viewModelItemList != null) {
                    // read viewModel.getItemList().getValue()
                    viewModelItemListValue = viewModelItemList.getValue();
                }
        }
        if ((dirtyFlags & 0x301000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canChat
                    viewModelCanChat = viewModel.canChat;
                }
                updateLiveDataRegistration(12, viewModelCanChat);


                if (viewModelCanChat != null) {
                    // read viewModel.canChat.getValue()
                    viewModelCanChatValue = viewModelCanChat.getValue();
                }
        }
        if ((dirtyFlags & 0x302000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                updateLiveDataRegistration(13, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    viewModelTotalValue = viewModelTotal.getValue();
                }
        }
        if ((dirtyFlags & 0x304000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                }
                updateLiveDataRegistration(14, viewModelOrderNumber);


                if (viewModelOrderNumber != null) {
                    // read viewModel.orderNumber.getValue()
                    viewModelOrderNumberValue = viewModelOrderNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x308000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalProducts
                    viewModelTotalProducts = viewModel.totalProducts;
                }
                updateLiveDataRegistration(15, viewModelTotalProducts);


                if (viewModelTotalProducts != null) {
                    // read viewModel.totalProducts.getValue()
                    viewModelTotalProductsValue = viewModelTotalProducts.getValue();
                }
        }
        if ((dirtyFlags & 0x310000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.datetime
                    viewModelDatetime = viewModel.datetime;
                }
                updateLiveDataRegistration(16, viewModelDatetime);


                if (viewModelDatetime != null) {
                    // read viewModel.datetime.getValue()
                    viewModelDatetimeValue = viewModelDatetime.getValue();
                }
        }
        // Mask 0x340000 is status bit 0x40000 plus the view model and full-rebind bits. The same
        // mask guards both orderStatus writes below.
        if ((dirtyFlags & 0x340000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderStatus
                    viewModelOrderStatus = viewModel.orderStatus;
                }
                updateLiveDataRegistration(18, viewModelOrderStatus);


                if (viewModelOrderStatus != null) {
                    // read viewModel.orderStatus.getValue()
                    viewModelOrderStatusValue = viewModelOrderStatus.getValue();
                }
        }
        // Writes start only after all reads are done, and each write is guarded by the same mask
        // as its read block.
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerAddress, viewModelCustomerAddressGetValue1);
        }
        // Listeners are attached only on a full rebind. The listener fields are final, so
        // attaching them once is enough and later partial passes leave them in place.
        if ((dirtyFlags & 0x200000L) != 0) {

            // The customer icon gets source id 3, the phone text 1, the chat image 2 and the
            // status text 4.
            this.customerIcon.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.orderStatus.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, viewModelCustomerNameGetValue1);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, viewModelDatetimeValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            // The empty-list view's visibility follows the Boolean itemListEmpty value, while the
            // list view's visibility follows the list value itself. How null or empty is shown is
            // up to BindingAdapterCommon.
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listEmpty, viewModelItemListEmptyValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.listItem, viewModelItemListValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTotalProductsValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelExtraCostsGetValue1);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelShippingTaxGetValue1);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTotalValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPaymentTypeValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPaymentStatusValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderNumberValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.mboundView7, viewModelCanChatValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            // orderStatus takes both its text and its visibility from the same String value, so
            // one status change updates both together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, viewModelOrderStatusValue);
            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.orderStatus, viewModelOrderStatusValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pocketBoyNotes, viewModelPocketBoyNotesGetValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

                // Receives false whenever the view model or its loading value is null.
                this.progressLayout.setLoading(viewModelLoadingGetValueSafeUnboxViewModelLoadingValue);
        }
        // Mask 0x280000 is the toolbar setter bit 0x80000 plus the full-rebind bit 0x200000.
        // Changes to the order view model alone never touch the toolbar binding.
        if ((dirtyFlags & 0x280000L) != 0) {

                this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // Runs any pending work of the included bindings after this binding's own writes,
        // including the toolbar view model just passed in.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressLayout);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the phone text, 2 the chat image, 3 the
        // customer icon and 4 the order status. Each branch reads mViewModel once into a local and
        // does nothing when it is null, so a click before setViewModel is dropped. An unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                it.altebex.pocketboy.viewmodel.order.OrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached by tapping mboundView5, which also shows the phone string.
                    viewModel.onClickPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                it.altebex.pocketboy.viewmodel.order.OrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached by tapping mboundView8 inside mboundView7, whose visibility follows
                    // canChat.
                    viewModel.onClickChat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                it.altebex.pocketboy.viewmodel.order.OrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached by tapping the customer icon next to the customer name and address
                    // texts.
                    viewModel.onClickCustomer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                it.altebex.pocketboy.viewmodel.order.OrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached by tapping the status text, whose visibility is set from the same
                    // status value in executeBindings.
                    viewModel.onClickChangeStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
