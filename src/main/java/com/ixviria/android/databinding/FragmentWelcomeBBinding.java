/*
 * Base binding for the welcome B layout. It keeps final references to four icon images, five
 * option texts and a skip text. It also declares three bindable variables: a click handler and
 * observable gender and age range fields. The constructor forwards the component, root and field
 * count to ViewDataBinding, then stores the views. The abstract setters leave storing the
 * variables, and any reaction to them, to a subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.AgeRange;
import com.ixviria.android.module.main.Gender;
import com.ixviria.android.module.main.WelcomeBFragment;

public abstract class FragmentWelcomeBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconFirst;

  @NonNull
  public final AppCompatImageView ivIconSecond;

  @NonNull
  public final AppCompatImageView ivIconThird;

  @NonNull
  public final AppCompatImageView ivIconFourth;

  @NonNull
  public final AppCompatTextView tvOptionFirst;

  @NonNull
  public final AppCompatTextView tvOptionSecond;

  @NonNull
  public final AppCompatTextView tvOptionThird;

  @NonNull
  public final AppCompatTextView tvOptionFourth;

  @NonNull
  public final AppCompatTextView tvOptionFifth;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Assign these through the setters rather than directly, so a subclass can react to the change.
   */
  @Bindable
  public WelcomeBFragment.ClickHandler mFragment;

  /**
   * Held as ObservableField, so a value can change inside the field without the field itself being
   * replaced.
   */
  @Bindable
  public ObservableField<Gender> mGender;

  @Bindable
  public ObservableField<AgeRange> mAgeRange;

  /**
   * Views are passed by position and many share AppCompatTextView, so an argument out of order
   * still compiles but lands in the wrong field.
   */
  public FragmentWelcomeBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline_1, Guideline guideline_2, AppCompatImageView ivIconFirst,
      AppCompatImageView ivIconSecond, AppCompatImageView ivIconThird,
      AppCompatImageView ivIconFourth, AppCompatTextView tvOptionFirst,
      AppCompatTextView optionFirstView, AppCompatTextView tvOptionSecond,
      AppCompatTextView optionSecondView, AppCompatTextView tvOptionThird,
      AppCompatTextView optionThirdView, AppCompatTextView tvOptionFourth,
      AppCompatTextView optionFourthView, AppCompatTextView tvOptionFifth,
      AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.ivIconThird = ivIconThird;
    this.ivIconFourth = ivIconFourth;
    this.tvOptionFirst = tvOptionFirst;
    this.tvOptionSecond = tvOptionSecond;
    this.tvOptionThird = tvOptionThird;
    this.tvOptionFourth = tvOptionFourth;
    this.tvOptionFifth = tvOptionFifth;
    this.tvSkip = tvSkip;
  }

  /**
   * All three setters accept null, so a subclass must cope with a missing handler, gender or age
   * range.
   */
  public abstract void setFragment(@Nullable WelcomeBFragment.ClickHandler Fragment);

  public abstract void setGender(@Nullable ObservableField<Gender> Gender);

  public abstract void setAgeRange(@Nullable ObservableField<AgeRange> AgeRange);
}
