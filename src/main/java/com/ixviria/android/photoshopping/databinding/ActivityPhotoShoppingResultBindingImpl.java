/*
 * Wires the result screen layout to its base class. A static SparseIntArray gives seven view ids
 * the slots 1 to 7, mapBindings fills an array of 8 from the inflated root, and the private
 * constructor casts each slot to its view type for the base fields. Slot 0 is the
 * CoordinatorLayout root. No variables or observables exist, so the dirty-flag methods only track
 * whether the one pending bind has run.
 */
package com.ixviria.android.photoshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.photoshopping.R;

public class ActivityPhotoShoppingResultBindingImpl extends ActivityPhotoShoppingResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices cast in the private constructor; a mismatch gives
    // a ClassCastException or hands the wrong view to a field.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.image_container, 2);
    sViewsWithIds.put(R.id.scroll_container, 3);
    sViewsWithIds.put(R.id.photo_mask_view, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.close_button, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityPhotoShoppingResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root in slot 0 plus the seven id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoShoppingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is bound in this layout.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.yalantis.ucrop.view.UCropView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so the first frame runs executeBindings,
    // which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor replaces this start value with 0x1; either way a bind is pending until
   * executeBindings zeroes it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
