/*
 * Binds a status frame holding included error, empty and progress layouts. mapBindings builds the
 * three child bindings from sIncludes, and the constructor registers them with
 * setContainedBinding. Executing, the pending check, invalidation and the lifecycle owner are each
 * forwarded to all three in turn. The frame itself has no bound expressions, so its own work is
 * clearing the dirty flags.
 */
package com.vv.bodylib.vbody.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.R;

import com.vv.bodylib.vbody.BR;

public class FragmentBaseStatusBindingImpl extends FragmentBaseStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: the frame at 0 and the includes at 1 to 3. The name, slot and layout arrays
        // are parallel, so the error layout is slot 1, the empty layout slot 2 and the progress
        // bar slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_error_layout", "include_empty_layout", "include_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_error_layout, R.layout.include_empty_layout,
            R.layout.include_progress_bar});
    }

    public long mDirtyFlags = -1L;

    public FragmentBaseStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBaseStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding, are watched through onFieldChange. The casts
        // follow the slot order above, so emptyLayout is bindings[2], not bindings[1].
        super(bindingComponent, root, 3
            , (IncludeEmptyLayoutBinding) bindings[2]
            , (IncludeErrorLayoutBinding) bindings[1]
            , (IncludeProgressBarBinding) bindings[3]
            , (FrameLayout) bindings[0]
        );
        // setContainedBinding ties each child to this binding, so a child's rebind request goes
        // through the parent.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.progressBar);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in error, empty, progress order.
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if any child has some, so executing the parent's pending
        // bindings covers the children too.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit, above the three child bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, and then one rebind is requested for the whole tree.
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to each child, so any LiveData they observe follows
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 progress bar, 1 error layout, 2 empty layout. A change only sets a bit when
        // fieldId is BR.value.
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
    public final boolean onProgressBarChanged(IncludeProgressBarBinding Binding, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onErrorLayoutChanged(IncludeErrorLayoutBinding Binding, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(IncludeEmptyLayoutBinding Binding, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
}
