/*
 * Concrete binding for layout_progress: it holds one RelativeLayout root and drives its visibility
 * from the loading flag. setLoading stores the value and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings clears the bits and, if either is set, passes the flag to the
 * shared visibility adapter. It observes no LiveData, so changes arrive only through setLoading,
 * whether called directly or by a parent binding.
 */
package it.altebex.pocketboy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProgressBindingImpl extends LayoutProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout progressRoot;

    public LayoutProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, the root, since no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.progressRoot = (RelativeLayout) bindings[0];
        this.progressRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, matched by the 0x3 mask below; it overwrites
                // rather than ORs, which still leaves the pass matching.
                mDirtyFlags = 0x2L;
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
        // Id 1 maps to setLoading; other ids are rejected with false.
        if (1 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 is in the 0x3 mask, so a loading change alone triggers the visibility
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLoading is read after the flags are taken, so the newest value is used; e.g.
        // setLoading(true) leaves flags 0x1, 0x1 & 0x3 is non-zero, and Boolean.TRUE is passed.
        boolean loading = mLoading;
        if ((dirtyFlags & 0x3L) != 0) {

            it.altebex.pocketboy.utils.databinding.BindingAdapterCommon.setVisibility(this.progressRoot, java.lang.Boolean.valueOf(loading));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
