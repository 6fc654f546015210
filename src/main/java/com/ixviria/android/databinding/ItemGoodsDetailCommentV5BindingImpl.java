/*
 * Finds a review item's views and writes a ReviewBean's nick and flag into two text views whenever
 * the review is set or the binding is invalidated. mapBindings fills a 24-slot array from the
 * root. The constructor casts slots into the parent's view fields, keeps slot 0 as rootContainer
 * and clears the tags on the three views in slots 0 to 2. setReview and invalidateAll set bits in
 * mDirtyFlags, and executeBindings consumes them under the object lock.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the review's nick and flag into colorText and tvTranslated. Every other view is only located by
 * id.
 */
public class ItemGoodsDetailCommentV5BindingImpl extends ItemGoodsDetailCommentV5Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 3–14. Slots 0–2 are rootContainer and the two bound tvTranslated views,
        // which gives the 15 passed to mapBindings.
        sViewsWithIds.put(2131363289, 3);
        sViewsWithIds.put(2131365088, 4);
        sViewsWithIds.put(2131362396, 5);
        sViewsWithIds.put(2131363824, 6);
        sViewsWithIds.put(2131364424, 7);
        sViewsWithIds.put(2131362417, 8);
        sViewsWithIds.put(2131365031, 9);
        sViewsWithIds.put(2131364533, 10);
        sViewsWithIds.put(2131362352, 11);
        sViewsWithIds.put(2131363288, 12);
        sViewsWithIds.put(2131365032, 13);
        sViewsWithIds.put(2131363847, 14);
        // Slots 15 to 23 use named resource ids; together with slots 0 to 14 they fill all 24
        // slots passed to mapBindings.
        sViewsWithIds.put(com.ixviria.android.R.id.cl_translation, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.color_size_tv, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_tv, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.time_tv, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.translate, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_translation_text, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.user_avatar_img, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.user_name_tv, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemGoodsDetailCommentV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailCommentV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false, since no fields are
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // rootContainer is declared in this class rather than the parent, so it can only be
        // assigned after super returns.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root, colorText and tvTranslated, the views in slots 0 to 2 that
        // sViewsWithIds does not map.
        this.rootContainer.setTag(null);
        this.colorText.setTag(null);
        this.tvTranslated.setTag(null);
        setRootTag(root);
        // Guarantees one initial pass, so both texts are written even before a review arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2; either this bit or the review
                // bit 0x1 triggers the text writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setReview or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the value through setReview so the dirty bit, notification and rebind request
        // happen as they do for a direct call; other ids return false.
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
            // Uses the same lock under which executeBindings takes and zeroes the flags, so a
            // change is never lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id that setVariable accepts.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot decides this pass; anything set after the zeroing schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewNick = null;
        java.lang.String reviewFlag = null;
        com.ixviria.android.model.businessobj.ReviewBean review = mReview;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null review both strings stay null, and both text views receive null
                // text.
                if (review != null) {
                    // read review.nick
                    reviewNick = review.getNick();
                    // read review.flag
                    reviewFlag = review.getFlag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The nick is shown in colorText and the flag in tvTranslated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, reviewNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslated, reviewFlag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
