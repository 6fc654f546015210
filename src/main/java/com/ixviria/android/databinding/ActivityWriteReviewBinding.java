/*
 * Declares the binding base for a review-writing layout. It keeps the two dividers, the product
 * image and the included title bar binding, plus a bindable order item. The constructor receives
 * every view of the layout but assigns only those four to fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlEditText;

public abstract class ActivityWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final ImageView productImage;
  @NonNull
  public final IncludeTitleBarBinding titleBar;
  @Bindable
  public OrderGoodsInfo mReview;

  public ActivityWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhotosText, View topDivider, View bottomDivider, RtlEditText commentInput,
      ImageView productImage, TextView productTitle, RelativeLayout productLayout,
      TextView productVariation, RecyclerView releaseNoteList, ProgressBar submitProgressBar,
      SimpleRatingBar titlesRatingBar, RecyclerView uploadPhotoList, IncludeTitleBarBinding titleBar,
      TextView varificationProductName, TextView varificationCommentInput,
      TextView varificationRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.productImage = productImage;
    this.titleBar = titleBar;
  }

  /**
   * The implementation supplies this setter, and the argument may be null.
   */
  public abstract void setGoodsInfo(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.OrderGoodsInfo goodsInfo);
}
