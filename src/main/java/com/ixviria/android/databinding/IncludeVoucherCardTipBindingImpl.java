/*
 * Keeps a voucher card's views in step with a VoucherCardModule whose parts are observables: one
 * ObservableBoolean for selection and four ObservableFields for prices and tip texts. Each
 * observable owns one dirty bit (0x1 to 0x10), the module owns 0x20 and invalidateAll owns 0x40.
 * executeBindings re-reads a part only when its own bit, the module bit or the invalidate bit is
 * set. While reading, it calls updateRegistration for the part's slot, so a later set on that
 * observable reaches onFieldChange, which marks just that bit and lets the library schedule
 * another pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;

public class IncludeVoucherCardTipBindingImpl extends IncludeVoucherCardTipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are filled by id lookup, while slots 0 to 5 come from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.priceBarrier, 7);
        sViewsWithIds.put(R.id.tip1View, 8);
        sViewsWithIds.put(R.id.tip2Divider, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeVoucherCardTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots in all, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IncludeVoucherCardTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[7]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.deleteLinePriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectIcon.setTag(null);
        this.markPriceView.setTag(null);
        this.shopPriceView.setTag(null);
        this.tip1View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate bit and lies in every per-view mask (0x61, 0x62, 0x64,
                // 0x68, 0x70), so one invalidation rebinds all five views.
                mDirtyFlags = 0x40L;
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
        if (197 == variableId) {
            setVoucherCardModule((com.ixviria.android.model.businessobj.VoucherCardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherCardModule(@Nullable com.ixviria.android.model.businessobj.VoucherCardModule VoucherCardModule) {
        this.mVoucherCardModule = VoucherCardModule;
        synchronized(this) {
            // 0x20 is also part of every mask, so any new module, null included, re-reads all five
            // parts and re-registers their observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // routes to the handler that sets the matching dirty bit. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShopPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMarkPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTip1TextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onTip2TextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectChanged(androidx.databinding.ObservableBoolean Select, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id an observable reports when its value is set, marks bit 0x1 and
            // returns true, which makes the library request a rebind. Any other id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handler and the three after it follow the same rule with their own bits: shop price
     * 0x2, mark price 0x4, first tip 0x8 and second tip 0x10.
     */
    public final boolean onShopPriceChanged(androidx.databinding.ObservableField<java.lang.String> ShopPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMarkPriceChanged(androidx.databinding.ObservableField<java.lang.String> MarkPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTip1TextChanged(androidx.databinding.ObservableField<android.text.SpannableString> Tip1Text, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTip2TextChanged(androidx.databinding.ObservableField<android.text.SpannableString> Tip2Text, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a notification arriving mid-pass sets a
            // fresh bit and triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> markPrice = null;
        android.text.SpannableString tip1TextGet = null;
        com.ixviria.android.model.businessobj.VoucherCardModule voucherCardModule = this.mVoucherCardModule;
        boolean selectGet1 = false;
        androidx.databinding.ObservableBoolean select = null;
        android.text.SpannableString tip2TextGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> tip1Text = null;
        androidx.databinding.ObservableField<android.text.SpannableString> tip2Text = null;
        androidx.databinding.ObservableField<java.lang.String> shopPrice = null;
        java.lang.String shopPriceGet = null;

        // 0x7f covers all seven bits. If none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, that is, invalidate, module or selection change. A
            // selection change alone (mask 0x1) skips the four other reads, so the price views
            // keep their last bound values.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (voucherCardModule != null) {
                        // read voucherCardModule.isSelect()
                        select = voucherCardModule.isSelect();
                    }
                    // Registration is refreshed even when select is null. Passing null drops the
                    // listener on the previous observable, so only the current module's field can
                    // mark 0x1.
                    updateRegistration(0, select);


                    // A null module or a null observable leaves selectGet1 false, so the icon is
                    // bound as not selected.
                    if (select != null) {
                        // read voucherCardModule.isSelect().get()
                        selectGet1 = select.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (voucherCardModule != null) {
                        // read voucherCardModule.shopPrice
                        shopPrice = voucherCardModule.getShopPrice();
                    }
                    updateRegistration(1, shopPrice);


                    // A null observable leaves the string null, and setText then receives null.
                    if (shopPrice != null) {
                        // read voucherCardModule.shopPrice.get()
                        shopPriceGet = shopPrice.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (voucherCardModule != null) {
                        // read voucherCardModule.markPrice
                        markPrice = voucherCardModule.getMarkPrice();
                    }
                    updateRegistration(2, markPrice);


                    if (markPrice != null) {
                        // read voucherCardModule.markPrice.get()
                        markPriceGet = markPrice.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (voucherCardModule != null) {
                        // read voucherCardModule.tip1Text
                        tip1Text = voucherCardModule.getTip1Text();
                    }
                    updateRegistration(3, tip1Text);


                    if (tip1Text != null) {
                        // read voucherCardModule.tip1Text.get()
                        tip1TextGet = tip1Text.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (voucherCardModule != null) {
                        // read voucherCardModule.tip2Text
                        tip2Text = voucherCardModule.getTip2Text();
                    }
                    updateRegistration(4, tip2Text);


                    if (tip2Text != null) {
                        // read voucherCardModule.tip2Text.get()
                        tip2TextGet = tip2Text.get();
                    }
            }
        }
        // Each write uses the same mask as its matching read, so a view is written only when its
        // value was freshly read. For example, a mark price change (0x4) updates one view and
        // leaves the other four untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteLinePriceView, markPriceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.selectIcon, selectGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markPriceView, shopPriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPriceView, tip1TextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip1View, tip2TextGet);
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces the value with
     * 0x40.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): shopPrice
        flag 2 (0x4L): markPrice
        flag 3 (0x8L): tip1Text
        flag 4 (0x10L): tip2Text
        flag 5 (0x20L): voucherCardModule
        flag 6 (0x40L): null
    flag mapping end*/
}
