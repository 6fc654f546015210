/*
 * Builds the splash advertising binding from an inflated root. mapBindings walks the view tree
 * into a seven-slot array using splashAdViewIds, and the array constructor casts each slot to the
 * view the base class keeps. It then tags the root and calls invalidateAll to schedule a first
 * pass. The layout binds no variables or observables, so the dirty flag only marks a pending pass,
 * and executeBindings just clears it.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentSplashAdvertisingBindingImpl extends FragmentSplashAdvertisingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts splashAdIncludes = null;

  @Nullable
  public static final SparseIntArray splashAdViewIds;
  static {
    // Each entry maps a view id to a slot in the bindings array. Slot 0 is the root layout, which
    // the array constructor reads.
    splashAdViewIds = new SparseIntArray();
    splashAdViewIds.put(2131363271, 1);
    splashAdViewIds.put(2131365238, 2);
    splashAdViewIds.put(2131364971, 3);
    splashAdViewIds.put(2131364253, 4);
        splashAdViewIds.put(com.ixviria.android.R.id.iv_splash_ad, 5);
        splashAdViewIds.put(com.ixviria.android.R.id.tv_splash_skip, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout splashAdRootLayout;

  // dirty flags of the pending bindings
  public long splashAdDirtyFlags = -1;

  public FragmentSplashAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the root plus the six ids in splashAdViewIds. The includes are null
    // because this layout embeds no other binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, splashAdIncludes, splashAdViewIds));
  }

  public FragmentSplashAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
    this.splashAdRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared so that setRootTag can attach this binding to the root
    // instead.
    splashAdRootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings report true until
      // executeBindings resets it.
      splashAdDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return splashAdDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this binding holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Zeroing the flag under the lock is the whole pass, because there is nothing to bind.
    synchronized(this) {
      splashAdDirtyFlags = 0;
    }
  }
}
