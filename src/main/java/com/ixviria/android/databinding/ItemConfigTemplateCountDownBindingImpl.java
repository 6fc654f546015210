/*
 * Binds the count-down template layout: a root LinearLayout, a text view and an included timer
 * layout with its own binding. The static tables tell mapBindings where the include and the
 * id-tagged text view go. The constructor then links the child binding, so invalidation, pending
 * checks, the lifecycle owner and execution all pass through to it. Dirty bit 0x1 marks a change
 * in the child and 0x4 a full rebind.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.BR;
import com.ixviria.android.R;

import unnamed.ModuleLinkData;

public class ItemConfigTemplateCountDownBindingImpl extends ItemConfigTemplateCountDownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots in all; the include hangs under slot 0, the root, and its binding
    // lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"include_timer_layout_dhms"},
        new int[] {2},
        new int[] {R.layout.include_timer_layout_dhms});
    sViewsWithIds = new SparseIntArray();
    // The text view is found by id and placed in slot 1, matching the cast in the private
    // constructor.
    sViewsWithIds.put(R.id.text_view, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemConfigTemplateCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemConfigTemplateCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (IncludeTimerLayoutDhmsBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This makes this binding the parent of the timer binding, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.timerContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets the full-rebind bit and then invalidates the child as well, because this
      // binding's own flags do not cover the child's views.
      mDirtyFlags = 0x4L;
    }
    timerContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind is pending if either this binding or the included timer binding has dirty flags.
    if (timerContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.timer == variableId) {
      setTimer((ModuleLinkData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the timer only: no flag is set, no rebind is requested, and executeBindings reads no
   * variable.
   */
  @Override
  public void setTimer(@Nullable ModuleLinkData Timer) {
    this.mTimer = Timer;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    timerContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Tracked field 0 is the included timer binding, the only field declared to the parent.
        return onChangeTimerContainer((IncludeTimerLayoutDhmsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimerContainer(IncludeTimerLayoutDhmsBinding TimerContainer, int fieldId) {
    // Only a change to the whole child binding counts; any narrower field id returns false and
    // leaves the flags as they are.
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
      mDirtyFlags = 0;
    }
    // The flags are cleared first, and then the child's pending bindings run in the same pass.
    executeBindingsOn(timerContainer);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
