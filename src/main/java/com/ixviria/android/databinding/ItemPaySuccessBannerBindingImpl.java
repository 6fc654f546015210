/*
 * Binds a pay-success banner: a ConstraintLayout root holding an AppCompatImageView that shows the
 * banner's url and forwards taps to the BannerBean. setBanner stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings then rebuilds the image and its click listener whenever the
 * banner bit or a full rebind is pending. The nested BannerClickListener is created once and
 * reused, and each pass points it at the current banner.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ImageBindingAdapters;

public class ItemPaySuccessBannerBindingImpl extends ItemPaySuccessBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views come from their binding tags: the root in slot 0 and
        // bannerImage in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    // listeners
    public com.ixviria.android.databinding.ItemPaySuccessBannerBindingImpl.BannerClickListener mBannerClickListener;

    public ItemPaySuccessBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPaySuccessBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the banner is a plain variable, not an observed one, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. executeBindings tests it together with the
                // banner bit through mask 0x3.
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
        if (11 == variableId) {
            setBanner((com.ixviria.android.model.BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.ixviria.android.model.BannerBean Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.BannerBean banner = mBanner;
        java.lang.String bannerUrl = null;
        com.ixviria.android.databinding.ItemPaySuccessBannerBindingImpl.BannerClickListener bannerClickListenerAndroidDatabindingAdapterBodyLibBindingAdaptersSingleOnClickListenerNull = null;

        // A null banner skips this block, leaving both the listener and the URL null.
        if (((dirtyFlags & 0x3L) != 0) && banner != null) {
                com.ixviria.android.databinding.ItemPaySuccessBannerBindingImpl.BannerClickListener bannerClickListener = mBannerClickListener;
                if(bannerClickListener  == null) {
                        bannerClickListener  = new com.ixviria.android.databinding.ItemPaySuccessBannerBindingImpl.BannerClickListener();
                        mBannerClickListener = bannerClickListener;
                } 
                // withBanner updates the one shared listener and returns it; its null branch is
                // not reached here because banner was checked above.
                bannerClickListenerAndroidDatabindingAdapterBodyLibBindingAdaptersSingleOnClickListenerNull = bannerClickListener.withBanner(banner);
                // read banner.url
                bannerUrl = banner.getUrl();
        }
        // The click handler and image are refreshed together. When the banner is null, this
        // removes the click handler and binds no URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.bannerImage, bannerClickListenerAndroidDatabindingAdapterBodyLibBindingAdaptersSingleOnClickListenerNull);
            ImageBindingAdapters.bindImageUrl(this.bannerImage, bannerUrl, null);
        }
    }
    public static class BannerClickListener implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener{
        public com.ixviria.android.model.BannerBean banner;

        /**
         * Delegates the tap to the banner's vovaLinkClick, then reports it to the analytics
         * helper. The banner used is whatever the latest withBanner call set.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            banner.vovaLinkClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        /**
         * Returning null for a null banner lets the result go straight to singleClick, which then
         * receives no handler.
         */
        public com.ixviria.android.databinding.ItemPaySuccessBannerBindingImpl.BannerClickListener withBanner(com.ixviria.android.model.BannerBean value) {
            this.banner = value;
            return value == null ? null : this;
        }}
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
