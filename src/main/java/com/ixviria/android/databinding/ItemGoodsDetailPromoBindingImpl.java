/*
 * Binds the promo section's promoGone flag and click listener to its views. promoGone picks the
 * action text's string resource and is passed to setIsGone for the clickable area and the arrow
 * icon. A full pass attaches clickCallback to the clickable area once. No observable fields are
 * used, so changes arrive only through the two setters, which mark dirty bits and request a rebind
 * that executeBindings carries out.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ClickHandler;

public class ItemGoodsDetailPromoBindingImpl extends ItemGoodsDetailPromoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // promo_list and title_text are found by id at slots 4 and 5. The constructor clears tags
        // only on the other views.
        sViewsWithIds.put(R.id.promo_list, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View clickableView;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ItemGoodsDetailPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing for updateRegistration or onFieldChange to
        // track.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixviria.android.view.GoodsDetailFunctionKeyTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is a plain View declared only in this class and used as the tap target that leads
        // to onPromoClick.
        this.clickableView = (android.view.View) bindings[3];
        this.clickableView.setTag(null);
        this.actionText.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, since the first executeBindings attaches
        // it when bit 0x4 is set.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is also inside mask 0x5, so a full pass sets the action text and both gone
                // states as well as the listener.
                mDirtyFlags = 0x4L;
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
        if (194 == variableId) {
            setPromoGone((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoGone(@Nullable java.lang.Boolean PromoGone) {
        this.mPromoGone = PromoGone;
        synchronized(this) {
            // 0x1 shares mask 0x5 with 0x4, so a promoGone change updates the text and visibility
            // but does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this rebind updates no view. The click
            // handler picks up the new listener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null promoGone into false, so null picks the same string as
        // Boolean.FALSE. setIsGone, though, receives the original Boolean, null included.
        java.lang.Boolean promoGone = mPromoGone;
        java.lang.String actionTextString = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(promoGone)
                boolean promoGoneUnboxed = ViewDataBinding.safeUnbox(promoGone);
            if((dirtyFlags & 0x5L) != 0) {
                if(promoGoneUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the action text differs depending on whether the promo list is gone
                actionTextString = promoGoneUnboxed ? this.actionText.getResources().getString(2131886133) : this.actionText.getResources().getString(2131886128);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass; later passes keep the listener already set.
            this.clickableView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.clickableView, promoGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.arrowIcon, promoGone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;



        // A null listener, as before setClickListener is first called, makes the tap do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onPromoClick();
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll. Afterwards
     * it is changed only under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): promoGone
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): promoGone is false
        flag 4 (0x10L): promoGone is true
    flag mapping end*/
}
