/*
 * Binds a coupon card's highlighted flag to its look. One pass picks the inner container's
 * background drawable and a shared color for the primary and secondary texts, each from a pair of
 * resources. setHighlighted stores the flag, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and recomputes all three
 * values when either bit is set. Bits 0x4 through 0x80 only record which branch of each choice was
 * taken during the pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;

public class ItemBonusCardCouponStyle2BindingImpl extends ItemBonusCardCouponStyle2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ribbon view has no expression and is found by id into slot 4; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.ribbon_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemBonusCardCouponStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, inner container, secondary text, primary text and ribbon, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBonusCardCouponStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ixviria.android.view.Rotate45TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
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
        // 93 is the highlighted variable id, also fired by notifyPropertyChanged in
        // setHighlighted.
        if (93 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean highlighted = false;
        java.lang.Boolean highlighted1 = mHighlighted;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        int secondaryTextColor = 0;
        int primaryTextColor = 0;

        // Mask 0x3 covers both the flag bit and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null flag unboxes to false and gives the plain look.
                highlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted1);
            if((dirtyFlags & 0x3L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // For example, true takes the first color resource for both texts and the first
                // drawable, while false takes the second of each; both texts always get the same
                // color.
                secondaryTextColor = ((highlighted) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.secondaryText, 2131099876)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.secondaryText, 2131099746)));
                // The drawable is loaded with the inner container's context.
                backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), ((highlighted) ? (2131230864) : (2131230863)));
                primaryTextColor = ((highlighted) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.primaryText, 2131099876)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.primaryText, 2131099746)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes to the inner container, not to the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundDrawable);
            this.primaryText.setTextColor(primaryTextColor);
            this.secondaryText.setTextColor(secondaryTextColor);
        }
    }
}
