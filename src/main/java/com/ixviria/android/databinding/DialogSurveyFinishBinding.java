/*
 * Gives typed access to the survey-finish dialog's layout container, close icon, image, spacer and
 * tip text. There are no variables, so the views are reached only through these final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSurveyFinishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Space space5;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The two AppCompatImageView parameters are adjacent and share a type, so the close icon must be
   * passed before the second image.
   */
  protected DialogSurveyFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintLayout1
      , AppCompatImageView closeIcon
      , AppCompatImageView appCompatImageView3
      , Space space5
      , AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.closeIcon = closeIcon;
    this.appCompatImageView3 = appCompatImageView3;
    this.space5 = space5;
    this.tvTip = tvTip;
  }
}
