/*
 * Connects the base activity layout to its binding. A static table maps three slots: the root
 * container, the included progress bar and the no-network ViewStub. The constructor casts these
 * slots into the inherited fields, links the child bindings, and a two-bit dirty mask schedules
 * rebinds. No expression is bound here, so executeBindings only clears the mask and passes the
 * work to the progress-bar binding and, once the stub is inflated, to the stub's binding.
 * invalidateAll and setLifecycleOwner also pass down to the included binding, so it rebinds and
 * observes with the same owner.
 */
package com.vv.bodylib.vbody.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.BR;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in total. The include declared on slot 0, the root, places the
        // include_progress_bar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {1},
            new int[] {com.vv.bodylib.vbody.R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The no-network ViewStub is found by its id rather than through an include, and lands in
        // slot 2.
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.viewstub_nonet, 2);
    }

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, id 0, which onFieldChange sends to the included
        // progress-bar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // Clears the binding tag the layout put on the container, now that the container has been
        // mapped to its field.
        this.contentContainer.setTag(null);
        setContainedBinding(this.includeProgress);
        // Lets the stub's binding link back to this binding when the stub inflates, so
        // executeBindings can reach it.
        this.viewStubNoNet.setContainingBinding(this);

        setRootTag(root);
        // Schedules the first bind. This overwrites the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending progress-bar bit 0x1 is dropped
                // in favour of the full rebind.
                mDirtyFlags = 0x2L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here even when this binding's
        // own mask is zero.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressBar(IncludeProgressBarBinding ProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Any other field id returns false and
        // asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no expression here depends on it, so
            // every pass reaches the children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProgress);
        // getBinding stays null until the no-network stub has been inflated, so nothing is passed
        // to it before then.
        if (viewStubNoNet.getBinding() != null) {
            executeBindingsOn(viewStubNoNet.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData inside the progress-bar layout observes the same lifecycle
        // as this binding.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }
}
