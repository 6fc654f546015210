/*
 * Binds a checkout screen's views to a CheckoutActivity.CheckoutViewState through the AndroidX
 * data binding runtime, and drives two included child bindings as well. The constructor maps the
 * inflated tree into a 72-slot array, keeps the views that carry expressions, and calls
 * invalidateAll so the first pass writes every view. Each observable field of the view model is
 * registered under a local id from 0 to 46. When one fires, onFieldChange sets the bit with that
 * id's position in mDirtyFlags and the runtime schedules a rebind. executeBindings then takes and
 * clears the dirty words under the lock, reads only the observables whose bits are set, derives
 * text and visibility values, writes only the affected views, and finally runs both child
 * bindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.checkout.CheckoutActivity;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

/**
 * Extends ActivityCheckoutLayoutBinding, whose constructor receives the views behind its public
 * fields such as contentText, titleBar and cpfCnpjLayout, along with the mViewModel field. This
 * subclass adds the views that have no base-class field, the dirty-bit bookkeeping, the listener
 * cache and the binding logic that turns view-model state into view properties.
 */
public class ActivityCheckoutLayoutBindingImpl extends ActivityCheckoutLayoutBinding  {

    /**
     * Describes the two include tags for mapBindings. For each one it gives the index of the
     * parent view that holds the include, the include's layout name, the slot in the bindings
     * array that receives the child binding, and the child's layout resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 58 to 71. mapBindings finds these views by their id rather than by a
     * binding tag, and the constructor only casts them into base-class fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 72 is the total slot count, the same number the public constructor passes to
        // mapBindings. Slots 0 to 55 are tagged views, 56 and 57 are the two included bindings,
        // and 58 to 71 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // The include_title_bar include sits inside the view at index 5, which is mboundView5. Its
        // binding lands in slot 56, and the constructor casts that slot to IncludeTitleBarBinding.
        sIncludes.setIncludes(5, 
            new String[] {"include_title_bar"},
            new int[] {56},
            new int[] {2131558764});
        // The include_layout_cpf_cnpj include sits inside index 6, which is mboundView6. Its
        // binding lands in slot 57, and the constructor casts that slot to
        // IncludeLayoutCpfCnpjBinding.
        sIncludes.setIncludes(6, 
            new String[] {"include_layout_cpf_cnpj"},
            new int[] {57},
            new int[] {com.ixviria.android.R.layout.include_layout_cpf_cnpj});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot, and the slots run from 58 to 71 in the order
        // written. The constructor casts slot 58 to BridgeWebView and the other slots to the types
        // listed in the super call.
        sViewsWithIds.put(2131363458, 58);
        sViewsWithIds.put(2131364051, 59);
        sViewsWithIds.put(2131364786, 60);
        sViewsWithIds.put(2131364481, 61);
        sViewsWithIds.put(2131364310, 62);
        sViewsWithIds.put(2131361813, 63);
        sViewsWithIds.put(2131361940, 64);
        sViewsWithIds.put(2131363926, 65);
        sViewsWithIds.put(2131364036, 66);
        sViewsWithIds.put(2131363931, 67);
        sViewsWithIds.put(2131362333, 68);
        sViewsWithIds.put(2131363027, 69);
        sViewsWithIds.put(2131364555, 70);
        sViewsWithIds.put(2131364549, 71);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * mboundView14, mboundView15 and mboundView7 all take placeOrderVisibility, so the three show
     * and hide together when isPlaceOrderVisible (local id 39) changes. They are gone when it is
     * false.
     */
    @NonNull
    public final View mboundView14;
    @NonNull
    public final View mboundView15;
    /**
     * Shows freeShippingText (id 46). Its visibility follows isFreeShippingFlag (id 40), which is
     * an ObservableField<Boolean>, so a null field or a null value counts as false and the view is
     * gone.
     */
    @NonNull
    public final TextView mboundView19;
    /**
     * mboundView20 and mboundView21 follow isWalletDisabled (id 13) together with
     * walletDisabledRow and walletHintText. All four are visible when the flag is true and gone
     * when it is false.
     */
    @NonNull
    public final View mboundView20;
    @NonNull
    public final RelativeLayout mboundView21;
    /**
     * Becomes gone when walletButtonEnabled (id 5) is false and visible when it is true. No other
     * expression writes to this view.
     */
    @NonNull
    public final LinearLayout mboundView24;
    /**
     * Shows payNote (id 14). Nothing here changes its visibility.
     */
    @NonNull
    public final TextView mboundView32;
    /**
     * Takes codOnlyShownVisibility from isCodOnly (id 15). It is visible when the flag is true and
     * INVISIBLE (4) rather than gone when it is false, so it keeps its place in the layout.
     */
    @NonNull
    public final RelativeLayout mboundView4;
    /**
     * Parent of the title bar include. Its tag is cleared in the constructor, but executeBindings
     * never writes to it.
     */
    @NonNull
    public final LinearLayout mboundView5;
    /**
     * The text comes from walletText (id 19), while visibility comes from showDiscountRow (id 28).
     * The two are separate bits, so each property updates without the other.
     */
    @NonNull
    public final RtlTextView mboundView55;
    /**
     * Parent of the cpf/cnpj include. As with mboundView5, only its tag is cleared here.
     */
    @NonNull
    public final LinearLayout mboundView6;
    /**
     * The FrameLayout that shares placeOrderVisibility with mboundView14 and mboundView15.
     */
    @NonNull
    public final FrameLayout mboundView7;
    // listeners
    public ClickListener2 mViewModelClickAndroidViewViewOnClickListener;
    // runtime flags
    public long mDirtyFlags = -1L;
    /**
     * The second dirty word. The first word uses bits 0 to 46 for the observable fields with the
     * same local ids, bit 47 for a replaced view model and bit 48 for invalidateAll. Higher bits
     * of the first word and all of this one receive branch marks, but only on the local copies
     * inside executeBindings. Both fields start at -1, which sets every bit, until the
     * constructor's invalidateAll narrows them to bit 48 and zero.
     */
    public long mDirtyFlags_1 = -1L;
    
    
    /**
     * The public entry point. mapBindings walks the root view and fills a 72-slot array, using
     * sIncludes for the children and sViewsWithIds for id-only views, and the result goes to the
     * array constructor.
     */
    public ActivityCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 47 to the base class as the number of local observable fields, matching ids 0 to 46
     * in onFieldChange, followed by each base-class view in declaration order. Each cast must
     * match the type of the view mapBindings stored in that slot, otherwise a ClassCastException
     * is thrown during construction.
     */
    public ActivityCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 47
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[51]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[69]
            , (com.ixviria.android.databinding.IncludeLayoutCpfCnpjBinding) bindings[57]
            , (com.ixviria.android.base.jsbridge.BridgeWebView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Switch) bindings[66]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[62]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (com.ixviria.android.view.SlideButton) bindings[61]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[56]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the layout placed on these views so mapBindings could match them. After
        // construction the tags start from null for any other use.
        this.contentText.setTag(null);
        this.phoneText.setTag(null);
        this.couponTitleText.setTag(null);
        this.returningRow.setTag(null);
        this.slideCouponTitleText.setTag(null);
        this.slideCouponTitleDivider.setTag(null);
        this.bonusTextView.setTag(null);
        this.couponTitleDivider.setTag(null);
        this.codOnlyRow.setTag(null);
        this.codTotalText.setTag(null);
        this.addressEditor.setTag(null);
        this.onlinePayLayout.setTag(null);
        this.addressChangeButton.setTag(null);
        this.codFeeTextView.setTag(null);
        this.codFeeLayout.setTag(null);
        this.addressDetailText.setTag(null);
        this.placeOrderButton.setTag(null);
        this.walletSection.setTag(null);
        this.loadingIndicator.setTag(null);
        this.shippingFeeTextView.setTag(null);
        this.storeDiscountText.setTag(null);
        this.storeDiscountRow.setTag(null);
        this.taxRow.setTag(null);
        this.expressNoteText.setTag(null);
        this.taxNoteRow.setTag(null);
        this.expressShippingPriceText.setTag(null);
        this.walletDisabledRow.setTag(null);
        this.walletHintText.setTag(null);
        // Marks titleBar as a child of this binding, so a rebind the child requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.titleBar);
        // Views without a base-class field are stored here. Each one is cast from its slot and
        // then has its tag cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView55 = (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.walletAmountTextView.setTag(null);
        this.walletAppliedRow.setTag(null);
        this.walletAppliedDivider.setTag(null);
        this.paymentDiscountTextView.setTag(null);
        this.paymentDiscountRow.setTag(null);
        this.deductionTextView.setTag(null);
        this.timerText.setTag(null);
        this.shippingDescTextView.setTag(null);
        this.shippingRow.setTag(null);
        this.shippingFeeDisplayText.setTag(null);
        this.shippingTitleText.setTag(null);
        this.totalTextView.setTag(null);
        // Same containment for the cpf/cnpj child. Both children must be registered before
        // invalidateAll below, which invalidates them as well.
        setContainedBinding(this.cpfCnpjLayout);
        this.totalDisplayText.setTag(null);
        this.walletHintDetailText.setTag(null);
        this.addressLineText.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return
        // it. invalidateAll comes last because the pass it schedules reads every field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the lock, sets only bit 48 and clears the second word. Every field mask in
        // executeBindings includes bit 48, so the next pass recomputes and writes every view. For
        // example, the bonusText mask 0x1800000000004 is bits 48, 47 and 2.
        synchronized(this) {
                mDirtyFlags = 0x1000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included bindings are invalidated too, so their views are also rewritten when
        // executeBindingsOn runs them at the end of this binding's pass.
        cpfCnpjLayout.invalidateAll();
        titleBar.invalidateAll();
        // requestRebind schedules the pass rather than calling executeBindings directly, so
        // several invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock that executeBindings uses to clear them, so it
        // never sees a half-cleared pair. It then asks each child in turn, because pending work in
        // a child also means the view tree is not up to date.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (cpfCnpjLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 111 is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable is not part of this layout. A value of the wrong
        // type under 111 fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState viewModel) {
        // The reference is stored before the bit is set, so executeBindings, which reads
        // mViewModel after taking its flags, sees the new model. Bit 47 is in every field mask, so
        // a new model re-reads every observable. updateRegistration then moves each listener from
        // the old model's fields to the new ones, and a null model unregisters them all.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        // ViewDataBinding is a BaseObservable, so this notifies anyone observing the binding
        // itself that variable 111 changed. requestRebind then schedules the pass.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call records the owner, so rebinding can wait until it is started. Both
        // children receive the same owner so their observables follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cpfCnpjLayout.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's id is the one passed to updateRegistration in executeBindings, whatever the
        // handler is called. For example, id 0 is registered with viewModel.isReturningFlag and id
        // 2 with viewModel.bonusText. Going by the registered id is the reliable way to see which
        // view a change reaches.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Id 1 is the cpf/cnpj child binding and id 37 is the title bar child. Their bits,
                // 0x2 and 0x2000000000, are left out of the outer mask in executeBindings, so they
                // trigger no view-model reads.
                return onChangeCpfCnpjLayout((com.ixviria.android.databinding.IncludeLayoutCpfCnpjBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColorFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPanelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOffset((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeViewModelTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBannerFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPaymentFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelCaptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelShippingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelThreshold((androidx.databinding.ObservableFloat) object, fieldId);
            case 19 :
                return onChangeViewModelBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelExpandedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelCheckedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelSummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelActiveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelSuffixText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<com.ixviria.android.model.time.TimerModule>) object, fieldId);
            case 26 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelHiddenFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelToggleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelDisabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelBrandText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelHeadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelOptionalFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 38 :
                return onChangeViewModelFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelReadyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 40 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeViewModelRequiredFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 42 :
                return onChangeViewModelSlideFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 43 :
                return onChangeViewModelTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id with no case reports no change, so the runtime requests no rebind for it.
        return false;
    }
    /**
     * Every handler below reacts only to fieldId 0, the id an observable sends when its whole
     * value changes, as after set(). It sets the bit whose position equals the local id under the
     * lock and returns true to request a rebind, or returns false for any other fieldId. Here id 0
     * gives bit 0x1, registered with isReturningFlag.
     */
    public final boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: reached when the cpf/cnpj child reports a whole change. The outer mask in
     * executeBindings skips this bit.
     */
    public final boolean onChangeCpfCnpjLayout(com.ixviria.android.databinding.IncludeLayoutCpfCnpjBinding CpfCnpjLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: registered with viewModel.bonusText, the text of bonusTextView.
     */
    public final boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: registered with showBonusRow, which picks bonusTextView's text color.
     */
    public final boolean onChangeViewModelTextColorFlag(androidx.databinding.ObservableBoolean ViewModelTextColorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: registered with addressDetail, the text of addressDetailText.
     */
    public final boolean onChangeViewModelNoteText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: registered with walletButtonEnabled, the visibility of mboundView24.
     */
    public final boolean onChangeViewModelPanelVisibility(androidx.databinding.ObservableBoolean ViewModelPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: registered with shippingDescText, the text of shippingDescTextView.
     */
    public final boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: registered with addressLine, the text of addressLineText.
     */
    public final boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: registered with shippingTitle, the text of shippingTitleText.
     */
    public final boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: registered with walletAmountText, the text of walletAmountTextView.
     */
    public final boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: registered with walletHint, which is shown in both walletHintText and
     * walletHintDetailText.
     */
    public final boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: registered with totalExpressShipping. The express block tests this bit
     * together with 0x40000 (id 18), so a change in either amount recomputes the comparison. Only
     * this bit also rewrites the price text.
     */
    public final boolean onChangeViewModelOffset(androidx.databinding.ObservableFloat ViewModelOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000: registered with the current TimerModule's minutes field inside the timer
     * block, so it follows whichever TimerModule is current.
     */
    public final boolean onChangeViewModelTimeMin(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: registered with isWalletDisabled, the visibility of four wallet views.
     */
    public final boolean onChangeViewModelBannerFlag(androidx.databinding.ObservableBoolean ViewModelBannerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: registered with payNote, the text of mboundView32.
     */
    public final boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: registered with isCodOnly, the visibility of codOnlyRow, codTotalText,
     * onlinePayLayout and mboundView4.
     */
    public final boolean onChangeViewModelPaymentFlag(androidx.databinding.ObservableBoolean ViewModelPaymentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000: registered with totalText, the text of totalTextView.
     */
    public final boolean onChangeViewModelCaptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000: registered with showCodFeeRow, the visibility of codFeeTextView and
     * codFeeLayout.
     */
    public final boolean onChangeViewModelShippingFlag(androidx.databinding.ObservableBoolean ViewModelShippingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000: registered with expressShippingFee. It only feeds the visibility
     * comparison, never the displayed price.
     */
    public final boolean onChangeViewModelThreshold(androidx.databinding.ObservableFloat ViewModelThreshold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000: registered with walletText, the text of mboundView55.
     */
    public final boolean onChangeViewModelBadgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000: registered with isLoadingFlag, which switches loadingIndicator and
     * contentText in opposite directions.
     */
    public final boolean onChangeViewModelExpandedFlag(androidx.databinding.ObservableBoolean ViewModelExpandedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, bit 0x200000: registered with hasBonus, which together with slideFlag chooses between
     * the two coupon title pairs.
     */
    public final boolean onChangeViewModelCheckedFlag(androidx.databinding.ObservableBoolean ViewModelCheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000: registered with deductionText, the text of deductionTextView.
     */
    public final boolean onChangeViewModelSummaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, bit 0x800000: registered with showAddressEllipsis, the visibility of
     * addressDetailText.
     */
    public final boolean onChangeViewModelActiveFlag(androidx.databinding.ObservableBoolean ViewModelActiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24, bit 0x1000000: registered with shippingFeeText, the text of shippingFeeTextView.
     */
    public final boolean onChangeViewModelSuffixText(androidx.databinding.ObservableField<java.lang.String> ViewModelSuffixText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25, bit 0x2000000: registered with viewModel.timer. Replacing the TimerModule re-reads
     * its minute and second fields and moves ids 12 and 43 onto the new ones.
     */
    public final boolean onChangeViewModelTimer(androidx.databinding.ObservableField<com.ixviria.android.model.time.TimerModule> ViewModelTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26, bit 0x4000000: registered with shippingFeeDisplay, the text of
     * shippingFeeDisplayText.
     */
    public final boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27, bit 0x8000000: registered with showTaxRow, the visibility of taxRow and taxNoteRow.
     */
    public final boolean onChangeViewModelHiddenFlag(androidx.databinding.ObservableBoolean ViewModelHiddenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28, bit 0x10000000: registered with showDiscountRow, the visibility of mboundView55.
     */
    public final boolean onChangeViewModelToggleFlag(androidx.databinding.ObservableBoolean ViewModelToggleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29, bit 0x20000000: registered with showPaymentDiscountRow, the visibility of
     * paymentDiscountTextView and paymentDiscountRow.
     */
    public final boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30, bit 0x40000000: registered with expressNote, the text of expressNoteText.
     */
    public final boolean onChangeViewModelNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31, bit 0x80000000: registered with showShippingRow, the visibility of shippingRow and
     * shippingFeeDisplayText.
     */
    public final boolean onChangeViewModelEmptyFlag(androidx.databinding.ObservableBoolean ViewModelEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32, bit 0x100000000: registered with couponTitle, the text of both coupon title views.
     */
    public final boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33, bit 0x200000000: registered with showWalletRow, the visibility of walletSection.
     */
    public final boolean onChangeViewModelDisabledFlag(androidx.databinding.ObservableBoolean ViewModelDisabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34, bit 0x400000000: registered with totalDisplay, the text of codTotalText and
     * totalDisplayText.
     */
    public final boolean onChangeViewModelBrandText(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35, bit 0x800000000: registered with headingText, which is written into
     * storeDiscountText.
     */
    public final boolean onChangeViewModelHeadingText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36, bit 0x1000000000: registered with walletApplied, the visibility of walletAppliedRow
     * and walletAppliedDivider.
     */
    public final boolean onChangeViewModelOptionalFlag(androidx.databinding.ObservableBoolean ViewModelOptionalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37, bit 0x2000000000: reached when the title bar child reports a whole change. Like id 1,
     * it is excluded from the outer mask.
     */
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 38, bit 0x4000000000: registered with codFeeText, the text of codFeeTextView.
     */
    public final boolean onChangeViewModelFooterText(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 39, bit 0x8000000000: registered with isPlaceOrderVisible, the visibility of
     * mboundView14, mboundView15 and mboundView7.
     */
    public final boolean onChangeViewModelReadyFlag(androidx.databinding.ObservableBoolean ViewModelReadyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40, bit 0x10000000000: registered with isFreeShippingFlag, a Boolean field unboxed with
     * safeUnbox, so null means gone.
     */
    public final boolean onChangeViewModelAgreed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 41, bit 0x20000000000: registered with hasStoreDiscount, the visibility of
     * storeDiscountText and storeDiscountRow.
     */
    public final boolean onChangeViewModelRequiredFlag(androidx.databinding.ObservableBoolean ViewModelRequiredFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 42, bit 0x40000000000: registered with slideFlag. This bit is part of the hasBonus mask
     * 0x1840000200000, so a slide change also re-reads hasBonus before the coupon visibility is
     * recomputed.
     */
    public final boolean onChangeViewModelSlideFlag(androidx.databinding.ObservableBoolean ViewModelSlideFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 43, bit 0x80000000000: registered with the current TimerModule's seconds field. Its mask
     * also re-reads the minutes, so the timer text is always rebuilt from both parts.
     */
    public final boolean onChangeViewModelTimeSec(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 44, bit 0x100000000000: registered with phone, the text of phoneText.
     */
    public final boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 45, bit 0x200000000000: registered with paymentDiscountText, the text of
     * paymentDiscountTextView.
     */
    public final boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 46, bit 0x400000000000: registered with freeShippingText, the highest field bit. The next
     * bit up, 47, is the one setViewModel sets.
     */
    public final boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies both dirty words and zeros them under the lock. A change that arrives while views
        // are being written then sets fresh bits for the next pass instead of being lost. From
        // here on only the local copies are read or extended.
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // The view model is read once, after the flags are taken, and may be null. In that case
        // every observable below resolves to null, so each view gets null text or the value that
        // goes with a false flag, and the timer shows "null:null".
        CheckoutActivity.CheckoutViewState viewModel = mViewModel;
        // These defaults only matter when a block does not run. Each write below is guarded by the
        // same mask as its read, or by a narrower one, so a view is never written from an unread
        // default.
        float viewModelTotalExpressShippingGet = 0.0F;
        int bonusTextColor = 0;
        boolean expressShippingVisible = false;
        boolean viewModelHasBonusGet = false;
        String viewModelPaymentDiscountTextGet = null;
        String viewModelShippingFeeDisplayGet = null;
        int walletButtonVisibility = 0;
        String viewModelShippingDescTextGet = null;
        String viewModelAddressDetailGet = null;
        String viewModelAddressLineGet = null;
        String viewModelWalletAmountTextGet = null;
        String viewModelShippingTitleGet = null;
        boolean actionsEnabled = false;
        String viewModelPayNoteGet = null;
        String viewModelWalletTextGet = null;
        String viewModelTotalTextGet = null;
        String viewModelDeductionTextGet = null;
        int loadingVisibility = 0;
        int contentVisibility = 0;
        String viewModelShippingFeeTextGet = null;
        String viewModelExpressNoteGet = null;
        String timerTextValue = null;
        int discountRowVisibility = 0;
        int walletRowVisibility = 0;
        String viewModelCodFeeTextGet = null;
        String viewModelHeadingTextGet = null;
        String viewModelPhoneGet = null;
        int freeShippingVisibility = 0;
        int returningRowVisibility = 0;
        String viewModelBonusTextGet = null;
        ClickListener2 viewModelOnClickListener = null;
        int codOnlyVisibility = 0;
        int addressEllipsisVisibility = 0;
        String viewModelCouponTitleGet = null;
        String viewModelFreeShippingTextGet = null;
        int codOnlyShownVisibility = 0;
        int onlinePayVisibility = 0;
        String viewModelTotalDisplayGet = null;
        int codFeeRowVisibility = 0;
        int storeDiscountVisibility = 0;
        int taxRowVisibility = 0;
        int walletDisabledVisibility = 0;
        String viewModelWalletHintGet = null;
        int placeOrderVisibility = 0;
        int walletAppliedVisibility = 0;
        int paymentDiscountVisibility = 0;
        int shippingRowVisibility = 0;

        // The outer gate covers bits 0 to 48 except 1 and 37, the two child bindings. A change
        // confined to a child skips every view-model read and reaches only the executeBindingsOn
        // calls at the end.
        if ((dirtyFlags & 0x1ffdffffffffdL) != 0L) {


            // Id 0 block. isReturningFlag is an ObservableField<Boolean>, and safeUnbox turns a
            // null field or a null value into false. True makes returningRow invisible and sets
            // actionsEnabled to false. False shows the row and enables bonusTextView,
            // placeOrderButton, shippingFeeTextView and shippingTitleText together.
            if ((dirtyFlags & 0x1800000000001L) != 0L) {
                    ObservableField<Boolean> viewModelIsReturningFlag = null;
                    if (viewModel != null) {
                        // read viewModel.isReturningFlag
                        viewModelIsReturningFlag = viewModel.isReturningFlag;
                    }
                    // updateRegistration attaches this binding's listener to the field under id 0
                    // and drops the listener from any field previously held under that id. Passing
                    // null only unregisters, which is what happens with a null model.
                    updateRegistration(0, viewModelIsReturningFlag);

                    boolean viewModelIsReturningFlagGet = ViewDataBinding.safeUnbox(viewModelIsReturningFlag != null ? viewModelIsReturningFlag.get() : null);
                // Records which branch the flag took in the local second word. Because the mark is
                // set on the copy and never stored back, it lasts only for this pass.
                if((dirtyFlags & 0x1800000000001L) != 0L) {
                    if(viewModelIsReturningFlagGet) {
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }
                    // invisible (not gone) while the flag is set
                    returningRowVisibility = viewModelIsReturningFlagGet ? 4 : 0;
                    // Boolean.valueOf followed by safeUnbox only wraps and unwraps the negation,
                    // so actionsEnabled equals !viewModelIsReturningFlagGet. For example, a
                    // returning flag of true disables all four views.
                    actionsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsReturningFlagGet));
            }
            // Id 2 block: with no model or field the text stays null and bonusTextView is cleared
            // on a full pass.
            if ((dirtyFlags & 0x1800000000004L) != 0L) {
                    ObservableField<String> viewModelBonusText = null;
                    if (viewModel != null) {
                        // read viewModel.bonusText
                        viewModelBonusText = viewModel.bonusText;
                    }
                    updateRegistration(2, viewModelBonusText);


                    if (viewModelBonusText != null) {
                        // read viewModel.bonusText.get()
                        viewModelBonusTextGet = viewModelBonusText.get();
                    }
            }
            // Id 3 block. showBonusRow chooses one of two color resources for bonusTextView, and a
            // missing field counts as false and takes the second one.
            if ((dirtyFlags & 0x1800000000008L) != 0L) {
                    ObservableBoolean viewModelShowBonusRow = null;
                    if (viewModel != null) {
                        // read viewModel.showBonusRow
                        viewModelShowBonusRow = viewModel.showBonusRow;
                    }
                    updateRegistration(3, viewModelShowBonusRow);

                    boolean viewModelShowBonusRowGet = false;
                    if (viewModelShowBonusRow != null) {
                        // read viewModel.showBonusRow.get()
                        viewModelShowBonusRowGet = viewModelShowBonusRow.get();
                    }
                if((dirtyFlags & 0x1800000000008L) != 0L) {
                    if(viewModelShowBonusRowGet) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // getColorFromResource resolves the color resource against bonusTextView's
                    // context. The resulting int is applied only by the write guarded by bit 3.
                    if (viewModelShowBonusRowGet) {
                        bonusTextColor = ViewDataBinding.getColorFromResource(this.bonusTextView, 2131099862);
                    }
                    else {
                        bonusTextColor = ViewDataBinding.getColorFromResource(this.bonusTextView, 2131099805);
                    }
            }
            // Id 4 block: only the text of addressDetailText. Its visibility is decided separately
            // by id 23.
            if ((dirtyFlags & 0x1800000000010L) != 0L) {
                    ObservableField<String> viewModelAddressDetail = null;
                    if (viewModel != null) {
                        // read viewModel.addressDetail
                        viewModelAddressDetail = viewModel.addressDetail;
                    }
                    updateRegistration(4, viewModelAddressDetail);


                    if (viewModelAddressDetail != null) {
                        // read viewModel.addressDetail.get()
                        viewModelAddressDetailGet = viewModelAddressDetail.get();
                    }
            }
            // Id 5 block: false or missing gives 8 (gone) for mboundView24, true gives 0
            // (visible).
            if ((dirtyFlags & 0x1800000000020L) != 0L) {
                    ObservableBoolean viewModelWalletButtonEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.walletButtonEnabled
                        viewModelWalletButtonEnabled = viewModel.walletButtonEnabled;
                    }
                    updateRegistration(5, viewModelWalletButtonEnabled);

                    boolean viewModelWalletButtonEnabledGet = false;
                    if (viewModelWalletButtonEnabled != null) {
                        // read viewModel.walletButtonEnabled.get()
                        viewModelWalletButtonEnabledGet = viewModelWalletButtonEnabled.get();
                    }
                if((dirtyFlags & 0x1800000000020L) != 0L) {
                    if(viewModelWalletButtonEnabledGet) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    walletButtonVisibility = !viewModelWalletButtonEnabledGet ? 8 : 0;
            }
            // Id 6 block: shippingDescText goes straight to shippingDescTextView with no
            // transformation.
            if ((dirtyFlags & 0x1800000000040L) != 0L) {
                    ObservableField<String> viewModelShippingDescText = null;
                    if (viewModel != null) {
                        // read viewModel.shippingDescText
                        viewModelShippingDescText = viewModel.shippingDescText;
                    }
                    updateRegistration(6, viewModelShippingDescText);


                    if (viewModelShippingDescText != null) {
                        // read viewModel.shippingDescText.get()
                        viewModelShippingDescTextGet = viewModelShippingDescText.get();
                    }
            }
            // Id 7 block: addressLine goes straight to addressLineText.
            if ((dirtyFlags & 0x1800000000080L) != 0L) {
                    ObservableField<String> viewModelAddressLine = null;
                    if (viewModel != null) {
                        // read viewModel.addressLine
                        viewModelAddressLine = viewModel.addressLine;
                    }
                    updateRegistration(7, viewModelAddressLine);


                    if (viewModelAddressLine != null) {
                        // read viewModel.addressLine.get()
                        viewModelAddressLineGet = viewModelAddressLine.get();
                    }
            }
            // Id 8 block: shippingTitle is the text of shippingTitleText, whose enabled state
            // comes from id 0 instead.
            if ((dirtyFlags & 0x1800000000100L) != 0L) {
                    ObservableField<String> viewModelShippingTitle = null;
                    if (viewModel != null) {
                        // read viewModel.shippingTitle
                        viewModelShippingTitle = viewModel.shippingTitle;
                    }
                    updateRegistration(8, viewModelShippingTitle);


                    if (viewModelShippingTitle != null) {
                        // read viewModel.shippingTitle.get()
                        viewModelShippingTitleGet = viewModelShippingTitle.get();
                    }
            }
            // Id 9 block: walletAmountText is later written with a plain setText call.
            if ((dirtyFlags & 0x1800000000200L) != 0L) {
                    ObservableField<String> viewModelWalletAmountText = null;
                    if (viewModel != null) {
                        // read viewModel.walletAmountText
                        viewModelWalletAmountText = viewModel.walletAmountText;
                    }
                    updateRegistration(9, viewModelWalletAmountText);


                    if (viewModelWalletAmountText != null) {
                        // read viewModel.walletAmountText.get()
                        viewModelWalletAmountTextGet = viewModelWalletAmountText.get();
                    }
            }
            // Runs only when the view model was replaced or everything was invalidated (bits 47 or
            // 48) and a model exists. With a null model viewModelOnClickListener stays null, and
            // the seven single-click views below are handed null.
            if (((dirtyFlags & 0x1800000000000L) != 0L) && (viewModel != null)) {
                    // reuse the cached click listener, bound to the current view model
                    ClickListener2 clickListener = mViewModelClickAndroidViewViewOnClickListener;
                    if (clickListener == null) {
                        clickListener = new ClickListener2();
                        mViewModelClickAndroidViewViewOnClickListener = clickListener;
                    }
                    // setValue points the one shared listener at the current model and returns it.
                    // It returns null only for a null model, which the guard above already
                    // excludes.
                    viewModelOnClickListener = clickListener.setValue(viewModel);
            }
            // Id 10 block: the same walletHint string feeds both walletHintText and
            // walletHintDetailText.
            if ((dirtyFlags & 0x1800000000400L) != 0L) {
                    ObservableField<String> viewModelWalletHint = null;
                    if (viewModel != null) {
                        // read viewModel.walletHint
                        viewModelWalletHint = viewModel.walletHint;
                    }
                    updateRegistration(10, viewModelWalletHint);


                    if (viewModelWalletHint != null) {
                        // read viewModel.walletHint.get()
                        viewModelWalletHintGet = viewModelWalletHint.get();
                    }
            }
            // Ids 11 and 18 are read together because the visibility compares them. A total of
            // 12.5 against a fee of 10.0 passes true to setIsVisible, while equal values such as
            // 10.0 and 10.0 pass false. A missing field reads as 0.0, so with no model the
            // comparison is 0.0 > 0.0, which is false.
            if ((dirtyFlags & 0x1800000040800L) != 0L) {
                    ObservableFloat viewModelTotalExpressShipping = null;
                    ObservableFloat viewModelExpressShippingFee = null;
                    if (viewModel != null) {
                        // read viewModel.totalExpressShipping
                        viewModelTotalExpressShipping = viewModel.totalExpressShipping;
                        // read viewModel.expressShippingFee
                        viewModelExpressShippingFee = viewModel.expressShippingFee;
                    }
                    updateRegistration(11, viewModelTotalExpressShipping);
                    updateRegistration(18, viewModelExpressShippingFee);

                    float totalExpressShippingGet = 0.0F;
                    if (viewModelTotalExpressShipping != null) {
                        // read viewModel.totalExpressShipping.get()
                        totalExpressShippingGet = viewModelTotalExpressShipping.get();
                    }
                    float viewModelExpressShippingFeeGet = 0.0F;
                    if (viewModelExpressShippingFee != null) {
                        // read viewModel.expressShippingFee.get()
                        viewModelExpressShippingFeeGet = viewModelExpressShippingFee.get();
                    }


                    // read viewModel.totalExpressShipping > viewModel.expressShippingFee
                    expressShippingVisible = totalExpressShippingGet > viewModelExpressShippingFeeGet;
                    // Only the total is kept outside the block, for bindPrice. The fee is used
                    // just for the comparison.
                    viewModelTotalExpressShippingGet = totalExpressShippingGet;
            }
            // Id 13 block: true gives 0 (visible) and false or missing gives 8 (gone) for the four
            // wallet-disabled views.
            if ((dirtyFlags & 0x1800000002000L) != 0L) {
                    ObservableBoolean viewModelIsWalletDisabled = null;
                    if (viewModel != null) {
                        // read viewModel.isWalletDisabled
                        viewModelIsWalletDisabled = viewModel.isWalletDisabled;
                    }
                    updateRegistration(13, viewModelIsWalletDisabled);

                    boolean viewModelIsWalletDisabledGet = false;
                    if (viewModelIsWalletDisabled != null) {
                        // read viewModel.isWalletDisabled.get()
                        viewModelIsWalletDisabledGet = viewModelIsWalletDisabled.get();
                    }
                if((dirtyFlags & 0x1800000002000L) != 0L) {
                    if(viewModelIsWalletDisabledGet) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }


                    walletDisabledVisibility = !viewModelIsWalletDisabledGet ? 8 : 0;
            }
            // Id 14 block: payNote becomes the text of mboundView32.
            if ((dirtyFlags & 0x1800000004000L) != 0L) {
                    ObservableField<String> viewModelPayNote = null;
                    if (viewModel != null) {
                        // read viewModel.payNote
                        viewModelPayNote = viewModel.payNote;
                    }
                    updateRegistration(14, viewModelPayNote);


                    if (viewModelPayNote != null) {
                        // read viewModel.payNote.get()
                        viewModelPayNoteGet = viewModelPayNote.get();
                    }
            }
            // Id 15 block. With isCodOnly true, codOnlyRow and codTotalText are visible,
            // onlinePayLayout is invisible (4) and mboundView4 is visible. With it false,
            // codOnlyRow and codTotalText are gone (8), onlinePayLayout is visible and mboundView4
            // is invisible (4).
            if ((dirtyFlags & 0x1800000008000L) != 0L) {
                    ObservableBoolean viewModelIsCodOnly = null;
                    if (viewModel != null) {
                        // read viewModel.isCodOnly
                        viewModelIsCodOnly = viewModel.isCodOnly;
                    }
                    updateRegistration(15, viewModelIsCodOnly);

                    boolean viewModelIsCodOnlyGet = false;
                    if (viewModelIsCodOnly != null) {
                        // read viewModel.isCodOnly.get()
                        viewModelIsCodOnlyGet = viewModelIsCodOnly.get();
                    }
                if((dirtyFlags & 0x1800000008000L) != 0L) {
                    if(viewModelIsCodOnlyGet) {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags_1 |= 0x10L | 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags_1 |= 0x8L | 0x200000L;
                    }
                }


                    // invisible (not gone) variants keep the layout size
                    onlinePayVisibility = viewModelIsCodOnlyGet ? 4 : 0;
                    codOnlyShownVisibility = viewModelIsCodOnlyGet ? 0 : 4;
                    codOnlyVisibility = viewModelIsCodOnlyGet ? 0 : 8;
            }
            // Id 16 block: totalText feeds totalTextView only. totalDisplay (id 34) is a different
            // field.
            if ((dirtyFlags & 0x1800000010000L) != 0L) {
                    ObservableField<String> viewModelTotalText = null;
                    if (viewModel != null) {
                        // read viewModel.totalText
                        viewModelTotalText = viewModel.totalText;
                    }
                    updateRegistration(16, viewModelTotalText);


                    if (viewModelTotalText != null) {
                        // read viewModel.totalText.get()
                        viewModelTotalTextGet = viewModelTotalText.get();
                    }
            }
            // Id 17 block: codFeeTextView and codFeeLayout share one visibility, gone unless the
            // flag is true.
            if ((dirtyFlags & 0x1800000020000L) != 0L) {
                    ObservableBoolean viewModelShowCodFeeRow = null;
                    if (viewModel != null) {
                        // read viewModel.showCodFeeRow
                        viewModelShowCodFeeRow = viewModel.showCodFeeRow;
                    }
                    updateRegistration(17, viewModelShowCodFeeRow);

                    boolean viewModelShowCodFeeRowGet = false;
                    if (viewModelShowCodFeeRow != null) {
                        // read viewModel.showCodFeeRow.get()
                        viewModelShowCodFeeRowGet = viewModelShowCodFeeRow.get();
                    }
                if((dirtyFlags & 0x1800000020000L) != 0L) {
                    if(viewModelShowCodFeeRowGet) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }


                    codFeeRowVisibility = !viewModelShowCodFeeRowGet ? 8 : 0;
            }
            // Id 19 block: walletText is the text of mboundView55.
            if ((dirtyFlags & 0x1800000080000L) != 0L) {
                    ObservableField<String> viewModelWalletText = null;
                    if (viewModel != null) {
                        // read viewModel.walletText
                        viewModelWalletText = viewModel.walletText;
                    }
                    updateRegistration(19, viewModelWalletText);


                    if (viewModelWalletText != null) {
                        // read viewModel.walletText.get()
                        viewModelWalletTextGet = viewModelWalletText.get();
                    }
            }
            // Id 20 block. True makes loadingIndicator visible and contentText gone, and false
            // does the reverse, so exactly one of the two is visible after each pass that runs it.
            if ((dirtyFlags & 0x1800000100000L) != 0L) {
                    ObservableBoolean viewModelIsLoadingFlag = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadingFlag
                        viewModelIsLoadingFlag = viewModel.isLoadingFlag;
                    }
                    updateRegistration(20, viewModelIsLoadingFlag);

                    boolean viewModelIsLoadingFlagGet = false;
                    if (viewModelIsLoadingFlag != null) {
                        // read viewModel.isLoadingFlag.get()
                        viewModelIsLoadingFlagGet = viewModelIsLoadingFlag.get();
                    }
                if((dirtyFlags & 0x1800000100000L) != 0L) {
                    if(viewModelIsLoadingFlagGet) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                    // The negation is only an intermediate value, so contentVisibility equals
                    // isLoading ? 8 : 0. A missing field counts as not loading and shows the
                    // content.
                    boolean viewModelNotLoading = !viewModelIsLoadingFlagGet;
                    loadingVisibility = viewModelIsLoadingFlagGet ? 0 : 8;
                if((dirtyFlags & 0x1800000100000L) != 0L) {
                    if(viewModelNotLoading) {
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                    contentVisibility = !viewModelNotLoading ? 8 : 0;
            }
            // Id 21 block. The mask also holds bit 42, so a slideFlag change re-enters here. The
            // value is kept outside the block because the coupon visibility after the outer gate
            // needs it. The true branch sets bit 52 (0x10000000000000) in the local word, which is
            // what lets the slideFlag read below run.
            if ((dirtyFlags & 0x1840000200000L) != 0L) {
                    ObservableBoolean viewModelHasBonus = null;
                    if (viewModel != null) {
                        // read viewModel.hasBonus
                        viewModelHasBonus = viewModel.hasBonus;
                    }
                    updateRegistration(21, viewModelHasBonus);


                    if (viewModelHasBonus != null) {
                        // read viewModel.hasBonus.get()
                        viewModelHasBonusGet = viewModelHasBonus.get();
                    }
                if((dirtyFlags & 0x1840000200000L) != 0L) {
                    if(viewModelHasBonusGet) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
            }
            // Id 22 block: deductionText is the text of deductionTextView.
            if ((dirtyFlags & 0x1800000400000L) != 0L) {
                    ObservableField<String> viewModelDeductionText = null;
                    if (viewModel != null) {
                        // read viewModel.deductionText
                        viewModelDeductionText = viewModel.deductionText;
                    }
                    updateRegistration(22, viewModelDeductionText);


                    if (viewModelDeductionText != null) {
                        // read viewModel.deductionText.get()
                        viewModelDeductionTextGet = viewModelDeductionText.get();
                    }
            }
            // Id 23 block: false or missing makes addressDetailText gone. Its text comes from id
            // 4, so text and visibility change independently.
            if ((dirtyFlags & 0x1800000800000L) != 0L) {
                    ObservableBoolean viewModelShowAddressEllipsis = null;
                    if (viewModel != null) {
                        // read viewModel.showAddressEllipsis
                        viewModelShowAddressEllipsis = viewModel.showAddressEllipsis;
                    }
                    updateRegistration(23, viewModelShowAddressEllipsis);

                    boolean viewModelShowAddressEllipsisGet = false;
                    if (viewModelShowAddressEllipsis != null) {
                        // read viewModel.showAddressEllipsis.get()
                        viewModelShowAddressEllipsisGet = viewModelShowAddressEllipsis.get();
                    }
                if((dirtyFlags & 0x1800000800000L) != 0L) {
                    if(viewModelShowAddressEllipsisGet) {
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                    }
                }


                    addressEllipsisVisibility = !viewModelShowAddressEllipsisGet ? 8 : 0;
            }
            // Id 24 block: shippingFeeText is the text of shippingFeeTextView, which also receives
            // the shared click listener and the enabled state from id 0.
            if ((dirtyFlags & 0x1800001000000L) != 0L) {
                    ObservableField<String> viewModelShippingFeeText = null;
                    if (viewModel != null) {
                        // read viewModel.shippingFeeText
                        viewModelShippingFeeText = viewModel.shippingFeeText;
                    }
                    updateRegistration(24, viewModelShippingFeeText);


                    if (viewModelShippingFeeText != null) {
                        // read viewModel.shippingFeeText.get()
                        viewModelShippingFeeTextGet = viewModelShippingFeeText.get();
                    }
            }
            // The mask 0x1880002001000 holds ids 25, 43 and 12. Replacing the TimerModule or a
            // tick of either part re-runs the whole block, which registers both parts again so a
            // new TimerModule's fields replace the old ones.
            if ((dirtyFlags & 0x1880002001000L) != 0L) {
                    ObservableField<TimerModule> viewModelTimer = null;
                    if (viewModel != null) {
                        // read viewModel.timer
                        viewModelTimer = viewModel.timer;
                    }
                    updateRegistration(25, viewModelTimer);

                    TimerModule viewModelTimerGet = null;
                    if (viewModelTimer != null) {
                        // read viewModel.timer.get()
                        viewModelTimerGet = viewModelTimer.get();
                    }
                    ObservableField<String> viewModelTimerTimeMin = null;
                    ObservableField<String> viewModelTimerTimeSec = null;
                    if (viewModelTimerGet != null) {
                        // read viewModel.timer.timeMin
                        viewModelTimerTimeMin = viewModelTimerGet.getTimeMin();
                        // read viewModel.timer.timeSec
                        viewModelTimerTimeSec = viewModelTimerGet.getTimeSec();
                    }
                    updateRegistration(12, viewModelTimerTimeMin);
                    updateRegistration(43, viewModelTimerTimeSec);

                    // A missing TimerModule, or a missing part, gives null here.
                    String viewModelTimerTimeMinGet = viewModelTimerTimeMin != null ? viewModelTimerTimeMin.get() : null;
                    String viewModelTimerTimeSecGet = viewModelTimerTimeSec != null ? viewModelTimerTimeSec.get() : null;


                    // read (viewModel.timer.timeMin.get()) + (":") + (viewModel.timer.timeSec.get())
                    String viewModelTimerTimeMinGetColon = viewModelTimerTimeMinGet + ":";
                    // With minutes "04" and seconds "59" the text is "04:59". Java string
                    // concatenation turns a null part into the text null, for example "null:59".
                    timerTextValue = viewModelTimerTimeMinGetColon + viewModelTimerTimeSecGet;
            }
            // Id 26 block: shippingFeeDisplay is the text of shippingFeeDisplayText, whose
            // visibility comes from id 31.
            if ((dirtyFlags & 0x1800004000000L) != 0L) {
                    ObservableField<String> viewModelShippingFeeDisplay = null;
                    if (viewModel != null) {
                        // read viewModel.shippingFeeDisplay
                        viewModelShippingFeeDisplay = viewModel.shippingFeeDisplay;
                    }
                    updateRegistration(26, viewModelShippingFeeDisplay);


                    if (viewModelShippingFeeDisplay != null) {
                        // read viewModel.shippingFeeDisplay.get()
                        viewModelShippingFeeDisplayGet = viewModelShippingFeeDisplay.get();
                    }
            }
            // Id 27 block: taxRow and taxNoteRow share one visibility, gone unless the flag is
            // true.
            if ((dirtyFlags & 0x1800008000000L) != 0L) {
                    ObservableBoolean viewModelShowTaxRow = null;
                    if (viewModel != null) {
                        // read viewModel.showTaxRow
                        viewModelShowTaxRow = viewModel.showTaxRow;
                    }
                    updateRegistration(27, viewModelShowTaxRow);

                    boolean viewModelShowTaxRowGet = false;
                    if (viewModelShowTaxRow != null) {
                        // read viewModel.showTaxRow.get()
                        viewModelShowTaxRowGet = viewModelShowTaxRow.get();
                    }
                if((dirtyFlags & 0x1800008000000L) != 0L) {
                    if(viewModelShowTaxRowGet) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }


                    taxRowVisibility = !viewModelShowTaxRowGet ? 8 : 0;
            }
            // Id 28 block: controls mboundView55 only, even though that view's text comes from
            // walletText.
            if ((dirtyFlags & 0x1800010000000L) != 0L) {
                    ObservableBoolean viewModelShowDiscountRow = null;
                    if (viewModel != null) {
                        // read viewModel.showDiscountRow
                        viewModelShowDiscountRow = viewModel.showDiscountRow;
                    }
                    updateRegistration(28, viewModelShowDiscountRow);

                    boolean viewModelShowDiscountRowGet = false;
                    if (viewModelShowDiscountRow != null) {
                        // read viewModel.showDiscountRow.get()
                        viewModelShowDiscountRowGet = viewModelShowDiscountRow.get();
                    }
                if((dirtyFlags & 0x1800010000000L) != 0L) {
                    if(viewModelShowDiscountRowGet) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }


                    discountRowVisibility = !viewModelShowDiscountRowGet ? 8 : 0;
            }
            // Id 29 block: paymentDiscountTextView and paymentDiscountRow are gone unless the flag
            // is true.
            if ((dirtyFlags & 0x1800020000000L) != 0L) {
                    ObservableBoolean viewModelShowPaymentDiscountRow = null;
                    if (viewModel != null) {
                        // read viewModel.showPaymentDiscountRow
                        viewModelShowPaymentDiscountRow = viewModel.showPaymentDiscountRow;
                    }
                    updateRegistration(29, viewModelShowPaymentDiscountRow);

                    boolean viewModelShowPaymentDiscountRowGet = false;
                    if (viewModelShowPaymentDiscountRow != null) {
                        // read viewModel.showPaymentDiscountRow.get()
                        viewModelShowPaymentDiscountRowGet = viewModelShowPaymentDiscountRow.get();
                    }
                if((dirtyFlags & 0x1800020000000L) != 0L) {
                    if(viewModelShowPaymentDiscountRowGet) {
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000L;
                    }
                }


                    paymentDiscountVisibility = !viewModelShowPaymentDiscountRowGet ? 8 : 0;
            }
            // Id 30 block: expressNote is the text of expressNoteText.
            if ((dirtyFlags & 0x1800040000000L) != 0L) {
                    ObservableField<String> viewModelExpressNote = null;
                    if (viewModel != null) {
                        // read viewModel.expressNote
                        viewModelExpressNote = viewModel.expressNote;
                    }
                    updateRegistration(30, viewModelExpressNote);


                    if (viewModelExpressNote != null) {
                        // read viewModel.expressNote.get()
                        viewModelExpressNoteGet = viewModelExpressNote.get();
                    }
            }
            // Id 31 block: shippingRow and shippingFeeDisplayText share one visibility, gone
            // unless the flag is true.
            if ((dirtyFlags & 0x1800080000000L) != 0L) {
                    ObservableBoolean viewModelShowShippingRow = null;
                    if (viewModel != null) {
                        // read viewModel.showShippingRow
                        viewModelShowShippingRow = viewModel.showShippingRow;
                    }
                    updateRegistration(31, viewModelShowShippingRow);

                    boolean viewModelShowShippingRowGet = false;
                    if (viewModelShowShippingRow != null) {
                        // read viewModel.showShippingRow.get()
                        viewModelShowShippingRowGet = viewModelShowShippingRow.get();
                    }
                if((dirtyFlags & 0x1800080000000L) != 0L) {
                    if(viewModelShowShippingRowGet) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    shippingRowVisibility = !viewModelShowShippingRowGet ? 8 : 0;
            }
            // Id 32 block: the same couponTitle is written into both coupon title views. Which of
            // them shows is decided by hasBonus and slideFlag.
            if ((dirtyFlags & 0x1800100000000L) != 0L) {
                    ObservableField<String> viewModelCouponTitle = null;
                    if (viewModel != null) {
                        // read viewModel.couponTitle
                        viewModelCouponTitle = viewModel.couponTitle;
                    }
                    updateRegistration(32, viewModelCouponTitle);


                    if (viewModelCouponTitle != null) {
                        // read viewModel.couponTitle.get()
                        viewModelCouponTitleGet = viewModelCouponTitle.get();
                    }
            }
            // Id 33 block: walletSection is gone unless showWalletRow is true.
            if ((dirtyFlags & 0x1800200000000L) != 0L) {
                    ObservableBoolean viewModelShowWalletRow = null;
                    if (viewModel != null) {
                        // read viewModel.showWalletRow
                        viewModelShowWalletRow = viewModel.showWalletRow;
                    }
                    updateRegistration(33, viewModelShowWalletRow);

                    boolean viewModelShowWalletRowGet = false;
                    if (viewModelShowWalletRow != null) {
                        // read viewModel.showWalletRow.get()
                        viewModelShowWalletRowGet = viewModelShowWalletRow.get();
                    }
                if((dirtyFlags & 0x1800200000000L) != 0L) {
                    if(viewModelShowWalletRowGet) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }


                    walletRowVisibility = !viewModelShowWalletRowGet ? 8 : 0;
            }
            // Id 34 block: totalDisplay feeds both codTotalText and totalDisplayText.
            if ((dirtyFlags & 0x1800400000000L) != 0L) {
                    ObservableField<String> viewModelTotalDisplay = null;
                    if (viewModel != null) {
                        // read viewModel.totalDisplay
                        viewModelTotalDisplay = viewModel.totalDisplay;
                    }
                    updateRegistration(34, viewModelTotalDisplay);


                    if (viewModelTotalDisplay != null) {
                        // read viewModel.totalDisplay.get()
                        viewModelTotalDisplayGet = viewModelTotalDisplay.get();
                    }
            }
            // Id 35 block: headingText ends up in storeDiscountText, whose visibility comes from
            // id 41.
            if ((dirtyFlags & 0x1800800000000L) != 0L) {
                    ObservableField<String> viewModelHeadingText = null;
                    if (viewModel != null) {
                        // read viewModel.headingText
                        viewModelHeadingText = viewModel.headingText;
                    }
                    updateRegistration(35, viewModelHeadingText);


                    if (viewModelHeadingText != null) {
                        // read viewModel.headingText.get()
                        viewModelHeadingTextGet = viewModelHeadingText.get();
                    }
            }
            // Id 36 block: walletAppliedRow and walletAppliedDivider are gone unless walletApplied
            // is true.
            if ((dirtyFlags & 0x1801000000000L) != 0L) {
                    ObservableBoolean viewModelWalletApplied = null;
                    if(viewModel != null) {
                        // read viewModel.walletApplied
                        viewModelWalletApplied = viewModel.walletApplied;
                    }
                    updateRegistration(36, viewModelWalletApplied);

                    boolean viewModelWalletAppliedGet = false;
                    if (viewModelWalletApplied != null) {
                        // read viewModel.walletApplied.get()
                        viewModelWalletAppliedGet = viewModelWalletApplied.get();
                    }
                if((dirtyFlags & 0x1801000000000L) != 0L) {
                    if(viewModelWalletAppliedGet) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    walletAppliedVisibility = !viewModelWalletAppliedGet ? 8 : 0;
            }
            // Id 38 block: codFeeText is the text of codFeeTextView, whose visibility comes from
            // id 17.
            if ((dirtyFlags & 0x1804000000000L) != 0L) {
                    ObservableField<String> viewModelCodFeeText = null;
                    if (viewModel != null) {
                        // read viewModel.codFeeText
                        viewModelCodFeeText = viewModel.codFeeText;
                    }
                    updateRegistration(38, viewModelCodFeeText);


                    if (viewModelCodFeeText != null) {
                        // read viewModel.codFeeText.get()
                        viewModelCodFeeTextGet = viewModelCodFeeText.get();
                    }
            }
            // Id 39 block: false or missing makes mboundView14, mboundView15 and mboundView7 gone.
            // placeOrderButton's enabled state is driven by id 0, not by this flag.
            if ((dirtyFlags & 0x1808000000000L) != 0L) {
                    ObservableBoolean viewModelIsPlaceOrderVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isPlaceOrderVisible
                        viewModelIsPlaceOrderVisible = viewModel.isPlaceOrderVisible;
                    }
                    updateRegistration(39, viewModelIsPlaceOrderVisible);

                    boolean viewModelIsPlaceOrderVisibleGet = false;
                    if (viewModelIsPlaceOrderVisible != null) {
                        // read viewModel.isPlaceOrderVisible.get()
                        viewModelIsPlaceOrderVisibleGet = viewModelIsPlaceOrderVisible.get();
                    }
                if((dirtyFlags & 0x1808000000000L) != 0L) {
                    if(viewModelIsPlaceOrderVisibleGet) {
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }


                    placeOrderVisibility = !viewModelIsPlaceOrderVisibleGet ? 8 : 0;
            }
            // Id 40 block: an ObservableField<Boolean> unboxed with safeUnbox, so a null value
            // hides mboundView19 just as false does.
            if ((dirtyFlags & 0x1810000000000L) != 0L) {
                    ObservableField<Boolean> viewModelIsFreeShippingFlag = null;
                    if (viewModel != null) {
                        // read viewModel.isFreeShippingFlag
                        viewModelIsFreeShippingFlag = viewModel.isFreeShippingFlag;
                    }
                    updateRegistration(40, viewModelIsFreeShippingFlag);

                    boolean viewModelIsFreeShippingGet = ViewDataBinding.safeUnbox(viewModelIsFreeShippingFlag != null ? viewModelIsFreeShippingFlag.get() : null);
                if((dirtyFlags & 0x1810000000000L) != 0L) {
                    if(viewModelIsFreeShippingGet) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }


                    freeShippingVisibility = !viewModelIsFreeShippingGet ? 8 : 0;
            }
            // Id 41 block: storeDiscountText and storeDiscountRow are gone unless hasStoreDiscount
            // is true.
            if ((dirtyFlags & 0x1820000000000L) != 0L) {
                    ObservableBoolean viewModelHasStoreDiscount = null;
                    if (viewModel != null) {
                        // read viewModel.hasStoreDiscount
                        viewModelHasStoreDiscount = viewModel.hasStoreDiscount;
                    }
                    updateRegistration(41, viewModelHasStoreDiscount);

                    boolean viewModelHasStoreDiscountGet = false;
                    if (viewModelHasStoreDiscount != null) {
                        // read viewModel.hasStoreDiscount.get()
                        viewModelHasStoreDiscountGet = viewModelHasStoreDiscount.get();
                    }
                if((dirtyFlags & 0x1820000000000L) != 0L) {
                    if(viewModelHasStoreDiscountGet) {
                            dirtyFlags_1 |= 0x1000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000L;
                    }
                }


                    storeDiscountVisibility = !viewModelHasStoreDiscountGet ? 8 : 0;
            }
            // Id 44 block: the mask 0x1900000000000 is bits 48, 47 and 44.
            if ((dirtyFlags & 0x1900000000000L) != 0L) {
                    ObservableField<String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(44, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Id 45 block: the mask 0x1a00000000000 is bits 48, 47 and 45.
            if ((dirtyFlags & 0x1a00000000000L) != 0L) {
                    ObservableField<String> viewModelPaymentDiscountText = null;
                    if (viewModel != null) {
                        // read viewModel.paymentDiscountText
                        viewModelPaymentDiscountText = viewModel.paymentDiscountText;
                    }
                    updateRegistration(45, viewModelPaymentDiscountText);


                    if (viewModelPaymentDiscountText != null) {
                        // read viewModel.paymentDiscountText.get()
                        viewModelPaymentDiscountTextGet = viewModelPaymentDiscountText.get();
                    }
            }
            // Id 46 block: the mask 0x1c00000000000 is bits 48, 47 and 46.
            if ((dirtyFlags & 0x1c00000000000L) != 0L) {
                    ObservableField<String> viewModelFreeShippingText = null;
                    if (viewModel != null) {
                        // read viewModel.freeShippingText
                        viewModelFreeShippingText = viewModel.freeShippingText;
                    }
                    updateRegistration(46, viewModelFreeShippingText);


                    if (viewModelFreeShippingText != null) {
                        // read viewModel.freeShippingText.get()
                        viewModelFreeShippingTextGet = viewModelFreeShippingText.get();
                    }
            }
        }
        // the slide flag is only read while hasBonus is set
        long hasBonusTrueFlags = dirtyFlags & 0x10000000000000L;
        // Both slide values start false, which is the result whenever hasBonus is false or was not
        // read in this pass.
        boolean viewModelSlideFlagGet = false;
        boolean viewModelNotSlideFlag = false;
        // Enters only in a pass where hasBonus was read as true, since that branch sets both
        // tested bits together. slideFlag is therefore registered under id 42 and read only while
        // a bonus exists.
        if (hasBonusTrueFlags != 0L || (dirtyFlags_1 & 0x40000L) != 0L) {
                ObservableBoolean viewModelSlideFlag = null;
                if (viewModel != null) {
                    // read viewModel.slideFlag
                    viewModelSlideFlag = viewModel.slideFlag;
                }
                updateRegistration(42, viewModelSlideFlag);


                if (viewModelSlideFlag != null) {
                    // read viewModel.slideFlag.get()
                    viewModelSlideFlagGet = viewModelSlideFlag.get();
                }
                // The negation is computed only on the hasBonus-true path. Otherwise it keeps its
                // false default.
                if (hasBonusTrueFlags != 0L) {
                    viewModelNotSlideFlag = !viewModelSlideFlagGet;
                }
        }
        int couponVisibility = 0;
        int slideCouponVisibility = 0;
        // With hasBonus false, both values are forced false and both coupon pairs are gone (8).
        // With hasBonus true and slideFlag false, couponTitleText and couponTitleDivider are
        // visible and the slide pair is gone. With hasBonus true and slideFlag true, it is the
        // other way round, so the two pairs are never visible at the same time.
        if ((dirtyFlags & 0x1840000200000L) != 0L) {
                // hasBonus && !slideFlag / hasBonus && slideFlag
                if (!viewModelHasBonusGet) {
                    viewModelNotSlideFlag = false;
                }
                if (!viewModelHasBonusGet) {
                    viewModelSlideFlagGet = false;
                }
            if((dirtyFlags & 0x1840000200000L) != 0L) {
                if(viewModelNotSlideFlag) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags & 0x1840000200000L) != 0L) {
                if(viewModelSlideFlagGet) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
                couponVisibility = viewModelNotSlideFlag ? 0 : 8;
                slideCouponVisibility = viewModelSlideFlagGet ? 0 : 8;
        }

        // All seven views share one listener instance. They get a new one only when the model is
        // replaced or on a full pass, so a field change alone never touches click handling. With
        // no model, singleClick receives null.
        if ((dirtyFlags & 0x1800000000000L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.contentText, viewModelOnClickListener);
            BodyLibBindingAdapters.singleClick(this.returningRow, viewModelOnClickListener);
            BodyLibBindingAdapters.singleClick(this.bonusTextView, viewModelOnClickListener);
            BodyLibBindingAdapters.singleClick(this.addressEditor, viewModelOnClickListener);
            BodyLibBindingAdapters.singleClick(this.addressChangeButton, viewModelOnClickListener);
            BodyLibBindingAdapters.singleClick(this.loadingIndicator, viewModelOnClickListener);
            BodyLibBindingAdapters.singleClick(this.shippingFeeTextView, viewModelOnClickListener);
        }
        // Applies the id 20 pair from one mask, so the indicator and the content always switch in
        // the same pass.
        if ((dirtyFlags & 0x1800000100000L) != 0L) {
            this.contentText.setVisibility(contentVisibility);
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1900000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1800100000000L) != 0L) {
            TextViewBindingAdapter.setText(this.couponTitleText, viewModelCouponTitleGet);
            TextViewBindingAdapter.setText(this.slideCouponTitleText, viewModelCouponTitleGet);
        }
        // Both coupon titles and their dividers are written together from the hasBonus mask, which
        // also covers slideFlag through bit 42.
        if ((dirtyFlags & 0x1840000200000L) != 0L) {
            this.couponTitleText.setVisibility(couponVisibility);
            this.slideCouponTitleText.setVisibility(slideCouponVisibility);
            this.slideCouponTitleDivider.setVisibility(slideCouponVisibility);
            this.couponTitleDivider.setVisibility(couponVisibility);
        }
        // The id 0 results go out together. The row's visibility and the enabled state of four
        // views always reflect the same flag value.
        if ((dirtyFlags & 0x1800000000001L) != 0L) {
            this.returningRow.setVisibility(returningRowVisibility);
            this.bonusTextView.setEnabled(actionsEnabled);
            this.placeOrderButton.setEnabled(actionsEnabled);
            this.shippingFeeTextView.setEnabled(actionsEnabled);
            this.shippingTitleText.setEnabled(actionsEnabled);
        }
        if ((dirtyFlags & 0x1800000000004L) != 0L) {
            TextViewBindingAdapter.setText(this.bonusTextView, viewModelBonusTextGet);
        }
        // Only the resolved color int is applied. Switching showBonusRow does not change the text,
        // which comes from id 2.
        if ((dirtyFlags & 0x1800000000008L) != 0L) {
            this.bonusTextView.setTextColor(bonusTextColor);
        }
        // The four id 15 views are written in one pass, so the cash-on-delivery and online-pay
        // layouts never disagree on screen.
        if ((dirtyFlags & 0x1800000008000L) != 0L) {
            this.codOnlyRow.setVisibility(codOnlyVisibility);
            this.codTotalText.setVisibility(codOnlyVisibility);
            this.onlinePayLayout.setVisibility(onlinePayVisibility);
            this.mboundView4.setVisibility(codOnlyShownVisibility);
        }
        // codTotalText receives this text even while id 15 keeps it gone.
        if ((dirtyFlags & 0x1800400000000L) != 0L) {
            TextViewBindingAdapter.setText(this.codTotalText, viewModelTotalDisplayGet);
            TextViewBindingAdapter.setText(this.totalDisplayText, viewModelTotalDisplayGet);
        }
        if ((dirtyFlags & 0x1804000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.codFeeTextView, viewModelCodFeeTextGet);
        }
        // codFeeTextView and codFeeLayout are shown or hidden together.
        if ((dirtyFlags & 0x1800000020000L) != 0L) {
            this.codFeeTextView.setVisibility(codFeeRowVisibility);
            this.codFeeLayout.setVisibility(codFeeRowVisibility);
        }
        if ((dirtyFlags & 0x1800000000010L) != 0L) {
            TextViewBindingAdapter.setText(this.addressDetailText, viewModelAddressDetailGet);
        }
        // Only the visibility of addressDetailText, because its text is written above under bit 4.
        if ((dirtyFlags & 0x1800000800000L) != 0L) {
            this.addressDetailText.setVisibility(addressEllipsisVisibility);
        }
        if ((dirtyFlags & 0x1800200000000L) != 0L) {
            this.walletSection.setVisibility(walletRowVisibility);
        }
        if ((dirtyFlags & 0x1800001000000L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingFeeTextView, viewModelShippingFeeTextGet);
        }
        // storeDiscountText shows headingText, and the next block sets its visibility from
        // hasStoreDiscount.
        if ((dirtyFlags & 0x1800800000000L) != 0L) {
            TextViewBindingAdapter.setText(this.storeDiscountText, viewModelHeadingTextGet);
        }
        if ((dirtyFlags & 0x1820000000000L) != 0L) {
            this.storeDiscountText.setVisibility(storeDiscountVisibility);
            this.storeDiscountRow.setVisibility(storeDiscountVisibility);
        }
        if ((dirtyFlags & 0x1800008000000L) != 0L) {
            this.taxRow.setVisibility(taxRowVisibility);
            this.taxNoteRow.setVisibility(taxRowVisibility);
        }
        if ((dirtyFlags & 0x1800040000000L) != 0L) {
            TextViewBindingAdapter.setText(this.expressNoteText, viewModelExpressNoteGet);
        }
        // The visibility is re-evaluated when either amount changes, while the price text below is
        // rewritten only for bit 11, the total. A fee-only change therefore leaves the displayed
        // price as it was.
        if ((dirtyFlags & 0x1800000040800L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.expressShippingPriceText, expressShippingVisible);
        }
        if ((dirtyFlags & 0x1800000000800L) != 0L) {
            // bindPrice receives the total as a float. With no model it is 0.0F on a full pass.
            GoodsBindingAdpUtils.bindPrice(this.expressShippingPriceText, viewModelTotalExpressShippingGet, null);
        }
        // All four wallet-disabled views share one value, visible only while isWalletDisabled is
        // true.
        if ((dirtyFlags & 0x1800000002000L) != 0L) {
            this.walletDisabledRow.setVisibility(walletDisabledVisibility);
            this.walletHintText.setVisibility(walletDisabledVisibility);
            this.mboundView20.setVisibility(walletDisabledVisibility);
            this.mboundView21.setVisibility(walletDisabledVisibility);
        }
        // Both hint views receive the same string in the same pass.
        if ((dirtyFlags & 0x1800000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.walletHintText, viewModelWalletHintGet);
            TextViewBindingAdapter.setText(this.walletHintDetailText, viewModelWalletHintGet);
        }
        // The three place-order containers switch together. Gone is 8, so they release their space
        // when hidden.
        if ((dirtyFlags & 0x1808000000000L) != 0L) {
            this.mboundView14.setVisibility(placeOrderVisibility);
            this.mboundView15.setVisibility(placeOrderVisibility);
            this.mboundView7.setVisibility(placeOrderVisibility);
        }
        // The text of mboundView19 is written under bit 46, and its visibility below under bit 40.
        if ((dirtyFlags & 0x1c00000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelFreeShippingTextGet);
        }
        if ((dirtyFlags & 0x1810000000000L) != 0L) {
            this.mboundView19.setVisibility(freeShippingVisibility);
        }
        if ((dirtyFlags & 0x1800000000020L) != 0L) {
            this.mboundView24.setVisibility(walletButtonVisibility);
        }
        if ((dirtyFlags & 0x1800000004000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView32, viewModelPayNoteGet);
        }
        // mboundView55 takes its text from id 19 here and its visibility from id 28 below, so each
        // property updates on its own bit.
        if ((dirtyFlags & 0x1800000080000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView55, viewModelWalletTextGet);
        }
        if ((dirtyFlags & 0x1800010000000L) != 0L) {
            this.mboundView55.setVisibility(discountRowVisibility);
        }
        // walletAmountTextView is written with TextView.setText directly, and a null value shows
        // as empty text.
        if ((dirtyFlags & 0x1800000000200L) != 0L) {
            this.walletAmountTextView.setText(viewModelWalletAmountTextGet);
        }
        // The applied row and its divider always share one visibility.
        if ((dirtyFlags & 0x1801000000000L) != 0L) {
            this.walletAppliedRow.setVisibility(walletAppliedVisibility);
            this.walletAppliedDivider.setVisibility(walletAppliedVisibility);
        }
        if ((dirtyFlags & 0x1a00000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentDiscountTextView, viewModelPaymentDiscountTextGet);
        }
        if ((dirtyFlags & 0x1800020000000L) != 0L) {
            this.paymentDiscountTextView.setVisibility(paymentDiscountVisibility);
            this.paymentDiscountRow.setVisibility(paymentDiscountVisibility);
        }
        if ((dirtyFlags & 0x1800000400000L) != 0L) {
            TextViewBindingAdapter.setText(this.deductionTextView, viewModelDeductionTextGet);
        }
        // Rewritten on any of the three timer bits, so each tick of minutes or seconds updates the
        // whole "mm:ss" string.
        if ((dirtyFlags & 0x1880002001000L) != 0L) {
            TextViewBindingAdapter.setText(this.timerText, timerTextValue);
        }
        if ((dirtyFlags & 0x1800000000040L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingDescTextView, viewModelShippingDescTextGet);
        }
        // shippingRow and shippingFeeDisplayText share one visibility, independent of the display
        // text written next.
        if ((dirtyFlags & 0x1800080000000L) != 0L) {
            this.shippingRow.setVisibility(shippingRowVisibility);
            this.shippingFeeDisplayText.setVisibility(shippingRowVisibility);
        }
        if ((dirtyFlags & 0x1800004000000L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingFeeDisplayText, viewModelShippingFeeDisplayGet);
        }
        if ((dirtyFlags & 0x1800000000100L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingTitleText, viewModelShippingTitleGet);
        }
        if ((dirtyFlags & 0x1800000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.totalTextView, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0x1800000000080L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLineText, viewModelAddressLineGet);
        }
        // Runs each child's own pass after this binding's writes, so a single rebind of the parent
        // also updates both included layouts.
        ViewDataBinding.executeBindingsOn(cpfCnpjLayout);
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class ClickListener2 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. Only setValue changes it, and a pass without a
         * model does not call setValue, so the previous model stays here.
         */
        public com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can hand the result
         * straight to the views. With a null model they end up with no listener.
         */
        public ClickListener2 setValue(com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click from any of the seven views to onClick2 along with the clicked
            // view, which is how the model tells the sources apart.
            this.value.onClick2(arg0); 
        }
    }
}
