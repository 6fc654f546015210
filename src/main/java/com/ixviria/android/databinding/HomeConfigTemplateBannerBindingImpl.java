/*
 * Binds a banner layout whose whole root view is clickable: a click calls openUrl on the current
 * bannerData, when one is set. The constructor maps five views, creates the single listener and
 * calls invalidateAll. The first executeBindings sees bit 0x2 and attaches the listener through
 * BodyLibBindingAdapters.singleClick. setBannerData only stores the object and sets bit 0x1, which
 * no binding step reads, because the data is looked up at click time.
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

import com.ixviria.android.view.mutiplypage.ClickViewPager;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.VirtualGoodsLinkOpener;

public class HomeConfigTemplateBannerBindingImpl extends HomeConfigTemplateBannerBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled by view id, and slot 0 is the root layout.
        sViewsWithIds.put(2131363117, 1);
        sViewsWithIds.put(2131362797, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.flash_view_page, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_config_banner, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mBannerDataOpenUrlAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    public HomeConfigTemplateBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeConfigTemplateBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The pagers, image and plain view are passed in the order the
        // superclass constructor expects, not by slot number.
        super(bindingComponent, root, 0
            , (com.ixviria.android.view.mutiplypage.ClickViewPager) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (com.ixviria.android.view.mutiplypage.ClickViewPager) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBannerDataOpenUrlAndroidViewViewOnClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 so that the next pass attaches the listener. A pending 0x1 is dropped,
            // which changes nothing because no step depends on it.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 12 is the only variable id, and setBannerData passes the same id to
            // notifyPropertyChanged. Any other id returns false.
            if (12 == variableId) {
                setBannerData((VirtualGoodsLinkOpener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBannerData(@Nullable VirtualGoodsLinkOpener bannerData) {
        this.mBannerData = bannerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        // Only full invalidation attaches the listener, because the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView0, mBannerDataOpenUrlAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bannerData null check
        VirtualGoodsLinkOpener bannerData = mBannerData;
        // bannerData != null
        boolean bannerDataJavaLangObjectNull = false;
        // A click before setBannerData, or after bannerData has been set to null, does nothing.
        bannerDataJavaLangObjectNull = (bannerData) != (null);
        if (bannerDataJavaLangObjectNull) {
            // call bannerData.openUrl
            bannerData.openUrl();
        }
    }
    /* flag mapping
        flag 0 (0x1L): bannerData
        flag 1 (0x2L): null
    flag mapping end*/
}
