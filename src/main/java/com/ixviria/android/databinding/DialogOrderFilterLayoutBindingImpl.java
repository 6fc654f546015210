/*
 * Finds the dialog's views by id, casts each slot of the resulting array to its view type and
 * passes the views up to the abstract binding. The static id table decides slot numbers, and
 * mapBindings fills a 16-slot array whose slot 0 is not in the table. There are no variables, so
 * the only state is a dirty flag: it is set on invalidate and cleared when executeBindings runs.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adyen.threeds2.R;

public class DialogOrderFilterLayoutBindingImpl extends DialogOrderFilterLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363325,1);
    sViewsWithIds.put(2131364453,2);
    sViewsWithIds.put(2131364058,3);
    sViewsWithIds.put(2131363447,4);
    sViewsWithIds.put(2131364847,5);
    sViewsWithIds.put(2131364844,6);
    sViewsWithIds.put(2131362155,7);
    sViewsWithIds.put(2131362132,8);
    sViewsWithIds.put(2131363804,9);
    sViewsWithIds.put(R.id.progressBar,10);
        sViewsWithIds.put(com.ixviria.android.R.id.tag_text, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.progress_parent, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_options, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_order_end_time, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_order_start_time, 15);
  }

  public DialogOrderFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen is the slot count. The highest index in sViewsWithIds is 15, so the array must hold
    // indices 0 to 15, and a new id mapped to a higher index needs this number raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public DialogOrderFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are registered. Each cast must match the view
    // type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
        );
    // Clears the tag that mapBindings used to locate this view, which sits in slot 0.
    this.filterTopLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag. With no variables, bit 0x1 is the only bit in use, and
        // this replaces the all-ones starting value.
        mDirtyFlags = 0x1L;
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
    // No variables are declared, so nothing is stored, and the method returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole bind step: no view is updated here, and hasPendingBindings
    // returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
