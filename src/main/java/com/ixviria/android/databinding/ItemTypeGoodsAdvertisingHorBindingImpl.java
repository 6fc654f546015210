/*
 * Binds a GoodsAdvertising and a GoodsItemAdType onto a horizontal ad item whose root is a
 * ConstraintLayout. The view tree is mapped into a 9-slot array, handles are wired, tags are
 * cleared and invalidateAll forces a full first pass. The setters record dirty bits under the
 * object lock and request a rebind. executeBindings consumes those bits and rewrites the ad-data
 * views and the style views separately, according to which bits were set. Compared with the
 * vertical item, the image gets a fixed fallback drawable and no title background gradient is
 * applied.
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

public class ItemTypeGoodsAdvertisingHorBindingImpl extends ItemTypeGoodsAdvertisingHorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two id-only views go to slots 7 and 8. The view in slot 7 becomes the titleBgView
        // handle, which no expression here binds.
        sViewsWithIds.put(R.id.item_vip, 7);
        sViewsWithIds.put(R.id.item_container, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public com.ixviria.android.databinding.ItemTypeGoodsAdvertisingHorBindingImpl.VovaLinkClickListener mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener;

    public ItemTypeGoodsAdvertisingHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 is the root, 1 to 6 are tagged bound views, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTypeGoodsAdvertisingHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears binding tags on the tagged views. titleBgView and itemContainer were found by id
        // and are left alone.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabelView.setTag(null);
        this.titleView.setTag(null);
        this.viewMoreView.setTag(null);
        this.circleFlagView.setTag(null);
        this.bottomRippleView.setTag(null);
        setRootTag(root);
        // Must follow the handle assignments, since the scheduled pass reads every handle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is shared by both masks in executeBindings, so the next pass rewrites
                // every view.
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
        // Ids 2 and 1 map to itemAdType and goodsAdvertising. Any other id leaves the binding
        // unchanged and returns false.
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
            // Bit 0x2 marks ad data as stale. A null ad later clears the texts and the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemAdType(@Nullable com.ixviria.android.model.domain.GoodsItemAdType ItemAdType) {
        this.mItemAdType = ItemAdType;
        synchronized(this) {
            // Bit 0x1 marks the style as stale. Repeated calls before a pass collapse into a
            // single rewrite.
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
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during the pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.domain.GoodsItemAdType itemAdType = mItemAdType;
        com.ixviria.android.model.domain.GoodsAdvertising goodsAdvertising = mGoodsAdvertising;
        java.lang.String goodsAdvertisingTitleLabel = null;
        java.lang.String itemAdTypeViewMoreEndColor = null;
        java.lang.String itemAdTypeViewMoreStartColor = null;
        java.lang.String itemAdTypeTitleLabelColor = null;
        android.graphics.drawable.Drawable itemAdTypeItemCircleFlagResources = null;
        com.ixviria.android.databinding.ItemTypeGoodsAdvertisingHorBindingImpl.VovaLinkClickListener goodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener = null;
        java.lang.String goodsAdvertisingTitle = null;
        android.graphics.drawable.Drawable itemAdTypeItemBottomRippleResources = null;
        java.lang.String goodsAdvertisingImgUrl = null;

        // 0x5 means itemAdType or invalidate-all. Example: after only setGoodsAdvertising, the
        // flags are 0x2; 0x2 & 0x5 = 0 skips this block, while 0x2 & 0x6 = 2 reloads the ad data.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemAdType != null) {
                    // read itemAdType.viewMoreEndColor
                    itemAdTypeViewMoreEndColor = itemAdType.getViewMoreEndColor();
                    // read itemAdType.viewMoreStartColor
                    itemAdTypeViewMoreStartColor = itemAdType.getViewMoreStartColor();
                    // read itemAdType.titleLabelColor
                    itemAdTypeTitleLabelColor = itemAdType.getTitleLabelColor();
                    // read itemAdType.itemCircleFlagResources
                    itemAdTypeItemCircleFlagResources = itemAdType.getItemCircleFlagResources();
                    // read itemAdType.itemBottomRippleResources
                    itemAdTypeItemBottomRippleResources = itemAdType.getItemBottomRippleResources();
                }
        }
        // The listener is built once and reused. It is only fetched for a non-null ad, so a null
        // ad leaves the local null and removes the click handler.
        if ((dirtyFlags & 0x6L) != 0) {
                if (goodsAdvertising != null) {
                    // read goodsAdvertising.title_label
                    goodsAdvertisingTitleLabel = goodsAdvertising.getTitle_label();
                    // read goodsAdvertising.title
                    goodsAdvertisingTitle = goodsAdvertising.getTitle();
                    // read goodsAdvertising::vovaLinkClick
                    goodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener = ((mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener == null) ? (mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener = new com.ixviria.android.databinding.ItemTypeGoodsAdvertisingHorBindingImpl.VovaLinkClickListener()) : mGoodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener).setValue(goodsAdvertising);
                    // read goodsAdvertising.img_url
                    goodsAdvertisingImgUrl = goodsAdvertising.getImg_url();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A drawable is loaded through AppCompatResources from a fixed resource id in the
            // image's context and passed as the third argument. It is fetched again on every
            // ad-data pass.
            ImageBindingAdapters.bindImageUrl(this.image, goodsAdvertisingImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), 2131231997));
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, goodsAdvertisingVovaLinkClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabelView, goodsAdvertisingTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsAdvertisingTitle);
        }
        // This style block runs after the ad block, and unlike the vertical item it applies no
        // title background gradient.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdaptersKt.setTextStrColor(this.titleLabelView, itemAdTypeTitleLabelColor, 0);
            ViewBindingAdaptersKt.setGradientBackground(this.viewMoreView, itemAdTypeViewMoreStartColor, itemAdTypeViewMoreEndColor, false, 12f);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.circleFlagView, itemAdTypeItemCircleFlagResources, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.bottomRippleView, itemAdTypeItemBottomRippleResources, 0f, null);
        }
    }
    // Listener Stub Implementations
    public static class VovaLinkClickListener implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.model.domain.GoodsAdvertising value;
        public VovaLinkClickListener setValue(com.ixviria.android.model.domain.GoodsAdvertising value) {
            this.value = value;
            // Yields null for a null ad, so callers get no listener rather than one with nothing
            // to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The ad's vovaLinkClick runs before the Sensors click tracking call.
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
