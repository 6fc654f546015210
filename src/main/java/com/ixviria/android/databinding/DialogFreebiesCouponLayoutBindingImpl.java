/*
 * Binds the freebies coupon dialog. One pass finds ten id'd views plus the root, and they are
 * passed to the superclass in slot order. With no variables or observed fields, the bind cycle
 * only sets and clears a dirty flag. The constructor maps the views, tags the root with this
 * binding and calls invalidateAll so a first bind is scheduled.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class DialogFreebiesCouponLayoutBindingImpl extends DialogFreebiesCouponLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view1, 1);
    sViewsWithIds.put(R.id.relative_layout2, 2);
    sViewsWithIds.put(R.id.relative_layout3, 3);
    // Only slot values matter, not table order. relative_layout1 sits in slot 4, so it is the
    // third RelativeLayout argument, after relative_layout2 and relative_layout3.
    sViewsWithIds.put(R.id.relative_layout1, 4);
    sViewsWithIds.put(R.id.text_view1, 5);
    sViewsWithIds.put(R.id.text_view2, 6);
    sViewsWithIds.put(R.id.text_view3, 7);
    sViewsWithIds.put(R.id.text_view4, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_close, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_use_now, 10);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogFreebiesCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 gives slots 0 to 10: the root plus the ten ids from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogFreebiesCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9 and 10, iv_close and layout_use_now, are cast only to View, so the superclass
    // receives them without a more specific type.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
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
    boolean variableSet = true;
    // No variable ids are known here, so every call reports that nothing was set.
    variableSet = false;
    return variableSet;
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
