/*
 * Holds direct references to every view of a dialog layout, plus the dialog's view model, for data
 * binding. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in the public final field of the same name. A concrete
 * subclass supplies setViewModel, and getViewModel reads back the protected mViewModel field.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivClose;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivIconBig;
    @NonNull
    public final android.widget.ImageView ivTopImage;
    @NonNull
    public final android.widget.TextView tvDialogContent;
    @NonNull
    public final android.widget.TextView tvDialogNegative;
    @NonNull
    public final android.widget.TextView tvDialogPositive;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
  @NonNull
  public final android.widget.FrameLayout llContainer;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.image.RoundedImageView imageBackground;

  @NonNull
  public final android.widget.ImageView imageIcon;

  @NonNull
  public final android.widget.FrameLayout imgIcon2;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout linearLayout11;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout10;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvNegative;

  @NonNull
  public final android.widget.TextView tvPositive;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.CommonDialogVM mViewModel;

  /**
   * Views reach their fields only by parameter position: the twelve layout views come first and
   * the eight iv/tvDialog views last. Eight of the parameters are TextViews, so swapping two of
   * them still compiles but puts the wrong view in a field.
   */
  protected DialogCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout llContainer
      , com.vv.bodylib.vbody.ui.view.image.RoundedImageView imageBackground
      , android.widget.ImageView imageIcon
      , android.widget.FrameLayout imgIcon2
      , android.widget.ImageView imgClose
      , android.widget.LinearLayout llContent
      , android.widget.LinearLayout linearLayout11
      , android.widget.RelativeLayout relativeLayout10
      , android.widget.TextView tvContent
      , android.widget.TextView tvNegative
      , android.widget.TextView tvPositive
      , android.widget.TextView tvTitle
        , android.view.View ivClose
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivIconBig
        , android.widget.ImageView ivTopImage
        , android.widget.TextView tvDialogContent
        , android.widget.TextView tvDialogNegative
        , android.widget.TextView tvDialogPositive
        , android.widget.TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconBig = ivIconBig;
    this.ivTopImage = ivTopImage;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.llContainer = llContainer;
    this.imageBackground = imageBackground;
    this.imageIcon = imageIcon;
    this.imgIcon2 = imgIcon2;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.linearLayout11 = linearLayout11;
    this.relativeLayout10 = relativeLayout10;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * A concrete subclass supplies the body; getViewModel only shows a value if that body stores it
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.CommonDialogVM viewModel);

  @Nullable
  public com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.CommonDialogVM getViewModel() {
    return mViewModel;
  }
}
