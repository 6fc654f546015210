/*
 * Declares the views of an order tracking screen: text views for shipping and tracking details,
 * several container views, a tracking list, a back-to-top view, and the binding of an included
 * title bar layout. The constructor assigns every field once, and none is reassigned. There are no
 * bindable variables, so callers fill the text views and list themselves.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View moduleTitleBar;

  @NonNull
  public final android.view.View llIvTrackParent;

  /**
   * Exactly eight fields are TextViews. The other handles are plain View, RecyclerView or a
   * binding, so callers must cast to reach methods specific to a layout type.
   */
  @NonNull
  public final android.widget.TextView tvTrackDatetime;

  @NonNull
  public final android.widget.TextView tvShippingNo;

  @NonNull
  public final android.widget.TextView tvShippingDate;

  @NonNull
  public final android.widget.TextView tvShippingDeliveryDate;

  @NonNull
  public final android.widget.TextView tvTrackNo;

  @NonNull
  public final android.widget.TextView tvReceiptPlace;

  @NonNull
  public final android.widget.TextView tvTrackCarrier;

  @NonNull
  public final android.widget.TextView tvTrackNote;

  @NonNull
  public final android.view.View llDeliveryDateParent;

  @NonNull
  public final android.view.View llTrackInfoParent;

  @NonNull
  public final android.view.View ivTrackFenge;

  @NonNull
  public final android.view.View llNoteParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTrackList;

  /**
   * This is the binding object of the included title bar layout, not a View. Its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.view.View backToTopButton;

  /**
   * The seventeen views must come in this exact order, which matches slots 1 to 17 of the
   * subclass's bindings array. Many share a type, so a swapped pair would compile yet show data in
   * the wrong view.
   */
  protected ActivityOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View moduleTitleBar
      , android.view.View llIvTrackParent
      , android.widget.TextView tvTrackDatetime
      , android.widget.TextView tvShippingNo
      , android.widget.TextView tvShippingDate
      , android.widget.TextView tvShippingDeliveryDate
      , android.widget.TextView tvTrackNo
      , android.widget.TextView tvReceiptPlace
      , android.widget.TextView tvTrackCarrier
      , android.widget.TextView tvTrackNote
      , android.view.View llDeliveryDateParent
      , android.view.View llTrackInfoParent
      , android.view.View ivTrackFenge
      , android.view.View llNoteParent
      , androidx.recyclerview.widget.RecyclerView rvTrackList
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
      , android.view.View backToTopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleTitleBar = moduleTitleBar;
    this.llIvTrackParent = llIvTrackParent;
    this.tvTrackDatetime = tvTrackDatetime;
    this.tvShippingNo = tvShippingNo;
    this.tvShippingDate = tvShippingDate;
    this.tvShippingDeliveryDate = tvShippingDeliveryDate;
    this.tvTrackNo = tvTrackNo;
    this.tvReceiptPlace = tvReceiptPlace;
    this.tvTrackCarrier = tvTrackCarrier;
    this.tvTrackNote = tvTrackNote;
    this.llDeliveryDateParent = llDeliveryDateParent;
    this.llTrackInfoParent = llTrackInfoParent;
    this.ivTrackFenge = ivTrackFenge;
    this.llNoteParent = llNoteParent;
    this.rvTrackList = rvTrackList;
    this.titleBar = titleBar;
    this.backToTopButton = backToTopButton;
  }
}
