/*
 * Binds one country row. The country's icon URL and name go to the image and text views, and a tap
 * on the root layout reports the bound country to the click listener. Setters mark dirty bits (0x1
 * country, 0x2 listener, 0x4 full invalidation) and request a rebind, and executeBindings consumes
 * them and updates only the affected views. No observable fields are watched, so a change inside
 * an already bound CountryBean shows only after setCountry is called again.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.bean.CountryBean;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ClickHandler;
import unnamed.ImageBindingAdapters;

public class ItemCheckoutCountryBindingImpl extends ItemCheckoutCountryBinding implements ClickHandler.ClickCallback
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362497, 3);
    }
    
    public ItemCheckoutCountryBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, ItemCheckoutCountryBindingImpl.sIncludes, ItemCheckoutCountryBindingImpl.sViewsWithIds));
    }
    
    public ItemCheckoutCountryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Zero observable slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (ImageView)array[2], (TextView)array[1], (RtlImageView)array[3]);
        this.mDirtyFlags = -1L;
        this.regionIcon.setTag((Object)null);
        this.regionName.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        // invalidateAll overwrites the -1 with bit 0x4. That bit refreshes the text and icon and
        // attaches the click listener.
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The country and listener are read at tap time, so a later setClickListener takes effect
        // without a rebind. With no listener the tap does nothing, and a null country is passed
        // through.
        final CountryBean mCountry = this.mCountry;
        final CheckoutClickListener mClickListener = this.mClickListener;
        if (mClickListener != null) {
            mClickListener.selectDeliverCountry(mCountry);
        }
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CountryBean mCountry = this.mCountry;
        // 0x5 means the country changed or everything was invalidated. A listener change (0x2)
        // alone updates no view.
        final long n = 0x5L & mDirtyFlags;
        String region_icon;
        String region_name;
        // A null country, or a pass with no country bit, passes null for both the icon URL and the
        // name to the adapters.
        if (n != 0L && mCountry != null) {
            region_icon = mCountry.getRegion_icon();
            region_name = mCountry.getRegion_name();
        }
        else {
            region_name = null;
            region_icon = null;
        }
        if (n != 0L) {
            ImageBindingAdapters.bindImageUrl(this.regionIcon, region_icon, null);
            TextViewBindingAdapter.setText(this.regionName, region_name);
        }
        // The root click listener is attached only on full invalidation. It never needs
        // refreshing, because it reads its inputs when tapped.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 114 is the country and 33 the listener. Other ids return false.
        if (114 == n) {
            this.setCountry((CountryBean)o);
        }
        else {
            if (33 != n) {
                return false;
            }
            this.setClickListener((CheckoutClickListener)o);
        }
        return true;
    }
    
    @Override
    public void setCountry(@Nullable final CountryBean mCountry) {
        this.mCountry = mCountry;
        synchronized (this) {
            // Bit 0x1 makes the next pass read the icon URL and name again from the new bean.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable final CheckoutClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            // Bit 0x2 selects no view update, since the click handler reads the listener itself.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }
}
