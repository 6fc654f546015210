/*
 * Holds the views of one frequently-asked-question row and three bindable variables: two
 * ObservableBoolean flags and a QuestionAnswer. The constructor stores each view in a final field.
 * The abstract setters leave a concrete subclass to connect the variables to the views. The flags
 * are ObservableBoolean objects rather than plain booleans, so their value can change through
 * set() while the binding keeps the same object.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.questionanswer.QuestionAnswer;

public abstract class ItemFrequentlyAskListItemBinding extends ViewDataBinding {

    /**
     * An ObservableBoolean notifies the callbacks registered on it when set() changes its value,
     * so the flag can flip without a new object being passed to the binding.
     */
    @Bindable
    public ObservableBoolean mExpanded;

    /**
     * Same type as mExpanded; it is null until a holder object is assigned, so calling get() on it
     * before then throws NullPointerException.
     */
    @Bindable
    public ObservableBoolean mSelected;

    @Bindable
    public QuestionAnswer mQuestionAnswer;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView answerText;

    /**
     * The two ConstraintLayout arguments are adjacent and share a type, so only their position
     * decides which one is stored in rootLayout.
     */
    public ItemFrequentlyAskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ConstraintLayout view, ConstraintLayout rootLayout, View bottomLine,
        ImageView arrowImage, ImageView iconImage, TextView questionText, TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.bottomLine = bottomLine;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    /**
     * Accepts null; the concrete subclass decides how a missing flag is shown.
     */
    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    /**
     * Takes an ObservableBoolean like setExpanded; the concrete subclass supplies the body.
     */
    public abstract void setChecked(@Nullable ObservableBoolean checked);

    /**
     * Nullable; the concrete subclass handles the question being absent.
     */
    public abstract void setQuestionAnswer(@Nullable QuestionAnswer questionAnswer);

}
