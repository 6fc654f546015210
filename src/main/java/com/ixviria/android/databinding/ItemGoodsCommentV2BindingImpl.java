/*
 * Binds a ReviewBean into the review item: author, avatar, rating, date, like badge and count, and
 * a comment shown either as the original or as its translation. A new bean sets bit 0x2, and a
 * toggle of the bean's showTranslate observable sets bit 0x1 through the slot-0 registration.
 * executeBindings reruns the bean-derived views only for 0x2 or the full-pass bit 0x4. It reruns
 * the comment text and translation visibility for any of the three bits. Higher bits are set
 * inside the pass to mark which derived values were chosen, so the comment text getter runs only
 * for the branch in use.
 */
package com.ixviria.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.ReviewBean;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import java.util.List;

import unnamed.ImageBindingAdapters;
import unnamed.RatingBarBindings;
import unnamed.TextBindingAdapters;

public class ItemGoodsCommentV2BindingImpl extends ItemGoodsCommentV2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no bound expressions get slots 14 to 18.
    sViewsWithIds.put(2131362409, 14);
    sViewsWithIds.put(2131362042, 15);
    sViewsWithIds.put(2131363115, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_album, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_user_avatar, 18);
  }

  /**
   * The root layout is bound here because the abstract base keeps no field for it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // 0x1: reviewBean.showTranslate, 0x2: reviewBean, 0x4: invalidateAll
  public long mDirtyFlags = -1L;

  public ItemGoodsCommentV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots: 0 to 13 hold views with bound expressions and 14 to 18 hold id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ItemGoodsCommentV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // One observable slot, used for reviewBean.showTranslate.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.ixviria.android.view.SimpleRatingBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
        );
    this.commentUserText.setTag(null);
    this.commentText.setTag(null);
    this.badgeIcon.setTag(null);
    this.avatarImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingBar.setTag(null);
    this.postTimeText.setTag(null);
    this.likesText.setTag(null);
    this.translateView.setTag(null);
    this.originalHintView.setTag(null);
    this.translateLabel.setTag(null);
    this.nickText.setTag(null);
    this.flagText.setTag(null);
    this.emailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both tested masks, 0x7 and 0x6, so a full pass rebinds every view.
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
    // Any other id returns false.
    if (114 == variableId) {
      setReviewBean((ReviewBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReviewBean(@Nullable ReviewBean reviewBean) {
    this.mReviewBean = reviewBean;
    synchronized(this) {
        // Bit 0x2 is in both 0x6 and 0x7, so a new bean refreshes every bound view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReviewBeanShowTranslate((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeReviewBeanShowTranslate(androidx.databinding.ObservableBoolean ReviewBeanShowTranslate, int fieldId) {
    // Only bit 0x1 is set, so a toggle reruns the comment text and visibility section but not the
    // author, avatar or likes views.
    if (fieldId == 0) {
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
      // Copying and clearing under the lock lets changes that arrive during this pass schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReviewBean reviewBean = mReviewBean;
    int isTranslated;
    List<String> reviewBeanChosen_style;
    String reviewBeanAvatar_url;
    int hasLikes;
    Drawable likeDrawable;
    boolean reviewBeanShowTranslateBoolean;
    String reviewBeanUser_email;
    String reviewBeanPost_datetime;
    String reviewBeanRating;
    Integer reviewBeanLikes;
    String reviewBeanFlag;
    String reviewBeanNick;

    // 0x7 covers every source bit; with none set, all values fall back to null, false or 0 in the
    // else branch.
    if ((dirtyFlags & 0x7L) != 0) {
        // Starts as translated and is cleared below unless is_translated is exactly 1.
        isTranslated = 1;
        // Bean-derived values are read only when the bean changed or on a full pass.
        long reviewBeanDirtyFlags = dirtyFlags & 0x6L;
        if (reviewBeanDirtyFlags != 0) {
            Integer reviewBeanIs_like;
            if (reviewBean != null) {
                reviewBeanIs_like = reviewBean.is_like();
                reviewBeanChosen_style = reviewBean.getChosen_style();
                reviewBeanAvatar_url = reviewBean.getAvatar_url();
                reviewBeanUser_email = reviewBean.getUser_email();
                reviewBeanPost_datetime = reviewBean.getPost_datetime();
                reviewBeanNick = reviewBean.getNick();
                reviewBeanRating = reviewBean.getRating();
                reviewBeanLikes = reviewBean.getLikes();
                reviewBeanFlag = reviewBean.getFlag();
            } else {
                reviewBeanIs_like = null;
                reviewBeanChosen_style = null;
                reviewBeanAvatar_url = null;
                reviewBeanUser_email = null;
                reviewBeanPost_datetime = null;
                reviewBeanNick = null;
                reviewBeanRating = null;
                reviewBeanLikes = null;
                reviewBeanFlag = null;
            }
            // safeUnbox turns null into 0, so a missing is_like counts as not liked and missing
            // likes count as none.
            int isLikeValue = ViewDataBinding.safeUnbox(reviewBeanIs_like);
            int likesValue = ViewDataBinding.safeUnbox(reviewBeanLikes);
            int isLiked;
            if (isLikeValue == 1) {
                isLiked = 1;
            } else {
                isLiked = 0;
            }
            if (likesValue > 0) {
                hasLikes = 1;
            } else {
                hasLikes = 0;
            }
            if (reviewBeanDirtyFlags != 0) {
                // These bits lie above the three source bits and are set only within this pass to
                // record which branch was chosen; 0x4000 later enables the likes suffix.
                dirtyFlags |= isLiked != 0 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasLikes != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            Context context;
            int likeDrawableId;
            // is_like equal to 1 selects the first drawable id and any other value the second;
            // both are resolved against the badge view's context.
            if (isLiked != 0) {
                context = badgeIcon.getContext();
                likeDrawableId = 2131231507;
            } else {
                context = badgeIcon.getContext();
                likeDrawableId = 2131232470;
            }
            likeDrawable = AppCompatResources.getDrawable(context, likeDrawableId);
        } else {
            likeDrawable = null;
            reviewBeanChosen_style = null;
            reviewBeanAvatar_url = null;
            reviewBeanUser_email = null;
            reviewBeanPost_datetime = null;
            reviewBeanNick = null;
            reviewBeanRating = null;
            reviewBeanLikes = null;
            reviewBeanFlag = null;
            hasLikes = 0;
        }
        Integer reviewBeanIs_translated;
        ObservableBoolean reviewBeanShowTranslate;
        if (reviewBean != null) {
            // read reviewBean.is_translated
            reviewBeanIs_translated = reviewBean.is_translated();
            // read reviewBean.showTranslate
            reviewBeanShowTranslate = reviewBean.getShowTranslate();
        } else {
            reviewBeanIs_translated = null;
            reviewBeanShowTranslate = null;
        }
        // Re-points slot 0 at the current bean's showTranslate, so toggling it calls
        // onChangeReviewBeanShowTranslate; a null bean unhooks the slot.
        updateRegistration(0, reviewBeanShowTranslate);
        int isTranslatedValue = ViewDataBinding.safeUnbox(reviewBeanIs_translated);
        if (reviewBeanShowTranslate != null) {
            // read reviewBean.showTranslate.get()
            reviewBeanShowTranslateBoolean = reviewBeanShowTranslate.get();
        } else {
            // A missing observable counts as translation not requested.
            reviewBeanShowTranslateBoolean = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= reviewBeanShowTranslateBoolean ? 0x100L : 0x80L;
        }
        // Example: is_translated null unboxes to 0, which is not 1, so the review counts as
        // untranslated.
        if (isTranslatedValue != 1) {
            isTranslated = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (isTranslated != 0) {
                // 0x10 marks a translated review and is what allows showOriginal to be computed
                // from the toggle.
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x800L;
            }
        }
    } else {
        reviewBeanLikes = null;
        reviewBeanFlag = null;
        likeDrawable = null;
        reviewBeanChosen_style = null;
        reviewBeanPost_datetime = null;
        isTranslated = 0;
        reviewBeanUser_email = null;
        reviewBeanShowTranslateBoolean = false;
        reviewBeanAvatar_url = null;
        hasLikes = 0;
        reviewBeanNick = null;
        reviewBeanRating = null;
    }

    // read " " + reviewBean.likes
    String likesSuffix = (dirtyFlags & 0x4000L) != 0 ? " " + reviewBeanLikes : null;
    // read !reviewBean.showTranslate.get()
    boolean showOriginal = (dirtyFlags & 0x10L) != 0 ? !reviewBeanShowTranslateBoolean : false;
    // From here the comment text and translation views are recomputed for any source bit,
    // including a toggle alone.
    long translateDirtyFlags = dirtyFlags & 0x7L;
    int showTranslation;
    // showTranslation is 1 only when the toggle is on and the review is translated.
    if (translateDirtyFlags != 0) {
        if (reviewBeanShowTranslateBoolean) {
            showTranslation = isTranslated;
        } else {
            showTranslation = 0;
        }
        // After this step reviewBeanShowTranslateBoolean means toggle on and translation
        // available, and it drives the translate view and label visibility.
        if (isTranslated == 0) {
            reviewBeanShowTranslateBoolean = false;
        }
        if (translateDirtyFlags != 0) {
            if (showTranslation != 0) {
                // 0x40 selects the translation text and 0x20 the original, so only one comment
                // getter is called below.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
    } else {
        reviewBeanShowTranslateBoolean = false;
        showTranslation = 0;
    }
    long visibilityDirtyFlags = dirtyFlags & 0x7L;
    boolean originalHintVisible;
    if (visibilityDirtyFlags != 0) {
        // Example: a translated review with the toggle off shows the original hint; an
        // untranslated review never does, whatever the toggle says.
        originalHintVisible = isTranslated != 0 ? showOriginal : false;
    } else {
        originalHintVisible = false;
    }
    long reviewBeanDirtyFlags = dirtyFlags & 0x6L;
    String likesLabel;
    if (reviewBeanDirtyFlags != 0) {
        // Example: likes 3 gives the resource string followed by " 3"; likes 0 or null gives the
        // resource string alone.
        String likesCount = hasLikes == 0 ? "" : likesSuffix;
        likesLabel = likesText.getResources().getString(2131886710) + likesCount;
    } else {
        likesLabel = null;
    }
    // A null bean leaves both texts null, and the comment view is then cleared.
    String commentTranslation = (dirtyFlags & 0x40L) != 0 && reviewBean != null ? reviewBean.getComment_translation() : null;
    String comment = (dirtyFlags & 0x20L) != 0 && reviewBean != null ? reviewBean.getComment() : null;
    // Example: is_translated 1 with the toggle on shows comment_translation; toggle off, or
    // is_translated not 1, shows the original comment.
    String shownComment = visibilityDirtyFlags != 0 ? showTranslation != 0 ? commentTranslation : comment : null;

    // Runs for a new bean or a full pass only; a showTranslate toggle alone leaves these views as
    // they were.
    if (reviewBeanDirtyFlags != 0) {
        TextBindingAdapters.bindStyleText(this.commentUserText, reviewBeanChosen_style);
        ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, likeDrawable);
        // The avatar URL may be null here when the bean is null.
        ImageBindingAdapters.bindImage(this.avatarImage, reviewBeanAvatar_url, null, null, Boolean.TRUE, null, null, null);
        RatingBarBindings.setRating(this.ratingBar, reviewBeanRating);
        TextBindingAdapters.bindDateTime(this.postTimeText, reviewBeanPost_datetime);
        TextViewBindingAdapter.setText(this.likesText, likesLabel);
        TextViewBindingAdapter.setText(this.nickText, reviewBeanNick);
        TextViewBindingAdapter.setText(this.flagText, reviewBeanFlag);
        // The email view receives both the nickname and the email address.
        TextBindingAdapters.bindMaskedNickName(this.emailText, reviewBeanNick, reviewBeanUser_email);
    }
    // Runs whenever any source bit was set, so a toggle updates the text and the three visibility
    // flags together.
    if (visibilityDirtyFlags != 0) {
        TextViewBindingAdapter.setText(this.commentText, shownComment);
        // The translate view and label share the same flag, so they are always shown or hidden
        // together.
        BodyLibBindingAdapters.setIsVisible(this.translateView, reviewBeanShowTranslateBoolean);
        BodyLibBindingAdapters.setIsVisible(this.originalHintView, originalHintVisible);
        BodyLibBindingAdapters.setIsVisible(this.translateLabel, reviewBeanShowTranslateBoolean);
    }
  }
}
