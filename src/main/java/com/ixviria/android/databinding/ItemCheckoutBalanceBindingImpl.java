/*
 * Binds a checkout balance row from a CheckoutModule and a CheckoutClickListener: a title text, an
 * icon whose drawable follows a use-balance flag, and a tappable container. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes just the views whose bits are
 * set. The module's two ObservableFields are registered again on each relevant pass, so later
 * changes to them come back through onFieldChange. Clicks read the current module and listener
 * when the tap happens, not when the row is bound.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemCheckoutBalanceBindingImpl extends ItemCheckoutBalanceBinding implements BindingClickListener.ClickCallback
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView balanceTitleView;
    /**
     * Created once in the constructor with id 1 and this binding as its callback target, and
     * attached to the container only on a full invalidation.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 means the title field changed, 0x2 the use-balance field changed, 0x4 the
     * module was set, 0x8 the listener was set, and 0x10 a full invalidation. The masks in
     * executeBindings are unions of these, for example 0x15 is title, module or invalidation.
     */
    public long mDirtyFlags;
    
    public ItemCheckoutBalanceBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // mapBindings fills a 4-slot array from the layout. Slot 0 is the root, 1 the container, 2
        // the icon and 3 the title, as the next constructor casts them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, ItemCheckoutBalanceBindingImpl.sIncludes, ItemCheckoutBalanceBindingImpl.sViewsWithIds));
    }
    
    public ItemCheckoutBalanceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 2 reserves two observable-field slots: slot 0 for the balance title and slot 1 for
        // the use-balance flag, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (ImageView)array[2], (RelativeLayout)array[1]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.containerLayout.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.balanceTitleView = (TextView)array[3]).setTag((Object)null);
        this.setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 1);
        // invalidateAll replaces the -1 above with bit 0x10 alone, which still selects the title,
        // the icon and the click wiring for the first pass.
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Both fields are read at tap time, so a listener set after binding works without a
        // rebind. With no listener the tap does nothing, and a null module is passed on as is.
        final CheckoutModule checkoutModule = this.checkoutModule;
        final CheckoutClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.toggleBalance(checkoutModule);
        }
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CheckoutModule checkoutModule = this.checkoutModule;
        // 0x17 covers every input that feeds a view value (title, flag, module, invalidation). A
        // listener-only change (0x8) skips all of this work.
        final long n = mDirtyFlags & 0x17L;
        String mBalanceTitle = null;
        Drawable drawable = null;
        if (n != 0L) {
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                ObservableField<String> mBalanceTitle2;
                if (checkoutModule != null) {
                    mBalanceTitle2 = checkoutModule.getMBalanceTitle();
                }
                else {
                    mBalanceTitle2 = null;
                }
                // Registering a null field still drops the listener on the previous module's
                // field, so a replaced or cleared module stops driving this row.
                this.updateRegistration(0, mBalanceTitle2);
                if (mBalanceTitle2 != null) {
                    mBalanceTitle = mBalanceTitle2.get();
                }
            }
            if ((mDirtyFlags & 0x16L) != 0x0L) {
                ObservableField<Boolean> mUseBalance;
                if (checkoutModule != null) {
                    mUseBalance = checkoutModule.getMUseBalance();
                }
                else {
                    mUseBalance = null;
                }
                this.updateRegistration(1, mUseBalance);
                // safeUnbox turns a missing field or a null value into false, so an absent flag
                // selects the second drawable.
                final boolean safeUnbox = ViewDataBinding.safeUnbox(mUseBalance != null ? mUseBalance.get() : null);
                if ((mDirtyFlags & 0x16L) != 0x0L) {
                    if (safeUnbox) {
                        mDirtyFlags |= 0x40L;
                    }
                    else {
                        mDirtyFlags |= 0x20L;
                    }
                }
                if (safeUnbox) {
                    drawable = AppCompatResources.getDrawable(this.iconView.getContext(), 2131230974);
                }
                else {
                    drawable = AppCompatResources.getDrawable(this.iconView.getContext(), 2131232526);
                }
            }
        }
        // Each view is written only when its own mask matches. For example, a title change (0x1)
        // leaves the icon and the click wiring untouched.
        if ((mDirtyFlags & 0x16L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            BodyLibBindingAdapters.singleClick(this.containerLayout, this.mCallback1);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.balanceTitleView, mBalanceTitle);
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
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field id 0 is the balance title and 1 is the use-balance flag, as registered in
        // executeBindings. Any other id reports no change.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            return this.onUseBalanceChanged((ObservableField<Boolean>)o, n2);
        }
        else {
            return this.onBalanceTitleChanged((ObservableField<String>)o, n2);
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 114 carries the module and 33 the listener. Any other id returns false, so
        // the caller knows it was not consumed.
        if (114 == n) {
            this.setCheckoutModule((CheckoutModule)o);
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
    public void setCheckoutModule(@Nullable final CheckoutModule checkoutModule) {
        this.checkoutModule = checkoutModule;
        // Bit 0x4 makes the next pass read both observable fields again from the new module and
        // re-register them.
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable final CheckoutClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x8 selects no view update, because the listener is read only when a tap
            // arrives.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }
    
    public final boolean onBalanceTitleChanged(final ObservableField<String> obj, final int n) {
        // Only field id 0 counts as a change. Returning true lets the base class schedule a
        // rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onUseBalanceChanged(final ObservableField<Boolean> obj, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    static {
        // Both are null, so this layout has no included layouts and no views that are mapped by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
