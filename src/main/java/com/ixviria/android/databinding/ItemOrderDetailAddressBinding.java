/*
 * Holds the views of the address block on an order detail screen, plus a click listener and the
 * OrderDetail being shown. It keeps two groups of view fields. Seven broadly typed ones come from
 * the trailing constructor arguments, and the rest come from the earlier ones. All of them are
 * stored in final fields. The two variables have abstract setters and no getters, so code reads
 * them through the public fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

public abstract class ItemOrderDetailAddressBinding extends ViewDataBinding {
    /**
     * These seven fields come from the last seven constructor arguments, in declaration order.
     */
    @NonNull
    public final android.widget.TextView addressCountryTv;
    @NonNull
    public final android.view.View addressEditImg;
    @NonNull
    public final android.widget.TextView addressStore;
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView telTv;
    @NonNull
    public final android.widget.TextView zipCodeTv;

    /**
     * No m prefix and no getter; it stays null until assigned.
     */
    @Bindable
    public OrderDetailClickListener clickListener;

    /**
     * Same field style as clickListener; read directly by code that needs the order.
     */
    @Bindable
    public OrderDetail orderDetail;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView zipText;

    @NonNull
    public final AppCompatTextView editText;

    @NonNull
    public final TextView tagText;

    /**
     * Arguments are positional, and nearly all are TextView, so swapping two compiles but binds
     * the wrong view. The seven trailing arguments fill the broadly typed fields.
     */
    public ItemOrderDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ImageView locationIcon, LinearLayout locationLayout, TextView phoneText,
        TextView addressText, TextView cityText, TextView zipText, AppCompatTextView editText,
        TextView tagText, TextView textView
        , android.widget.TextView addressCountryTv
        , android.view.View addressEditImg
        , android.widget.TextView addressStore
        , android.widget.TextView addressTv
        , android.widget.TextView nameTv
        , android.widget.TextView telTv
        , android.widget.TextView zipCodeTv) {
        // The super call must come first; after it, each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryTv = addressCountryTv;
    this.addressEditImg = addressEditImg;
    this.addressStore = addressStore;
    this.addressTv = addressTv;
    this.nameTv = nameTv;
    this.telTv = telTv;
    this.zipCodeTv = zipCodeTv;
        this.nameText = nameText;
        this.locationIcon = locationIcon;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.editText = editText;
        this.tagText = tagText;
    }

    /**
     * Nullable; the concrete subclass handles an address row with no order.
     */
    public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  /**
   * Independent of setOrderDetail; this class requires no particular order between the two
   * setters.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener);
}
