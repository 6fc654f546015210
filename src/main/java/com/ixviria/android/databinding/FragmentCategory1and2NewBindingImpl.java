/*
 * Binds a CategoryViewModel to the combined category layout by observing two Boolean LiveData
 * values, q() and r(). The constructor maps 27 slots, hands them to
 * FragmentCategory1and2NewBinding and invalidates everything. setViewModel and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads only the
 * sources whose bits are set, observes them again and sets the visibility of six views: r() drives
 * loadingProgress, divider and emptyDivider, and q() drives rlNewTabContainer, firstDivider and
 * secondDivider.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCategory1and2NewBindingImpl extends FragmentCategory1and2NewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets null here and the constructor makes no
    // setContainedBinding call.
    sIncludes = null;
    // Twenty view ids map to slots 7 to 26. Slots 1 to 6 have no entry here, and slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362975, 7);
    sViewsWithIds.put(2131361986, 8);
    sViewsWithIds.put(2131362394, 9);
    sViewsWithIds.put(2131362242, 10);
    sViewsWithIds.put(2131365244, 11);
    sViewsWithIds.put(2131363996, 12);
    sViewsWithIds.put(2131364003, 13);
    sViewsWithIds.put(2131364941, 14);
    sViewsWithIds.put(2131363255, 15);
    sViewsWithIds.put(2131363464, 16);
    sViewsWithIds.put(2131364942, 17);
    sViewsWithIds.put(2131362066, 18);
    sViewsWithIds.put(2131363245, 19);
    sViewsWithIds.put(2131363093, 20);
    sViewsWithIds.put(2131364593, 21);
    sViewsWithIds.put(2131364250, 22);
    sViewsWithIds.put(2131363479, 23);
    sViewsWithIds.put(2131364249, 24);
    sViewsWithIds.put(2131364034, 25);
    sViewsWithIds.put(2131363283, 26);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCategory1and2NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public FragmentCategory1and2NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 means id 0 observes q() and id 1 observes r(). The casts pick slots
    // out of order (secondDivider is slot 1, firstDivider slot 2, rlNewTabContainer slot 3), so
    // each index must match the parent constructor's parameter position.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.Space) bindings[18]
        , (com.ixviria.android.view.VVHorizontalRecyclerView) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ProgressBar) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.google.android.flexbox.FlexboxLayout) bindings[24]
        , (android.widget.Space) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.view.View) bindings[4]
        );
    // Tags are cleared on the root and on the six views with bound visibility, all of them from
    // slots 0 to 6.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loadingProgress.setTag(null);
    this.divider.setTag(null);
    this.rlNewTabContainer.setTag(null);
    this.firstDivider.setTag(null);
    this.secondDivider.setTag(null);
    this.emptyDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x8, the catch-all bit, which lies inside both the 0xd and the 0xe masks, so the next
   * pass reads and applies both LiveData values.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  /**
   * Only variable id 32 is accepted; any other id returns false and changes nothing.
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

  @Override
  public void setViewModel(@Nullable com.ixviria.android.module.category.CategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  /**
   * Local id 0 is q() and id 1 is r(), matching the slots registered by updateLiveDataRegistration
   * in executeBindings; any other id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelR((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks flag 0 (0x1), and returning true asks for a rebind.
   */
  public final boolean onChangeViewModelQ(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQ, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelR(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelR, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a change that lands during binding is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixviria.android.module.category.CategoryViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQ = null;
    java.lang.Boolean viewModelRGetValue = null;
    java.lang.Boolean viewModelQGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelR = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers flags 0, 2 and 3. If only r() changed, the flags are 0x2, and 0x2 & 0xd is 0,
        // so q() is neither read nor registered again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.q()
                    viewModelQ = viewModel.q();
                }
                // This is called with null when there is no view model or q() returns null, so
                // slot 0 always tracks the current q() result.
                updateLiveDataRegistration(0, viewModelQ);


                if (viewModelQ != null) {
                    // read viewModel.q().getValue()
                    viewModelQGetValue = viewModelQ.getValue();
                }
        }
        // 0xe covers flags 1, 2 and 3. With flags 0x2, 0x2 & 0xe is 2, so r() is read.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.r()
                    viewModelR = viewModel.r();
                }
                updateLiveDataRegistration(1, viewModelR);


                if (viewModelR != null) {
                    // read viewModel.r().getValue()
                    viewModelRGetValue = viewModelR.getValue();
                }
        }
    }
    // The apply blocks reuse the read masks, so a value left null because its read was skipped is
    // never applied. These three views always receive the same Boolean from a single read.
    if ((dirtyFlags & 0xeL) != 0) {
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.loadingProgress, viewModelRGetValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisibleOrNot(this.divider, viewModelRGetValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.emptyDivider, viewModelRGetValue);
    }
    // A q() change leaves 0x1, so only these three views are updated. setViewModel's 0x4 passes
    // both masks and updates all six views.
    if ((dirtyFlags & 0xdL) != 0) {
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.rlNewTabContainer, viewModelQGetValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.firstDivider, viewModelQGetValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.secondDivider, viewModelQGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.q()
      flag 1 (0x2L): viewModel.r()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
