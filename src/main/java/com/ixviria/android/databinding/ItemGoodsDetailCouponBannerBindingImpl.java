/*
 * Binds a BannerHomeSwipe's url and size onto one image view. With no views mapped by id,
 * mapBindings fills a two-slot array: slot 0 is rootLayout and slot 1 is the image, and the
 * constructor clears the tags on both. setBanner and invalidateAll set dirty bits. executeBindings
 * reads the url and size and passes them to an image-loading adapter and a sizing adapter.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGoodsDetailCouponBannerBindingImpl extends ItemGoodsDetailCouponBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view is mapped by id; both are found through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsDetailCouponBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 for the root and slot 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailCouponBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, so the first pass runs even when no
                // banner is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled, the same id that setBanner reports to notifyPropertyChanged;
        // other ids return false.
        if (10 == variableId) {
            setBanner((com.ixviria.android.model.businessobj.BannerHomeSwipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.ixviria.android.model.businessobj.BannerHomeSwipe Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Taken under the lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String bannerUrl = null;
        com.ixviria.android.model.businessobj.BannerHomeSwipe banner = mBanner;
        java.lang.String bannerSize = null;

        // Bit 0x1 is a banner change and 0x2 a full invalidation; either one reloads and resizes
        // the image.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner, both adapters receive a null url and a null size.
                if (banner != null) {
                    // read Banner.url
                    bannerUrl = banner.getUrl();
                    // read Banner.size
                    bannerSize = banner.getSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the url together with the fixed value 8f, leaving the other optional
            // arguments null.
            unnamed.ImageBindingAdapters.bindImage(this.image, bannerUrl, null, null, null, 8f, null, null);
            // Sizes the image from the banner's size string, with a fixed string as the third
            // argument.
            unnamed.ViewBindingAdaptersKt.setViewSize(this.image, bannerSize, "351_80");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): null
    flag mapping end*/
}
