/*
 * Declares the view references and the two bindable variables, a CheckoutModule and a
 * CheckoutClickListener, for a coupons checkout row whose layout holds a ConstraintLayout, an
 * RtlImageView and a LinearLayout. The variables are plain fields, and their setters are abstract,
 * so storing them and scheduling a rebind are left to a concrete binding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCheckoutCouponsBBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout couponsList;
    @Bindable
    public CheckoutModule checkoutModule;
    @Bindable
    public CheckoutClickListener clickListener;
    @NonNull
    public final ConstraintLayout layoutMemberCard;
    @NonNull
    public final RtlImageView rtlImageView;
    
    public ItemCheckoutCouponsBBinding(final Object o, final View view, final int n, final TextView text, final RtlImageView rtlImageView, final ConstraintLayout layoutMemberCard, final AppCompatImageView appCompatImageView, final LinearLayout couponsList) {
        // n is handed to ViewDataBinding as the count of observable fields the concrete binding
        // tracks.
        super(o, view, n);
        this.rtlImageView = rtlImageView;
        this.layoutMemberCard = layoutMemberCard;
        this.couponsList = couponsList;
    }

  /**
   * Abstract, so a concrete binding decides which views refresh when the listener changes.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener);

  /**
   * Abstract, so a concrete binding must store the module and request a rebind for the row to
   * reflect it.
   */
  public abstract void setCheckoutModule(@androidx.annotation.Nullable com.ixviria.android.model.checkoutv2.CheckoutModule checkoutModule);
}
