/*
 * Binds one hot-review list item to a ReviewBean and a HotReviewsViewModel. The setters, or
 * setVariable, store the objects, OR a bit into mDirtyFlags and request a rebind. Four observables
 * inside them (the review's like flag, like count and show-more flag, and the view model's
 * emptyState) are registered as local fields 0 to 3, so their changes come back through
 * onFieldChange as bits 0x1 to 0x8. executeBindings snapshots the mask, derives every needed value
 * in a first pass, then pushes the values to views in a second pass. The comment shown is the
 * translation only when emptyState is true and the review is marked translated.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;
import unnamed.TextBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemHotReviewsBindingImpl extends ItemHotReviewsBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 10 to 18 of the bindings
     * array. Slots 0 to 9 are located by mapBindings through layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_center_h, 10);
        sViewsWithIds.put(R.id.v_center_v, 11);
        sViewsWithIds.put(R.id.rv_reply_images, 12);
        sViewsWithIds.put(R.id.iv_rating_bg, 13);
        sViewsWithIds.put(R.id.iv_rating_product_price, 14);
        sViewsWithIds.put(R.id.tv_seller, 15);
        sViewsWithIds.put(R.id.iv_seller, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_album, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.more_img_center_view, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation entry point: mapBindings walks root and fills a 19-slot array (indices 0 to 18),
     * which the second constructor unpacks.
     */
    public ItemHotReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the local field count, matching the four observable slots registered in
     * executeBindings. The views are passed in the superclass's parameter order, not in index
     * order.
     */
    public ItemHotReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clearing these tags removes the markers mapBindings read to locate the views.
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.helpfulText.setTag(null);
        this.ratingText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.replyText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already run at this point, so its all-ones value is replaced
        // by 0x40 here, and the first executeBindings refreshes every view.
        invalidateAll();
    }

    /**
     * 0x40 is the full-invalidation bit. Every mask tested in executeBindings (0x51, 0x50, 0x52,
     * 0x58, 0x7c) includes it. The other input bits are 0x1 likeComments, 0x2 likeNum, 0x4
     * emptyState, 0x8 showMore, 0x10 review and 0x20 viewModel. Assigning rather than OR-ing drops
     * other pending bits, but 0x40 already covers all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 114 and 195 are handled. Any other id returns false, and a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setReview((com.ixviria.android.model.businessobj.ReviewBean) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.ixviria.android.module.hotreviews.HotReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every view mask, so a new review refreshes all its views and
     * re-registers its three observables. The field is written before the lock, and
     * executeBindings copies it to a local so one pass sees one review.
     */
    @Override
    public void setReview(@Nullable com.ixviria.android.model.businessobj.ReviewBean Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0x7c, so a new view model only affects the comment-text block
     * and the emptyState registration.
     */
    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.hotreviews.HotReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered observable changes, with localFieldId being the
     * slot given to updateRegistration. A true return means a bit was marked, and the caller then
     * schedules a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLikeCommentsChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLikeNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onShowMoreChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
     * set, and other ids are ignored. Bit 0x1 drives only the like drawable (mask 0x51).
     */
    public final boolean onLikeCommentsChange(androidx.databinding.ObservableBoolean ReviewLikeComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the like-count text (mask 0x52).
     */
    public final boolean onLikeNumChange(androidx.databinding.ObservableField<java.lang.String> ReviewLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x7c, so an emptyState change recomputes which comment text is shown.
     */
    public final boolean onViewModelFlagChange(androidx.databinding.ObservableBoolean viewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in both 0x7c (the comment text and its show-more argument) and 0x58
     * (helpfulText visibility).
     */
    public final boolean onShowMoreChange(androidx.databinding.ObservableBoolean Review0ShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is snapshotted and cleared under the lock. A change arriving during the pass
     * therefore sets a fresh bit and a new rebind instead of being lost. Every local starts as
     * null or false, so a null review or view model leaves those views with null text, false
     * visibility or the not-liked drawable.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.ReviewBean review = mReview;
        boolean reviewIsTranslated = false;
        java.lang.String reviewLikeNumGet = null;
        com.ixviria.android.module.hotreviews.HotReviewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;
        boolean showTranslation = false;
        java.lang.String reviewNick = null;
        java.lang.String displayedComment = null;
        java.lang.String reviewAvatarUrl = null;
        java.lang.String reviewUserEmail = null;
        java.lang.String reviewPostDatetime = null;
        androidx.databinding.ObservableBoolean reviewLikeComments = null;
        java.lang.String reviewCommentTranslation = null;
        boolean viewModelFlag = false;
        java.lang.String reviewProductPriceExchange = null;
        java.lang.String reviewFlag = null;
        androidx.databinding.ObservableBoolean reviewShowMore = null;
        boolean reviewShowMoreValue = false;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String comment = null;
        androidx.databinding.ObservableField<java.lang.String> reviewLikeNum = null;
        boolean reviewLikeCommentsValue = false;

        // Skips all reads when no input bit (0x1 to 0x40) is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is full invalidation, a new review or a likeComments change. Re-reading the
            // observable and calling updateRegistration moves the listener to the current review's
            // observable, and passing null drops it.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (review != null) {
                        // read review.likeComments
                        reviewLikeComments = review.isLikeComments();
                    }
                    updateRegistration(0, reviewLikeComments);


                    if (reviewLikeComments != null) {
                        // read review.likeComments.get()
                        reviewLikeCommentsValue = reviewLikeComments.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(reviewLikeCommentsValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read review.likeComments.get() ? @drawable/ic_like_full_small : @drawable/ic_like_small
                    likeDrawable = ((reviewLikeCommentsValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dateText.getContext(), R.drawable.ic_like_full_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dateText.getContext(), R.drawable.ic_like_small)));
            }

            // 0x50 covers plain review fields that are not observable, so only a new review or a
            // full invalidation refreshes them.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (review != null) {
                        // read review.avatar_url
                        reviewAvatarUrl = review.getAvatar_url();
                        // read review.user_email
                        reviewUserEmail = review.getUser_email();
                        // read review.post_datetime
                        reviewPostDatetime = review.getPost_datetime();
                        // read review.nick
                        reviewNick = review.getNick();
                        // read review.product_price_exchange
                        reviewProductPriceExchange = review.getProduct_price_exchange();
                        // read review.flag
                        reviewFlag = review.getFlag();
                    }
            }

            // The like count uses the same re-registration pattern in slot 1.
            if ((dirtyFlags & 0x52L) != 0) {


                    if (review != null) {
                        // read review.likeNum
                        reviewLikeNum = review.getLikeNum();
                    }
                    updateRegistration(1, reviewLikeNum);


                    if (reviewLikeNum != null) {
                        // read review.likeNum.get()
                        reviewLikeNumGet = reviewLikeNum.get();
                    }
            }
            // The show-more observable is fetched under the wider 0x7c mask because setSourceText
            // receives the observable itself. Its boolean is only needed for helpfulText (0x58).
            // Example: a viewModel-only change (0x20) re-fetches the observable, but 0x20 & 0x58
            // is 0, so the value stays false and helpfulText is not touched.
            if ((dirtyFlags & 0x7cL) != 0) {


                    if (review != null) {
                        // read review.showMoreTv
                        reviewShowMore = review.getShowMoreTv();
                    }
                    updateRegistration(3, reviewShowMore);
                if((dirtyFlags & 0x58L) != 0) {
                    if(reviewShowMore!= null) {
                        // read review.showMoreTv.get()
                        reviewShowMoreValue = reviewShowMore.get();
                    }
                }
            }
            // emptyState is registered in slot 2. When it is true, the local bit 0x100 is set so
            // the translated check below runs.
            if ((dirtyFlags & 0x7cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    updateRegistration(2, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelFlag = viewModelEmptyState.get();
                    }
                if((dirtyFlags & 0x7cL) != 0) {
                    if(viewModelFlag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // Evaluated only when emptyState is true. safeUnbox turns a null review or a null
            // is_translated into 0, which counts as not translated.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read review.is_translated == 1
                    reviewIsTranslated = ViewDataBinding.safeUnbox(review != null ? review.is_translated() : null) == 1;
            }
            // Example: emptyState true and is_translated 1 give showTranslation true and the local
            // bit 0x400, so only comment_translation is read and comment stays null. If emptyState
            // is false, the original comment is chosen whatever is_translated holds.
            if ((dirtyFlags & 0x7cL) != 0) {
                    // read viewModel.emptyState.get() ? (review.is_translated == 1) : false
                    showTranslation = ((viewModelFlag) ? (reviewIsTranslated) : (false));
                if((dirtyFlags & 0x7cL) != 0) {
                    if(showTranslation) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                    if (review != null) {
                        // read review.comment_translation
                        reviewCommentTranslation = review.getComment_translation();
                    }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    if (review != null) {
                        // read review.comment
                        comment = review.getComment();
                    }
            }
            // The result is null when the review is null or the chosen field is null.
            if ((dirtyFlags & 0x7cL) != 0) {
                    // read viewModel.emptyState.get() ? (review.is_translated == 1) : false ? review.comment_translation : review.comment
                    displayedComment = ((showTranslation) ? (reviewCommentTranslation) : (comment));
            }
        }
        // Runs whenever the comment choice or the show-more observable may have changed (0x7c).
        if ((dirtyFlags & 0x7cL) != 0) {

            ViewBindingAdaptersKt.setSourceText(this.contentText, displayedComment, 3, reviewShowMore);
        }
        // Refreshes the six views fed by non-observable review fields. By the code, nameText gets
        // the post date and ratingText the price. The nick is used twice: once with the email in
        // replyText, and once as is in titleText.
        if ((dirtyFlags & 0x50L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.avatarImage, reviewAvatarUrl, null);
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.ratingText, reviewProductPriceExchange);
            TextBindingAdapters.bindDateTime(this.nameText, reviewPostDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, reviewFlag);
            TextBindingAdapters.bindMaskedNickName(this.replyText, reviewNick, reviewUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewNick);
        }
        // dateText takes its start drawable from the like flag here and its text from the like
        // count below, so both observables update that one view.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.dateText, likeDrawable);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reviewLikeNumGet);
        }
        // helpfulText visibility follows the show-more value, which is false when the review or
        // its observable is null.
        if ((dirtyFlags & 0x58L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.helpfulText, reviewShowMoreValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
