/*
 * Builds the comment screen binding from an inflated layout. mapBindings fills a 25-slot array
 * using the include and id tables, the constructor casts each slot into the typed fields of
 * ActivityCommentBinding, and the toolbar layout is nested as a child binding. The layout has no
 * variables or expressions of its own, so executeBindings only clears the flags and rebinds the
 * toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * toolbar as well.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root view 0 hosts the layout_goods_comment_toolbar include, whose binding lands in slot
        // 1 of a 25-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_goods_comment_toolbar"},
            new int[] {1},
            new int[] {com.ixviria.android.R.layout.layout_goods_comment_toolbar});
        // Slots 2 to 24 hold views found by id; the constructor picks them out by slot number, so
        // a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.coordinator, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.empty_layout, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.app_bar, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.header_layout, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.filter_container, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.delivery_score_text, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.overall_score_layout, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.product_desc_text, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.has_media_container, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.filter_text, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_text, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.star_product_score_text, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.seller_score_text, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.recyclerView, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_number, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_number_v2, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.line, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.rating_bar, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.reviews_layout_v1, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.reviews_layout_v2, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.tag_recyclerview, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_translation_tip, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the 25 slots, then hands the array to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which matches the toolbar case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[11]
            , (com.ixviria.android.databinding.LayoutGoodsCommentToolbarBinding) bindings[1]
            , (android.view.View) bindings[15]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[12]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[10]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Makes the toolbar binding report to this one as its container, so the toolbar's rebinds
        // run through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; the toolbar keeps its own flags, hence the
                // separate call below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work counts as pending here too, since executeBindings rebinds
        // it.
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData used by the toolbar binding follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is known; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixviria.android.databinding.LayoutGoodsCommentToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.ixviria.android.databinding.LayoutGoodsCommentToolbarBinding Toolbar, int fieldId) {
        // Only the catch-all BR._all id sets flag 0x1 and asks for a rebind.
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock without being read, because this layout binds no
        // values of its own; the toolbar's pass below does the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
