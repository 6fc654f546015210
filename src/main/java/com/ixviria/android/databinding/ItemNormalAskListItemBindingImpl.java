/*
 * Fills a question-and-answer row from a QuestionAnswer and a Boolean flag, with no observed
 * fields. Each setter sets one dirty bit and requests a rebind, and executeBindings writes only
 * the views whose inputs changed. The flag goes to setIsVisible for the icon, answer text and
 * bottom divider, and to setIsGone for the middle divider, while the QuestionAnswer supplies the
 * answer and title texts.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.questionanswer.QuestionAnswer;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemNormalAskListItemBindingImpl extends ItemNormalAskListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, no views are located by resource id, and all six slots are found
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 is questionAnswer, 0x2 is visibleFlag and 0x4 is a full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View bottomDividerView;

    public ItemNormalAskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemNormalAskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle. Slot 3 is the
        // icon, slot 4 the answer text and slot 1 the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.answerIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.bottomDividerView = (View) bindings[5];
        this.bottomDividerView.setTag(null);
        this.answerTextView.setTag(null);
        this.questionTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The ids match those each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (113 == variableId) {
            setQuestionAnswer((QuestionAnswer) variable);
        }
        else if (82 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so only the two texts are rewritten, not the visibility of the views.
     */
    @Override
    public void setQuestionAnswer(@Nullable QuestionAnswer QuestionAnswer) {
        this.questionAnswer = QuestionAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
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
        // Snapshots the variables so a setter call during the pass cannot change them mid-write.
        QuestionAnswer questionAnswer = this.questionAnswer;
        String questionAnswerQuestionTitle = null;
        String questionAnswerAnswer0 = null;
        Boolean visibleFlag = this.visibleFlag;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null questionAnswer leaves both strings null, so both text views show no text.
                if (questionAnswer != null) {
                    // read questionAnswer.answer0
                    questionAnswerAnswer0 = questionAnswer.getAnswer0();
                    // read questionAnswer.question_title
                    questionAnswerQuestionTitle = questionAnswer.getQuestion_title();
                }
        }
        // The flag is passed as is, null included, to every adapter call, and four views follow it
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
                BodyLibBindingAdapters.setIsVisible(this.answerIcon, visibleFlag);
                BodyLibBindingAdapters.setIsGone(this.dividerView, visibleFlag);
                BodyLibBindingAdapters.setIsVisible(this.bottomDividerView, visibleFlag);
                BodyLibBindingAdapters.setIsVisible(this.answerTextView, visibleFlag);
        }
        // The texts are written under the same mask as their reads, so they are set only when
        // questionAnswer or a full invalidate made them dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.answerTextView, questionAnswerAnswer0);
            TextViewBindingAdapter.setText(this.questionTitleView, questionAnswerQuestionTitle);
        }
    }
}
