/*
 * Concrete binding for the payment success layout, with eight slots. The included progress bar
 * binding sits in slot 4 and is registered as a contained child. Invalidation, pending checks and
 * rebinds are passed on to that child. The actions variable only sets a dirty bit and raises a
 * property change, because no view expression reads it.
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

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 4 belongs to the included progress bar, and mapBindings places that layout's binding
    // object there.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"include_progress_bar"},
        new int[] {4},
        new int[] {R.layout.include_progress_bar});
    // Slot 4 is missing from this map because the include entry claims it. The other numbers must
    // match the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.id_swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the progress bar binding's container, so a rebind the child requests goes
    // through this binding.
    setContainedBinding(this.idIncludeProgress);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and 0x1 an actions change. The child is invalidated as well, so
        // its views refresh in the same pass.
        mDirtyFlags = 0x2L;
    }
    idIncludeProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child rebind keeps this method true even after this binding's own flags reach 0.
    if (idIncludeProgress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.actions is handled. Any other id leaves state unchanged and returns false.
    if (BR.actions == variableId) {
      setActions((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActions(@Nullable Object actions) {
    this.mActions = actions;
    synchronized(this) {
      // Example: with flags at 0, setting actions makes them 0x1. hasPendingBindings is then true
      // until the next executeBindings sets them back to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actions);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are reset before the child's pending bindings run, and nothing in this layout
    // itself is written.
    executeBindingsOn(idIncludeProgress);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
