/*
 * Declares the surprise coupon dialog binding as seven final view references: a bottom button, a
 * close image, a step progress bar, a category list and three text views. A subclass locates these
 * views and passes them to the constructor. The constructor hands the binding component, root and
 * local field count to ViewDataBinding before storing each view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGetSurpriseCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnBottom;
    @NonNull
    public final android.view.View closeImage;
    @NonNull
    public final android.widget.ProgressBar pbStep;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
    @NonNull
    public final android.widget.TextView tvListTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
  /**
   * Parameters must come in the declared order. btnBottom and closeImage are both plain View, so
   * swapped arguments compile but bind the wrong views.
   */
  protected DialogGetSurpriseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnBottom
        , android.view.View closeImage
        , android.widget.ProgressBar pbStep
        , androidx.recyclerview.widget.RecyclerView rvCategory
        , android.widget.TextView tvDialogTitle
        , android.widget.TextView tvListTitle
        , android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.closeImage = closeImage;
    this.pbStep = pbStep;
    this.rvCategory = rvCategory;
    this.tvDialogTitle = tvDialogTitle;
    this.tvListTitle = tvListTitle;
    this.tvTotal = tvTotal;
  }
}
