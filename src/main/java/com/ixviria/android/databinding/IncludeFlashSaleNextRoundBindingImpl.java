/*
 * Makes the next-round layout tappable: the root gets a single-click adapter that forwards to the
 * listener's next-round handler. The listener is read at click time, so setting it only flags bit
 * 0x1 and requests a rebind. The adapter itself is attached only when the full-rebind bit 0x2 is
 * set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class IncludeFlashSaleNextRoundBindingImpl extends IncludeFlashSaleNextRoundBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The arrow and the text take indexes 1 and 2, and the root takes index 0, which matches the
    // array of 3 built by mapBindings.
    sViewsWithIds.put(R.id.arrow, 1);
    sViewsWithIds.put(R.id.next_round_text, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mboundView0androidViewViewOnClickListener;

  public IncludeFlashSaleNextRoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IncludeFlashSaleNextRoundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 is the only one used; the callback does not check it, since this layout has one
    // clickable view.
    mboundView0androidViewViewOnClickListener = new BindingClickListener(this,  1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than 33 is reported as not set.
    if (33 == variableId) {
      setClickListener((GoodsDetailV5ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit attaches the adapter. A new listener needs no reattachment, because
    // the callback reads mClickListener on each tap.
    if ((dirtyFlags & 0x2L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView0, mboundView0androidViewViewOnClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    GoodsDetailV5ClickListener clickListener = mClickListener;
    if (clickListener != null) {
        clickListener.onNextRoundBubbleClick();
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
