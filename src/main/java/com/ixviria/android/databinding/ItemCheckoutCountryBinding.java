/*
 * Declares the views and bindable variables for a country row. An icon and a name are bound from a
 * CountryBean, and clicks go to a CheckoutClickListener. Both variables are plain fields rather
 * than observables, so they change only through the abstract setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.bean.CountryBean;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCheckoutCountryBinding extends ViewDataBinding
{
    @Bindable
    public CheckoutClickListener mClickListener;
    @Bindable
    public CountryBean mCountry;
    @NonNull
    public final ImageView regionIcon;
    @NonNull
    public final TextView regionName;
    
    public ItemCheckoutCountryBinding(final Object o, final View view, final int n, final ImageView regionIcon, final TextView regionName, final RtlImageView rtlImageView) {
        // n tells ViewDataBinding how many observable fields the concrete binding watches.
        super(o, view, n);
        this.regionIcon = regionIcon;
        this.regionName = regionName;
    }
    
    public abstract void setClickListener(@Nullable final CheckoutClickListener p0);
    
    public abstract void setCountry(@Nullable final CountryBean p0);
}
