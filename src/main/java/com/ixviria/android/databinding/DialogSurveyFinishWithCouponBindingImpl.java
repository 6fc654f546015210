/*
 * Binds the coupon finish dialog to a survey question. setSurveyQuestion stores the question, sets
 * a dirty bit and requests a rebind. executeBindings then copies the coupon tag, the limit
 * description and the displayed coupon value from the question into three text views. The dirty
 * flags are shared between the setter and the rebind under the binding's own lock.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.SurveyQuestion;
import com.ixviria.android.view.AutoScaleTextView;

public class DialogSurveyFinishWithCouponBindingImpl extends DialogSurveyFinishWithCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by resource id. Slots 1 to 3 are not listed here; they hold the
        // coupon text views, which are found by their binding tags.
        sViewsWithIds.put(2131362307, 4);
        sViewsWithIds.put(2131363110, 5);
        sViewsWithIds.put(2131364890, 6);
        sViewsWithIds.put(2131365102, 7);
        sViewsWithIds.put(2131363120, 8);
        sViewsWithIds.put(2131362910, 9);
        sViewsWithIds.put(2131364654, 10);
        sViewsWithIds.put(2131365100, 11);
        sViewsWithIds.put(2131364243, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_question_title, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSurveyFinishWithCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: the root, three tag-bound text views and ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogSurveyFinishWithCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (Guideline) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (Space) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AutoScaleTextView) bindings[2]
                , (AutoScaleTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[11]
                , (View) bindings[7]
            , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings read from the root and the three text views, once those
        // views sit in their slots.
        this.couponTagView.setTag(null);
        this.couponLimitDescView.setTag(null);
        this.couponValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the binding variable id of the survey question
        if (44 == variableId) {
            setSurveyQuestion((SurveyQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyQuestion(@Nullable SurveyQuestion surveyQuestion) {
        // The field is written before the dirty bit, so the rebind that requestRebind schedules
        // reads the new question; a null question later clears the three text views.
        this.mSurveyQuestion = surveyQuestion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 as the local field
        // count, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits in one locked step, so a setter that runs during the
        // rebind sets bits that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyQuestion surveyQuestion = mSurveyQuestion;
        String couponTagViewAndroidTextCouponTag = null;
        String couponLimitDescViewAndroidTextCouponLimitDesc = null;
        String couponValueViewAndroidTextDisplayCouponValue = null;

        // Mask 0x3 covers bit 0 (question set) and bit 1 (full refresh). For example, after only
        // setSurveyQuestion the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null question the three strings stay null, so the views get empty text.
            if (surveyQuestion != null) {
                // read surveyQuestion.coupon_tag
                couponTagViewAndroidTextCouponTag = surveyQuestion.getCoupon_tag();
                // read surveyQuestion.couponLimitDesc
                couponLimitDescViewAndroidTextCouponLimitDesc = surveyQuestion.getCouponLimitDesc();
                // read surveyQuestion.displayCouponValue()
                couponValueViewAndroidTextDisplayCouponValue = surveyQuestion.displayCouponValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
            // so repeated rebinds leave unchanged text alone.
            TextViewBindingAdapter.setText(this.couponTagView, couponTagViewAndroidTextCouponTag);
            TextViewBindingAdapter.setText(this.couponLimitDescView, couponLimitDescViewAndroidTextCouponLimitDesc);
            TextViewBindingAdapter.setText(this.couponValueView, couponValueViewAndroidTextDisplayCouponValue);
        }
    }

    // dirty flag; bit 0: survey question changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
