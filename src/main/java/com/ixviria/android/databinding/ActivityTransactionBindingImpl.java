/*
 * Binds a layout whose only data-bound content is an included title bar; it has no variables of
 * its own. The static tables tell mapBindings where the include and one id-located view sit in a
 * three-slot array, and the constructor casts those slots into fields. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to the title bar binding. mDirtyFlags
 * records only whether this binding itself needs a pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransactionBindingImpl extends ActivityTransactionBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include of include_title_bar, which is placed in slot 1; the
    // size 3 matches the mapBindings call.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.ixviria.android.R.layout.include_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with this id goes into slot 2, which the constructor passes as the RelativeLayout
    // argument.
    sViewsWithIds.put(2131364022, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the title bar as contained in this binding so that onFieldChange can treat it as
    // local field 0.
    setContainedBinding(this.titlebar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit. Assigning it, rather than OR-ing it in, also drops the
        // 0x1 title-bar bit, because the next line invalidates the include directly.
        mDirtyFlags = 0x2L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titlebar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
    // Field id 0 is any change on the title bar binding. It only sets bit 0x1, which makes the
    // next executeBindings run and rebind the include.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This binding sets no view values itself, so clearing the flags and running the title bar's
      // bindings is the whole pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): null
    flag mapping end*/
}
