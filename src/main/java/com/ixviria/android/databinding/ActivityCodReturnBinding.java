/*
 * Gives code fixed, typed handles on the views of one layout and carries an OrderGoodsInfo value
 * for the layout's binding expressions. Each view arrives as a constructor argument and is kept in
 * a public final field, so these fields never change after construction. The goods info is the
 * only non-final field. Code reads it through getGoodsInfo, and writes it through the abstract
 * setGoodsInfo that a concrete subclass must supply. The super call links the instance to its root
 * view through ViewDataBinding before any field is filled.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;

/**
 * Abstract, so an instance can only come from a concrete subclass that implements setGoodsInfo and
 * passes every view to the constructor below.
 */
public abstract class ActivityCodReturnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bottomHintCodTv;
    @NonNull
    public final android.widget.TextView bottomHintNormalTv;
    @NonNull
    public final android.widget.TextView bottomHintTv1;
    @NonNull
    public final android.widget.TextView bottomHintTv2;
    @NonNull
    public final android.widget.TextView closeDayDescTv;
    @NonNull
    public final android.widget.TextView closeDayTv;
    /**
     * Typed as plain View, so code that needs layout-specific methods must cast it first.
     */
    @NonNull
    public final android.view.View closeTimeLin;
    /**
     * Declared as plain View, so text methods such as setText are only available after a cast.
     */
    @NonNull
    public final android.view.View emailCloseTv;
    @NonNull
    public final android.widget.EditText emailEdit;
    @NonNull
    public final android.view.View emailErrorTv;
    @NonNull
    public final android.view.View emailLin;
    @NonNull
    public final android.widget.TextView shippingMethodEdit;
    @NonNull
    public final android.view.View shippingMethodErrorTv;
    @NonNull
    public final android.view.View trackLin;
    @NonNull
    public final android.widget.TextView trackNumberEdit;
    @NonNull
    public final android.view.View trackNumberErrorTv;
    @NonNull
    public final android.widget.TextView tvRefundGoodNum;
    @NonNull
    public final android.widget.TextView tvRefundGoodSize;
    @NonNull
    public final android.widget.TextView tvRefundGoodTitle;
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView10;

  /**
   * Nested binding for an included layout, whose views are reached through this object. The
   * constructor fills it from the argument named timerLayoutCard, so the field name and the
   * parameter name differ.
   */
  @NonNull
  public final IncludeTimerLayoutCardBlackBinding timerContainer;

  /**
   * Nested binding for the included title bar. Its child views live on that binding, not as fields
   * here.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Public and non-final, so it can be read or written directly as well as through the getter and
   * setter. The constructor never assigns it, so it starts null.
   */
  @Bindable
  public OrderGoodsInfo mGoodsInfo;

  /**
   * Arguments are positional and must be passed in exactly this order. Many neighbours share the
   * type TextView, so swapping two of them still compiles and silently binds the wrong view. The
   * nineteen named views come last, after textView15. Each final field is assigned exactly once
   * below, as Java requires.
   */
  public ActivityCodReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, LinearLayout linearLayout1, TextView textView7,
      TextView textView8, EditText editText1, TextView textView9, TextView textView16,
      ImageView imageView2, LinearLayout linearLayout2, TextView textView17, ImageView imageView1,
      EditText editText2, TextView textView10, TextView textView18,
      IncludeTimerLayoutCardBlackBinding timerLayoutCard, IncludeTitleBarBinding titleBar,
      TextView textView11, LinearLayout linearLayout3, EditText editText3, TextView textView12,
      TextView textView19, TextView textView13, TextView textView14, TextView textView15
        , android.widget.TextView bottomHintCodTv
        , android.widget.TextView bottomHintNormalTv
        , android.widget.TextView bottomHintTv1
        , android.widget.TextView bottomHintTv2
        , android.widget.TextView closeDayDescTv
        , android.widget.TextView closeDayTv
        , android.view.View closeTimeLin
        , android.view.View emailCloseTv
        , android.widget.EditText emailEdit
        , android.view.View emailErrorTv
        , android.view.View emailLin
        , android.widget.TextView shippingMethodEdit
        , android.view.View shippingMethodErrorTv
        , android.view.View trackLin
        , android.widget.TextView trackNumberEdit
        , android.view.View trackNumberErrorTv
        , android.widget.TextView tvRefundGoodNum
        , android.widget.TextView tvRefundGoodSize
        , android.widget.TextView tvRefundGoodTitle) {
    // A Java constructor must make the super call first. It hands the binding component, the root
    // view and the local field count to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHintCodTv = bottomHintCodTv;
    this.bottomHintNormalTv = bottomHintNormalTv;
    this.bottomHintTv1 = bottomHintTv1;
    this.bottomHintTv2 = bottomHintTv2;
    this.closeDayDescTv = closeDayDescTv;
    this.closeDayTv = closeDayTv;
    this.closeTimeLin = closeTimeLin;
    this.emailCloseTv = emailCloseTv;
    this.emailEdit = emailEdit;
    this.emailErrorTv = emailErrorTv;
    this.emailLin = emailLin;
    this.shippingMethodEdit = shippingMethodEdit;
    this.shippingMethodErrorTv = shippingMethodErrorTv;
    this.trackLin = trackLin;
    this.trackNumberEdit = trackNumberEdit;
    this.trackNumberErrorTv = trackNumberErrorTv;
    this.tvRefundGoodNum = tvRefundGoodNum;
    this.tvRefundGoodSize = tvRefundGoodSize;
    this.tvRefundGoodTitle = tvRefundGoodTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout1 = linearLayout1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.editText1 = editText1;
    this.textView9 = textView9;
    this.linearLayout2 = linearLayout2;
    this.imageView1 = imageView1;
    this.editText2 = editText2;
    this.textView10 = textView10;
    this.timerContainer = timerLayoutCard;
    this.titleBar = titleBar;
    this.textView11 = textView11;
    this.linearLayout3 = linearLayout3;
    this.editText3 = editText3;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  /**
   * The concrete subclass implements this. The annotation allows null, so callers may clear the
   * goods info.
   */
  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);

  /**
   * Returns mGoodsInfo exactly as it stands, so the result is null until something has assigned
   * the field.
   */
  @Nullable
  public OrderGoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }
}
