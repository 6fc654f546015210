/*
 * Binds the store address list layout to a UserStoreAddressModel. LiveData flags on the model
 * drive the visibility of the list container, empty view, error view and progress bar, and three
 * single-click listeners forward taps to the model along with the list fragment. Setters and
 * LiveData change callbacks OR bits into storeDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then re-reads and re-registers only the flags whose
 * masks match. It applies visibility and finally runs both included bindings. The constructor
 * creates the listeners before invalidateAll, so the first pass can attach them.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment;
import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

import unnamed.BindingClickListener;

@SuppressWarnings("unchecked")
public class FragmentUserStoreAddressListBindingImpl extends FragmentUserStoreAddressListBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // The root, index 0, includes two layouts that are bound into slots 3 and 4. The third array
    // holds their layout ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[]{"item_fav_address_empty_view_v2", "include_error_layout"},
        new int[]{3,4}, new int[]{2131558892, 2131558730});
    // Slots 5 to 8 come from view ids. Slots 1 and 2, the list container and progress bar, have no
    // entry here, and their tags are cleared after mapping.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362826, 5);
    viewIdMap.put(2131363386, 6);
    viewIdMap.put(2131363960, 7);
        viewIdMap.put(com.ixviria.android.R.id.fragment_container, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout storeRootLayout;
  // listeners
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

  // dirty flags of the pending bindings
  public long storeDirtyFlags = -1L;

  public FragmentUserStoreAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots leave room for the root, both includes and every mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  public FragmentUserStoreAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields match onFieldChange ids 0 to 5: four LiveData flags and the two included
    // bindings.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[5]
        , (ItemFavAddressEmptyViewV2Binding) bindings[3]
        , (IncludeErrorLayoutBinding) bindings[4]
        , (View) bindings[6]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
    this.storeListContainer.setTag(null);
    // Makes this binding the container of each include before invalidateAll touches them.
    setContainedBinding(this.emptyViewBinding);
    setContainedBinding(this.errorLayoutBinding);
    this.storeRootLayout = (ConstraintLayout) bindings[0];
    this.storeRootLayout.setTag(null);
    this.loadingProgress.setTag(null);

    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 3);
    mCallback3 = new BindingClickListener(this, 1);
    mCallback1 = new BindingClickListener(this, 2);
    // Runs after the listeners exist, because the first pass attaches them under bit 0x100.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x100 is in every mask in executeBindings, so the next pass
      // re-reads all four flags and re-attaches the listeners.
      storeDirtyFlags = 0x100;
    }
    // The includes are invalidated too, so their passes rerun when executeBindingsOn reaches them.
    emptyViewBinding.invalidateAll();
    errorLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any dirty bit set, or if either include has pending work.
      if (storeDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyViewBinding.hasPendingBindings()) {
      return true;
    }
    if (errorLayoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 191 routes to setAddressModel and 108 to setListFragment, matching the ids the setters pass
    // to notifyPropertyChanged. Any other id changes nothing and returns false.
    if (191 == variableId) {
      setAddressModel((com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressModel) variable);
    }
    else if (108 == variableId) {
      setListFragment((com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListFragment(@Nullable UserStoreAddressListFragment ListFragment) {
    this.mListFragment = ListFragment;
    synchronized(this) {
      // No mask in executeBindings contains 0x80, because the fragment is read only at click time.
      // A rebind here just reruns the included bindings.
      storeDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  @Override
  public void setAddressModel(@Nullable UserStoreAddressModel AddressModel) {
    this.mAddressModel = AddressModel;
    synchronized(this) {
      // Bit 0x40 is in every flag mask, so a new model makes the next pass fetch, re-register and
      // apply all four flags. For example, 0x40 & 0x141 is nonzero.
      storeDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(191);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner, so the LiveData they observe follows this binding's
    // lifecycle.
    emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the slots given to updateLiveDataRegistration: 0 is the empty flag, 1 the error
    // flag, 2 the list flag and 4 the loading flag. Ids 3 and 5 are cast to the included bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeEmptyFlag((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeErrorFlag((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeErrorLayout((IncludeErrorLayoutBinding) object, fieldId);
      case 4 :
        return onChangeRetryFlag((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeEmptyView((ItemFavAddressEmptyViewV2Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Handles slot 0, which executeBindings registers to the model's empty flag. Bit 0x1 is in mask
   * 0x141 only, so just the empty view's visibility is refreshed. Other fieldIds return false and
   * cause no rebind.
   */
  public final boolean onChangeLoadingFlag(MutableLiveData<Boolean> ViewModelloadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        storeDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 is the error flag. Bit 0x2 falls only in mask 0x142, which refreshes the error view.
   */
  public final boolean onChangeEmptyFlag(MutableLiveData<Boolean> ViewModelemptyFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        storeDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 is the list flag. Bit 0x4 falls only in mask 0x144, which refreshes the list container.
   */
  public final boolean onChangeErrorFlag(MutableLiveData<Boolean> ViewModelerrorFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        storeDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeErrorLayout(IncludeErrorLayoutBinding ItemErrorLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        storeDirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 is the loading flag. Bit 0x10 falls only in mask 0x150, which refreshes the progress
   * bar.
   */
  public final boolean onChangeRetryFlag(MutableLiveData<Boolean> ViewModelretryFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        storeDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEmptyView(ItemFavAddressEmptyViewV2Binding ItemEmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        storeDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // An error view tap goes to onErrorClick.
      case 3 : {
        com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment fragmentListFragment = mListFragment;
        com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressModel fragmentAddressModel = mAddressModel;


        //  fragmentAddressModel != null
        boolean fragmentAddressModelJavaLangObjectNull = false;


        fragmentAddressModelJavaLangObjectNull = (fragmentAddressModel) != (null);
        if (fragmentAddressModelJavaLangObjectNull) {



          fragmentAddressModel.onErrorClick(fragmentListFragment);
        }
        break;
      }
      // Taps on the list container (1) and on the empty view (2) both call onListClick.
      case 1: {
        com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment fragmentListFragment = mListFragment;
        com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressModel fragmentAddressModel = mAddressModel;


        //  fragmentAddressModel != null
        boolean fragmentAddressModelJavaLangObjectNull = false;


        fragmentAddressModelJavaLangObjectNull = (fragmentAddressModel) != (null);
        if (fragmentAddressModelJavaLangObjectNull) {



          fragmentAddressModel.onListClick(fragmentListFragment);
        }
        break;
      }
      case 2 : {
        com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment fragmentListFragment = mListFragment;
        com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressModel fragmentAddressModel = mAddressModel;


        //  fragmentAddressModel != null
        boolean fragmentAddressModelJavaLangObjectNull = false;


        fragmentAddressModelJavaLangObjectNull = (fragmentAddressModel) != (null);
        if (fragmentAddressModelJavaLangObjectNull) {



          fragmentAddressModel.onListClick(fragmentListFragment);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that arrives during the
    // pass sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = storeDirtyFlags;
      storeDirtyFlags = 0;
    }
    // The model is read once; a null model leaves every LiveData and value null.
    UserStoreAddressModel fragmentAddressModel = mAddressModel;
    LiveData<Boolean> fragmentAddressModelEmptyFlag = null;
    LiveData<Boolean> fragmentAddressModelErrorFlag = null;
    LiveData<Boolean> fragmentAddressModelListFlag = null;
    LiveData<Boolean> fragmentAddressModelLoadingFlag = null;
    Boolean emptyFlagValue = null;
    Boolean errorFlagValue = null;
    Boolean listFlagValue = null;
    Boolean loadingFlagValue = null;

    // 0x157 is the union of the four flag masks below. Each mask holds 0x100 (full invalidate),
    // 0x40 (new model) and its own LiveData bit.
    if ((dirtyFlags & 0x157L) != 0) {
        if ((dirtyFlags & 0x141L) != 0) {
            if (fragmentAddressModel != null) {
                fragmentAddressModelEmptyFlag = fragmentAddressModel.getEmptyFlag();
            }
            // Registration runs even with a null LiveData, so observation moves to the new model's
            // LiveData or stops when the model is cleared.
            updateLiveDataRegistration(0, fragmentAddressModelEmptyFlag);
            if (fragmentAddressModelEmptyFlag != null) {
                emptyFlagValue = fragmentAddressModelEmptyFlag.getValue();
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            if (fragmentAddressModel != null) {
                fragmentAddressModelErrorFlag = fragmentAddressModel.getErrorFlag();
            }
            updateLiveDataRegistration(1, fragmentAddressModelErrorFlag);
            if (fragmentAddressModelErrorFlag != null) {
                errorFlagValue = fragmentAddressModelErrorFlag.getValue();
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if (fragmentAddressModel != null) {
                fragmentAddressModelListFlag = fragmentAddressModel.getListFlag();
            }
            updateLiveDataRegistration(2, fragmentAddressModelListFlag);
            if (fragmentAddressModelListFlag != null) {
                listFlagValue = fragmentAddressModelListFlag.getValue();
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            if (fragmentAddressModel != null) {
                fragmentAddressModelLoadingFlag = fragmentAddressModel.getLoadingFlag();
            }
            // The loading flag takes slot 4, because slot 3 belongs to the error include.
            updateLiveDataRegistration(4, fragmentAddressModelLoadingFlag);
            if (fragmentAddressModelLoadingFlag != null) {
                loadingFlagValue = fragmentAddressModelLoadingFlag.getValue();
            }
        }
    }
    // Listeners are attached only when 0x100 is set, that is on the first pass and after any later
    // invalidateAll.
    if ((dirtyFlags & 0x100L) != 0) {
        BodyLibBindingAdapters.singleClick(this.storeListContainer, this.mCallback3);
        BodyLibBindingAdapters.singleClick(this.emptyViewBinding.getRoot(), this.mCallback1);
        BodyLibBindingAdapters.singleClick(this.errorLayoutBinding.getRoot(), this.mCallback2);
    }
    if ((dirtyFlags & 0x144L) != 0) {
        // A null value, whether from a missing model, a missing LiveData or an unset value, is
        // passed to setIsVisible as it is.
        BodyLibBindingAdapters.setIsVisible(this.storeListContainer, listFlagValue);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        BodyLibBindingAdapters.setIsVisible(this.emptyViewBinding.getRoot(), emptyFlagValue);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        BodyLibBindingAdapters.setIsVisible(this.errorLayoutBinding.getRoot(), errorFlagValue);
    }
    if ((dirtyFlags & 0x150L) != 0) {
        BodyLibBindingAdapters.setIsVisible(this.loadingProgress, loadingFlagValue);
    }
    // The included bindings run last, after their roots' visibility has been set above.
    executeBindingsOn(emptyViewBinding);
    executeBindingsOn(errorLayoutBinding);
  }
}
