/*
 * Holds final references to the views of one review item layout, each passed to the constructor,
 * and one bindable ReviewBean. The review starts null, is written through the abstract setReview
 * that a concrete subclass implements, and is read back through getReview, which returns the field
 * unchanged.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

/**
 * Abstract: instances need a subclass that implements setReview.
 */
public abstract class ItemBuyerAlbumCommentBinding extends ViewDataBinding {
  @NonNull
  public final RtlTextView rtlTextView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  /**
   * Typed as the app's own SimpleRatingBar, so code uses that class's API rather than the platform
   * RatingBar's.
   */
  @NonNull
  public final SimpleRatingBar ratingBar1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Public and non-final, and the constructor leaves it null.
   */
  @Bindable
  public ReviewBean mReview;

  /**
   * Each argument maps to the field of the same name, in the order the fields are declared.
   * Swapping same-typed TextView arguments would compile but bind the wrong views.
   */
  public ItemBuyerAlbumCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlTextView rtlTextView1, TextView textView1,
      AppCompatImageView appCompatImageView1, SimpleRatingBar ratingBar1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    // The super call must come first, before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rtlTextView1 = rtlTextView1;
    this.textView1 = textView1;
    this.appCompatImageView1 = appCompatImageView1;
    this.ratingBar1 = ratingBar1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setReview(@Nullable ReviewBean review);

  /**
   * Returns mReview as stored, which is null until something assigns it.
   */
  @Nullable
  public ReviewBean getReview() {
    return mReview;
  }
}
