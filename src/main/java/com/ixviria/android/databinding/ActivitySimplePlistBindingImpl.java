/*
 * Binds SimplePlistViewModel to a list screen: the loading flag shows or hides a progress bar, the
 * cart count reaches emptyText through setCartGoodsCount, and the search text fills the title.
 * Three views also get click handlers that call back into the view model. State lives in
 * mDirtyFlags, a bitmask guarded by synchronized(this): setViewModel, observable changes reported
 * through onFieldChange, and invalidateAll set bits. executeBindings takes and clears the bits,
 * then re-reads and re-registers only the observables whose bits are set. Clicks pass through
 * BindingClickListener to _internalCallbackOnClick, which dispatches on the listener's id.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.SimplePlistViewModel;
import unnamed.ViewBindingAdaptersKt;

public class ActivitySimplePlistBindingImpl extends ActivitySimplePlistBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364008, 7);
    sViewsWithIds.put(2131362226, 8);
    sViewsWithIds.put(2131362597, 9);
    sViewsWithIds.put(2131362975, 10);
    sViewsWithIds.put(2131364034, 11);
    sViewsWithIds.put(2131363283, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_category_data, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView mboundView4;

  // listeners
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;

  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;

  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

  public ActivitySimplePlistBindingImpl(@Nullable
      DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size and must cover the highest slot used, 13 for rvCategoryData.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivitySimplePlistBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the observable slot count, matching the three localFieldId cases in onFieldChange; each
    // cast must match what sits in its slot, or the constructor throws ClassCastException.
    super(bindingComponent, root, 3
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
        , (View) bindings[9]
        , (RtlImageView) bindings[1]
        , (SmartRefreshLayout) bindings[10]
        , (AppCompatImageButton) bindings[12]
        , (ProgressBar) bindings[6]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[11]
        , (AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
    this.emptyText.setTag(null);
    this.backButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.loadingProgress.setTag(null);
    this.errorLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new BindingClickListener(this, 3);
    mCallback2 = new BindingClickListener(this, 2);
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which every mask in executeBindings includes, so the next pass reads all
        // three observables, attaches the click listeners and updates every bound view.
        mDirtyFlags = 0x10L;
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
    // 191 is the same id setViewModel reports through notifyPropertyChanged; any other id is
    // rejected with false.
    if (191 == variableId) {
      setViewModel((SimplePlistViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SimplePlistViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Flag 0x8 falls inside masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass
      // re-read all three observables. The click listeners, guarded by 0x10, are left as they
      // were.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(191);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the loading
    // flag, 1 the cart count and 2 the search text; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onVisibilityChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onIndexChanged((ObservableInt) object, fieldId);
      case 2 :
        return onTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onIndexChanged(ObservableInt viewModelCartCount, int fieldId) {
    // Only field id 0 marks the cart count dirty with 0x2; other ids return false and set no flag,
    // and the two handlers below follow the same rule with 0x1 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVisibilityChanged(ObservableBoolean viewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onTextChanged(ObservableField<String> viewModelSearchText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // These defaults mean a null view model or null observable still binds defined values: a
    // hidden progress bar, a count of 0 and a null title.
    long dirtyFlags = 0;
    int viewModelCartCountGet = 0;
    ObservableBoolean viewModelLoadingState = null;
    boolean viewModelLoadingStateGet = false;
    String viewModelSearchTextGet = null;
    ObservableField<String> viewModelSearchText = null;
    ObservableInt viewModelCartCount = null;

    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while the views
      // are being updated sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimplePlistViewModel viewModel = mViewModel;
    // 0x1f is the union of all five flags. For example, after a cartCount change only 0x2 is set,
    // so only the 0x1a block runs, because 0x2 & 0x19 and 0x2 & 0x1c are both zero.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.loadingState
            viewModelLoadingState = viewModel.getLoadingState();
          }
          // The current loadingState is registered in slot 0 even when it is null, so the binding
          // follows whichever observable the present view model holds.
          updateRegistration(0, viewModelLoadingState);


          if (viewModelLoadingState != null) {
            // read viewModel.loadingState.get()
            viewModelLoadingStateGet = viewModelLoadingState.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.cartCount
            viewModelCartCount = viewModel.getCartCount();
          }
          updateRegistration(1, viewModelCartCount);


          if (viewModelCartCount != null) {
            // read viewModel.cartCount.get()
            viewModelCartCountGet = viewModelCartCount.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.searchText
            viewModelSearchText = viewModel.getSearchText();
          }
          updateRegistration(2, viewModelSearchText);


          if (viewModelSearchText != null) {
            // read viewModel.searchText.get()
            viewModelSearchTextGet = viewModelSearchText.get();
          }
      }
    }
    // Each view update reuses the mask of its read above, so a view is set only when its value was
    // just read.
    if ((dirtyFlags & 0x1aL) != 0) {

      ViewBindingAdaptersKt.setCartGoodsCount(this.emptyText, viewModelCartCountGet);
    }
    // Flag 0x10 is set only by invalidateAll, so data changes do not reattach the click listeners.
    if ((dirtyFlags & 0x10L) != 0) {

      BodyLibBindingAdapters.singleClick(this.backButton, mCallback1);
      BodyLibBindingAdapters.singleClick(this.mboundView4, mCallback3);
      BodyLibBindingAdapters.singleClick(this.errorLayout, mCallback2);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      BodyLibBindingAdapters.setIsVisible(this.loadingProgress, viewModelLoadingStateGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.titleView, viewModelSearchTextGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // Each case reads mViewModel at click time and does nothing when it is null; source 2 from
      // errorLayout calls goBack, 3 from mboundView4 calls openPlaylist, and 1 from backButton
      // calls openFilter.
      switch(sourceId) {
        case 2: {
          // viewModel
          SimplePlistViewModel viewModel_1 = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull_1 = false;



          viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
          if (viewModelJavaLangObjectNull_1) {


            viewModel_1.goBack();
          }
          break;
        }
        case 3: {
          // viewModel
          SimplePlistViewModel viewModel_1 = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull_1 = false;



          viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
          if (viewModelJavaLangObjectNull_1) {


            viewModel_1.openPlaylist();
          }
          break;
        }
        case 1: {
          // viewModel
          SimplePlistViewModel viewModel_1 = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull_1 = false;



          viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
          if (viewModelJavaLangObjectNull_1) {


            viewModel_1.openFilter();
          }
          break;
        }
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingState
      flag 1 (0x2L): viewModel.cartCount
      flag 2 (0x4L): viewModel.searchText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
