/*
 * Binds a CategoryViewModel to the category layout. The constructor maps views into a 13-slot
 * array, passes them up to FragmentCategory1NewBinding and then invalidates everything. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * clears the bits, reads viewModel.r(), observes it again and sets the visibility of the loading
 * spinner and the divider from its Boolean value, then rebinds the included most-popular item.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCategory1NewBindingImpl extends FragmentCategory1NewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"item_most_popular"},
        new int[] {4},
        new int[] {2131558998});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362975, 5);
    sViewsWithIds.put(2131361986, 6);
    sViewsWithIds.put(2131362394, 7);
    sViewsWithIds.put(2131362242, 8);
    sViewsWithIds.put(2131364034, 9);
    sViewsWithIds.put(2131363283, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.category_type_grid_view, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_category_data, 12);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentCategory1NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentCategory1NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: id 0 is the included mostPopularItem binding
    // and id 1 is the LiveData from viewModel.r(), matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.ixviria.android.view.VVHorizontalRecyclerView) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (com.ixviria.android.databinding.ItemMostPopularBinding) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.mostPopularItem);
    this.loadingProgress.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x8 rather than OR-ing it in; 0x8 is the catch-all bit and falls inside the 0xe mask
   * in executeBindings. The included binding is invalidated as well, because its views are not
   * covered by these flags.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mostPopularItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mostPopularItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 32 is handled, and the value is cast to CategoryViewModel, so a value of the
   * wrong type throws ClassCastException. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (32 == variableId) {
      setViewModel((com.ixviria.android.module.category.CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets flag 2 (0x4), notifies property 32 and requests a rebind; the views
   * change only when executeBindings runs.
   */
  @Override
  public void setViewModel(@Nullable com.ixviria.android.module.category.CategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMostPopularItem((com.ixviria.android.databinding.ItemMostPopularBinding) object, fieldId);
      case 1 :
        return onChangeViewModelR((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole LiveData value, sets flag 1 (0x2). Any other id returns
   * false, so no rebind is requested.
   */
  public final boolean onChangeViewModelR(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelR, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMostPopularItem(com.ixviria.android.databinding.ItemMostPopularBinding MostPopularItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mostPopularItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixviria.android.module.category.CategoryViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelR = null;
    java.lang.Boolean viewModelRGetValue = null;

    // Mask 0xe covers flags 1 to 3. For example, setViewModel leaves 0x4, and 0x4 & 0xe is 4, so
    // r() is read again. A change only in the included item leaves 0x1, and 0x1 & 0xe is 0, so
    // this block is skipped.
    if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.r()
        viewModelR = null;
        if (viewModel != null) {
            // read viewModel.r()
            viewModelR = viewModel.r();
        }
        // Runs even when viewModelR is null, so slot 1 always follows the current r() result and
        // later value changes come back through onFieldChange with id 1.
        updateLiveDataRegistration(1, viewModelR);


        if (viewModelR != null) {
            // read viewModel.r().getValue()
            viewModelRGetValue = viewModelR.getValue();
        }
    }
    // Uses the same mask as the read block, so the null left behind when that block is skipped is
    // never pushed to the views. With no view model, both adapters receive null.
    if ((dirtyFlags & 0xeL) != 0) {
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.loadingProgress, viewModelRGetValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisibleOrNot(this.divider, viewModelRGetValue);
    }
    // Runs on every pass, whatever the flags, so the included layout's pending bindings are
    // executed after this layout's own views.
    executeBindingsOn(mostPopularItem);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mostPopularItem
      flag 1 (0x2L): viewModel.r()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
