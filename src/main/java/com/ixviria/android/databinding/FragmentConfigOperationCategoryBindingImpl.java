/*
 * Wires a layout with two included sub-layouts to its binding. A static table tells the library
 * which slots of the mapped view array hold included layouts and which ids map to plain views, and
 * the constructor hands those slots to the base class. The layout has no expressions of its own,
 * so its dirty bits track only the two children and a full-rebind request. Each bind pass clears
 * them and runs the children's pending bindings, and a change reported by either child sets its
 * bit so the library schedules a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfigOperationCategoryBindingImpl extends FragmentConfigOperationCategoryBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces it with the full-rebind bit alone.
     */
    public long dirtyFlags = -1l;
    static {
        // Thirteen slots: the root ViewGroup at index 0 includes the empty layout in slot 1 and
        // the progress bar in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout", "include_progress_bar"},
            new int[] {1, 2},
            new int[] {com.ixviria.android.R.layout.include_empty_layout, com.ixviria.android.R.layout.include_progress_bar});
        // Plain views found by id fill slots 3 to 12, the indexes the constructor below casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363285, 3);
        sViewsWithIds.put(2131363490, 4);
        sViewsWithIds.put(2131363260, 5);
        sViewsWithIds.put(2131363261, 6);
        sViewsWithIds.put(2131364888, 7);
        sViewsWithIds.put(2131364319, 8);
        sViewsWithIds.put(2131363488, 9);
        sViewsWithIds.put(2131363180, 10);
        sViewsWithIds.put(2131364862, 11);
        sViewsWithIds.put(2131365186, 12);
    }

    public FragmentConfigOperationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentConfigOperationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two local fields handled in onFieldChange: 0 is emptyLayout and
        // 1 is progressLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding) bindings[1]
            , (com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.containerLayout.setTag(null);
        // Each child is marked as contained, so a rebind it requests goes through this binding.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; 0x1 and 0x2 are the child-change bits set in
                // onChangeEmptyLayout and onChangeProgressLayout.
                dirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any own bit is set or either child still has bindings to run.
            if (dirtyFlags != 0) {
                return true;
            }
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id; a true result tells the library a rebind is needed, and unknown
     * ids are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding EmptyLayout, int fieldId) {
        // Field id 0 is the library's id for a change to all properties of the child; any other id
        // is not tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a bit again and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(progressLayout);
    }
}
