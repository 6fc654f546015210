/*
 * Binds one coupon list row to two sources. A CouponItemViewModel supplies an observable expire
 * time and an observable availability, which drive the valueText view. A CouponBindData supplies
 * plain getters that fill the icons, texts, colors and label visibility of the rest of the row.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then recomputes and applies only the view
 * groups whose inputs are marked: 0x1 expire time, 0x2 availability, 0x4 view model, 0x8 bind
 * data, 0x10 full rebind.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixviria.android.BR;
import com.ixviria.android.model.businessobj.CouponBindData;
import com.ixviria.android.module.main.cart.CouponItemViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public class NewItemCouponBindingImpl extends NewItemCouponBinding {

    /**
     * Neither table is used here, so mapBindings fills all twelve slots from the layout alone,
     * with no id-to-slot lookup.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the labels shown for tag type 1, for tag type 2 and for
     * bonus-card coupons respectively.
     */
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;

    /**
     * Maps the inflated root into twelve view slots, then hands that array to the main
     * constructor.
     */
    public NewItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NewItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings: expire
        // time as field 0 and availability as field 1.
        super(bindingComponent, root, 2
            , (RtlImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (RtlImageView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        // Each bound view's tag is cleared after mapping; then the root is tagged with this
        // binding and a full rebind is queued.
        this.iconLeft.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[6];
        this.mboundView3.setTag(null);
        this.valueText.setTag(null);
        this.expiryText.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x10 set, and every input mask in executeBindings includes
        // it, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 on its own already stands for every
                // input.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by observable callbacks that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; 47 and 44 are the ids the two setters report.
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((CouponItemViewModel) variable);
        }
        else if (44 == variableId) {
            setBindData((CouponBindData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponItemViewModel ViewModel) {
        // The reference is stored before bit 0x4 is set so the rebind reads the new view model;
        // its observables are re-registered during executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBindData(@Nullable CouponBindData BindData) {
        // Bit 0x8 reaches only the bind-data group, so valueText, which depends on the view model,
        // is not recomputed by this setter.
        this.mBindData = BindData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the expire-time observable and 1 is the availability observable, as
        // registered in executeBindings; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onLimitChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onShowErrorChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLimitChanged(ObservableField<String> LimitObservable, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; a change to any single property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowErrorChanged(ObservableBoolean ShowErrorObservable, int fieldId) {
        // Same rule for the availability observable, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under one lock means a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one pair of
        // references.
        CouponItemViewModel viewModel = mViewModel;
        CouponBindData bindData = mBindData;
        // These defaults are what the views receive when a source is null: null text, color 0 and
        // false visibility flags.
        int valueTextVisible = 0;
        int valueTextColor = 0;
        Drawable bgValue = null;
        boolean bindDataBonusCardCoupon = false;
        String bindDataLimit = null;
        String bindDataError_data = null;
        int bindDataCouponScopeColor = 0;
        int bindDataCouponPriceColor = 0;
        String bindDataCurrency_name = null;
        String bindDataValidity = null;
        boolean bindDataShowError = false;
        int bindDataTagType = 0;
        Drawable couponImage = null;
        String bindDataTitle = null;
        boolean tagTypeIsTwo = false;
        boolean tagTypeIsOne = false;
        boolean iconRightIsVisible = false;

        // 0x17 covers the expire-time, availability, view-model and full-rebind bits; a bind-data
        // change alone (0x8) skips this whole block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    ObservableField<String> viewModelExpireTime = null;
                    if(viewModel != null) {
                        viewModelExpireTime = viewModel.getExpireTime();
                    }
                    // Re-points local field 0 at the current expire-time observable, so its later
                    // changes arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelExpireTime);

                    // A null view model, a null observable, a null string or a zero-length string
                    // all count as empty, which makes valueText GONE; any other text makes it
                    // VISIBLE.
                    boolean viewModelIsEmpty = TextUtils.isEmpty(viewModelExpireTime != null ? viewModelExpireTime.get() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    valueTextVisible = viewModelIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    ObservableBoolean viewModelAvailable = null;
                    if(viewModel != null) {
                        viewModelAvailable = viewModel.getAvailable();
                    }
                    // Local field 1 follows the current availability observable, so its changes
                    // re-enter through onFieldChange case 1.
                    updateRegistration(1, viewModelAvailable);

                    // A missing observable counts as unavailable, so valueText then gets the
                    // second color and the second drawable of each pair.
                    boolean availableGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelAvailable != null ? viewModelAvailable.get() : false));
                if((dirtyFlags & 0x16L) != 0) {
                    if(availableGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // text color and background follow the view model's availability
                    valueTextColor = ViewDataBinding.getColorFromResource(valueText, availableGetValue ? 2131099876 : 2131099770);
                    bgValue = AppCompatResources.getDrawable(valueText.getContext(), availableGetValue ? 2131232221 : 2131232336);
            }
        }
        // Runs when the bind data changed or on a full rebind; with null bind data every value
        // keeps its default, so texts are cleared and every flag-driven view gets false.
        if ((dirtyFlags & 0x18L) != 0) {
            Integer bindDataFrom = null;
            if(bindData != null) {
                bindDataBonusCardCoupon = bindData.bonusCardCoupon();
                bindDataLimit = bindData.getLimit();
                bindDataCouponScopeColor = bindData.getCouponScopeColor();
                bindDataError_data = bindData.getError_data();
                bindDataCouponPriceColor = bindData.getCouponPriceColor();
                bindDataCurrency_name = bindData.getCurrency_name();
                bindDataValidity = bindData.getValidity();
                bindDataShowError = bindData.isShowError();
                bindDataTagType = bindData.getTag_type();
                couponImage = bindData.getCouponDrawable();
                bindDataTitle = bindData.getTitle();
                bindDataFrom = bindData.getFrom();
            }
            // Only tag types 1 and 2 have their own label; any other value, including the default
            // 0, leaves both flags false.
            tagTypeIsTwo = bindDataTagType == 2;
            tagTypeIsOne = bindDataTagType == 1;
            // safeUnbox turns a null from value into 0, so iconRight stays hidden unless from is
            // exactly 2.
            int bindDataFromValue = ViewDataBinding.safeUnbox(bindDataFrom);
            if((dirtyFlags & 0x18L) != 0) {
                if(tagTypeIsTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(tagTypeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                iconRightIsVisible = bindDataFromValue == 2;
        }
        boolean bindDataBonusCardCouponNot = false;
        // 0x140 joins the bits set for tag type 2 (0x100) and tag type 1 (0x40), so the negated
        // bonus flag is read only when one of those labels could show.
        if ((dirtyFlags & 0x140L) != 0) {
                bindDataBonusCardCouponNot = !(bindData != null ? bindData.bonusCardCoupon() : false);
        }
        boolean tagTypeOneVisible = false;
        boolean tagTypeTwoVisible = false;
        if ((dirtyFlags & 0x18L) != 0) {
                // A tag label shows only when its type matches and the coupon is not a bonus-card
                // coupon. For example, tag type 1 with bonusCardCoupon false shows only
                // mboundView1, while bonusCardCoupon true hides both tag labels and shows
                // mboundView3.
                tagTypeOneVisible = tagTypeIsOne ? bindDataBonusCardCouponNot : false;
                tagTypeTwoVisible = tagTypeIsTwo ? bindDataBonusCardCouponNot : false;
        }

        // The whole bind-data group is written together, so each of these views is refreshed
        // whenever any bind-data value may have changed.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconLeft, couponImage);
            TextViewBindingAdapter.setText(this.titleText, bindDataLimit);
            TextViewBindingAdapter.setText(this.subtitleText, bindDataTitle);
            this.subtitleText.setTextColor(bindDataCouponScopeColor);
            TextViewBindingAdapter.setText(this.priceText, bindDataCurrency_name);
            this.priceText.setTextColor(bindDataCouponPriceColor);
            TextViewBindingAdapter.setText(this.originalPriceText, bindDataValidity);
            BodyLibBindingAdapters.setIsVisible(this.iconRight, iconRightIsVisible);
            BodyLibBindingAdapters.setIsVisible(this.mboundView1, tagTypeOneVisible);
            BodyLibBindingAdapters.setIsVisible(this.mboundView2, tagTypeTwoVisible);
            BodyLibBindingAdapters.setIsVisible(this.mboundView3, bindDataBonusCardCoupon);
            TextViewBindingAdapter.setText(this.expiryText, bindDataError_data);
            BodyLibBindingAdapters.setIsVisible(this.expiryText, bindDataShowError);
        }
        // Background and text color depend only on availability; a pass triggered by the
        // expire-time bit alone leaves them untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.valueText, bgValue);
            this.valueText.setTextColor(valueTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Visibility uses the separate 0x15 mask, so an availability change on its own does
            // not reset it.
            this.valueText.setVisibility(valueTextVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
