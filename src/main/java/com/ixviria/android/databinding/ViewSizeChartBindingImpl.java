/*
 * Concrete binding for the size chart layout, built over an array of root views. mapBindings
 * collects four views, three by binding tag and one through the id table, and the constructor
 * hands them to the base class. No variable is stored, and executeBindings only clears the dirty
 * flag, so a binding pass never touches the views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartView;

public class ViewSizeChartBindingImpl extends ViewSizeChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table's single id is resolved into slot 3, which the constructor casts to
        // firstSizeChart. The other three slots come from tagged views.
        sViewsWithIds.put(2131364226, 3);
    }

    public ViewSizeChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public ViewSizeChartBindingImpl(DataBindingComponent bindingComponent,
                                    View[] roots, Object[] bindings) {
        // Slot order differs from field order: slot 2 becomes recyclerView, slot 1 scrollView,
        // slot 3 firstSizeChart and slot 0 secondSizeChart.
        super(bindingComponent, roots[0], 0, (RecyclerView) bindings[2],
                (HorizontalScrollView) bindings[1], (SizeChartView) bindings[3],
                (SizeChartView) bindings[0]);
        // This clears the binding tags of the three tag-located views. firstSizeChart was found by
        // id and is left alone.
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.secondSizeChart.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and means rebind everything. Setting it replaces the initial
            // -1, so hasPendingBindings reports true until the next pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
