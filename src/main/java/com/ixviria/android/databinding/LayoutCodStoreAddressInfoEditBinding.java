/*
 * Holds final references to the views of a store-address edit form, including two nested bindings
 * for included layouts. It also holds two bindable inputs: a CodStoreViewModel handler and a
 * StoreAddressEditModel. The inputs are written by abstract setters a subclass implements and read
 * by getters that return the stored field, null until set. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and then copies the views in.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.cod.taiwan.storeEdit.StoreAddressEditModel;

import unnamed.CodStoreViewModel;

public abstract class LayoutCodStoreAddressInfoEditBinding extends ViewDataBinding {
  /**
   * nameInput, phoneInput, addressInput and postcodeInput are AppCompatEditText views that hold
   * user text; nothing in this class copies that text into the edit model.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText postcodeInput;

  @NonNull
  public final TextView regionLabel;

  /**
   * A nested binding object rather than a view, so the included layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemCodStoreLocalBinding localStoreInclude;

  @NonNull
  public final ItemCheckoutBuyStepBinding buyStepInclude;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final RelativeLayout addressRow;

  @NonNull
  public final RelativeLayout regionContainer;

  @NonNull
  public final RelativeLayout postcodeContainer;

  /**
   * nameError, phoneError, addressError, postcodeError, regionError and storeError are separate
   * TextViews; nothing in this class ties their state to the matching input.
   */
  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView addressError;

  @NonNull
  public final TextView postcodeError;

  @NonNull
  public final TextView regionError;

  @NonNull
  public final TextView storeError;

  /**
   * Six numbered divider Views; the number only follows their order in the constructor, so
   * divider3 is simply the third divider argument.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Named StoreAddressHandler in its setter and getter but typed as CodStoreViewModel.
   */
  @Bindable
  public CodStoreViewModel mStoreAddressHandler;

  @Bindable
  public StoreAddressEditModel mStoreAddressEditModel;

  /**
   * Arguments bind by position across a long mixed list; a swapped pair of same-typed parameters,
   * such as neighbouring TextViews, compiles and stores the wrong view.
   */
  public LayoutCodStoreAddressInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText nameInput, TextView nameLabel,
      AppCompatEditText phoneInput, AppCompatEditText addressInput,
      AppCompatEditText postcodeInput, TextView regionLabel,
      ItemCodStoreLocalBinding localStoreInclude, ItemCheckoutBuyStepBinding buyStepInclude,
      RelativeLayout nameContainer, RelativeLayout phoneContainer,
      LinearLayout addressContainer, LinearLayout regionTitle, RelativeLayout addressRow,
      RelativeLayout regionContainer, RelativeLayout postcodeContainer, TextView nameError,
      TextView phoneError, TextView nameRequiredIcon, TextView phoneRequiredIcon,
      TextView regionRequiredIcon, TextView postcodeRequiredIcon, TextView addressError,
      TextView postcodeError, TextView regionError, TextView storeError, TextView storeErrorIcon,
      TextView storeTitle, TextView storeOptional, TextView addressTitle,
      TextView phoneTitle, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.postcodeInput = postcodeInput;
    this.regionLabel = regionLabel;
    this.localStoreInclude = localStoreInclude;
    this.buyStepInclude = buyStepInclude;
    this.nameContainer = nameContainer;
    this.phoneContainer = phoneContainer;
    this.addressContainer = addressContainer;
    this.addressRow = addressRow;
    this.regionContainer = regionContainer;
    this.postcodeContainer = postcodeContainer;
    this.nameError = nameError;
    this.phoneError = phoneError;
    this.addressError = addressError;
    this.postcodeError = postcodeError;
    this.regionError = regionError;
    this.storeError = storeError;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  public abstract void setStoreAddressHandler(@Nullable CodStoreViewModel storeAddressHandler);

  /**
   * Nullable: null clears the edit model.
   */
  public abstract void setStoreAddressEditModel(@Nullable StoreAddressEditModel storeAddressEditModel);

    public StoreAddressEditModel getStoreAddressEditModel() {
        return mStoreAddressEditModel;
    }

    public CodStoreViewModel getStoreAddressHandler() {
        return mStoreAddressHandler;
    }
}
