/*
 * Binds a CategoryData item to a category-group row and sends taps on the row back to a
 * CategoryClickListener. The setters record dirty bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and updates only the views whose
 * inputs changed. The item's title goes to subtitleView, and iconView and titleView get setIsGone
 * with a flag derived from the item's link and route_sn. A tap on the root layout reaches
 * _internalCallbackOnClick, which reads the item and listener current at tap time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;
import com.ixviria.android.module.main.searchcategory.SearchCategoryModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemCategoryGroupBindingImpl extends ItemCategoryGroupBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener itemClickListener;

  /**
   * Bit 0x1 marks categoryData changed, 0x2 the click listener and 0x4 a full invalidation. 0x8
   * and 0x10 are set only on the local copy in executeBindings, to record whether the link was
   * blank. The field starts at -1 so every bit reads dirty until invalidateAll runs in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  public ItemCategoryGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the root and tagged child views into a four-slot array. No included
    // layouts or id lookups are needed because both static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemCategoryGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Binding tags are cleared once the views are captured, so the views are not mapped again.
    this.iconView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    this.itemClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags rather than ORing them. Only 0x4 is set, and executeBindings treats
      // 0x4 as dirtying every view because each mask it tests can be reached through 0x4.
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
    // These ids match those the setters pass to notifyPropertyChanged, and any other id returns
    // false. A value of the wrong type fails the cast with ClassCastException.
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
      // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set from another
      // thread lands either in the current pass or the next.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  public void setClickListener(@Nullable SearchCategoryModel.CategoryClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // 0x2 is in none of the masks executeBindings tests. The listener takes effect because the
      // field is read at click time.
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
      // The flags are copied and zeroed under the lock, so changes that arrive while views update
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean boolIsGone = false;
    boolean linkBlank = false;
    boolean routeSnBlank = false;
    java.lang.String routeLink = null;
    java.lang.String routeSn = null;
    com.ixviria.android.model.businessobj.CategoryData categoryData = mCategoryData;
    java.lang.String categoryDataTitle = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves categoryDataTitle and routeLink null, and those nulls are what the
        // blank check and the view updates below receive.
        if (categoryData != null) {
          // read categoryData.title
          categoryDataTitle = categoryData.getTitle();
          // read categoryData.link
          routeLink = categoryData.getLink();
        }


        // read StringUtils.isBlank(categoryData.link)
        linkBlank = unnamed.StringUtils.isBlank(routeLink);
      if ((dirtyFlags & 0x5L) != 0) {
        if (linkBlank) {
            // Records which side of the ternary below is needed: 0x10 when the link is blank,
            // meaning route_sn must also be read, and 0x8 otherwise.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    // route_sn is read only when the link was blank. For example, a blank link with a blank
    // route_sn gives boolIsGone true. A non-blank link skips this read and gives false whatever
    // route_sn holds.
    if ((dirtyFlags & 0x10L) != 0) {
        // read StringUtils.isBlank(categoryData.route_sn)

        if (categoryData != null) {
          // read categoryData.route_sn
          routeSn = categoryData.getRoute_sn();
        }
        routeSnBlank = unnamed.StringUtils.isBlank(routeSn);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // gone only when both the link and the route_sn are blank
        boolIsGone = linkBlank ? routeSnBlank : false;
    }




    // The same boolIsGone is applied to both iconView and titleView, while subtitleView receives
    // the title text.
    if ((dirtyFlags & 0x5L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.iconView, boolIsGone);
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.titleView, boolIsGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, categoryDataTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on full invalidation because itemClickListener is final and never replaced.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, itemClickListener);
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



    // Without a listener the tap is dropped. categoryData may still be null and is passed through
    // as it is.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

      clickListener.onAllCategoryClick(categoryData);
    }
  }
}
