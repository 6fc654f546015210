/*
 * Declares view references for a rating-filter row that has no bindable variables. It stores an
 * icon, a container, a title, a divider, a rating-checked view, a rating container, a ratings
 * title and a viewLine. ItemCategoryRatingLayoutV2BindingImpl finds these views by id and passes
 * them in already cast, and the class holds them in final fields for callers to use directly.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCategoryRatingLayoutV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivRatingChecked;
    @NonNull
    public final android.view.View rlRatingContainer;
    @NonNull
    public final android.widget.TextView tvRatingsTitle;
    @NonNull
    public final android.view.View viewLine;

  @NonNull
  public final RtlImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * Forwards the component, root and local-field count to ViewDataBinding, then assigns the views.
   * The fields are final and keep these references for the life of the binding.
   */
  public ItemCategoryRatingLayoutV2Binding(Object _bindingComponent, View _root, final int _localFieldCount, final RtlImageView iconView,
      final SimpleRatingBar ratingBar, final RelativeLayout container, final TextView labelView, final TextView titleView,
      final View divider
        , android.view.View ivRatingChecked
        , android.view.View rlRatingContainer
        , android.widget.TextView tvRatingsTitle
        , android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRatingChecked = ivRatingChecked;
    this.rlRatingContainer = rlRatingContainer;
    this.tvRatingsTitle = tvRatingsTitle;
    this.viewLine = viewLine;
    this.iconView = iconView;
    this.container = container;
    this.titleView = titleView;
    this.divider = divider;
  }
}
