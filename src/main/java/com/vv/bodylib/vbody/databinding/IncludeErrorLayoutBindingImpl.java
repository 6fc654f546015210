/*
 * Binds an error layout whose only bound expression is the visibility of finishView, which follows
 * a Boolean errorState. setErrorState, or setVariable with BR.errorState, stores the value, raises
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and passes the value to BodyLibBindingAdapters.setIsVisible. Bit 0x1 means errorState
 * changed and bit 0x2 means everything is invalid. The constructor runs invalidateAll so the first
 * pass applies the current value even if no setter was called.
 */
package com.vv.bodylib.vbody.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.R;

import com.vv.bodylib.vbody.BR;

/**
 * Binds the error layout. Its one variable, errorState, only controls finishView; the image,
 * message and button are mapped into fields and never updated here.
 */
public class IncludeErrorLayoutBindingImpl extends IncludeErrorLayoutBinding  {

    /**
     * No included layouts, so mapBindings builds no sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index must equal the bindings[] slot cast in the constructor. Slot 0 is rootLayout
        // and slot 1 is finishView, so mapBindings needs size 5.
        sViewsWithIds.put(R.id.neterror_img, 2);
        sViewsWithIds.put(R.id.neterror_message, 3);
        sViewsWithIds.put(R.id.neterror_btn, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;
    public IncludeErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest index (4) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vv.bodylib.vbody.ui.view.FinishAtyView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.finishView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping any pending 0x1; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorState == variableId) {
            setErrorState((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable java.lang.Boolean ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean errorState = mErrorState;

        // Example: after setErrorState(false) the copy is 0x1, 0x1 & 0x3 is non-zero, and
        // setIsVisible receives false; with no bits set the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.finishView, errorState);
        }
    }
}
