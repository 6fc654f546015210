/*
 * Binds a goods-detail countdown item: it holds a detail model and a timer model, passes the timer
 * model to an included coupon-timer binding, and writes the model's shop price into the title
 * text. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. The shop price is an observable field registered as local field 1, so its changes come
 * back through onFieldChange and set their own bit. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.R;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;

public class ItemGoods7dayDetailCountdownBindingImpl extends ItemGoods7dayDetailCountdownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the root, the title, the container, the included timer and the seven
        // id-only views below. Slot 2 is the container that holds one included layout, and that
        // layout goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2
            , new String[] {"include_goods_detail_coupon_timer_v5_7day_b"}
            , new int[] {3}
            , new int[] {2131558804});
        // Views reached only by id, each mapped to its slot in the bindings array that the second
        // constructor casts into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.guideline_vertical, 5);
        sViewsWithIds.put(R.id.iv_selector_indicator, 6);
        sViewsWithIds.put(R.id.iv_gradient, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.tv_terms, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    public ItemGoods7dayDetailCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 11-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGoods7dayDetailCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observables this binding can track: the included timer
        // binding as id 0 and the shop price field as id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Guideline) bindings[5]
            , (IncludeGoodsDetailCouponTimerV57dayBBinding) bindings[3]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , (View) bindings[7]
            );
        // Registering the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.couponTimer);
        // Clearing the tags removes the layout markers that mapBindings used to find these bound
        // views.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it is in every mask in executeBindings, so
                // each binding block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included timer binding is invalidated too, so it also redraws on the next pass.
        couponTimer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding still has dirty bits or the included timer binding has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (couponTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes under the same lifecycle as
        // this one.
        couponTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the contained binding or to updateRegistration: 0 is
        // the timer binding and 1 is the shop price. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponTimer((IncludeGoodsDetailCouponTimerV57dayBBinding) object, fieldId);
            case 1 :
                return onChangeShopPrice((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCouponTimer(IncludeGoodsDetailCouponTimerV57dayBBinding CouponTimer, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. Any other field id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShopPrice(ObservableField<String> ShopPrice, int fieldId) {
        // Bit 0x2 is in the 0x2a mask, so a new price string is read and bound on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter. An unknown id returns false, which tells the
        // caller this layout does not take that variable.
        if (102 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else if (111 == variableId) {
            setDetailModuleData((DetailModuleDataV5) variable);
        }
        else if (60 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
    }
    public void setDetailModuleData(@Nullable DetailModuleDataV5 DetailModuleData) {
        // Bit 0x8 falls in the 0x2a mask, so the next pass re-reads the shop price and moves the
        // registration to the new model's field.
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        // Bit 0x10 falls in the 0x30 mask, so the next pass hands the new timer model to the
        // included binding.
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while binding runs marks
        // a fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // detailData
        DetailModuleDataV5 detailData = mDetailModuleData;
        // timerModule
        TimerModule timerModule = mTimerModule;
        // detailData.shopPrice
        ObservableField<String> detailDataShopPrice = null;
        // detailData.shopPrice != null
        boolean detailDataShopPriceJavaLangObjectNull = false;
        // detailData.shopPrice.get()
        String detailDataShopPriceGet = null;

        // Mask 0x2a covers the price field (0x2), the detail model (0x8) and invalidate-all
        // (0x20). For example, after only setDetailModuleData, dirtyFlags is 0x8. Then 0x8 & 0x2a
        // is 0x8, so this block runs, while the timer block with mask 0x30 does not.
        if ((dirtyFlags & 0x2aL) != 0) {
                    if (detailData != null) {
                        detailDataShopPrice = detailData.getMShopPrice();
                    }
                    // Registration runs even when the field is null, which drops the watch on any
                    // earlier price field. A non-null field is watched as local field 1.
                    updateRegistration(1, detailDataShopPrice);

                    // With no detail model or no price field, the text stays null, and null is
                    // still passed to bindPriceText below.
                    detailDataShopPriceJavaLangObjectNull = (detailDataShopPrice) != (null);
                if (detailDataShopPriceJavaLangObjectNull) {
                    detailDataShopPriceGet = detailDataShopPrice.get();
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The timer model may be null and is forwarded as is.
            this.couponTimer.setTimerModule(timerModule);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            GoodsBindingAdpUtils.bindPriceText(this.titleText, detailDataShopPriceGet);
        }
        // Runs the included timer binding's pending work after this binding's own views are set.
        executeBindingsOn(couponTimer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponTimer
        flag 1 (0x2L): detailData.shopPrice
        flag 3 (0x8L): detailData
        flag 4 (0x10L): timerModule
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
