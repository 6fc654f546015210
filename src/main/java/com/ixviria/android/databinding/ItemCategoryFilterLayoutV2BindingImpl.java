/*
 * Builds the filter layout binding with no variables and no observables. All eight child views are
 * found by id into slots 1 to 8, with the root in slot 0, and handed to the parent constructor.
 * Afterwards only the root's tag is cleared and a dirty bit is set that executeBindings simply
 * clears.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixviria.android.R;

public class ItemCategoryFilterLayoutV2BindingImpl extends ItemCategoryFilterLayoutV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        // Each id maps to the slot the constructor reads for the matching argument, for example
        // filter_icon to slot 1.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.filter_icon, 1);
        viewIdIndexes.put(R.id.filter_text, 2);
        viewIdIndexes.put(R.id.filter_divider, 3);
        viewIdIndexes.put(R.id.filter_divide, 4);
        viewIdIndexes.put(com.ixviria.android.R.id.flex_box_attr_layout, 5);
        viewIdIndexes.put(com.ixviria.android.R.id.iv_category_filter_arrow, 6);
        viewIdIndexes.put(com.ixviria.android.R.id.tv_category_filter_title, 7);
        viewIdIndexes.put(com.ixviria.android.R.id.view_line, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ItemCategoryFilterLayoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }

    public ItemCategoryFilterLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot shown; a view whose type does not match its cast
        // makes construction throw ClassCastException.
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit, set on construction and by invalidateAll.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
