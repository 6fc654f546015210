/*
 * Finds the review item's views and copies a ReviewBean's comment, nick and flag into three
 * TextViews. mapBindings fills a 13-slot array from the root, and the constructor casts its slots
 * into the parent's view fields. setReview and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock before writing
 * text. Only the three text views read data; the other views are located so callers can use them
 * directly.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGoodsDetailCommentNewBindingImpl extends ItemGoodsDetailCommentNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to array slots 4 to 12; slots 0 to 3 are filled another way and have their
        // tags cleared in the constructor.
        sViewsWithIds.put(2131363324, 4);
        sViewsWithIds.put(2131362419, 5);
        sViewsWithIds.put(2131364425, 6);
        sViewsWithIds.put(2131363824, 7);
        sViewsWithIds.put(2131362422, 8);
        sViewsWithIds.put(2131362423, 9);
        sViewsWithIds.put(2131362039, 10);
        sViewsWithIds.put(2131364166, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.commnets_goods_img2, 12);
    }

    public ItemGoodsDetailCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 to 12, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; slot 0 becomes container, and the other
        // slots follow the constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[8]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tags on the four views in slots 0 to 3, then setRootTag links this binding to
        // root.
        this.comment.setTag(null);
        this.container.setTag(null);
        this.nickname.setTag(null);
        this.flag.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings writes all three texts even if
        // no review is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x2;
                // executeBindings treats either bit in 0x3 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled; any other id changes nothing and returns false.
        if (114 == variableId) {
            setReview((com.ixviria.android.model.businessobj.ReviewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.ixviria.android.model.businessobj.ReviewBean Review) {
        this.mReview = Review;
        synchronized(this) {
            // Uses the lock under which executeBindings reads and clears the flags, so a change
            // made during a pass sets a fresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so a field change can never request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a later setReview sets new bits and
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewComment = null;
        java.lang.String reviewNick = null;
        com.ixviria.android.model.businessobj.ReviewBean review = mReview;
        java.lang.String reviewFlag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves all three strings null, so the three views receive null
                // text instead of keeping the old text.
                if (review != null) {
                    // read review.comment
                    reviewComment = review.getComment();
                    // read review.flag
                    reviewFlag = review.getFlag();
                    // read review.nick
                    reviewNick = review.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, reviewComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, reviewNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flag, reviewFlag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
