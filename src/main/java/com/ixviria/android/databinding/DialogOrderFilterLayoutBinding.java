/*
 * Holds final references to the views of a dialog layout, so callers reach each view as a field
 * instead of looking it up. A subclass maps the inflated layout into an array and passes each view
 * to the constructor, which stores it once, after which the fields never change. No bindable
 * variables are declared here, so this type only exposes views and carries no binding state of its
 * own.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOrderFilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View progressParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
    @NonNull
    public final android.widget.TextView tvOrderEndTime;
    @NonNull
    public final android.widget.TextView tvOrderStartTime;
    @NonNull
    public final android.widget.TextView tagText;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView filterSubtitle;

  @NonNull
  public final ConstraintLayout filterTopLayout;

  @NonNull
  public final ConstraintLayout filterBottomLayout;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final View filterDivider;

  @NonNull
  public final AppCompatTextView filterResetButton;

  @NonNull
  public final AppCompatTextView filterConfirmButton;

  /**
   * Takes the binding component, root view and observed-field count for ViewDataBinding, then the
   * views in a fixed positional order. A subclass must pass them in exactly this order: several
   * arguments share a type, so a swap still compiles but wires the wrong view to a field.
   */
  public DialogOrderFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterTitle, TextView filterSubtitle, ConstraintLayout filterTopLayout,
      ConstraintLayout filterBottomLayout, ConstraintLayout filterLayout,
      ProgressBar progressBar, FrameLayout filterContainer, RecyclerView filterList,
      View filterDivider, AppCompatTextView filterResetButton,
      AppCompatTextView filterConfirmButton
        , android.widget.TextView tagText
        , android.view.View progressParent
        , androidx.recyclerview.widget.RecyclerView rvOptions
        , android.widget.TextView tvOrderEndTime
        , android.widget.TextView tvOrderStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressParent = progressParent;
    this.rvOptions = rvOptions;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tagText = tagText;
    this.filterTitle = filterTitle;
    this.filterSubtitle = filterSubtitle;
    this.filterTopLayout = filterTopLayout;
    this.filterBottomLayout = filterBottomLayout;
    this.filterContainer = filterContainer;
    this.filterList = filterList;
    this.filterDivider = filterDivider;
    this.filterResetButton = filterResetButton;
    this.filterConfirmButton = filterConfirmButton;
  }
}
