/*
 * Shows a search tag's value in tagText, the layout's root view, so the constructor casts
 * bindings[0] straight to that field and clears its tag directly. setTag and setQuery store their
 * value, set bits 0x1 and 0x2, notify property listeners and schedule a rebind; invalidateAll
 * resets the flags to 0x4. executeBindings snapshots and clears the flags under the lock and
 * writes text only when a tag is present.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ItemSearchTagBindingImpl extends ItemSearchTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }
  // views
  // variables
  @Nullable
  private com.vv.bodylib.vbody.database.entity.Tag mTag;
  @Nullable
  private String mQuery;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemSearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot suffices: the text view is the root, and sViewsWithIds lists no other view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.tagText.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 also replaces the all-ones value the field holds when the constructor body
        // begins.
        mDirtyFlags = 0x4L;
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
    if (BR.tag == variableId) {
      setTag((com.vv.bodylib.vbody.database.entity.Tag) variable);
    }
    else if (BR.query == variableId) {
      setQuery((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTag(@Nullable com.vv.bodylib.vbody.database.entity.Tag Tag) {
    this.mTag = Tag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tag);
    super.requestRebind();
  }

  public void setQuery(@Nullable String Query) {
    this.mQuery = Query;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.query);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // A setter running after this locked copy marks a new bit that the following pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vv.bodylib.vbody.database.entity.Tag tag = mTag;
    // Worked case: setTag(t) leaves flags 0x1, and 0x1 & 0x5 is nonzero, so t.getValue() is shown.
    // After setQuery alone the flags are 0x2, the mask gives 0 and nothing is written.
    String tagValue = null;
    // a row bound without a tag (the order search's history, whose word its screen sets) keeps its word
    if ((dirtyFlags & 0x5L) != 0 && tag != null) {
      tagValue = tag.getValue();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
