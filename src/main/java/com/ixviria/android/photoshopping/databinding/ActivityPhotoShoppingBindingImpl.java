/*
 * Finds the photo-shopping screen's views and hands them to the base binding. mapBindings walks
 * the layout once and fills an array: slot 0 is the root FrameLayout, and slots 1 to 10 hold the
 * views listed in sViewsWithIds. The views are cast in that slot order for the superclass
 * constructor. There are no variables or observed fields, so setVariable and onFieldChange always
 * return false, and a binding pass does nothing except clear the dirty flag.
 */
package com.ixviria.android.photoshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.photoshopping.R;

public class ActivityPhotoShoppingBindingImpl extends ActivityPhotoShoppingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 1);
    sViewsWithIds.put(R.id.random_ball_view, 2);
    sViewsWithIds.put(R.id.bg_thumbnail, 3);
    sViewsWithIds.put(R.id.thumbnail, 4);
    sViewsWithIds.put(R.id.triangle, 5);
    sViewsWithIds.put(R.id.button_search, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.image_history, 8);
    sViewsWithIds.put(R.id.image_flip, 9);
    sViewsWithIds.put(R.id.image_album, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityPhotoShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing is observed.
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared after lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules one pass.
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
      // Any set bit means a binding pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are known to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so only the flags are reset.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to the single bit 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
