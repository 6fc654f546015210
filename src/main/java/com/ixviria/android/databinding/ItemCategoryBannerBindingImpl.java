/*
 * Loads the banner URL of a CategoryData into bannerImage. setCategoryData sets bit 0x1 and
 * requests a rebind, and executeBindings follows categoryData to banner to url and passes the
 * result to ImageBindingAdapters.bindImageUrl. A null at either step gives a null URL. No
 * observable is registered, so changes inside CategoryData appear only after setCategoryData or
 * invalidateAll.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryBanner;
import com.ixviria.android.model.businessobj.CategoryData;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ImageBindingAdapters;

public class ItemCategoryBannerBindingImpl extends ItemCategoryBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        // No id-only views: both slots, the root and bannerImage, come from views the layout marks
        // for binding.
        viewIdIndexes = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means categoryData was set and 0x2 means a full invalidate; the constructor's
     * invalidateAll replaces the starting -1.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 114 is accepted; any other id returns false.
        if (114 == variableId) {
            setCategoryData((CategoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemCategoryBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }

    public ItemCategoryBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives a change and returns false.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
        );
        this.bannerImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategoryData(@Nullable CategoryData categoryData) {
        this.mCategoryData = categoryData;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryData categoryData = mCategoryData;
        // read categoryData.banner
        CategoryBanner categoryDataBanner = null;
        // read categoryData.banner.url
        String categoryDataBannerUrl = null;

        // Mask 0x3 matches either bit, so a new CategoryData and a full invalidate both reload the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {

            if (categoryData != null) {
                    categoryDataBanner = categoryData.getBanner();
            }

            if (categoryDataBanner != null) {
                    categoryDataBannerUrl = categoryDataBanner.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when the URL is null, for example when categoryData has no banner.
            ImageBindingAdapters.bindImageUrl(this.bannerImage, categoryDataBannerUrl, null);
        }
    }
}
