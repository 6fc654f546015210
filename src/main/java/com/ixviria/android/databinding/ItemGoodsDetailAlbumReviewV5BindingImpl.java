/*
 * Drives the buyer-album and review section. A buyer or review group is made gone when the detail
 * module's observed item height is 0, reviewContainer is made gone when no CommentTags is set, and
 * header taps go to the click listener's showReviews. The CommentTags, click listener and
 * DetailModuleData setters set bits 0x8, 0x20 and 0x40. The two ObservableInt heights set 0x1 and
 * 0x2 through onFieldChange, and invalidateAll sets 0x80. executeBindings clears the bits under
 * the lock and recomputes only the visibility that each set bit affects.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingClickListener;

/**
 * Implements ClickCallback so the BindingClickListener made in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class ItemGoodsDetailAlbumReviewV5BindingImpl extends ItemGoodsDetailAlbumReviewV5Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by these ids and placed in the listed slots between
        // 4 and 12.
        sViewsWithIds.put(2131364458, 4);
        sViewsWithIds.put(2131361954, 5);
        sViewsWithIds.put(2131361953, 6);
        sViewsWithIds.put(2131362416, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.album_recyclerview, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_recyclerview, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tag_recyclerview, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.title_text, 12);
    }
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mboundView1;

    /**
     * Bits: 0x1 buyer height, 0x2 review height, 0x8 comment tags, 0x20 click listener, 0x40
     * detail module data, 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodsDetailAlbumReviewV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, one more than the highest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailAlbumReviewV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the buyer item height and 1 for the review item height.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixviria.android.view.GoodsDetailFunctionKeyTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.buyerAlbumGroup.setTag(null);
        this.headerLayout.setTag(null);
        this.reviewGroup.setTag(null);
        this.reviewContainer.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it under bit 0x80.
        this.mboundView1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // buyerAlbums is checked first and returns at once, before any of the numeric ids below.
        if (com.ixviria.android.BR.buyerAlbums == variableId) {
            setBuyerAlbums((com.ixviria.android.model.businessobj.BuyerAlbumsApiModel) variable);
            return true;
        }
        boolean variableSet = true;
        // Each known id casts the value to its own type, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false.
        if (20 == variableId) {
            setBuyerAlbumsModel((com.ixviria.android.model.businessobj.BuyerAlbumsApiModel) variable);
        }
        else if (41 == variableId) {
            setCommentTags((com.ixviria.android.model.businessobj.CommentTags) variable);
        }
        else if (152 == variableId) {
            setReview((com.ixviria.android.model.businessobj.ReviewBean) variable);
        }
        else if (153 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else if (106 == variableId) {
            setDetailModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyerAlbumsModel(@Nullable com.ixviria.android.model.businessobj.BuyerAlbumsApiModel BuyerAlbumsModel) {
    }
    @Override
    public void setCommentTags(@Nullable com.ixviria.android.model.businessobj.CommentTags CommentTags) {
        this.mCommentTags = CommentTags;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setReview(@Nullable com.ixviria.android.model.businessobj.ReviewBean Review) {
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        // The listener is read at tap time, so a new one takes effect on the next tap.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setDetailModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailModuleData) {
        // New module data sets 0x40, which falls in both 0xc1 and 0xc2. Both heights are then
        // re-read, and both observable slots move to the new object's observables.
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the buyer height and slot 1 the review height, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onBuyerHeightChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onReviewHeightChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onBuyerHeightChanged(androidx.databinding.ObservableInt BuyerItemHeightOb, int fieldId) {
        switch (fieldId) {
            // Id 0 is the catch-all notice that ObservableInt sends from set. Only bit 0x1 is set,
            // so only the buyer group is recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }
    public final boolean onReviewHeightChanged(androidx.databinding.ObservableInt ReviewItemHeightOb, int fieldId) {
        switch (fieldId) {
            // Same as the buyer case, but bit 0x2 recomputes only the review group.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                    return true;
            }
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
        androidx.databinding.ObservableInt buyerItemHeightOb = null;
        androidx.databinding.ObservableInt reviewItemHeightOb = null;
        int buyerItemHeight = 0;
        int reviewItemHeight = 0;
        boolean commentTagsNull = false;
        boolean buyerItemHeightZero = false;
        boolean reviewItemHeightZero = false;

        com.ixviria.android.model.businessobj.CommentTags commentTags = mCommentTags;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = mDetailModuleData;

        // Mask 0x88 matches a comment-tags change or full invalidation.
        if ((dirtyFlags & 0x88L) != 0) {

                // read commentTags == null
                commentTagsNull = (commentTags) == (null);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Mask 0xc1 matches full invalidation, new module data or a buyer height change. A
            // review height change alone skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (detailModuleData != null) {
                        // read detailModuleData.BuyerItemHeightOb
                        buyerItemHeightOb = detailModuleData.getBuyerItemHeightOb();
                    }


                // Registering slot 0 on every pass keeps the binding tied to whichever
                // ObservableInt the current module data returns.
                updateRegistration(0, buyerItemHeightOb);


                    // read detailModuleData.BuyerItemHeightOb.get()
                    if (buyerItemHeightOb != null) {
                        // With null module data or a null observable the height stays 0, which
                        // counts as zero below.
                        buyerItemHeight = buyerItemHeightOb.get();
                    }

                    // read (detailModuleData.BuyerItemHeightOb.get()) == (0)
                    buyerItemHeightZero = (buyerItemHeight) == (0);
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (detailModuleData != null) {
                        // read detailModuleData.ReviewItemHeightOb
                        reviewItemHeightOb = detailModuleData.getReviewItemHeightOb();
                    }


                updateRegistration(1, reviewItemHeightOb);


                    // read detailModuleData.ReviewItemHeightOb.get()
                    if (reviewItemHeightOb != null) {
                        reviewItemHeight = reviewItemHeightOb.get();
                    }

                    // read (detailModuleData.ReviewItemHeightOb.get()) == (0)
                    reviewItemHeightZero = (reviewItemHeight) == (0);
            }
        }
        // Example: the buyer height goes from 240 to 0 and sets bit 0x1. buyerItemHeightZero
        // becomes true and setIsGone hides buyerAlbumGroup, while reviewGroup is not touched.
        if ((dirtyFlags & 0xc1L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.buyerAlbumGroup, buyerItemHeightZero);
        }
        // The click handler is attached only on full invalidation, because mboundView1 never
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.headerLayout, mboundView1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.reviewGroup, reviewItemHeightZero);
        }
        // reviewContainer is gone exactly when mCommentTags is null.
        if ((dirtyFlags & 0x88L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.reviewContainer, commentTagsNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the tap happens, and with none set the tap does nothing.
        // sourceId is not checked because headerLayout is the only source.
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        boolean hasClickListener = false;



        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {






            clickListener.showReviews("");
        }
    }

    /**
     * Stores the value for getBuyerAlbums and notifies observers of the buyerAlbums property
     * before requesting a rebind.
     */
    public void setBuyerAlbums(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.BuyerAlbumsApiModel BuyerAlbums) {
        this.mBuyerAlbums = BuyerAlbums;
        notifyPropertyChanged(com.ixviria.android.BR.buyerAlbums);
        super.requestRebind();
    }
}
