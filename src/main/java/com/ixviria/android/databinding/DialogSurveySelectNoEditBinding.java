/*
 * Declares the view fields of a survey select dialog that has no data variables. The subclass
 * unpacks its slot array into the constructor in a fixed positional order, and the constructor
 * copies the views into final fields that are set once and never change.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSurveySelectNoEditBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View llPreQuestion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvMainTitle;
    @NonNull
    public final android.widget.TextView tvPreAnswer;
    @NonNull
    public final android.widget.TextView tvPreQuestion;
    @NonNull
    public final android.view.View tvSubmit;
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * Parameter order must match the order in which the subclass passes slot elements. Four
     * AppCompatTextView parameters come in a row and three TextView ones later, so swapping two of
     * the same type still compiles but binds the wrong view.
     */
    public DialogSurveySelectNoEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView closeButton, ConstraintLayout rootLayout,
            LinearLayout optionsContainer, RecyclerView optionsList,
            AppCompatTextView questionNumberView, AppCompatTextView questionTitleView,
            AppCompatTextView confirmButton, AppCompatTextView cancelButton
        , android.view.View llPreQuestion
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvMainTitle
        , android.widget.TextView tvPreAnswer
        , android.widget.TextView tvPreQuestion
        , android.view.View tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
    this.llPreQuestion = llPreQuestion;
    this.rvList = rvList;
    this.tvMainTitle = tvMainTitle;
    this.tvPreAnswer = tvPreAnswer;
    this.tvPreQuestion = tvPreQuestion;
    this.tvSubmit = tvSubmit;
        this.closeButton = closeButton;
        this.optionsContainer = optionsContainer;
        this.optionsList = optionsList;
        // titleView holds the view passed as questionNumberView, and subtitleView the one passed
        // as questionTitleView; the subclass fills them from slots 6 and 5.
        this.titleView = questionNumberView;
        this.subtitleView = questionTitleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
