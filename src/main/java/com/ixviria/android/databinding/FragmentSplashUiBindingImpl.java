/*
 * Builds the splash UI binding. mapBindings fills a two-slot array from the root using
 * splashUiViewIds. The array constructor takes the root layout from slot 0, passes slot 1 to the
 * base class, then tags the root and requests a first pass. With no variables or observed fields,
 * the single dirty bit only records whether a pass is pending.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentSplashUiBindingImpl extends FragmentSplashUiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts splashUiIncludes = null;

  @Nullable
  public static final SparseIntArray splashUiViewIds;
  static {
    // One id maps to slot 1; slot 0 holds the root layout.
    splashUiViewIds = new SparseIntArray();
    splashUiViewIds.put(2131363306, 1);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout splashUiRootLayout;

  // dirty flags of the pending bindings
  public long splashUiDirtyFlags = -1;

  public FragmentSplashUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 covers the root slot plus the one mapped id, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, splashUiIncludes, splashUiViewIds));
  }

  public FragmentSplashUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.splashUiRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    splashUiRootLayout.setTag(null);

    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      splashUiDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return splashUiDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing it, as no variables exist here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag to zero is the entire pass.
    synchronized(this) {
      splashUiDirtyFlags = 0;
    }
  }
}
