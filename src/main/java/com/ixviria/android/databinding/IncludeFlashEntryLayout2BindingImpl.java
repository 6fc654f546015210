/*
 * Binds a layout that shows a fixed icon beside a second view. It has no variables, and its only
 * binding step loads one drawable into the icon through an RTL-aware adapter. The dirty word
 * starts with all bits set, and invalidateAll narrows it to 0x1. executeBindings sets the icon
 * whenever that bit is present, so the drawable is applied on the first pass and after each full
 * invalidation.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;

public class IncludeFlashEntryLayout2BindingImpl extends IncludeFlashEntryLayout2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the more view is registered by id, at index 2. The root (index 0) and the icon (index
    // 1) are found by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.more_view, 2);
  }

  @NonNull
  public final ImageView iconView;

  public IncludeFlashEntryLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IncludeFlashEntryLayout2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
    );
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    // Clearing the tag removes the binding tag that mapBindings used to find the view, which
    // leaves the view's tag free for other code.
    this.iconView.setTag(null);
    setRootTag(root);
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
    return variableSet;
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
    if ((dirtyFlags & 0x1L) != 0) {
            ImageBindingAdapters.bindRtlSrc(this.iconView, AppCompatResources.getDrawable(iconView.getContext(), 2131232492));
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
