/*
 * Base binding for the user store address list layout. It keeps final references to a list
 * container, a frame, the bindings of two included layouts (empty state and error state), a
 * divider, a progress bar and a fragment container. It also declares two bindable variables: the
 * list fragment and the address model. Subclasses implement the two setters; the implementation
 * shown stores the value, raises a dirty bit and requests a rebind, and its click handling reads
 * both variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment;
import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressModel;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

public abstract class FragmentUserStoreAddressListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View fragmentContainer;
  @NonNull
  public final LinearLayout storeListContainer;

  @NonNull
  public final FrameLayout storeFrameContainer;

  /**
   * The empty-state and error-state layouts are exposed as their own bindings, so callers reach
   * their views through these objects.
   */
  @NonNull
  public final ItemFavAddressEmptyViewV2Binding emptyViewBinding;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayoutBinding;

  @NonNull
  public final View storeDivider;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * These are read when a click arrives, so assign them through the setters rather than directly,
   * which would skip the dirty bit and rebind.
   */
  @Bindable
  public UserStoreAddressListFragment mListFragment;

  @Bindable
  public UserStoreAddressModel mAddressModel;

  /**
   * The emptyContainer argument is stored as storeFrameContainer.
   */
  public FragmentUserStoreAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout storeListContainer, FrameLayout emptyContainer,
      ItemFavAddressEmptyViewV2Binding emptyViewBinding, IncludeErrorLayoutBinding errorLayoutBinding,
      View storeDivider, ProgressBar loadingProgress, TextView storeEmptyText
        , android.view.View fragmentContainer
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.storeListContainer = storeListContainer;
    this.storeFrameContainer = emptyContainer;
    this.emptyViewBinding = emptyViewBinding;
    this.errorLayoutBinding = errorLayoutBinding;
    this.storeDivider = storeDivider;
    this.loadingProgress = loadingProgress;
  }

  /**
   * The fragment is handed to the address model's click methods; null is allowed and is passed
   * through unchanged.
   */
  public abstract void setListFragment(@Nullable UserStoreAddressListFragment listFragment);

  /**
   * Null is allowed: each click handler in the implementation checks the model first and does
   * nothing without one.
   */
  public abstract void setAddressModel(@Nullable UserStoreAddressModel addressModel);
}
