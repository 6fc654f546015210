/*
 * Holds final references to the views of one layout, each passed to the constructor, and one
 * bindable OrderGoodsInfo for the layout's expressions. The view fields are fixed once the
 * constructor returns. mGoodsInfo is the only state that changes: it is set through the abstract
 * setGoodsInfo that a concrete subclass implements, or by direct assignment. No getter is
 * declared, so code that needs the goods info reads the public field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.vv.bodylib.vbody.ui.view.RtlEditText;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

/**
 * Abstract: instances exist only through a subclass that implements setGoodsInfo and supplies
 * every view to the constructor.
 */
public abstract class ActivityRequestRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RtlEditText rtlEditText1;

  /**
   * This class sets no adapter or layout manager on the list, so whoever owns the binding must
   * attach them before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RtlImageView rtlImageView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Nested binding for the included title bar. Its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Starts null because the constructor never assigns it. It is public and has no getter here, so
   * readers use the field directly.
   */
  @Bindable
  public OrderGoodsInfo mGoodsInfo;

  /**
   * Arguments are positional and mix many types. Same-typed neighbours, such as the run of
   * TextViews from textView5 to textView15, can be swapped without a compile error, which would
   * silently bind the wrong views.
   */
  public ActivityRequestRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, RtlEditText rtlEditText1, RecyclerView recyclerView1,
      RtlImageView rtlEditText1_clear, ImageView imageView1, RtlImageView rtlImageView1,
      TextView textView2, LinearLayout linearLayout1, TextView textView3, TextView textView4,
      LinearLayout linearLayout2, RelativeLayout relativeLayout1, IncludeTitleBarBinding titleBar,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, LinearLayout linearLayout3) {
    // The super call must precede the field assignments. It gives ViewDataBinding the binding
    // component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.rtlEditText1 = rtlEditText1;
    this.recyclerView1 = recyclerView1;
    this.imageView1 = imageView1;
    this.rtlImageView1 = rtlImageView1;
    this.textView2 = textView2;
    this.linearLayout1 = linearLayout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout2 = linearLayout2;
    this.titleBar = titleBar;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.linearLayout3 = linearLayout3;
  }

  /**
   * Implemented by the concrete subclass. A null value is allowed by the annotation.
   */
  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);
}
