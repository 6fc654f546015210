/*
 * Shows a goods ad picture. The card's image URL is loaded into the image view, the image is sized
 * from the card's size value, and taps on the root open the card's link through a reused click
 * listener. setGoodsAddCard sets bit 0x1 and requests a rebind. executeBindings then reads the
 * card once and applies the image, the size and the click handler together. A null card sends
 * nulls to all three adapters.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.domain.GoodsAddCard;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemTypeGoodsAdPicBindingImpl extends ItemTypeGoodsAdPicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills two slots: the root at 0 and the
        // image view at 1.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // cached click listener, rebound to the current card
    public ItemTypeGoodsAdPicBindingImpl.AdClickListener clickListener;

    public ItemTypeGoodsAdPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTypeGoodsAdPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x2, which satisfies the 0x3 mask. The first pass
        // therefore runs even before setGoodsAddCard, and with no card it binds nulls.
        invalidateAll();
    }

    // Invalidate bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; other ids return false, and the card is not changed.
        if (1 == variableId) {
            setGoodsAddCard((GoodsAddCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsAddCard(@Nullable GoodsAddCard goodsAddCard) {
        this.mGoodsAddCard = goodsAddCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 goodsAddCard, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goodsAddCard
        GoodsAddCard goodsAddCard = mGoodsAddCard;
        // goodsAddCard.adUrl
        String goodsAddCardAdUrl = null;
        // goodsAddCard.size
        String goodsAddCardSize = null;
        // goodsAddCard != null ? clickListener.bind(goodsAddCard) : null
        ItemTypeGoodsAdPicBindingImpl.AdClickListener goodsAddCardJavaLangObjectNullClickListenerBindGoodsAddCardNull = null;

        // 0x3 is the card bit or the full-rebind bit, the only two bits this binding uses. Any
        // pass that finds a dirty flag recomputes all three outputs.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is created on first use and rebound to each new card, so one
                // instance serves the row across rebinds. bind returns the listener itself only
                // for a non-null card.
                if (goodsAddCard != null) {
                    // read goodsAddCard.adUrl
                    goodsAddCardAdUrl = goodsAddCard.getAdUrl();
                    // read goodsAddCard.size
                    goodsAddCardSize = goodsAddCard.getSize();

                    // read clickListener.bind(goodsAddCard)
                    goodsAddCardJavaLangObjectNullClickListenerBindGoodsAddCardNull = ((clickListener == null) ? (clickListener = new ItemTypeGoodsAdPicBindingImpl.AdClickListener()) : clickListener).bind(goodsAddCard);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL and size are passed even when they are null. A cleared card still calls both
            // adapters, and setViewSize also receives the constant "345_492".
            ImageBindingAdapters.bindImage(this.imageView, goodsAddCardAdUrl, null, null, null, 4f, null, null);
            ViewBindingAdaptersKt.setViewSize(this.imageView, goodsAddCardSize, "345_492");
            // When there is no card, a null listener is passed to singleClick.
            BodyLibBindingAdapters.singleClick(this.rootLayout, goodsAddCardJavaLangObjectNullClickListenerBindGoodsAddCardNull);
        }
    }
    /**
     * Holds the card from the last bind. onClick passes the view to that card's vovaLinkClick,
     * then records the click with SensorsDataAutoTrackHelper.
     */
    public static class AdClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public GoodsAddCard value;
        public AdClickListener bind(GoodsAddCard value) {
            this.value = value;
            // Returning null for a null card lets the caller pass no listener at all, instead of
            // one that holds no card.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The card is called before tracking, so if vovaLinkClick throws, trackViewOnClick is
            // never reached.
            this.value.vovaLinkClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
