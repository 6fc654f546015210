/*
 * Connects a search good item to a PopularCard variable: the constructor maps four views, passes
 * the image, the good_root layout and the price text to the superclass, and calls invalidateAll so
 * a first bind is scheduled. setVariable and setPopularCard store the card, mark bit 0x1 dirty,
 * notify property listeners and schedule a rebind. executeBindings only clears the dirty flags and
 * writes to no view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ItemSearchGood1005BindingImpl extends ItemSearchGood1005Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are array slots for mapBindings: good_image goes to bindings[1], good_root to
    // bindings[2] and good_price_text to bindings[3]; the casts in the private constructor depend
    // on this order.
    sViewsWithIds.put(R.id.good_image, 1);
    sViewsWithIds.put(R.id.good_root, 2);
    sViewsWithIds.put(R.id.good_price_text, 3);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemSearchGood1005BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchGood1005BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout bit, one above the card's 0x1. Assigning it also replaces the
        // all-ones starting value, so after construction only 0x2 is pending.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than BR.popularCard returns false and stores nothing.
    if (BR.popularCard == variableId) {
      setPopularCard((com.ixviria.android.model.PopularCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPopularCard(@Nullable com.ixviria.android.model.PopularCard popularCard) {
    this.mPopularCard = popularCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.popularCard);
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
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
