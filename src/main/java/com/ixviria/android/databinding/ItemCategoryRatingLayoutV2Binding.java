package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

/**
 * A rating filter row. No data is bound here; the kept views are exposed for code to set directly.
 */
public abstract class ItemCategoryRatingLayoutV2Binding extends ViewDataBinding {

  @NonNull
  public final RtlImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * The views arrive already located in this parameter order. Only the icon, container, title and
   * divider are kept as fields.
   */
  public ItemCategoryRatingLayoutV2Binding(Object _bindingComponent, View _root, final int _localFieldCount, final RtlImageView iconView,
      final SimpleRatingBar ratingBar, final RelativeLayout container, final TextView labelView, final TextView titleView,
      final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleView = titleView;
    this.divider = divider;
  }
}
