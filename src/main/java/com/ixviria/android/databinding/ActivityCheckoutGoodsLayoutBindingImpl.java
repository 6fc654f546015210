/*
 * Fills its parent's fields from one mapBindings pass over a three-slot array (slot 0 the root
 * LinearLayout, 1 the title-bar binding, 2 the RecyclerView) and keeps the included title-bar
 * binding in step with this one. mDirtyFlags is the shared state: invalidateAll and title-bar
 * changes set bits, hasPendingBindings also asks the title bar, and executeBindings clears the
 * bits and forwards the pass to the title bar.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.BR;
import com.ixviria.android.R;

public class ActivityCheckoutGoodsLayoutBindingImpl extends ActivityCheckoutGoodsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root includes include_title_bar at slot 1, so bindings[1] later holds the nested
    // title-bar binding cast in the private constructor.
    sIncludes.setIncludes(0,
        new String[] {"include_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_checkout_goods_list, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCheckoutGoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCheckoutGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the title bar, which is the id
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (IncludeTitleBarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Runs after the field initialiser has set mDirtyFlags to all ones, so construction ends with
    // the flags at 0x2 and a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, so after
   * invalidateAll (0x2) the flags become 0x3. Any other field id returns false.
   */
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the nested pass means a change recorded while it runs leaves a nonzero
      // flag for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
