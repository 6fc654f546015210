/*
 * Binds the flash sale tag screen, whose only bound content is three included layouts for error,
 * empty and progress states, placed alongside a list and an image button. The constructor maps six
 * slots (root frame layout 0, includes 1 to 3, id-only views 4 and 5), registers the includes as
 * children and invalidates everything. A change reported by an include sets one bit here and
 * requests a rebind. executeBindings then clears the bits and runs each include's own bindings,
 * which make the actual view updates.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding;

public class FragmentFlashSaleTagBindingImpl extends FragmentFlashSaleTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // one bit per included layout that needs rebinding; 0x8 marks a full rebind
    public long mDirtyFlags = -1L;

    static {
        // Six slots in all; setIncludes places the error, empty and progress layouts in slots 1, 2
        // and 3 under the root, with their layout resource ids in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[] { "include_error_layout", "include_empty_layout", "include_progress_bar" },
                new int[] { 1, 2, 3 },
                new int[] { 2131558730, 2131558728, 2131558753 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364067, 4);
        sViewsWithIds.put(2131363283, 5);
    }

    public FragmentFlashSaleTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentFlashSaleTagBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 3 matches the three ids handled in onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[0]
                , (IncludeEmptyLayoutBinding) bindings[2]
                , (IncludeErrorLayoutBinding) bindings[1]
                , (IncludeProgressBarBinding) bindings[3]
                , (ImageButton) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.frameLayout.setTag(null);
        // Registering each include as a child routes the rebinds it requests through this binding.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three include bits 0x1, 0x2 and 0x4, so it never collides
                // with a partial change.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, since its dirty state is kept apart from this
        // binding's.
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or any of the three includes still has work, checked in that order
     * and returning at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to each include, so their observers share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the progress bar, 1 for the error layout and 2 for the empty layout;
        // this numbering is separate from the include slots 1 to 3 used in the constructor.
        switch (localFieldId) {
            case 0 :
                return onProgressBarChanged((IncludeProgressBarBinding) object, fieldId);
            case 1 :
                return onErrorLayoutChanged((IncludeErrorLayoutBinding) object, fieldId);
            case 2 :
                return onEmptyLayoutChanged((IncludeEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProgressBarChanged(IncludeProgressBarBinding ProgressBar, int fieldId) {
        // Only fieldId 0, a change to the whole include, marks the bit; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorLayoutChanged(IncludeErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(IncludeEmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view of this layout reads the bits, so clearing them is the only local work; the
        // includes then run in error, empty, progress order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(progressLayout);
    }
}
