/*
 * Binds the cart header row to an ItemCartViewModel. The image, address and name LiveData fields
 * feed the photo loader and the two text views, and a click anywhere on the root LinearLayout
 * calls onClickShop on the model. Change callbacks and setViewModel only set bits in mDirtyFlags
 * and request a rebind; executeBindings clears the bits under the lock and updates only the views
 * whose mask matches. The shop icon is found by id and given no data, so executeBindings never
 * touches it.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.altebex.pocketboy.BR;
import it.altebex.pocketboy.R;

public class ListItemCartHeaderBindingImpl extends ListItemCartHeaderBinding implements it.altebex.pocketboy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // shop_icon has no binding expression, so it is found by its resource id and placed at
        // index 4 of the bindings array.
        sViewsWithIds.put(R.id.shop_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCartHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root, photo, name, address and the id-only shop icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCartHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed fields match LiveData ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.shopAddress.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new it.altebex.pocketboy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask below, so it alone refreshes all three views and
                // attaches the root click listener, which no other bit does.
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
        // Accepts only variable id 3; other ids return false.
        if (3 == variableId) {
            setViewModel((it.altebex.pocketboy.viewmodel.ItemCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.altebex.pocketboy.viewmodel.ItemCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With flags 0x8, the checks against 0x19, 0x1a and 0x1c all pass, so image, address
            // and name are reread from the new model. Because 0x8 & 0x10 is 0, the click listener
            // is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow updateLiveDataRegistration: 0 is image, 1 is address and 2 is name. Unknown
        // ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage, int fieldId) {
        // Only BR._all marks the image dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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
            // Reads and clears the flags in one locked step, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        it.altebex.pocketboy.viewmodel.ItemCartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is image's bit 0x1 plus the model bit 0x8 and the full-refresh bit 0x10;
            // 0x1a and 0x1c do the same for address and name.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.image : null
                    viewModelImage = ((viewModel) != (null)) ? viewModel.image : null;

                    // Registering a null LiveData, as happens when the model is null, drops the
                    // previous observer under id 0.
                    updateLiveDataRegistration(0, viewModelImage);


                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelImage != null) {
                            // read viewModel.image.getValue()
                            viewModelImageGet = viewModelImage.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.address : null
                    viewModelAddress = ((viewModel) != (null)) ? viewModel.address : null;

                    updateLiveDataRegistration(1, viewModelAddress);


                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressGet = viewModelAddress.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.name : null
                    viewModelName = ((viewModel) != (null)) ? viewModel.name : null;

                    updateLiveDataRegistration(2, viewModelName);


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGet = viewModelName.getValue();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener reads the model when clicked, so setting it once on a full refresh is
            // enough.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // viewModelImageGet stays null when the model, its image LiveData or that
                // LiveData's value is null, and it is passed to setImageShopUrl unchanged; the
                // address and name values behave the same way.
                it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setImageShopUrl(this.photo, viewModelImageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.altebex.pocketboy.viewmodel.ItemCartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copying mViewModel into a local before the null check keeps a concurrent setViewModel
        // from making it null between the check and the call. With no model, the click does
        // nothing.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickShop();
        }
    }
    // Listeners
    // callback
    private final View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
