/*
 * Concrete binding for the home config fragment: it unpacks the view slots, tracks what changed in
 * a bit mask, and on rebind shows or hides five header views from a Boolean LiveData on the view
 * model. Changes arrive through setViewModel, through LiveData and included-binding callbacks
 * routed by onFieldChange, or through invalidateAll. Each of these sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later swaps the mask for zero, reads the view model's data,
 * re-registers the LiveData observer and applies visibility, then runs the two included error and
 * empty bindings. mDirtyFlags is guarded by synchronizing on the binding itself.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

public class FragmentHomeConfigBindingImpl extends FragmentHomeConfigBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twenty slots in total; the root at index 0 includes the error layout into slot 6 and the
    // empty layout into slot 7, and the constructor casts exactly these slot numbers.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"include_error_layout", "include_empty_layout"},
        new int[] {6, 7},
        new int[] {2131558730,
            2131558728});
    // Maps view ids to slot indexes 8 through 19 so mapBindings can place views that carry an id
    // but no binding expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362975, 8);
    sViewsWithIds.put(2131361986, 9);
    sViewsWithIds.put(2131362394, 10);
    sViewsWithIds.put(2131364037, 11);
    sViewsWithIds.put(2131364038, 12);
    sViewsWithIds.put(2131363283, 13);
    sViewsWithIds.put(2131363805, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_rcy_style, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.progress_view, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_config_banner, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_config_goods_data, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.view_type_divider, 19);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final View mboundView1;

  /**
   * Bits are 0x1 error layout changed, 0x2 viewModel.data changed, 0x4 empty layout changed, 0x8
   * view model replaced and 0x10 full invalidation. The field starts with every bit set until the
   * constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentHomeConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 20-slot array, which the other
    // constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public FragmentHomeConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 3 local fields, matching the onFieldChange cases: 0 errorLayout, 1 viewModel.data,
    // 2 idIncludeEmptyLayout.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
        , (com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding) bindings[7]
        , (com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ProgressBar) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
        );
    // Registers the included bindings as children so their rebinds are driven through this
    // binding.
    setContainedBinding(this.idIncludeEmptyLayout);
    setContainedBinding(this.errorLayout);
    this.backTopImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.tabLayout.setTag(null);
    this.topShadow.setTag(null);
    this.bottomShadow.setTag(null);
    setRootTag(root);
    // Forces a first full binding pass, so visibility is applied even if no view model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone already passes the executeBindings mask and
        // older bits would add nothing.
        mDirtyFlags = 0x10L;
    }
    errorLayout.invalidateAll();
    idIncludeEmptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    if (idIncludeEmptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setViewModel also notifies is handled; any other id returns false and
    // stores nothing.
    if (191 == variableId) {
      setViewModel((com.ixviria.android.module.main.home.config.HomeConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixviria.android.module.main.home.config.HomeConfigViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Null is accepted; a null view model later yields a null data value for every bound view.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(191);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local field ids return false, so no rebind is requested for them.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayout((com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeEmptyLayout((com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeErrorLayout(IncludeErrorLayoutBinding ErrorLayout, int fieldId) {
    // Only field id 0, the whole-object change, sets the bit; a change to a single property
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEmptyLayout(IncludeEmptyLayoutBinding EmptyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to the includes too, since LiveData registrations only observe once a lifecycle owner
    // is set.
    errorLayout.setLifecycleOwner(lifecycleOwner);
    idIncludeEmptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the mask under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.ixviria.android.module.main.home.config.HomeConfigViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelData = null;
    java.lang.Boolean viewModelDataValue = null;

    // 0x1a covers 0x2, 0x8 and 0x10. After only setViewModel the mask is 0x8, and 0x8 & 0x1a is
    // 0x8, so the data is re-read. After only an error-layout change the mask is 0x1, and this
    // block and the visibility block are skipped.
    if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Registering a null LiveData drops the previous observer, so replacing or
                // clearing the view model stops updates from the old one.
                updateLiveDataRegistration(1, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // All five views receive the same Boolean, which is null when the view model, its LiveData
        // or its value is missing.
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.backTopImage, viewModelDataValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView1, viewModelDataValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tabLayout, viewModelDataValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.topShadow, viewModelDataValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.bottomShadow, viewModelDataValue);
    }
    // The included bindings run after this binding's own views on every pass, whatever bits were
    // dirty.
    executeBindingsOn(errorLayout);
    executeBindingsOn(idIncludeEmptyLayout);
  }
}
