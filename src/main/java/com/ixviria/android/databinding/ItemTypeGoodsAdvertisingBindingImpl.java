/*
 * Binds a GoodsAdvertising and a GoodsItemAdType onto a vertical ad item whose root is a
 * ConstraintLayout. The constructor maps the inflated tree into an 11-slot array, wires the
 * handles, clears binding tags and calls invalidateAll, so the first pass writes every view. Each
 * setter stores its variable, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and reapplies only the view groups
 * whose source changed. Ad data drives the image, the two titles and a reused click listener,
 * while the ad type drives colours, gradients and drawables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemTypeGoodsAdvertisingBindingImpl extends ItemTypeGoodsAdvertisingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds lists views that carry only an id, and
        // mapBindings places them in slots 8 to 10, after the tagged slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.item_container, 9);
        sViewsWithIds.put(R.id.item_rose, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public com.ixviria.android.databinding.ItemTypeGoodsAdvertisingBindingImpl.VovaLinkClickListener mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener;

    public ItemTypeGoodsAdvertisingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one, so every tagged view and every id-only view
        // gets a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemTypeGoodsAdvertisingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange returning false. The two
        // variables are plain objects that are noticed only through their setters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[2]
            , (com.ixviria.android.view.shape.RoundRectView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Binding tags are cleared once the views are captured. The id-only slots 8 to 10 were
        // never tagged, so they need no clearing.
        this.bottomRippleView.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabelView.setTag(null);
        this.titleView.setTag(null);
        this.viewMoreView.setTag(null);
        this.titleBgView.setTag(null);
        this.circleFlagView.setTag(null);
        setRootTag(root);
        // This call must come after every handle is assigned, because the rebind it schedules
        // dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone is enough because both masks in
                // executeBindings include it, so every view group is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or an invalidation has set bits that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 2 are the ids this layout uses for goodsAdvertising and itemAdType, and the
        // setters pass the same numbers to notifyPropertyChanged. Any other id returns false, so a
        // caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setItemAdType((com.ixviria.android.model.domain.GoodsItemAdType) variable);
        }
        else if (1 == variableId) {
            setGoodsAdvertising((com.ixviria.android.model.domain.GoodsAdvertising) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsAdvertising(@Nullable com.ixviria.android.model.domain.GoodsAdvertising GoodsAdvertising) {
        this.mGoodsAdvertising = GoodsAdvertising;
        synchronized(this) {
            // Bit 0x2 makes only the ad-data block run. A null ad is stored as given and later
            // clears the image, both texts and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemAdType(@Nullable com.ixviria.android.model.domain.GoodsItemAdType ItemAdType) {
        this.mItemAdType = ItemAdType;
        synchronized(this) {
            // Bit 0x1 selects the style block. Because the view work is deferred, several setter
            // calls made before a pass merge into a single executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.domain.GoodsItemAdType itemAdType = mItemAdType;
        com.ixviria.android.model.domain.GoodsAdvertising goodsAdvertising = mGoodsAdvertising;
        java.lang.String goodsAdvertisingTitleLabel = null;
        java.lang.String itemAdTypeViewMoreEndColor = null;
        java.lang.String itemAdTypeViewMoreStartColor = null;
        java.lang.String itemAdTypeTitleBgColor = null;
        android.graphics.drawable.Drawable itemAdTypeItemCircleFlagResources = null;
        com.ixviria.android.databinding.ItemTypeGoodsAdvertisingBindingImpl.VovaLinkClickListener goodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener = null;
        java.lang.String goodsAdvertisingTitle = null;
        android.graphics.drawable.Drawable itemAdTypeItemBottomRippleResources = null;
        java.lang.String goodsAdvertisingImgUrl = null;
        java.lang.String itemAdTypeTitleLabelColor = null;

        // 0x5 means itemAdType (0x1) or invalidate-all (0x4). Example: if only setItemAdType was
        // called, the flags are 0x1; 0x1 & 0x5 = 1 runs this block, and 0x1 & 0x6 = 0 skips the ad
        // block. If itemAdType is null, the locals stay null and the views receive null colours
        // and drawables.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemAdType != null) {
                    // read itemAdType.viewMoreEndColor
                    itemAdTypeViewMoreEndColor = itemAdType.getViewMoreEndColor();
                    // read itemAdType.viewMoreStartColor
                    itemAdTypeViewMoreStartColor = itemAdType.getViewMoreStartColor();
                    // read itemAdType.titleBgColor
                    itemAdTypeTitleBgColor = itemAdType.getTitleBgColor();
                    // read itemAdType.titleLabelColor
                    itemAdTypeTitleLabelColor = itemAdType.getTitleLabelColor();
                    // read itemAdType.itemCircleFlagResources
                    itemAdTypeItemCircleFlagResources = itemAdType.getItemCircleFlagResources();
                    // read itemAdType.itemBottomRippleResources
                    itemAdTypeItemBottomRippleResources = itemAdType.getItemBottomRippleResources();
                }
        }
        // 0x6 means goodsAdvertising (0x2) or invalidate-all (0x4). The listener field is created
        // on first use and reused afterwards. For a null ad, the listener local stays null, so
        // singleClick receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (goodsAdvertising != null) {
                    // read goodsAdvertising.title_label
                    goodsAdvertisingTitleLabel = goodsAdvertising.getTitle_label();
                    // read goodsAdvertising.title
                    goodsAdvertisingTitle = goodsAdvertising.getTitle();
                    // read goodsAdvertising::vovaLinkClick
                    goodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener = ((mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener == null) ? (mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener = new com.ixviria.android.databinding.ItemTypeGoodsAdvertisingBindingImpl.VovaLinkClickListener()) : mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener).setValue(goodsAdvertising);
                    // read goodsAdvertising.img_url
                    goodsAdvertisingImgUrl = goodsAdvertising.getImg_url();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.bottomRippleView, itemAdTypeItemBottomRippleResources, 0f, null);
            ViewBindingAdaptersKt.setTextStrColor(this.titleLabelView, itemAdTypeTitleLabelColor, 0);
            ViewBindingAdaptersKt.setGradientBackground(this.viewMoreView, itemAdTypeViewMoreStartColor, itemAdTypeViewMoreEndColor, false, 12f);
            // The title background gradient always ends at a fixed colour string and uses a 0f
            // radius, unlike the 12f radius of the view-more gradient.
            ViewBindingAdaptersKt.setGradientBackground(this.titleBgView, itemAdTypeTitleBgColor, "#F9FCFF", false, 0f);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.circleFlagView, itemAdTypeItemCircleFlagResources, 0f, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // No fallback drawable is given for the image in this layout.
            ImageBindingAdapters.bindImageUrl(this.image, goodsAdvertisingImgUrl, (android.graphics.drawable.Drawable)null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, goodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabelView, goodsAdvertisingTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsAdvertisingTitle);
        }
    }
    // Listener Stub Implementations
    public static class VovaLinkClickListener implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.model.domain.GoodsAdvertising value;
        /**
         * Returns itself only when a value is present, so a null ad yields a null listener.
         */
        public VovaLinkClickListener setValue(com.ixviria.android.model.domain.GoodsAdvertising value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null ad. The click is forwarded to
            // the ad first and then reported to the Sensors tracker.
            this.value.vovaLinkClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }    
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAdType
        flag 1 (0x2L): goodsAdvertising
        flag 2 (0x4L): null
    flag mapping end*/
}
