/*
 * Binds a DiscoverMore card into a search list item. setDiscoverMore stores the model and sets
 * flag 0, and invalidateAll sets flag 1. When either bit is set, executeBindings reads the
 * recommend icon, subtitle, icon visibility and entrance image from the model and pushes them to
 * the views in one pass. The model is not observed, so later edits to it reach the views only
 * through another setDiscoverMore or invalidateAll call.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchDiscoverMoreBindingImpl extends ItemSearchDiscoverMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 4 to 7 hold views found by id alone; indices 1 to 3 hold views that carry
        // binding expressions, and index 0 is the root.
        sViewsWithIds.put(com.ixviria.android.R.id.backgroundView, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.loadingView, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.titleLayout, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.titleText, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView entrance;

    public ItemSearchDiscoverMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots: the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSearchDiscoverMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.recommendIconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.entrance = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.entrance.setTag(null);
        this.subTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 1 drops a pending flag 0 without loss, because mask 0x3 covers
                // both bits.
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
        // 114 is the only variable id this layout accepts; any other id returns false.
        if (114 == variableId) {
            setDiscoverMore((com.ixviria.android.model.businessobj.DiscoverMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverMore(@Nullable com.ixviria.android.model.businessobj.DiscoverMore DiscoverMore) {
        this.mDiscoverMore = DiscoverMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * No observable was registered (local field count 0), so there is never a field change to
     * react to.
     */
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
        // The model is read once into a local so the pass uses one value even if setDiscoverMore
        // runs again.
        com.ixviria.android.model.businessobj.DiscoverMore discoverMore = mDiscoverMore;
        java.lang.String discoverMoreSubTitle = null;
        boolean discoverMoreShowRecommendIcon = false;
        java.lang.String discoverMoreEntranceImg = null;
        java.lang.String discoverMoreRecommendIconImg = null;

        // Mask 0x3 covers a new model or a full invalidation. With a null model every value stays
        // null or false: the recommend icon is hidden, both image views get a null URL and the
        // subtitle is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (discoverMore != null) {
                    // read discoverMore.recommend_icon_img
                    discoverMoreRecommendIconImg = discoverMore.getRecommend_icon_img();
                    // read discoverMore.sub_title
                    discoverMoreSubTitle = discoverMore.getSub_title();
                    // read discoverMore.showRecommendIcon()
                    discoverMoreShowRecommendIcon = discoverMore.showRecommendIcon();
                    // read discoverMore.entrance_img
                    discoverMoreEntranceImg = discoverMore.getEntrance_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon visibility comes from showRecommendIcon(), independently of whether
            // recommend_icon_img is set.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.recommendIconImage, discoverMoreShowRecommendIcon);
            unnamed.ImageBindingAdapters.bindImage(this.recommendIconImage, discoverMoreRecommendIconImg, null, null, null, null, null, null);
            // The entrance image call passes fixed extra arguments (TRUE and 4.0f) where the
            // recommend icon call passes null.
            unnamed.ImageBindingAdapters.bindImage(this.entrance, discoverMoreEntranceImg, null, java.lang.Boolean.TRUE, null, 4.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, discoverMoreSubTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverMore
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
