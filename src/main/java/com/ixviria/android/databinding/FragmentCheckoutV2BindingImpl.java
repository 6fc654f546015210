/*
 * Binds the checkout fragment's layout to a CheckoutModule, a VoucherCardModule and a
 * CheckoutClickListener, and nests two included bindings for the title bar and the voucher tip.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the fields whose
 * bits are set, re-registers their observables and pushes the values into the views. The included
 * bindings are invalidated, given the lifecycle owner and executed together with this binding.
 * Clicks on the checkout button go through mCallback81 to the listener's buy().
 */
package com.ixviria.android.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.VoucherCardModule;
import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.ixviria.android.view.AutoScaleTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.StringUtils;
import unnamed.ViewBindingAdaptersKt;

public class FragmentCheckoutV2BindingImpl extends FragmentCheckoutV2Binding implements BindingClickListener.ClickCallback {

    /**
     * Tells mapBindings that slot 0, the root, directly contains two included layouts, which are
     * bound into slots 6 and 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids that carry no binding expression to slots 8 and 9, so the views can still
     * be handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; its layout tag is cleared in the constructor.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click callback for the checkout button, built once in the constructor with source id 1 and
     * attached only during a full rebind.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback81;
    /**
     * View in slot 4 that receives the module's total text whenever bit 0x1, 0x100 or 0x800 is
     * set.
     */
    @NonNull
    public final AutoScaleTextView totalText2;
    // one bit per observable or variable that needs rebinding; 0x800 marks a full rebind
    public long mDirtyFlags = -1L;

    static {
        // Sized to the ten binding slots that mapBindings fills in the constructor; the numbers
        // given to setIncludes are layout resource ids, in the same order as the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[] { "include_title_bar", "include_voucher_card_tip" },
                new int[] { 6, 7 },
                new int[] { 2131558764, 2131558769 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363847, 8);
        sViewsWithIds.put(2131363757, 9);
    }

    /**
     * Walks the inflated view tree once through mapBindings, filling a ten-element array indexed
     * by slot, then hands that array to the main constructor.
     */
    public FragmentCheckoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentCheckoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one per localFieldId handled in onFieldChange (0 to
        // 7); slots 6 and 7 hold the included bindings and slots 8 and 9 hold the id-only views.
        super(bindingComponent, root, 8
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (IncludeTitleBarBinding) bindings[6]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (IncludeVoucherCardTipBinding) bindings[7]
        );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.priceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalText2 = (AutoScaleTextView) bindings[4];
        this.totalText2.setTag(null);
        this.subtitleText.setTag(null);
        // Registers the include as a child, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.titleBar);
        this.totalText.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.voucherCardTip);
        setRootTag(root);

        // Created before invalidateAll, so it is already set when the full rebind attaches it to
        // the checkout button.
        mCallback81 = new BindingClickListener(this, 1);

        // Starts with the full-rebind bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit instead of OR-ing it is enough, because 0x800 is part of every
                // mask tested in executeBindings and so covers all partial bits.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately.
        titleBar.invalidateAll();
        voucherCardTip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or if either included binding still
     * has work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (voucherCardTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; the ids match the ones each setter passes to
     * notifyPropertyChanged. Any other id returns false and stores nothing, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setCheckoutModule((CheckoutModule) variable);
        }
        else if (197 == variableId) {
            setVoucherCardModule((VoucherCardModule) variable);
        }
        else if (33 == variableId) {
            setClickListener((CheckoutClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is read only when the button is clicked, so bit 0x400 matches no view update in
     * executeBindings, though the rebind it requests still runs.
     */
    @Override
    public void setClickListener(@Nullable CheckoutClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Bit 0x100 falls inside the 0x901, 0x902, 0x908, 0x910 and 0x980 masks. Replacing the module
     * therefore re-reads all five of its observables and moves the registrations from the old
     * module's fields to the new module's fields.
     */
    @Override
    public void setCheckoutModule(@Nullable CheckoutModule CheckoutModule) {
        this.mCheckoutModule = CheckoutModule;
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Bit 0x200 falls inside the 0xa04 and 0xa00 masks, so the show flag is re-read and the new
     * module is handed to the voucher tip binding.
     */
    @Override
    public void setVoucherCardModule(@Nullable VoucherCardModule VoucherCardModule) {
        this.mVoucherCardModule = VoucherCardModule;
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so they observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        voucherCardTip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0, 1, 3, 4 and 7
     * for checkout fields and 2 for the voucher show flag, while 5 and 6 carry the included
     * bindings. Returning true makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTotalChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCreateOrderBtnTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onShowChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onScreenCountryNoticeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onBackCouponTextChanged((ObservableField<Spannable>) object, fieldId);
            case 5 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
            case 6 :
                return onVoucherCardTipChanged((IncludeVoucherCardTipBinding) object, fieldId);
            case 7 :
                return onCheckoutEnableChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its bit only for fieldId 0, the id the data binding library uses
     * when a whole observable changes; any other field id is ignored and returns false.
     */
    public final boolean onTotalChanged(ObservableField<String> CheckoutModuleTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCreateOrderBtnTextChanged(ObservableField<String> CheckoutModuleCreateOrderBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowChanged(ObservableBoolean VoucherCardModuleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScreenCountryNoticeChanged(ObservableField<String> CheckoutModuleScreenCountryNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackCouponTextChanged(ObservableField<Spannable> CheckoutModuleBackCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoucherCardTipChanged(IncludeVoucherCardTipBinding VoucherCardTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckoutEnableChanged(ObservableField<Boolean> CheckoutModuleCheckoutEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable backCouponTextCheckoutModuleBackCouponTextGet = null;
        CheckoutModule checkoutModule = mCheckoutModule;
        String totalCheckoutModuleT = null;
        boolean showVoucherCardModule = false;
        VoucherCardModule voucherCardModule = mVoucherCardModule;
        boolean showVovaJavaLangStringIsNotBlankBoolean = false;
        String createOrderBtnTextCheckoutModuleCreateOrderBtnTextGet = null;
        boolean checkoutEnableCheckoutModuleCheckoutEnableGet = false;
        String screenCountryNoticeCheckoutModuleScreenCountryNoticeGet0 = null;
        ObservableField<String> screenCountryNoticeCheckoutModuleScreenCountryNoticeGet = null;

        // 0x99b combines the full-rebind bit, the module bit and every checkout field bit, so the
        // checkout module is read only when one of them is set.
        if ((dirtyFlags & 0x99bL) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                    // read checkoutModule != null ? checkoutModule.getMTotal() : null
                    ObservableField<String> checkoutModuleTotal = checkoutModule != null ? checkoutModule.getMTotal() : null;
                    // Registers the current observable in slot 0 and drops any earlier one; with a
                    // null module the slot is cleared and the total becomes null.
                    updateRegistration(0, checkoutModuleTotal);
                    totalCheckoutModuleT = checkoutModuleTotal != null ? checkoutModuleTotal.get() : null;
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    // read checkoutModule != null ? checkoutModule.getMCreateOrderBtnText() : null
                    ObservableField<String> checkoutModuleCreateOrderBtnText = checkoutModule != null ? checkoutModule.getMCreateOrderBtnText() : null;
                    updateRegistration(1, checkoutModuleCreateOrderBtnText);
                    createOrderBtnTextCheckoutModuleCreateOrderBtnTextGet = checkoutModuleCreateOrderBtnText != null ? checkoutModuleCreateOrderBtnText.get() : null;
            }
            // Example: a change to the notice sets only 0x8, which matches 0x99b and 0x908. The
            // other locals keep their null or false defaults, but their view writes below are
            // skipped because their masks do not match.
            if ((dirtyFlags & 0x908L) != 0) {
                    // read checkoutModule != null ? checkoutModule.getScreenCountryNoticeOb() : null
                    screenCountryNoticeCheckoutModuleScreenCountryNoticeGet = checkoutModule != null ? checkoutModule.getScreenCountryNoticeOb() : null;
                    updateRegistration(3, screenCountryNoticeCheckoutModuleScreenCountryNoticeGet);
                    screenCountryNoticeCheckoutModuleScreenCountryNoticeGet0 = screenCountryNoticeCheckoutModuleScreenCountryNoticeGet != null ? screenCountryNoticeCheckoutModuleScreenCountryNoticeGet.get() : null;
                    // titleText is shown only when StringUtils.isNotBlank accepts the notice.
                    showVovaJavaLangStringIsNotBlankBoolean = StringUtils.isNotBlank(screenCountryNoticeCheckoutModuleScreenCountryNoticeGet0);
            }
            if ((dirtyFlags & 0x910L) != 0) {
                    // read checkoutModule != null ? checkoutModule.getMBackCouponText() : null
                    ObservableField<Spannable> checkoutModuleBackCouponText = checkoutModule != null ? checkoutModule.getMBackCouponText() : null;
                    updateRegistration(4, checkoutModuleBackCouponText);
                    backCouponTextCheckoutModuleBackCouponTextGet = checkoutModuleBackCouponText != null ? checkoutModuleBackCouponText.get() : null;
            }
            if ((dirtyFlags & 0x980L) != 0) {
                    // read checkoutModule != null ? checkoutModule.getCheckoutEnable() : null
                    ObservableField<Boolean> checkoutModuleCheckoutEnable = checkoutModule != null ? checkoutModule.getCheckoutEnable() : null;
                    updateRegistration(7, checkoutModuleCheckoutEnable);
                    // safeUnbox turns a missing module, field or value into false, so in that case
                    // the checkout button ends up disabled.
                    checkoutEnableCheckoutModuleCheckoutEnableGet = ViewDataBinding.safeUnbox(checkoutModuleCheckoutEnable != null ? checkoutModuleCheckoutEnable.get() : null);
            }
        }
        // Sits outside the checkout block because it depends only on the voucher module; a null
        // module or flag leaves showVoucherCardModule false and hides the tip.
        if ((dirtyFlags & 0xa04L) != 0) {
                // read voucherCardModule != null ? voucherCardModule.isShow() : null
                ObservableBoolean voucherCardModuleShow = voucherCardModule != null ? voucherCardModule.isShow() : null;
                updateRegistration(2, voucherCardModuleShow);
                showVoucherCardModule = voucherCardModuleShow != null ? voucherCardModuleShow.get() : false;
        }

        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, backCouponTextCheckoutModuleBackCouponTextGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.totalText2, totalCheckoutModuleT);
        }
        // The custom adapter and setEnabled both receive the same flag, so the button's enabled
        // state follows the module's checkout flag.
        if ((dirtyFlags & 0x980L) != 0) {
            ViewBindingAdaptersKt.setCartCheckoutEnable(this.subtitleText, checkoutEnableCheckoutModuleCheckoutEnableGet);
            this.subtitleText.setEnabled(checkoutEnableCheckoutModuleCheckoutEnableGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // full rebind only: click handler and the static total label
            BodyLibBindingAdapters.singleClick(this.subtitleText, mCallback81);
            // The label is a string resource with a colon appended and depends on no variable, so
            // it is written only on a full rebind.
            TextViewBindingAdapter.setText(this.totalText, this.totalText.getResources().getString(2131886809) + ":");
        }
        if ((dirtyFlags & 0x902L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, createOrderBtnTextCheckoutModuleCreateOrderBtnTextGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.titleText, showVovaJavaLangStringIsNotBlankBoolean);
            TextViewBindingAdapter.setText(this.titleText, screenCountryNoticeCheckoutModuleScreenCountryNoticeGet0);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.voucherCardTip.getRoot(), showVoucherCardModule);
        }
        // Leaves out the show bit: a show change only toggles visibility in the block above, while
        // a new module is passed on to the include here.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.voucherCardTip.setVoucherCardModule(voucherCardModule);
        }
        // The included bindings run after this binding's own views, in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(voucherCardTip);
    }

    /**
     * The source id is ignored: any click delivered here calls buy() once if a listener is set and
     * does nothing otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        CheckoutClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.buy();
        }
    }
}
