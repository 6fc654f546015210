/*
 * Builds the gallery binding from an inflated ConstraintLayout root and applies the layout's one
 * expression, a top margin on labelText. The public constructor maps thirteen slots, passes slots
 * 1 to 12 to the superclass in its parameter order, keeps slot 0 as rootLayout, then calls
 * invalidateAll. invalidateAll sets bit 0 of dirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock, and when bit 0 is set it pushes the margin to
 * labelText. dirtyFlags starts as all ones, so pending bindings are reported even before that
 * first invalidateAll.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ScreenUtils;

public class FragmentImagePreviewGalleryBindingImpl extends FragmentImagePreviewGalleryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365186, 2);
        sViewsWithIds.put(2131362839, 3);
        sViewsWithIds.put(2131362840, 4);
        sViewsWithIds.put(2131363109, 5);
        sViewsWithIds.put(2131362395, 6);
        sViewsWithIds.put(2131364992, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.color_recycler_view, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.gallery_viewpager, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_index, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_style_value, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.view_bg, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentImagePreviewGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, labelText at 1 and indices 2 to 12 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentImagePreviewGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order. Slot 6 is passed first as recyclerView, and
        // slot 1 is passed fifth as labelText.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixviria.android.view.drag.SmartViewPagerDragLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // labelText carries an expression, so index 1 is absent from sViewsWithIds and the view is
        // located by its binding tag. Clearing the tag afterwards leaves the tag free for other
        // use.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and then clearing them inside the lock means an invalidateAll arriving
        // after this block sets fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 comes either from the all-ones initial value or from invalidateAll. It is the only
        // condition that applies the margin.
        if ((dirtyFlags & 0x1L) != 0) {
            // The margin is the sum of the two calls. For example, if getStatusBarHeight returns
            // 72 and dpToPx(8) returns 24, labelText gets a top margin of 96.
            BodyLibBindingAdapters.setLayoutMarginTop(this.labelText, ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPx(8));
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
