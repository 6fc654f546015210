/*
 * Declares the guide-gift dialog binding base, which holds view references and two bindable
 * variables: a presenter that receives clicks and a view model that supplies the text. The
 * subclass implements the abstract setters to store the value and schedule a rebind, and the
 * getters return whatever was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixviria.android.module.guidegift.GuideGiftVm;

import unnamed.GuideGiftDialogHelper;

public abstract class DialogGuideGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutDialog;
    @NonNull
    public final android.view.View noviceAnimationView;
  /**
   * Read by the subclass at click time, not during binding, so replacing it takes effect on the
   * next click.
   */
  @Bindable
  public GuideGiftDialogHelper mPresenter;

  /**
   * Its LiveData fields supply the title, subtitle, description, footer and action texts in the
   * subclass's binding pass.
   */
  @Bindable
  public GuideGiftVm mViewModel;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleText;

  /**
   * Views are passed in positional order from the subclass's bindings array, so changing the
   * parameter order must be mirrored in the subclass's super call.
   */
  public DialogGuideGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, RelativeLayout closeImage, LinearLayout contentLayout,
      LottieAnimationView animationView, ConstraintLayout containerLayout,
      RelativeLayout headerLayout, TextView footerText, TextView buttonText,
      TextView titleText
        , android.view.View layoutDialog
        , android.view.View noviceAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialog = layoutDialog;
    this.noviceAnimationView = noviceAnimationView;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.footerText = footerText;
    this.buttonText = buttonText;
    this.titleText = titleText;
  }

  /**
   * Implementations set a dirty bit and request a rebind, and they do not evaluate bindings at
   * once.
   */
  public abstract void setViewModel(@Nullable GuideGiftVm viewModel);

  public abstract void setPresenter(@Nullable GuideGiftDialogHelper presenter);

  @Nullable
  public GuideGiftDialogHelper getPresenter() {
    return mPresenter;
  }

  @Nullable
  public GuideGiftVm getViewModel() {
    return mViewModel;
  }
}
