/*
 * Declares the base binding for the flash sale screen. It holds final references to its views and
 * one bindable FlashAtyUIModel, and leaves setUiModel to a subclass that evaluates the bindings.
 * The subclass passes each view in through the constructor, so the references are fixed once the
 * binding is built.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.flashSaleV2.FlashAtyUIModel;

public abstract class ActivityFlashSaleV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View fragmentContainer;
    @NonNull
    public final android.view.View layoutFsCartCenter;
    @NonNull
    public final android.view.View rdbFsUpcoming;
    @NonNull
    public final android.widget.TextView tvCartCount;
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View bottomView;

  /**
   * Written by setUiModel, which also marks it dirty; a direct write to the field schedules no
   * rebind.
   */
  @Bindable
  public FlashAtyUIModel uiModel;

  /**
   * Parameter order must match the argument order in the subclass constructor, which casts each
   * bindings slot to the type expected here.
   */
  public ActivityFlashSaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, RadioGroup radioGroup,
      ConstraintLayout constraintLayout, RadioButton radioButton, RadioButton radioButton2,
      AppCompatTextView textView, View overlayView, View bottomView
        , android.view.View fragmentContainer
        , android.view.View layoutFsCartCenter
        , android.view.View rdbFsUpcoming
        , android.widget.TextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutFsCartCenter = layoutFsCartCenter;
    this.rdbFsUpcoming = rdbFsUpcoming;
    this.tvCartCount = tvCartCount;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
    this.constraintLayout = constraintLayout;
    this.radioButton = radioButton;
    this.textView = textView;
    this.overlayView = overlayView;
    this.bottomView = bottomView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setUiModel(@Nullable FlashAtyUIModel uiModel);
}
