/*
 * Holds typed references to every view of the address entry screen, so code can reach each row,
 * input, input wrapper and label without looking it up by id. A concrete binding passes all the
 * views to the constructor in a fixed positional order. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and stores the views in final
 * fields. The view model type is AddressEditActivity.AddressEditState; setViewModel is abstract,
 * so the concrete subclass decides what happens when a new state is set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixviria.android.module.usercenter.address.edit.AddressEditActivity;
import com.ixviria.android.view.PlaceSearchTextView;
import com.ixviria.android.view.PointOutEditText;

/**
 * Every view field is final and assigned only in the constructor, so the set of views is fixed for
 * the life of the binding and cannot be swapped afterwards.
 */
public abstract class ActivityAddressAddLayoutBinding extends ViewDataBinding {
    /**
     * Bindable state reference kept alongside viewModel below; the constructor assigns neither, so
     * both start as null.
     */
    @Bindable
    protected AddressEditActivity.AddressEditState mViewModel;

  /**
   * Public and bindable; nothing in this class writes it, so its value depends on the subclass's
   * setViewModel.
   */
  @Bindable
  public AddressEditActivity.AddressEditState viewModel;

  /**
   * The ten ConstraintLayout fields from cityRow to tagRow are filled from the first ten view
   * parameters of the constructor, in that order.
   */
  @NonNull
  public final ConstraintLayout cityRow;

  @NonNull
  public final ConstraintLayout countryRow;

  @NonNull
  public final ConstraintLayout districtRow;

  @NonNull
  public final ConstraintLayout houseRow;

  @NonNull
  public final ConstraintLayout nameRow;

  @NonNull
  public final ConstraintLayout postalCodeRow;

  @NonNull
  public final ConstraintLayout phoneRow;

  @NonNull
  public final ConstraintLayout stateRow;

  @NonNull
  public final ConstraintLayout streetRow;

  @NonNull
  public final ConstraintLayout tagRow;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView countryLabel;

  /**
   * suggestionList is a LinearLayout, and the constructor also accepts other LinearLayout
   * parameters around it, so a caller passing views positionally must keep them in the declared
   * order or the wrong layout lands here.
   */
  @NonNull
  public final LinearLayout suggestionList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchLabel;

  /**
   * A custom PlaceSearchTextView rather than a plain edit text, so code using it must go through
   * that type's own API.
   */
  @NonNull
  public final PlaceSearchTextView placeSearchField;

  /**
   * The inputs come in two types, PointOutEditText and AppCompatEditText, so code that handles a
   * given field must use the type declared for that field here.
   */
  @NonNull
  public final PointOutEditText cityInput;

  @NonNull
  public final AppCompatEditText countryInput;

  @NonNull
  public final AppCompatEditText stateInput;

  @NonNull
  public final PointOutEditText houseInput;

  @NonNull
  public final AppCompatEditText streetInput;

  @NonNull
  public final AppCompatEditText zipInput;

  @NonNull
  public final PointOutEditText nameInput;

  @NonNull
  public final PointOutEditText postalCodeInput;

  @NonNull
  public final AppCompatEditText districtInput;

  @NonNull
  public final PointOutEditText extraInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final PointOutEditText noteInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText tagInput;

  @NonNull
  public final AppCompatEditText extraInfoInput;

  @NonNull
  public final PointOutEditText altCityInput;

  /**
   * A nested binding rather than a view; the title bar's own views are reached through this
   * object.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * The seventeen TextInputLayout wrappers from cityLayout to searchLayout arrive as a consecutive
   * block of constructor parameters in this same order.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout districtLayout;

  @NonNull
  public final TextInputLayout houseLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout extraInfoLayout;

  @NonNull
  public final TextInputLayout extraLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout altCityLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout tagLayout;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * The labels from cityLabel to emailLabel, including hintText and extraInfoHint, arrive as a
   * consecutive block of TextView parameters in this order, after the TextInputLayout block.
   */
  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView districtLabel;

  @NonNull
  public final TextView houseLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView postalCodeLabel;

  @NonNull
  public final TextView streetLabel;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView extraInfoHint;

  @NonNull
  public final TextView emailLabel;

  /**
   * Plain View fields with no text type; they are the last two constructor parameters.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  /**
   * Views are matched by position, not by name, so adding, removing or moving a view means
   * changing this signature and the subclass call that fills it together. _localFieldCount is
   * forwarded unchanged to ViewDataBinding, which uses it to size its table of observed fields.
   */
  public ActivityAddressAddLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cityRow, ConstraintLayout countryRow,
      ConstraintLayout districtRow, ConstraintLayout houseRow, ConstraintLayout nameRow,
      ConstraintLayout postalCodeRow, ConstraintLayout phoneRow, ConstraintLayout stateRow,
      ConstraintLayout streetRow, ConstraintLayout tagRow, ImageView clearIcon,
      TextView countryLabel, LinearLayout router, LinearLayout suggestionList,
      LinearLayout router1, NestedScrollView scrollContainer, LinearLayout router2,
      ImageView searchIcon, TextView searchLabel, PlaceSearchTextView placeSearchField,
      PointOutEditText cityInput, AppCompatEditText countryInput, AppCompatEditText stateInput,
      PointOutEditText houseInput, AppCompatEditText streetInput, AppCompatEditText zipInput,
      PointOutEditText nameInput, PointOutEditText postalCodeInput,
      AppCompatEditText districtInput, PointOutEditText extraInput,
      AppCompatEditText emailInput, PointOutEditText noteInput, AppCompatEditText phoneInput,
      AppCompatEditText tagInput, AppCompatEditText extraInfoInput,
      PointOutEditText altCityInput, IncludeTitleBarBinding titleBar,
      TextInputLayout cityLayout, TextInputLayout countryLayout, TextInputLayout districtLayout,
      TextInputLayout houseLayout, TextInputLayout nameLayout, TextInputLayout postalCodeLayout,
      TextInputLayout streetLayout, TextInputLayout stateLayout,
      TextInputLayout extraInfoLayout, TextInputLayout extraLayout, TextInputLayout noteLayout,
      TextInputLayout altCityLayout, TextInputLayout zipLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout tagLayout, TextInputLayout searchLayout,
      TextView cityLabel, TextView hintText, TextView tagLabel, TextView districtLabel,
      TextView houseLabel, TextView nameLabel, TextView postalCodeLabel, TextView streetLabel,
      TextView stateLabel, TextView noteLabel, TextView phoneLabel, TextView extraLabel,
      TextView extraInfoHint, TextView emailLabel, View divider, View bottomDivider) {
    // Java requires the super call first; every field assignment below therefore runs after the
    // base binding has been set up with the root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is written exactly once here, from the parameter of the same name.
    this.cityRow = cityRow;
    this.countryRow = countryRow;
    this.districtRow = districtRow;
    this.houseRow = houseRow;
    this.nameRow = nameRow;
    this.postalCodeRow = postalCodeRow;
    this.phoneRow = phoneRow;
    this.stateRow = stateRow;
    this.streetRow = streetRow;
    this.tagRow = tagRow;
    this.clearIcon = clearIcon;
    this.countryLabel = countryLabel;
    this.suggestionList = suggestionList;
    this.scrollContainer = scrollContainer;
    this.searchIcon = searchIcon;
    this.searchLabel = searchLabel;
    this.placeSearchField = placeSearchField;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.stateInput = stateInput;
    this.houseInput = houseInput;
    this.streetInput = streetInput;
    this.zipInput = zipInput;
    this.nameInput = nameInput;
    this.postalCodeInput = postalCodeInput;
    this.districtInput = districtInput;
    this.extraInput = extraInput;
    this.emailInput = emailInput;
    this.noteInput = noteInput;
    this.phoneInput = phoneInput;
    this.tagInput = tagInput;
    this.extraInfoInput = extraInfoInput;
    this.altCityInput = altCityInput;
    this.titleBar = titleBar;
    this.cityLayout = cityLayout;
    this.countryLayout = countryLayout;
    this.districtLayout = districtLayout;
    this.houseLayout = houseLayout;
    this.nameLayout = nameLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.streetLayout = streetLayout;
    this.stateLayout = stateLayout;
    this.extraInfoLayout = extraInfoLayout;
    this.extraLayout = extraLayout;
    this.noteLayout = noteLayout;
    this.altCityLayout = altCityLayout;
    this.zipLayout = zipLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.tagLayout = tagLayout;
    this.searchLayout = searchLayout;
    this.cityLabel = cityLabel;
    this.hintText = hintText;
    this.tagLabel = tagLabel;
    this.districtLabel = districtLabel;
    this.houseLabel = houseLabel;
    this.nameLabel = nameLabel;
    this.postalCodeLabel = postalCodeLabel;
    this.streetLabel = streetLabel;
    this.stateLabel = stateLabel;
    this.noteLabel = noteLabel;
    this.phoneLabel = phoneLabel;
    this.extraLabel = extraLabel;
    this.extraInfoHint = extraInfoHint;
    this.emailLabel = emailLabel;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Null is accepted, as the annotation states; each concrete binding supplies its own storage and
   * refresh behaviour for the new state.
   */
  public abstract void setViewModel(@Nullable AddressEditActivity.AddressEditState viewModel);
}
