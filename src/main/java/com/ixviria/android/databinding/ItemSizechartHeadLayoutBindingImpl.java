/*
 * Fills a size chart header row of three text views from one SizeChartAttr. setSizeChartAttr
 * stores the object, sets bit 0x1 and requests a rebind. executeBindings later copies name, inch
 * and cm onto nameText, inchText and cmText. No observables are registered, so the texts refresh
 * only when the object is set again or invalidateAll runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSizechartHeadLayoutBindingImpl extends ItemSizechartHeadLayoutBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // line1 has no binding expression, so the id map puts it in slot 4 for the superclass
            // constructor.
            sViewsWithIds.put(com.ixviria.android.R.id.line1, 4);
        }
        // views
        @NonNull
        public final android.widget.TextView cmText;
        @NonNull
        public final android.widget.TextView inchText;
        @NonNull
        public final android.widget.TextView nameText;
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        public ItemSizechartHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // 5 slots cover indices 0 to 4: the root, three text views, and line1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        public ItemSizechartHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observable slots. Nothing is registered, and onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.cmText = (android.widget.TextView) bindings[3];
            this.cmText.setTag(null);
            this.inchText = (android.widget.TextView) bindings[2];
            this.inchText.setTag(null);
            this.nameText = (android.widget.TextView) bindings[1];
            this.nameText.setTag(null);
            setRootTag(root);
            // Overwrites the all-ones initializer with bit 0x2 alone. That bit is inside the 0x3
            // mask, so the first pass fills all three texts.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the everything bit. executeBindings tests it together with 0x1
                    // through mask 0x3.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 111 is accepted, and it must hold a SizeChartAttr or the cast throws. Any
            // other id returns false.
            if (111 == variableId) {
                setSizeChartAttr((com.ixviria.android.model.businessobj.SizeChartAttr) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setSizeChartAttr(@Nullable com.ixviria.android.model.businessobj.SizeChartAttr SizeChartAttr) {
            this.mSizeChartAttr = SizeChartAttr;
            synchronized(this) {
                // Bit 0x1 falls inside mask 0x3, so setting a new attr, or null, rewrites all
                // three texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(111);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observables were registered, so no field change can require a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Snapshot and reset together under the lock, so a setter running later in this
                // pass queues another one.
                mDirtyFlags = 0;
            }
            java.lang.String sizeChartAttrInch = null;
            com.ixviria.android.model.businessobj.SizeChartAttr sizeChartAttr = mSizeChartAttr;
            java.lang.String sizeChartAttrCm = null;
            java.lang.String sizeChartAttrName = null;

            // Example: a null attr leaves all three strings null, and each text view is then given
            // null. That replaces whatever the row showed before.
            if ((dirtyFlags & 0x3L) != 0) {



                    // read (sizeChartAttr) ? sizeChartAttr.inch : null
                    sizeChartAttrInch = ((sizeChartAttr) != (null)) ? sizeChartAttr.getInch() : null;
                    // read (sizeChartAttr) ? sizeChartAttr.cm : null
                    sizeChartAttrCm = ((sizeChartAttr) != (null)) ? sizeChartAttr.getCm() : null;
                    // read (sizeChartAttr) ? sizeChartAttr.name : null
                    sizeChartAttrName = ((sizeChartAttr) != (null)) ? sizeChartAttr.getName() : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // All three views depend on the same bits, so they are always updated together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmText, sizeChartAttrCm);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inchText, sizeChartAttrInch);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sizeChartAttrName);
            }
        }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sizeChartAttr
        0x2L: everything
    */
}
