/*
 * Binds one review row from a Comment: thumbnail URL, comment text, numeric rating, product name
 * and post time, with three single-click targets. Setters store the value, set their own dirty bit
 * and request a rebind. executeBindings takes the bits, parses the rating string to a float and
 * writes the views, attaching the click listeners only on a full invalidate. Each listener carries
 * a source id that _internalCallbackOnClick switches on. The root reports the comment id to
 * onReviewClicked, while the thumbnail and product name both report the virtual goods id to
 * onProductClicked. Clicks read the comment and tracker fields at the moment of the click.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.BindingClickListener;
import unnamed.ClickTracker;
import unnamed.ImageBindingAdapters;

public class ItemMyReviewBindingImpl extends ItemMyReviewBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider is the only view looked up by id. It lands in slot 6, after the root,
        // thumbnail, name, rating bar, post time and comment text in slots 0 to 5.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener goodsNameClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener goodsThumbClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener rootClickListener;

    public ItemMyReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order: slot 3 (the rating bar) is
        // passed before slot 2 (the name).
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.goodsThumb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.commentText.setTag(null);
        this.ratingBar.setTag(null);
        this.goodsName.setTag(null);
        this.postTime.setTag(null);
        setRootTag(root);
        // listeners
        goodsNameClickListener = new BindingClickListener(this, 3);
        goodsThumbClickListener = new BindingClickListener(this, 2);
        rootClickListener = new BindingClickListener(this, 1);
        // Runs after the listeners are built, since the full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It gates the listener hookup on its own and,
                // together with 0x1, the data writes.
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
        // Ids other than the two variables return false and change nothing.
        if (38 == variableId) {
            setComment((com.ixviria.android.model.reviewcenter.Comment) variable);
        }
        else if (33 == variableId) {
            setReviewActions((ClickTracker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.ixviria.android.model.reviewcenter.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setReviewActions(@Nullable ClickTracker ReviewActions) {
        this.mReviewActions = ReviewActions;
        synchronized(this) {
            // executeBindings never tests bit 0x2, since the tracker is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
            // Reading and clearing in one lock means bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // comment
        com.ixviria.android.model.reviewcenter.Comment Comment = mComment;
        // comment.product_review_rating
        String commentProductReviewRating = null;
        // comment.comment
        String commentComment = null;
        // comment.post_datetime
        String commentPostDatetime = null;
        // rating
        float ratingFloat0 = 0f;
        // comment.goods_thumb
        String commentGoodsThumb = null;
        // comment.goods_name
        String commentGoodsName = null;

        // 0x5 means a new comment or a full rebind. A null comment leaves every string null and
        // the rating at 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Comment != null) {
                // read comment.product_review_rating
                commentProductReviewRating = Comment.getProduct_review_rating();
                // read comment.comment
                commentComment = Comment.getComment();
                // read comment.post_datetime
                commentPostDatetime = Comment.getPost_datetime();
                // read comment.goods_thumb
                commentGoodsThumb = Comment.getGoods_thumb();
                // read comment.goods_name
                commentGoodsName = Comment.getGoods_name();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(Float.valueOf(comment.product_review_rating))
            if (commentProductReviewRating != null) {
                // The text "4.5" gives 4.5f. Unparseable text such as "abc" throws
                // NumberFormatException and the rating falls back to 0. A null string skips
                // parsing and also leaves 0.
                try {
                    ratingFloat0 = androidx.databinding.ViewDataBinding.safeUnbox(Float.valueOf(commentProductReviewRating));
                } catch (NumberFormatException e) {
                    ratingFloat0 = 0f;
                }
            }
        }
        // Listeners are attached only on a full rebind. The thumbnail and name also get data
        // below, so their click hookup and their content are handled by separate checks.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.goodsThumb, goodsThumbClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, rootClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.goodsName, goodsNameClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.goodsThumb, commentGoodsThumb, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentComment);
            // Set directly on the rating bar with the parsed value, not through a binding adapter.
            this.ratingBar.setRating(ratingFloat0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, commentGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, commentPostDatetime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener in the constructor. An unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // comment
                com.ixviria.android.model.reviewcenter.Comment comment = mComment;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // reviewActions != null
                boolean reviewActionsJavaLangObjectNull = false;
                // comment.comment_id
                String commentCommentId = null;
                // reviewActions
                ClickTracker reviewActions = mReviewActions;



                commentJavaLangObjectNull = ((comment) != (null));

                // Both the comment and the tracker must be set. If either is null, the click is
                // dropped without a call.
                if (commentJavaLangObjectNull) {
                    reviewActionsJavaLangObjectNull = ((reviewActions) != (null));

                    if (reviewActionsJavaLangObjectNull) {



                        // read comment.comment_id
                        commentCommentId = comment.getComment_id();

                        reviewActions.onReviewClicked(commentCommentId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // comment
                com.ixviria.android.model.reviewcenter.Comment comment = mComment;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // reviewActions != null
                boolean reviewActionsJavaLangObjectNull = false;
                // comment.virtual_goods_id
                String commentVirtualGoodsId = null;
                // reviewActions
                ClickTracker reviewActions = mReviewActions;



                commentJavaLangObjectNull = ((comment) != (null));

                if (commentJavaLangObjectNull) {
                    reviewActionsJavaLangObjectNull = ((reviewActions) != (null));

                    if (reviewActionsJavaLangObjectNull) {



                        // read comment.virtual_goods_id
                        commentVirtualGoodsId = comment.getVirtual_goods_id();

                        // Passes the clicked view along with the goods id and a fixed source
                        // string.
                        reviewActions.onProductClicked(callbackArg_0, commentVirtualGoodsId, "review_center");
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // comment
                com.ixviria.android.model.reviewcenter.Comment comment = mComment;
                // reviewActions
                ClickTracker reviewActions = mReviewActions;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // reviewActions != null
                boolean reviewActionsJavaLangObjectNull = false;
                // comment.virtual_goods_id
                String commentVirtualGoodsId = null;



                commentJavaLangObjectNull = ((comment) != (null));

                if (commentJavaLangObjectNull) {
                    reviewActionsJavaLangObjectNull = ((reviewActions) != (null));

                    if (reviewActionsJavaLangObjectNull) {



                        // read comment.virtual_goods_id
                        commentVirtualGoodsId = comment.getVirtual_goods_id();

                        // Makes the same call as the thumbnail case, so a tap on the name and a
                        // tap on the thumbnail reach the tracker alike.
                        reviewActions.onProductClicked(callbackArg_0, commentVirtualGoodsId, "review_center");
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): reviewActions
        flag 2 (0x4L): null
    flag mapping end*/
}
