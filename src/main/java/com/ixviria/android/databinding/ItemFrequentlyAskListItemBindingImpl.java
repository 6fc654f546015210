/*
 * Binds a question-and-answer row to a QuestionAnswer plus two ObservableBoolean flags, expanded
 * and selected, where selected is set through setChecked. The two flags are registered in
 * observable slots 0 and 1, so their later changes arrive through onFieldChange and mark bits 0x1
 * and 0x2; a new QuestionAnswer marks 0x4 and invalidateAll marks 0x8. executeBindings snapshots
 * the bits, derives branch bits from the two flags, then writes two texts, an arrow drawable and
 * four visibilities.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.questionanswer.QuestionAnswer;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemFrequentlyAskListItemBindingImpl extends ItemFrequentlyAskListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // question_layout is the one view found by id, in slot 7; the other slots are views
        // carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_layout, 7);
    }

    public ItemFrequentlyAskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemFrequentlyAskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for expanded and selected.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The seven tag-found views are cleared of their binding tags; the id-found
        // question_layout is left as is.
        this.arrowImage.setTag(null);
        this.bottomLine.setTag(null);
        this.answerText.setTag(null);
        this.dividerView.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every top-level mask (0xc, 0xb, 0xa), so it refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Ids 110, 87 and 63 select the three setters; other ids return false.
        if (110 == variableId) {
            setQuestionAnswer((com.ixviria.android.model.questionanswer.QuestionAnswer) variable);
        }
        else if (87 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (63 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionAnswer(@Nullable com.ixviria.android.model.questionanswer.QuestionAnswer QuestionAnswer) {
        this.mQuestionAnswer = QuestionAnswer;
        synchronized(this) {
            // A plain object, so nothing is registered; bit 0x4 refreshes only the two texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        // Registering first moves the listener from any previous observable to this one.
        updateRegistration(0, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Selected) {
        // Stored as mSelected under variable id 63; bit 0x2 refreshes everything except the texts.
        updateRegistration(1, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExpanded(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        // Field id 0 is the whole-value change ObservableBoolean sends on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves changes made during this pass to mark a
            // new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionAnswer questionAnswer = mQuestionAnswer;
        ObservableBoolean expanded = mExpanded;
        ObservableBoolean selected = mSelected;
        Drawable arrowIconDrawable = null;
        String questionAnswerAnswer0 = null;
        String questionAnswerQuestionTitle = null;
        boolean selectedGet = false;
        boolean expandedGetNegation = false;
        boolean answerLayoutVisible = false;
        int dividerVisibility = View.VISIBLE;

        // Texts are read only for a new QuestionAnswer or invalidateAll; a null item sets both
        // texts to null.
        if ((dirtyFlags & 0xcL) != 0 && questionAnswer != null) {
            questionAnswerQuestionTitle = questionAnswer.getQuestion_title();
            questionAnswerAnswer0 = questionAnswer.getAnswer0();
        }
        // Selected is read even when only expanded changed, since the dividerView and the answer
        // layout depend on both.
        if ((dirtyFlags & 0xbL) != 0) {
            if (selected != null) {
                selectedGet = selected.get();
            }
            // 0x20 and 0x800 mean selected, 0x10 and 0x400 mean unselected; the next block tests
            // 0x20 and 0x400 to pick its branch.
            if (selectedGet) {
                dirtyFlags |= 0x20L | 0x800L;
            } else {
                dirtyFlags |= 0x10L | 0x400L;
            }
            // 0x80 and 0x40 repeat the selected result as branch bits; the drawable choice below
            // reads selectedGet itself.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= selectedGet ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // A null selected observable counts as false and picks the second drawable.
                arrowIconDrawable = AppCompatResources.getDrawable(arrowImage.getContext(), selectedGet ? 2131231400 : 2131231460);
            }
        }
        // The block above always sets one of 0x20 or 0x400, so expanded is read on every 0xb pass.
        if ((dirtyFlags & 0x420L) != 0) {
            boolean expandedGet = false;
            if (expanded != null) {
                expandedGet = expanded.get();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= expandedGet ? 0x200L : 0x100L;
            }
            // Unselected example: expanded true leaves dividerView INVISIBLE, false leaves it
            // VISIBLE, and bottomLine stays hidden because answerLayoutVisible is still false.
            expandedGetNegation = (dirtyFlags & 0x20L) != 0 ? !expandedGet : false;
            dividerVisibility = (dirtyFlags & 0x400L) != 0 && expandedGet ? View.INVISIBLE : View.VISIBLE;
        }
        // Selected overrides the dividerView, which becomes GONE. The answer layout shows only while
        // collapsed: selected and collapsed shows it, selected and expanded hides it.
        if ((dirtyFlags & 0xbL) != 0) {
            if (selectedGet) {
                answerLayoutVisible = expandedGetNegation;
                dividerVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.bottomLine, answerLayoutVisible);
            // dividerView uses setVisibility directly, so it can take all three states, including
            // GONE.
            this.dividerView.setVisibility(dividerVisibility);
        }
        // iconImage and answerText follow selected alone.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowIconDrawable);
            BodyLibBindingAdapters.setIsVisible(this.iconImage, selectedGet);
            BodyLibBindingAdapters.setIsVisible(this.answerText, selectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // answerText receives its text on 0xc passes but its visibility on 0xa passes, so the
            // two can change independently.
            TextViewBindingAdapter.setText(this.answerText, questionAnswerAnswer0);
            TextViewBindingAdapter.setText(this.questionText, questionAnswerQuestionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
