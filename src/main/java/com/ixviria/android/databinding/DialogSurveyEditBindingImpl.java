/*
 * Binds the survey-edit dialog. setQuestion sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings then writes the question's title into the untagged text view in slot 7, or
 * clears that text when the value is not a SurveyQuestion. All other views only fill the base
 * class fields.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class DialogSurveyEditBindingImpl extends DialogSurveyEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pre_question, 1);
    sViewsWithIds.put(R.id.tv_pre_answer, 2);
    sViewsWithIds.put(R.id.ll_pre_question, 3);
    sViewsWithIds.put(R.id.input_edit, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
    sViewsWithIds.put(R.id.clear_icon, 6);
  }
  // views
  @NonNull
  private final View mboundView0;
  /**
   * Shows the current question's title. The view has no id and is found by its binding tag.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogSurveyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 covers the root, six id views and the tagged title view in slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogSurveyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    // Removes the binding tag that mapBindings used to find the title view.
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the title to bind on the first pass, even before any question is set.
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
    // Any id other than BR.question returns false and leaves mQuestion untouched.
    if (BR.question == variableId) {
      setQuestion((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(@Nullable Object question) {
    this.mQuestion = question;
    synchronized(this) {
      // ORs in the question bit so that a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the view update is scheduled.
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags atomically, so a setQuestion call made during binding is
      // picked up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so the type check and the cast below both see the same object.
    Object question = mQuestion;
    // Either bit inside the mask 0x3 triggers a rebind. For example, 0x2 after invalidateAll, or
    // 0x1 after setQuestion.
    if ((dirtyFlags & 0x3L) != 0) {
      // A SurveyQuestion shows its title. null, or any other type, sets the text to null, which
      // clears the view instead of throwing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7,
          question instanceof com.ixviria.android.model.businessobj.SurveyQuestion
              ? ((com.ixviria.android.model.businessobj.SurveyQuestion) question).getQuestion_title() : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
