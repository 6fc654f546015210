/*
 * Declares the view holder for the order search screen. The constructor hands the search
 * container, input field, history tag layout, icons and text views to final fields, which callers
 * use directly. There are no bindable variables, so no setters are declared.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final android.view.View clHistoryContainer;
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * FlexboxLayout that holds the history tags, letting them wrap across lines.
   */
  @NonNull
  public final FlexboxLayout historyTags;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView resultText;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding, and the remaining
   * arguments are stored unchanged.
   */
  public ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchContainer, View divider, AppCompatEditText searchInput,
      FlexboxLayout historyTags, AppCompatImageView backIcon, AppCompatImageView clearIcon,
      AppCompatTextView searchButton, AppCompatTextView resultText
        , android.view.View clHistoryContainer) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryContainer = clHistoryContainer;
    this.searchContainer = searchContainer;
    this.divider = divider;
    this.searchInput = searchInput;
    this.historyTags = historyTags;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchButton = searchButton;
    this.resultText = resultText;
  }
}
