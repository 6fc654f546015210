/*
 * Exposes the survey-edit dialog's previous-question block, its input field, submit control and
 * clear icon, and holds the bindable question variable. The subclass puts the question's title
 * into a text view whenever setQuestion is called.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSurveyEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPreQuestion;

  @NonNull
  public final android.widget.TextView tvPreAnswer;

  @NonNull
  public final android.view.View llPreQuestion;

  @NonNull
  public final android.widget.TextView inputEdit;

  @NonNull
  public final android.view.View tvSubmit;

  @NonNull
  public final android.view.View clearIcon;

  /**
   * Typed as Object. The subclass reads a title from it only when it is a SurveyQuestion.
   */
  @Bindable
  protected Object mQuestion;

  /**
   * The TextView and View parameters alternate, so they must be passed in exactly this order. For
   * example, the input field is the fourth argument and must be a TextView.
   */
  protected DialogSurveyEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvPreQuestion
      , android.widget.TextView tvPreAnswer
      , android.view.View llPreQuestion
      , android.widget.TextView inputEdit
      , android.view.View tvSubmit
      , android.view.View clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPreQuestion = tvPreQuestion;
    this.tvPreAnswer = tvPreAnswer;
    this.llPreQuestion = llPreQuestion;
    this.inputEdit = inputEdit;
    this.tvSubmit = tvSubmit;
    this.clearIcon = clearIcon;
  }

  /**
   * Implementations store the question, mark it dirty and schedule a rebind.
   */
  public abstract void setQuestion(@Nullable Object question);

  @Nullable
  public Object getQuestion() {
    return mQuestion;
  }
}
