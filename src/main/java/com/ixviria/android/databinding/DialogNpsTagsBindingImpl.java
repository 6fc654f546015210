/*
 * Concrete binding for the NPS tags dialog that only locates views. It mirrors the marks dialog's
 * binding: it has no variables or observers, and executeBindings just clears the dirty bit. Its
 * constructor casts eleven array slots into the parent's fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNpsTagsBindingImpl extends DialogNpsTagsBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to bindings slots 1 to 10, while slot 0 holds the root.
        sViewsWithIds.put(2131362312, 1);
        sViewsWithIds.put(2131362127, 2);
        sViewsWithIds.put(2131364798, 3);
        sViewsWithIds.put(2131364068, 4);
        sViewsWithIds.put(2131362671, 5);
        sViewsWithIds.put(2131364994, 6);
        sViewsWithIds.put(2131364935, 7);
        // These three entries use the resource constants directly and fill slots 8, 9 and 10,
        // which feed the trailing constructor arguments.
        sViewsWithIds.put(com.ixviria.android.R.id.et_nps_description, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_tags, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_main_title, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public DialogNpsTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogNpsTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]

            , (android.widget.EditText) bindings[5]

            , (androidx.recyclerview.widget.RecyclerView) bindings[4]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]

            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit only makes hasPendingBindings report true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since no variables are declared in this
        // binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
