/*
 * Binds one row of the feedback hot-question list from a GuessQuestion: its text goes into the
 * question view, and its isTitle flag picks the icon drawable, the text size and the spacer's
 * start margin. setQuestion stores the object, flags bit 0x1 and requests a rebind, while
 * invalidateAll flags bit 0x2. executeBindings applies all four view updates when either bit is
 * set. No observable fields are tracked, so changes inside the same GuessQuestion appear only
 * after setQuestion or invalidateAll runs again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedbackHotQuestionBindingImpl extends ItemFeedbackHotQuestionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The jump view has an id but no binding expression, so it is listed here so that it is
        // captured at slot 4 of the mapped array.
        sViewsWithIds.put(com.ixviria.android.R.id.iv_jump, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View spacer;
    // holder for activeFlags
    public long mDirtyFlags = -1L;

    public ItemFeedbackHotQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, question text 1, icon 2, spacer 3, jump view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFeedbackHotQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacer = (android.view.View) bindings[3];
        this.spacer.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 143 is accepted; any other id returns false.
        if (143 == variableId) {
            setQuestion((com.ixviria.android.model.feedback.GuessQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.ixviria.android.model.feedback.GuessQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.feedback.GuessQuestion question = mQuestion;
        float spacerAndroidDimenBasicViewSizeIsTitleQuestionQuestion = 0f;
        java.lang.String questionQuestion = null;
        boolean isTitleQuestionQuestion = false;
        float questionTextAndroidDimenNineteenFontSizeAndroidDimenFifteenFontSize = 0f;
        android.graphics.drawable.Drawable iconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null question leaves the text null and isTitle false, so the row falls back to
                // the non-title icon, text size and margin.
                if (question != null) {
                    // read question.question
                    questionQuestion = question.getQuestion();
                    // read question.isTitle()
                    isTitleQuestionQuestion = question.isTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTitleQuestionQuestion) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }
                // start margin of the spacer, depending on question.isTitle()
                spacerAndroidDimenBasicViewSizeIsTitleQuestionQuestion = ((isTitleQuestionQuestion) ? (spacer.getResources().getDimension(2131165457)) : (spacer.getResources().getDimension(2131165417)));
            // text size of the question, depending on question.isTitle()
            questionTextAndroidDimenNineteenFontSizeAndroidDimenFifteenFontSize = (isTitleQuestionQuestion) ? questionText.getResources().getDimension(2131165757) : questionText.getResources().getDimension(2131165754);

            // icon drawable, depending on question.isTitle()
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), isTitleQuestionQuestion ? 2131231235 : 2131231236);
        }
        // All four updates run together because each one depends on the same question object.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setLayoutMarginStart(this.spacer, spacerAndroidDimenBasicViewSizeIsTitleQuestionQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.questionText, questionTextAndroidDimenNineteenFontSizeAndroidDimenFifteenFontSize);
        }
    }
}
