/*
 * Declares the views and two bindable variables, a PayBanner and a PaySuccessModel, of the normal
 * pay-success header layout. The constructor hands the component, the root and the observable
 * count to ViewDataBinding and keeps five of the views it receives as public fields. An
 * implementation supplies setBanner and setModel to store the variables and trigger rebinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.PayBanner;
import com.ixviria.android.module.payresult.success.model.PaySuccessModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemPaySuccessHeaderNormalBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView iconLeft;

  @NonNull
  public final RtlImageView iconRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public PayBanner mBanner;

  @Bindable
  public PaySuccessModel mModel;

  public ItemPaySuccessHeaderNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView adBackgroundImg, Guideline bottomGuide, Guideline centralGuide,
      RtlImageView headerNormalIcon, RtlImageView headerNormalIconLeft,
      RtlImageView headerNormalIconRight, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextView subtitleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    // iconLeft holds the view passed as adBackgroundImg, and iconRight holds the one passed as
    // headerNormalIcon.
    this.iconLeft = adBackgroundImg;
    this.iconRight = headerNormalIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Declared for an implementation to store the banner; null is allowed by the annotation.
   */
  public abstract void setBanner(@Nullable PayBanner banner);

  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel model);
}
