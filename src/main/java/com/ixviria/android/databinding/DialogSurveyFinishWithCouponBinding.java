/*
 * Declares the view fields and the survey-question variable of the coupon finish dialog. The
 * implementing subclass passes in the mapped views and supplies setSurveyQuestion, which records
 * the question and schedules the coupon texts to be refreshed.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.SurveyQuestion;
import com.ixviria.android.view.AutoScaleTextView;

public abstract class DialogSurveyFinishWithCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvQuestionTitle;
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView couponTagView;

  @NonNull
  public final AutoScaleTextView couponLimitDescView;

  @NonNull
  public final AutoScaleTextView couponValueView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Holds the last question given to setSurveyQuestion; assigning this field directly skips the
   * dirty bit and the rebind that the setter triggers.
   */
  @Bindable
  public SurveyQuestion mSurveyQuestion;

  /**
   * Arguments arrive in the positional order that the subclass uses when it unpacks its slot
   * array, so a change to the parameter order needs the same change there.
   */
  public DialogSurveyFinishWithCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline centerGuideline,
      AppCompatImageView closeButton, AppCompatImageView closeIconView, Space divider,
      AppCompatTextView couponTagView, AppCompatTextView couponTypeView,
      AutoScaleTextView couponLimitDescView, AutoScaleTextView couponValueView,
      AppCompatTextView subtitleView, View offsetSpace, View offsetSpace2
        , android.widget.TextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionTitle = tvQuestionTitle;
    this.closeButton = closeButton;
    this.couponTagView = couponTagView;
    this.couponLimitDescView = couponLimitDescView;
    this.couponValueView = couponValueView;
    // titleView, topDivider and bottomDivider take the views passed as subtitleView, offsetSpace
    // and offsetSpace2, so callers reach those views under the field names.
    this.titleView = subtitleView;
    this.topDivider = offsetSpace;
    this.bottomDivider = offsetSpace2;
  }

  public abstract void setSurveyQuestion(@Nullable SurveyQuestion surveyQuestion);
}
