/*
 * Holds final references to the views of one list item layout, each taken from the constructor,
 * along with two bindable values: an ItemViewModel and an
 * AccountDecorator.NavigationClickListener. Both start null and are set through abstract setters
 * that a concrete subclass implements. No getters are declared, so the public fields are read
 * directly.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.account.AccountDecorator;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ItemViewModel;

/**
 * Abstract: a concrete subclass must implement both setAccountHeadInfo and setAccountHandler.
 */
public abstract class ItemAccountHeadApartBinding extends ViewDataBinding {
    /**
     * Plain View, like secondDivider. Both are filled from the last two constructor arguments.
     */
    @NonNull
    public final android.view.View clHeadApart;
    @NonNull
    public final android.view.View secondDivider;
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView2;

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
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Named without an m prefix, as is accountHandler. Both are public, non-final and unset by the
   * constructor, so they stay null until assigned.
   */
  @Bindable
  public ItemViewModel accountHeadInfo;

  @Bindable
  public AccountDecorator.NavigationClickListener accountHandler;

  /**
   * Arguments are positional. constraintLayout3 comes before constraintLayout1, and an
   * RtlImageView sits before imageView2, so callers must follow this listed order. Swapping
   * same-typed neighbours would compile and bind the wrong views.
   */
  public ItemAccountHeadApartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, View view1, View view2,
      RtlImageView rtlImageView, ImageView imageView2, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8
        , android.view.View clHeadApart
        , android.view.View secondDivider) {
    // The super call must come first and hands the root view to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadApart = clHeadApart;
    this.secondDivider = secondDivider;
    this.imageView1 = imageView1;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.view1 = view1;
    this.view2 = view2;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Abstract. A null value is allowed, and the subclass decides how it reaches the layout.
   */
  public abstract void setAccountHeadInfo(@Nullable ItemViewModel accountHeadInfo);

  public abstract void setAccountHandler(
      @Nullable AccountDecorator.NavigationClickListener accountHandler);
}
