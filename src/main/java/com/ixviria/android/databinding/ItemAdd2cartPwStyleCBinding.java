/*
 * Declares the typed views of a style row, a list, a size-attribute text and a size-chart text,
 * together with a bindable Style. Two abstract setters are left for the subclass: one for the
 * style and one for a StyleValue.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixviria.android.model.businessobj.Style;

public abstract class ItemAdd2cartPwStyleCBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sizeAttrTv;

  @NonNull
  public final TextView tvSizeChart;

  /**
   * Read back through getStyle. Only the subclass's setStyle changes it.
   */
  @Bindable
  protected Style mStyle;

  protected ItemAdd2cartPwStyleCBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , TextView sizeAttrTv
      , TextView tvSizeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sizeAttrTv = sizeAttrTv;
    this.tvSizeChart = tvSizeChart;
  }

  /**
   * Implementations store the style and are expected to refresh the row.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * StyleValue has no backing field in this class, so how it is stored depends on the subclass.
   */
  public abstract void setStyleValue(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.StyleValue styleValue);
}
