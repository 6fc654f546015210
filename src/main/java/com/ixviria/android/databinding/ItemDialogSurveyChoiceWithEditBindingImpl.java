/*
 * Keeps a survey choice row in step with two observables: a selected flag that styles the title
 * and icon, and a text value mirrored into and out of the edit field. The setters and
 * onFieldChange set dirty bits, and executeBindings reads and clears them, then refreshes only the
 * groups whose bits are set. The text watcher and executeBindings each compare before writing, so
 * a value flowing one way never bounces back.
 */
package com.ixviria.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * A survey choice with a text field: "selected" picks the title colour and the icon as in the
 * single-choice row, and "inputText" is bound both ways to the field. Bits: 0x1 selected,
 * 0x2 inputText, 0x4 full rebind.
 */
public class ItemDialogSurveyChoiceWithEditBindingImpl extends ItemDialogSurveyChoiceWithEditBinding {

  public ItemDialogSurveyChoiceWithEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots with no include or id table, found through their tags alone: 0 root, 1
    // title, 2 icon, 3 edit field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemDialogSurveyChoiceWithEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two tracked fields: slot 0 for selected and slot 1 for inputText, matching the
    // updateRegistration calls in the setters.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.iconImage.setTag(null);
    this.tvTitle.setTag(null);
    this.etValue.setTag(null);
    // The watcher reads the inputText field each time the text changes, not when the watcher is
    // added, so it follows whatever observable is set later.
    this.etValue.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        ObservableField<String> text = inputText;
        // Writing only on a difference stops a loop: the set notifies onFieldChange, which sets
        // 0x2, and the rebind that follows finds the field already equal and skips setText.
        if (text != null && !s.toString().equals(text.get())) text.set(s.toString());
      }
    });
    setRootTag(root);
    invalidateAll();
  }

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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Plain numbers are compared here; 157 is the same id that setSelected passes to
    // notifyPropertyChanged.
    if (157 == variableId) {
      setSelected((ObservableBoolean) variable);
      return true;
    }
    if (228 == variableId) {
      setInputText((ObservableField<String>) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSelected(@Nullable ObservableBoolean selected) {
    // Moves observation of slot 0 to the new object, so changes to a replaced flag are no longer
    // heard.
    updateRegistration(0, selected);
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public void setInputText(@Nullable ObservableField<String> inputText) {
    updateRegistration(1, inputText);
    this.inputText = inputText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // A rebind is requested at once, so the field picks up the new object's text when that rebind
    // runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 from slot 0 or 1 counts; anything else returns false and marks nothing dirty.
    if (fieldId != 0 || localFieldId > 1) return false;
    synchronized(this) {
      // For example, a change in inputText arrives as slot 1 and sets 0x2, so the next rebind
      // refreshes the text but leaves the colour and icon alone.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-rebind sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 picks up the selected bit or the full-rebind bit; after invalidateAll sets 0x4, both
    // this block and the text block run.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null observable counts as not selected.
      boolean selectedGet = selected != null && selected.get();
      // selectedGet chooses each of the two numeric ids: the first of each pair when selected, the
      // second otherwise.
      tvTitle.setTextColor(getColorFromResource(tvTitle, selectedGet ? 2131099861 : 2131099737));
      iconImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(),
          selectedGet ? 2131230879 : 2131230880));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null observable or a null value leaves the field untouched rather than clearing it.
      String text = inputText != null ? inputText.get() : null;
      // Skipping equal text avoids a needless setText, which would fire the watcher again.
      if (text != null && !text.equals(etValue.getText().toString())) etValue.setText(text);
    }
  }

  /**
   * The field starts as all ones, but the constructor's invalidateAll replaces that with 0x4
   * before any rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
