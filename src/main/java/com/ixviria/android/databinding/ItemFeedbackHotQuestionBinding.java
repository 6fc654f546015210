/*
 * Declares the base binding for a hot-question row with an icon, a question text and a jump view,
 * and holds the GuessQuestion bound to it. The concrete subclass implements setQuestion and fills
 * the icon and text; ivJump is only kept as a view reference.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.feedback.GuessQuestion;

public abstract class ItemFeedbackHotQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivJump;

    @Bindable
    public GuessQuestion mQuestion;
    /**
     * The arguments come in the order icon, questionText, ivJump, and the subclass passes them
     * from binding slots 2, 1 and 4.
     */
    public ItemFeedbackHotQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vv.bodylib.vbody.ui.view.RtlImageView icon
, androidx.appcompat.widget.AppCompatTextView questionText
        , android.view.View ivJump
) {
        super(_bindingComponent, _root, _localFieldCount);
    this.ivJump = ivJump;
        this.icon = icon;
        this.questionText = questionText;
    }

    public abstract void setQuestion(@Nullable GuessQuestion question);

    @NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView questionText;


  @Nullable
  public GuessQuestion getQuestion() {
    return mQuestion;
  }
}
