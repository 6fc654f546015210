/*
 * Turns one nullable PriceInfo into visibility and text for a buy-button layout. The whole
 * container hides when there is no info. Otherwise it shows either the badge views (an image, a
 * text and priceText) or the title and subtitle, chosen by the info's badge-hidden state. All six
 * views carry binding expressions, so none is looked up by id. setFreebuyInfo sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings takes and clears them under the lock and recomputes
 * everything whenever either is set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;

import unnamed.PriceInfo;

public class ButtonFreebuyLayoutBindingImpl extends ButtonFreebuyLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no includes and every view is reached through its
        // binding tag rather than an id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ButtonFreebuyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ButtonFreebuyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed locals. The root at slot 0 is the container, titleText is slot 5, priceText
        // slot 3 and subtitleText slot 4. Slots 1 and 2 are kept in this class as the two badge
        // views.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 69 is accepted, the same id notified by setFreebuyInfo; any other id returns
        // false.
        if (69 == variableId) {
            setFreebuyInfo((PriceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreebuyInfo(@Nullable PriceInfo FreebuyInfo) {
        this.mFreebuyInfo = FreebuyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceInfo freebuyInfo = mFreebuyInfo;
        // title and subtitle show only while the badge is hidden
        int titleVisibility;
        String priceTextValue = null;
        boolean freebuyInfoNotNull = false;
        int containerVisibility;
        String freebuyInfoPrice;
        int badgeVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both null tests are kept because each one feeds a different branch below.
            boolean freebuyInfoIsNull = (freebuyInfo) == (null);
            freebuyInfoNotNull = (freebuyInfo) != (null);

            // Bits 0x4 and above are set only on the local copy and never written back to
            // mDirtyFlags. Among them, only 0x80 is read again, and it gates reading the badge
            // text.
            if((dirtyFlags & 0x3L) != 0) {
                if(freebuyInfoIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (freebuyInfoNotNull) ? 0x80L : 0x40L;
            }

            boolean freebuyInfoBadgeHidden;
            // With no info the badge counts as not hidden. badgeVisibility therefore comes out
            // VISIBLE, but the container around it is GONE.
            if (freebuyInfo != null) {
                freebuyInfoBadgeHidden = freebuyInfo.isBadgeHidden();
                freebuyInfoPrice = freebuyInfo.getPrice();
            }
            else {
                freebuyInfoPrice = null;
                freebuyInfoBadgeHidden = false;
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(freebuyInfoBadgeHidden) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a non-null info whose isBadgeHidden is true gives container VISIBLE, badge
            // views GONE, and title and subtitle VISIBLE. A null info gives container GONE and
            // title and subtitle GONE.
            containerVisibility = (freebuyInfoIsNull) ? (View.GONE) : (View.VISIBLE);
            badgeVisibility = (freebuyInfoBadgeHidden) ? (View.GONE) : (View.VISIBLE);
            titleVisibility = (freebuyInfoBadgeHidden) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            // These zeros are never applied, because the setters below run only under the same 0x3
            // mask.
            freebuyInfoPrice = null;
            badgeVisibility = 0;
            containerVisibility = 0;
            titleVisibility = 0;
        }

        String freebuyInfoBadgeText = null;
        // Badge text is read only when info exists, so a null info never reaches getBadgeText.
        if ((dirtyFlags & 0x80L) != 0 && freebuyInfo != null) {
            freebuyInfoBadgeText = freebuyInfo.getBadgeText();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // without info the badge falls back to a fixed string resource
            priceTextValue = (!freebuyInfoNotNull) ? this.priceText.getResources().getString(2131886626) : freebuyInfoBadgeText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price goes into titleText through the shared adapter, and is null when there is
            // no info.
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.titleText, freebuyInfoPrice);
            this.titleText.setVisibility(titleVisibility);
            this.container.setVisibility(containerVisibility);
            this.mboundView1.setVisibility(badgeVisibility);
            this.mboundView2.setVisibility(badgeVisibility);
            this.priceText.setVisibility(badgeVisibility);
            // The text is replaced on every pass that reaches here, including with the fixed
            // resource string when info is null.
            this.priceText.setText(priceTextValue);
            this.subtitleText.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freebuyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
