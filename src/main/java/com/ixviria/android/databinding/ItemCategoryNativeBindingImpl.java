/*
 * Binds a CategoryData item to a sub-category row. The item's convert_url goes to
 * ImageBindingAdapters.bindCircleImageUrl for iconView, with a drawable from a fixed resource id
 * as the third argument, and its title goes to titleView. The setters mark dirty bits and request
 * a rebind, and executeBindings clears the bits and refreshes what changed. Taps on container
 * reach _internalCallbackOnClick, which hands the item current at tap time to onSubCategoryClick.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;
import com.ixviria.android.module.main.searchcategory.SearchCategoryModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;

public class ItemCategoryNativeBindingImpl extends ItemCategoryNativeBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener itemClickListener;

  /**
   * 0x1 marks categoryData changed, 0x2 the listener and 0x4 a full invalidation. The value -1
   * keeps everything dirty until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemCategoryNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has three slots: bindings[0] becomes container, bindings[1] iconView and
    // bindings[2] titleView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemCategoryNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    this.itemClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x4. Every mask executeBindings tests contains 0x4, so all views
      // refresh.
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
    // These are the same ids the setters notify with, and unknown ids return false.
    if (114 == variableId) {
      setCategoryData((com.ixviria.android.model.businessobj.CategoryData) variable);
    }
    else if (33 == variableId) {
      setClickListener((com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCategoryData(@Nullable CategoryData CategoryData) {
    this.mCategoryData = CategoryData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  public void setClickListener(@Nullable SearchCategoryModel.CategoryClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Listener changes need no view update: 0x2 is in no mask below, and the field is read at
      // tap time.
      mDirtyFlags |= 0x2L;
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
      // The flags are copied and cleared under the lock, so a setter that races with this pass
      // dirties the binding again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixviria.android.model.businessobj.CategoryData categoryData = mCategoryData;
    java.lang.String categoryDataConvertUrl = null;
    java.lang.String categoryDataTitle = null;

    if ((dirtyFlags & 0x5L) != 0) {




        // A null item sends a null URL and a null title to the adapters below.
        if (categoryData != null) {
          // read categoryData.convert_url
          categoryDataConvertUrl = categoryData.getConvert_url();
          // read categoryData.title
          categoryDataTitle = categoryData.getTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The drawable is resolved through AppCompatResources against the icon's own context on
        // every item change, not once at construction.
        ImageBindingAdapters.bindCircleImageUrl(this.iconView, categoryDataConvertUrl, AppCompatResources.getDrawable(this.iconView.getContext(), 2131232037));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryDataTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Installed once, on full invalidation, because itemClickListener is final.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.container, itemClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // categoryData
    com.ixviria.android.model.businessobj.CategoryData categoryData = mCategoryData;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener clickListener = mClickListener;



    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // With no listener the tap is ignored, and a null item is still forwarded.
    if (clickListenerJavaLangObjectNull) {

      clickListener.onSubCategoryClick(categoryData);
    }
  }
}
