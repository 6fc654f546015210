/*
 * Concrete binding for the related-word row, which has no variables or expressions. It maps the
 * row's views into the base class's fields, and its dirty-flag methods only clear or report a
 * single bit. The parent goods item binding drives it through invalidateAll, hasPendingBindings
 * and executeBindingsOn.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixviria.android.view.ExpandableFlexboxLayout;

public class ItemTypeGoodsRelatedWordBindingImpl extends ItemTypeGoodsRelatedWordBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slot 0 is the root; the three ids fill slots 1 to 3, which the constructor casts to their
    // view types.
    sparseIntArray.put(2131363254, 1);
    sViewsWithIds.put(2131363109, 2);
    sViewsWithIds.put(2131362809, 3);
  }
  
  public ItemTypeGoodsRelatedWordBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  public ItemTypeGoodsRelatedWordBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 3 is the flexbox, slot 2 the arrow image, and slot 1 is passed last. The 0 means no
    // observable slots.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (ExpandableFlexboxLayout)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[1]);
    this.mDirtyFlags = -1L;
    this.constraintRoot.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the flags.
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable is ever registered, so no change needs handling.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Every id is reported as accepted even though nothing is stored.
    return true;
  }
}
