/*
 * Builds a rating-filter row binding whose child views are all found by id and which binds no
 * data. The constructor maps the layout, hands the views to the base class and runs invalidateAll.
 * executeBindings only clears the dirty flags, so view content is left to whatever code uses the
 * exposed fields.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryRatingLayoutV2BindingImpl extends ItemCategoryRatingLayoutV2Binding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each child id maps to the slot given here, 1 to 10, and slot 0 is left for the root.
    sViewsWithIds.put(2131364898, 1);
    sViewsWithIds.put(2131364000, 2);
    sViewsWithIds.put(2131363824, 3);
    sViewsWithIds.put(2131364897, 4);
    sViewsWithIds.put(2131363243, 5);
    sViewsWithIds.put(2131365217, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_rating_checked, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.rl_rating_container, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_ratings_title, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.view_line, 10);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public  long mDirtyFlags = -1L;
  public ItemCategoryRatingLayoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has eleven slots: the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ItemCategoryRatingLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[5]
        , (com.ixviria.android.view.SimpleRatingBar) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
        );
    // Only the root carries a binding tag here, so it is the only tag cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing is bound. It only keeps hasPendingBindings true
        // until executeBindings runs.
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
      // There are no variables, so any id is accepted without being stored and true is returned.
      boolean variableSet = true;
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // Nothing is updated here; clearing the flags is all that marks the binding as up to date.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
