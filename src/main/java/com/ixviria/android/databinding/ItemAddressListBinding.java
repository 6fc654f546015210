/*
 * Declares the views and the two bindable variables of an address-list row, leaving it to a
 * subclass to move values into those views. The constructor stores eight view references handed in
 * by the subclass, and setItem and setHandler are abstract. The getters return whatever was last
 * stored in mItem and mHandler, which is null before any set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.address.list.AddressListPL;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

abstract public class ItemAddressListBinding extends ViewDataBinding {
    @NonNull
    public final RtlTextView labelTextView;
    @NonNull
    public final RtlTextView nameTextView;
    @NonNull
    public final RtlTextView phoneTextView;
    @NonNull
    public final RtlTextView addressTextView;
    @NonNull
    public final RtlTextView postalCodeTextView;
    @NonNull
    public final LinearLayout editContainer;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final RtlTextView tagTextView;
    /**
     * Row state read during binding; the subclass's setItem stores it here and marks the views
     * dirty.
     */
    @Bindable
    public AddressListPL.AddressItemState mItem;
    /**
     * Receives the row's click callbacks; it is read when a click arrives and is not bound to any
     * view.
     */
    @Bindable
    public AddressListPL.AddressEditClick mHandler;

    public ItemAddressListBinding(Object bindingComponent, View root, int localFieldCount
        , RtlTextView labelTextView
        , RtlTextView nameTextView
        , RtlTextView phoneTextView
        , RtlTextView addressTextView
        , RtlTextView postalCodeTextView
        , LinearLayout editContainer
        , ImageView editIcon
        , RtlTextView tagTextView
    ) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.labelTextView = labelTextView;
        this.nameTextView = nameTextView;
        this.phoneTextView = phoneTextView;
        this.addressTextView = addressTextView;
        this.postalCodeTextView = postalCodeTextView;
        this.editContainer = editContainer;
        this.editIcon = editIcon;
        this.tagTextView = tagTextView;
    }

    public abstract void setItem(@Nullable AddressListPL.AddressItemState item);

    public abstract void setHandler(@Nullable AddressListPL.AddressEditClick handler);

  @Nullable
  public AddressListPL.AddressEditClick getHandler() {
    return mHandler;
  }

  @Nullable
  public AddressListPL.AddressItemState getItem() {
    return mItem;
  }
}
