/*
 * Declares the question input screen binding. It exposes the EditText, its container, the title
 * bar include and the submit button, and holds the AskQuestionModel handler that a subclass sets
 * through setHandler and binds to the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionAndAnswerBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final FrameLayout inputContainer;

    @NonNull
    public final IncludeTitleBarBinding titleBarBinding;

    @NonNull
    public final TextView submitButton;

    /**
     * Left null until setHandler is called. The subclass treats null as having no text source and
     * no submit target.
     */
    @Bindable
    public com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel mHandler;

    public ActivityQuestionAndAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEditText, FrameLayout inputContainer, IncludeTitleBarBinding titleBarBinding, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputContainer = inputContainer;
        this.titleBarBinding = titleBarBinding;
        this.submitButton = submitButton;
    }

    /**
     * Implementations store the handler and schedule a rebind so the text and click wiring pick it
     * up.
     */
    public abstract void setHandler(@Nullable com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel Handler);

  @Nullable
  public com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel getHandler() {
    return mHandler;
  }
}
