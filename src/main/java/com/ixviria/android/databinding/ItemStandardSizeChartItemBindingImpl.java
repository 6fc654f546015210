/*
 * Binds a standard size chart body row from one StandardValue. setStandardValue stores the object,
 * sets bit 0x1 and requests a rebind. executeBindings later copies the cn, eu, uk and us strings
 * into four text views. No observables are registered, so a later edit inside the object shows
 * only after it is set again or invalidateAll runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStandardSizeChartItemBindingImpl extends ItemStandardSizeChartItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the text views and the root are found through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemStandardSizeChartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStandardSizeChartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The four text views are handed to the superclass in the order its
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cnText.setTag(null);
        this.euText.setTag(null);
        this.ukText.setTag(null);
        this.usText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initializer for bit 0x2, so the first pass writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 111 is accepted, and it must be a StandardValue or the cast throws. Other ids
        // return false.
        if (111 == variableId) {
            setStandardValue((com.ixviria.android.model.businessobj.StandardValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStandardValue(@Nullable com.ixviria.android.model.businessobj.StandardValue StandardValue) {
        this.mStandardValue = StandardValue;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x3, so a new value, or null, rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share the lock, so a setter call after this point triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.StandardValue standardValue = mStandardValue;
        java.lang.String standardValueCn = null;
        java.lang.String standardValueUk = null;
        java.lang.String standardValueUs = null;
        java.lang.String standardValueEu = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null standardValue leaves all four strings null, and every text view is
                // cleared.
                if (standardValue != null) {
                    // read standardValue.cn
                    standardValueCn = standardValue.getCn();
                    // read standardValue.us
                    standardValueUs = standardValue.getUs();
                    // read standardValue.eu
                    standardValueEu = standardValue.getEu();
                    // read standardValue.uk
                    standardValueUk = standardValue.getUk();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views depend on the same bits, so they are always written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnText, standardValueCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.euText, standardValueEu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukText, standardValueUk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usText, standardValueUs);
        }
    }
// dirty flag
public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    0x1L: standardValue
    0x2L: everything
*/
}
