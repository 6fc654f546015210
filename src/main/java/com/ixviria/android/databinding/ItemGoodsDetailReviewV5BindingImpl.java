/*
 * Keeps one review-item layout in step with its model objects. Setters and the height observable's
 * callback OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits and updates only the views whose inputs changed. Whether mCommentTags is null is
 * passed to setIsGone for divider and reviewList, and the detail data's observable height goes to
 * setViewHeight on rootLayout. mCallback1 is handed to singleClick for rootLayout, and clicks
 * reach the click listener through _internalCallbackOnClick. The constructor must end with
 * invalidateAll so that the first pass runs every branch, including the one that attaches the
 * click handler.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AlbumClickListener;

public class ItemGoodsDetailReviewV5BindingImpl extends ItemGoodsDetailReviewV5Binding implements AlbumClickListener.ClickCallback {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps the ids of views that carry no binding expression to fixed slots in the
            // bindings array, so mapBindings can place them at indices 3 to 6 alongside the tagged
            // views.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.ixviria.android.R.id.tv_goods_review_item_v5, 3);
            sViewsWithIds.put(com.ixviria.android.R.id.rv_goods_detail_review_item_v5, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_recyclerview, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.title_text, 6);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public ItemGoodsDetailReviewV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // mapBindings walks the view tree under root and fills an array of 7 slots. The size
            // must cover the highest slot index used, which is 6 for title_text.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        public ItemGoodsDetailReviewV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The third argument, 1, is the number of observable slots this binding can register.
            // It matches the single slot 0 used for the detail data's height observable.
            super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.ixviria.android.view.GoodsDetailFunctionKeyTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
                );
            // Clears the tags that mapping used to find these views, so the views carry no
            // leftover binding tags once they are wired.
            this.divider.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.reviewList.setTag(null);
            setRootTag(root);
            // listeners
            mCallback1 = new AlbumClickListener(this, 1);
            // Replaces the all-ones field initializer with the single everything bit 0x20. Every
            // mask in executeBindings contains that bit, so the first pass binds all views.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigning instead of OR-ing discards any individual bits. Nothing is lost,
                    // because 0x20 alone selects every branch that those bits would.
                    mDirtyFlags = 0x20L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means a pass is still owed. The check uses the same lock as the
                // setters, so it never sees a half-written value.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Routes a variable id to its typed setter. An object of the wrong type for its id
            // makes the cast throw ClassCastException. Ids not listed leave variableSet false, so
            // the caller can tell that nothing was bound.
            if (37 == variableId) {
                setCommentTags((com.ixviria.android.model.businessobj.CommentTags) variable);
            }
            else if (111 == variableId) {
                setReviewBean((com.ixviria.android.model.businessobj.ReviewBean) variable);
            }
            else if (21 == variableId) {
                setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
            }
            else if (103 == variableId) {
                setDetailData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setCommentTags(@Nullable com.ixviria.android.model.businessobj.CommentTags CommentTags) {
            this.mCommentTags = CommentTags;
            synchronized(this) {
                // Bit 0x2 is part of mask 0x22, so new comment tags rerun only the divider and
                // reviewList visibility step.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        public void setReviewBean(@Nullable com.ixviria.android.model.businessobj.ReviewBean ReviewBean) {
        }
        @Override
        public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
            this.mClickListener = ClickListener;
            synchronized(this) {
                // Bit 0x8 is in no mask in executeBindings. The listener is read at click time in
                // _internalCallbackOnClick, so changing it needs no view update.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        @Override
        public void setDetailData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailData) {
            this.mDetailData = DetailData;
            synchronized(this) {
                // Bit 0x10 is part of mask 0x31, so new detail data makes the next pass reread and
                // re-register its height observable.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(103);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot that was passed to updateRegistration, and slot 0 is the
            // height observable. Returning true signals that a rebind is needed, while unknown
            // slots return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeHeightOb((androidx.databinding.ObservableInt) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeHeightOb(androidx.databinding.ObservableInt HeightOb, int fieldId) {
            // 0: any property of the observable changed
            if (fieldId == 0) {
                // Bit 0x1 is part of mask 0x31, so a height change reruns only the height step and
                // leaves visibility and the click handler alone.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The snapshot and the reset happen under one lock. A setter that runs during the
                // rest of this pass therefore sets fresh bits and asks for another pass, so its
                // change is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Stays 0 when detailData or its observable is null, so in that case rootLayout is
            // given height 0.
            int androidxDatabindingViewDataBindingSafeUnboxDetailDataReviewItemHeightOb1 = 0;
            boolean commentTagsIsNull = false;
            com.ixviria.android.model.businessobj.CommentTags commentTags = mCommentTags;
            androidx.databinding.ObservableInt detailDataReviewItemHeightOb = null;
            com.ixviria.android.model.domain.DetailModuleDataV5 detailData = mDetailData;

            // Example: setCommentTags(null) sets 0x2, which passes this mask. commentTagsIsNull
            // then becomes true, and true is passed for both divider and reviewList.
            if ((dirtyFlags & 0x22L) != 0) {
                // read commentTags == null
                commentTagsIsNull = commentTags == null;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (detailData != null) {
                        // read detailData.reviewItemHeightOb
                        detailDataReviewItemHeightOb = detailData.getReviewItemHeightOb();
                    }
                    // Called even with null, so a previously registered observable is dropped when
                    // detailData changes or becomes null. Registering slot 0 makes later changes
                    // to the observable arrive through onFieldChange.
                    updateRegistration(0, detailDataReviewItemHeightOb);


                    if (detailDataReviewItemHeightOb != null) {
                        // read detailData.reviewItemHeightOb.get()
                        androidxDatabindingViewDataBindingSafeUnboxDetailDataReviewItemHeightOb1 = detailDataReviewItemHeightOb.get();
                    }
            }
            // Divider and reviewList always receive the same flag, so they are always hidden or
            // shown together.
            if ((dirtyFlags & 0x22L) != 0) {
                BodyLibBindingAdapters.setIsGone(this.divider, commentTagsIsNull);
                BodyLibBindingAdapters.setIsGone(this.reviewList, commentTagsIsNull);
            }
            // Runs only on the everything bit, that is on the first pass or after invalidateAll.
            // Setting a new click listener does not reattach the handler.
            if ((dirtyFlags & 0x20L) != 0) {
                BodyLibBindingAdapters.singleClick(this.rootLayout, mCallback1);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Example: an observable holding 240 passes 240 here. Changing it later to 300
                // sets 0x1, and the next pass passes 300.
                BodyLibBindingAdapters.setViewHeight(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxDetailDataReviewItemHeightOb1);
            }
        }

        /**
         * Assigned once in the constructor and passed to singleClick for rootLayout on each pass
         * that has the everything bit.
         */
        @Nullable
        public final android.view.View.OnClickListener mCallback1;

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackModelIndex, android.view.View _internalCallbackOnClickParam0) {
        // localize variables for thread safety
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing. The model index and the clicked view are not
        // used, so every click routed here calls onReviewItemClick.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onReviewItemClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: detailData.reviewItemHeightOb
        0x2L: commentTags
        0x8L: clickListener
        0x10L: detailData
        0x20L: everything
    */
}
