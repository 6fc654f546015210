/*
 * Concrete binding for the order tracking layout, with eighteen slots. mapBindings fills the slots
 * from id tags, and one include entry supplies the title bar binding. The layout declares no
 * variables, so setVariable rejects every id and executeBindings only clears the dirty flags. The
 * title bar binding is placed in its slot but is not registered as a contained binding.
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

public class ActivityOrderTrackBindingImpl extends ActivityOrderTrackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Of the eighteen slots, slot 0 is the root, slot 16 is the included title bar, and the rest
    // are id-tagged views. For the include, mapBindings stores that layout's binding object
    // instead of a View.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] {"include_title_bar"},
        new int[] {16},
        new int[] {R.layout.include_title_bar});
    // Slot 16 is absent from this map because the include entry above already claims it. The
    // numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.module_title_bar, 1);
    sViewsWithIds.put(R.id.ll_iv_track_parent, 2);
    sViewsWithIds.put(R.id.tv_track_datetime, 3);
    sViewsWithIds.put(R.id.tv_shipping_no, 4);
    sViewsWithIds.put(R.id.tv_shipping_date, 5);
    sViewsWithIds.put(R.id.tv_shipping_delivery_date, 6);
    sViewsWithIds.put(R.id.tv_track_no, 7);
    sViewsWithIds.put(R.id.tv_receipt_place, 8);
    sViewsWithIds.put(R.id.tv_track_carrier, 9);
    sViewsWithIds.put(R.id.tv_track_note, 10);
    sViewsWithIds.put(R.id.ll_delivery_date_parent, 11);
    sViewsWithIds.put(R.id.ll_track_info_parent, 12);
    sViewsWithIds.put(R.id.iv_track_fenge, 13);
    sViewsWithIds.put(R.id.ll_note_parent, 14);
    sViewsWithIds.put(R.id.rv_track_list, 15);
    sViewsWithIds.put(R.id.back_to_top_button, 17);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityOrderTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 18 must equal the size needed for the highest index used, 17, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityOrderTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[16]
        , (android.view.View) bindings[17]
        );
    // Slot 0 always holds the root view. Its tag is cleared before setRootTag records this binding
    // on the root.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag is 0x1, the full-refresh bit, because the layout has no variables whose
        // changes need their own bits.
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
    boolean variableSet = true;
    // There are no variable ids for this layout, so every call returns false and stores nothing.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; the pass only resets the flags so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
