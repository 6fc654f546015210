/*
 * Binds one review row. It reads a ReviewBean's fields into text, image and rating views, and
 * chooses between the original comment and its translation. setReview or setVariable sets bit 0x2,
 * a change of the review's ShowTranslate observable sets bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x4; each path then requests a rebind. executeBindings takes and clears these
 * bits under the lock, reads only what the set bits need, and pushes the values to the views. The
 * translation counts as shown only when is_translated equals 1 and ShowTranslate is true.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;
import unnamed.RatingBarBindings;
import unnamed.TextBindingAdapters;

public class ItemGoodsCommentWithTranslationBindingImpl extends ItemGoodsCommentWithTranslationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding tags to array slots 12 to 15, so mapBindings can
        // place them next to the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoRecyclerView, 12);
        sViewsWithIds.put(R.id.translateLogo, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_album, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_user_avatar, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Pending-change bits: 0x1 for ShowTranslate, 0x2 for the review, 0x4 for full invalidation.
     * The field starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodsCommentWithTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, one more than the highest index 15. Slot 0 is the root layout, slots
        // 1 to 11 are tagged views and slots 12 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemGoodsCommentWithTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used by updateRegistration(0, ...) for
        // ShowTranslate. Each cast fixes which array slot backs a superclass field, so the index
        // order must match the layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // mapBindings found these views by their binding tags. Clearing the tags here frees them
        // once the views are held in fields.
        this.contentText.setTag(null);
        this.translatedText.setTag(null);
        this.verifiedIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.styleText.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.helpfulText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 alone matches every mask tested in
                // executeBindings.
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
        // Only variable id 114 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
        // The field is written before the bit is set. executeBindings reads mReview after taking
        // the bits, so it sees this review.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new review. requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other local id is ignored.
                return onShowTranslateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowTranslateChanged(androidx.databinding.ObservableBoolean ShowTranslate, int fieldId) {
        switch (fieldId) {
            // Id 0 is the catch-all notice that ObservableBoolean sends from set. Returning true
            // makes the framework request a rebind with bit 0x1 now set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The bits are copied and zeroed under the lock. A change that arrives during this
            // pass sets new bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showTranslateObj = null;
        java.lang.Integer review_is_translatedGet = null;
        boolean showTranslateGet = false;
        java.util.List<java.lang.String> reviewChosen_style = null;
        java.lang.String reviewRating = null;
        int reviewIs_translatedGet = 0;
        java.lang.String reviewAvatar_url = null;
        java.lang.String reviewUser_email = null;
        boolean translationShown = false;
        boolean translationHidden = false;
        java.lang.String reviewFlag = null;
        boolean isTranslated = false;
        java.lang.String reviewPost_datetime = null;
        java.lang.String reviewNick = null;
        java.lang.String reviewGetCommentTranslation = null;
        java.lang.String reviewGetComment = null;
        java.lang.String commentText = null;

        com.ixviria.android.model.businessobj.ReviewBean review = mReview;

        if ((dirtyFlags & 0x7L) != 0) {

                // Plain review fields are read only when the review changed or everything is
                // invalid. A ShowTranslate flip alone (bit 0x1) skips these fields and leaves
                // their views as they are.
                if (((dirtyFlags & 0x6L) != 0) && (review != null)) {
                    // read review.chosen_style
                    reviewChosen_style = review.getChosen_style();
                    // read review.rating
                    reviewRating = review.getRating();
                    // read review.avatar_url
                    reviewAvatar_url = review.getAvatar_url();
                    // read review.user_email
                    reviewUser_email = review.getUser_email();
                    // read review.flag
                    reviewFlag = review.getFlag();
                    // read review.post_datetime
                    reviewPost_datetime = review.getPost_datetime();
                    // read review.nick
                    reviewNick = review.getNick();
                }
            // is_translated and ShowTranslate are read on every pass that gets this far, because
            // the translation choice depends on both.
            if (review != null) {
                // read review.is_translated
                review_is_translatedGet = review.is_translated();
                // read review.ShowTranslate
                showTranslateObj = review.getShowTranslate();
            }


            // Registers slot 0 on the current review's ShowTranslate, so a later set() on it comes
            // back through onFieldChange. When the review changes, the slot follows the new
            // review's observable.
            updateRegistration(0, showTranslateObj);


            // read ShowTranslate.get()
            if (showTranslateObj != null) {
                showTranslateGet = showTranslateObj.get();
            }
            // read safeUnbox(review.is_translated)
            reviewIs_translatedGet = ViewDataBinding.safeUnbox(review_is_translatedGet);


            // safeUnbox just above turns a null is_translated into 0, so a missing value counts as
            // not translated. The branch bits set from here on go only into the local copy, never
            // back into mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(showTranslateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (safeUnbox(review.is_translated)) == (1)
                isTranslated = (reviewIs_translatedGet) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(isTranslated) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // read ((safeUnbox(review.is_translated)) == (1)) && (ShowTranslate.get())
            translationShown = (isTranslated) && (showTranslateGet);

            // Example: is_translated 1 with ShowTranslate true gives translationShown true and bit
            // 0x400, so comment_translation is read. With ShowTranslate false the result is 0x200,
            // the original comment and translationHidden true. With is_translated 0 both flags are
            // false.
            if ((dirtyFlags & 0x7L) != 0) {
                if (translationShown) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read ((safeUnbox(review.is_translated)) == (1)) && (!(ShowTranslate.get()))
            translationHidden = (isTranslated) && (!showTranslateGet);
        }

        // Only one of the two texts is fetched, the one chosen by the bit set above.
        if ((dirtyFlags & 0x400L) != 0) {
                if (review != null) {
                    // read review.comment_translation
                    reviewGetCommentTranslation = review.getComment_translation();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (review != null) {
                    // read review.comment
                    reviewGetComment = review.getComment();
                }
        }
        // With a null review neither text is read, so commentText stays null and the text view
        // gets null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (translationShown) {
                        commentText = reviewGetCommentTranslation;
                }
                else {
                        commentText = reviewGetComment;
                }
        }
        // These views depend only on review fields. They update on bit 0x2 or 0x4 and keep their
        // state when only ShowTranslate changes.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapters.bindStyleText(this.contentText, reviewChosen_style);
            ImageBindingAdapters.bindImage(this.verifiedIcon, reviewAvatar_url, null, null, java.lang.Boolean.TRUE, null, null, null);
            RatingBarBindings.setRating(this.ratingBar, reviewRating);
            TextBindingAdapters.bindDateTime(this.nameText, reviewPost_datetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, reviewNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpfulText, reviewFlag);
            // The masked-name adapter gets both the nick and the user email.
            TextBindingAdapters.bindMaskedNickName(this.replyText, reviewNick, reviewUser_email);
        }
        // Text and visibility follow the translation choice, so they refresh on any bit. dateText
        // and sizeText get translationShown and styleText gets translationHidden. For an
        // untranslated review all three get false.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedText, commentText);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.dateText, translationShown);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.styleText, translationHidden);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.sizeText, translationShown);
        }
    }
}
