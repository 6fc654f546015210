/*
 * Concrete binding for the empty-result layout. It maps the inflated views into an array and hands
 * them to the base class, and its binding pass has nothing to write. mDirtyFlags only records
 * whether a rebind is pending, and executeBindings just clears it. The click listener variable is
 * accepted, but setting it has no effect on any view.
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
import com.ixviria.android.base.adapter.ClickListener;

public class IncludeErrorNoItemBindingImpl extends IncludeErrorNoItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views that have an id but no expression get fixed slots in the bindings array: the icon goes
    // to index 1 and the text to index 2, while the root takes index 0.
    sViewsWithIds.put(R.id.empty_icon, 1);
    sViewsWithIds.put(R.id.empty_text, 2);
  }

  public IncludeErrorNoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root into an array of 3 slots, which matches the three casts in the
    // next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IncludeErrorNoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit 0x2 is set, replacing any earlier bits, because a full pass
        // covers everything they would.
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
    // Only variable id 33 is recognised. Any other id returns false, so the caller can tell that
    // this layout has no such variable.
    if (33 == variableId) {
      setClickListener((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable ClickListener clickListener) {
    // Nothing in this layout is bound to the listener.
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null (full rebind)
    flag mapping end*/
}
