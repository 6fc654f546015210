/*
 * Declares the views and variables of a question-and-answer list row: an answer icon, the answer
 * text and the question title, bound to a QuestionAnswer and a nullable Boolean flag.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.questionanswer.QuestionAnswer;

public abstract class ItemNormalAskListItemBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null; the implementation passes it unchanged to its visibility
     * adapters.
     */
    @Bindable
    public Boolean visibleFlag;
    @Bindable
    public QuestionAnswer questionAnswer;

    // views
    @NonNull
    public final ImageView answerIcon;
    @NonNull
    public final TextView answerTextView;
    @NonNull
    public final TextView questionTitleView;

    /**
     * Receives the views already cast by the implementation and passes the root and local field
     * count on to ViewDataBinding.
     */
    public ItemNormalAskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView answerIcon, TextView answerTextView, TextView questionTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerIcon = answerIcon;
        this.answerTextView = answerTextView;
        this.questionTitleView = questionTitleView;
    }

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setQuestionAnswer(@Nullable QuestionAnswer questionAnswer);
}
