/*
 * Binds one ReviewBean to a review row whose comment, avatar, rating, post time, chosen style,
 * flag and nickname fields are spread over eight views. setReview stores the review, raises bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and, when
 * either known bit is set, reads all eight fields at once and hands each one to its adapter.
 * invalidateAll in the constructor sets bit 0x2, so the first pass runs even before a review is
 * set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;
import unnamed.RatingBarBindings;
import unnamed.TextBindingAdapters;
import unnamed.UserAvatarBindingKt;

public class ItemBuyerAlbumCommentBindingImpl extends ItemBuyerAlbumCommentBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// With no id map, every one of the nine slots must come from a binding tag in the layout.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout container;

	public ItemBuyerAlbumCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public ItemBuyerAlbumCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the parent constructor's parameter order, not slot order, so slot 5
		// comes first; swapping two of them would bind the wrong view or fail the cast.
		super(bindingComponent, root, 0
			, (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[5]
			, (android.widget.TextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (com.ixviria.android.view.SimpleRatingBar) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		this.rtlTextView1.setTag(null);
		this.textView1.setTag(null);
		this.appCompatImageView1.setTag(null);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.ratingBar1.setTag(null);
		this.textView2.setTag(null);
		this.textView3.setTag(null);
		this.textView4.setTag(null);
		this.textView5.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// 114 matches the id that setReview passes to notifyPropertyChanged; any other id returns
		// false.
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
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(114);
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
			mDirtyFlags = 0;
		}
		// Reading the field once keeps every view in this pass on the same review, even if
		// setReview runs in the meantime.
		com.ixviria.android.model.businessobj.ReviewBean review = mReview;
		if ((dirtyFlags & 0x3L) != 0) {
			java.util.List<java.lang.String> reviewChosen_style = null;
			java.lang.String reviewAvatar_url = null;
			java.lang.String reviewComment = null;
			java.lang.String reviewUser_email = null;
			java.lang.String reviewFlag = null;
			java.lang.String reviewRating = null;
			java.lang.String reviewPost_datetime = null;
			java.lang.String reviewNick = null;

			// When review is null, all eight locals stay null and each adapter below still runs
			// with those nulls; the views are not skipped.
			if (review != null) {
				// read review.avatar_url
				reviewAvatar_url = review.getAvatar_url();
				// read review.comment
				reviewComment = review.getComment();
				// read review.user_email
				reviewUser_email = review.getUser_email();
				// read review.chosen_style
				reviewChosen_style = review.getChosen_style();
				// read review.flag
				reviewFlag = review.getFlag();
				// read review.rating
				reviewRating = review.getRating();
				// read review.post_datetime
				reviewPost_datetime = review.getPost_datetime();
				// read review.nick
				reviewNick = review.getNick();
			}

			// The chosen style is a list of strings rather than one string, so it goes through
			// bindStyleText instead of setText.
			TextBindingAdapters.bindStyleText(this.rtlTextView1, reviewChosen_style);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, reviewComment);
			ImageBindingAdapters.bindImage(this.appCompatImageView1, reviewAvatar_url, null, null, true, null, null, null);
			RatingBarBindings.setRating(this.ratingBar1, reviewRating);
			TextBindingAdapters.bindDateTime(this.textView2, reviewPost_datetime);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, reviewNick);
			// textView3 takes two bindings from the same nick: its text first, then its
			// background.
			UserAvatarBindingKt.setUserAvatarBackground(this.textView3, reviewNick);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, reviewFlag);
			// textView5 is the only view fed two fields, nick and user_email, and both go to
			// bindMaskedNickName.
			TextBindingAdapters.bindMaskedNickName(this.textView5, reviewNick, reviewUser_email);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): review
		flag 1 (0x2L): null
	flag mapping end*/
}
