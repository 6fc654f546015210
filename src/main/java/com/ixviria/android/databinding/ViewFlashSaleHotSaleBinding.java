/*
 * Declares the abstract binding for a flash-sale hot-sale module view. It stores references to the
 * container, header, image, price and timer layouts, the product list, the time text and four
 * extra views. It exposes the bindable HotSaleModule through setHotSale and getHotSale. The
 * concrete subclass supplies the views and implements setHotSale to mark the binding dirty, while
 * getHotSale returns whatever module is currently stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.flashsale.HotSaleModule;

public abstract class ViewFlashSaleHotSaleBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View errorLayout;
    @NonNull
    public final android.view.View linUpdate;
    @NonNull
    public final android.view.View loadLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView saleImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView timeText;

  /**
   * Read by the subclass during binding. It may be null, in which case the time text is formatted
   * with a null argument.
   */
  @Bindable
  public HotSaleModule mHotSale;

  /**
   * The subclass fills each argument from a fixed slot of its bindings array, so this parameter
   * order must match the casts in that constructor.
   */
  public ViewFlashSaleHotSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, RelativeLayout headerLayout, ImageView saleImage,
      LinearLayout priceLayout, RelativeLayout timerLayout, ProgressBar moduleHeaderEndSpace,
      RecyclerView productList, TextView timeUnit, TextView timeText
        , android.view.View errorLayout
        , android.view.View linUpdate
        , android.view.View loadLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.linUpdate = linUpdate;
    this.loadLayout = loadLayout;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.saleImage = saleImage;
    this.priceLayout = priceLayout;
    this.timerLayout = timerLayout;
    this.productList = productList;
    this.timeText = timeText;
  }

  public abstract void setHotSale(@Nullable HotSaleModule hotSale);


  /**
   * Returns the module currently in mHotSale, whether it was stored by setHotSale or by direct
   * assignment.
   */
  @Nullable
  public HotSaleModule getHotSale() {
    return mHotSale;
  }
}
