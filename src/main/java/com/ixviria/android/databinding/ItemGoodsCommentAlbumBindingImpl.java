/*
 * Binds one image URL into the album thumbnail. setImageUrl stores the URL, sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags and calls bindImage when either the URL bit
 * or the invalidate-all bit 0x2 is set. No observable fields are registered, so onFieldChange
 * never reports a change.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapters;

public class ItemGoodsCommentAlbumBindingImpl extends ItemGoodsCommentAlbumBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The one view with an id but no bound expression gets slot 1.
    sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.iv_comment_album, 1);
  }

  /* flag mapping
      flag 0 (0x1L): imageUrl
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ItemGoodsCommentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots in total: the root in slot 0 and the id-only view in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemGoodsCommentAlbumBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Zero observable slots, since the URL is a plain String.
    super(bindingComponent, root, 0
        , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[0]
            , (android.view.View) bindings[0]
        );
    this.albumImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask tested in executeBindings, so the first pass loads the
        // image even while the URL is still null.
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
    // Any other id returns false.
    if (88 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    if ((dirtyFlags & 0x3L) != 0) {

        // Reached when the URL changed (0x1) or on a full pass (0x2); a null URL is passed through
        // as it stands.
        ImageBindingAdapters.bindImage(this.albumImage, imageUrl, 2131231503, java.lang.Boolean.TRUE, null, null, null, null);
    }
  }
}
