/*
 * Binds the bonus-card layout, where every view except the root is found by id and no expression
 * is bound. executeBindings only clears the dirty flag, and setDecorator ignores its argument.
 * setVariable still reports the decorator id 51 as handled.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemMeBonusCardBindingImpl extends ItemMeBonusCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four id-only views fill slots 1 to 4 and the tagged root is slot 0, which gives the
        // 5-slot array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvMeBonusCardGoNext, 3);
        sViewsWithIds.put(R.id.tvMeBonusCardTip, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeBonusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because this layout registers no observables.
     */
    public ItemMeBonusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: tvMeBonusCardTip is index 4 and tvMeBonusCardGoNext is index 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only flag, and setDecorator sets none. It just keeps hasPendingBindings true
     * until executeBindings clears it.
     */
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

    /**
     * Returns true for id 51 even though the decorator is discarded, and false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setDecorator((com.ixviria.android.module.main.account.AccountDecorator.NavigationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the decorator variable is accepted but not bound to any view
    public void setDecorator(@Nullable com.ixviria.android.module.main.account.AccountDecorator.NavigationClickListener Decorator) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
