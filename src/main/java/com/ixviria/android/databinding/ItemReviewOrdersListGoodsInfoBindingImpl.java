/*
 * Binds one goods row to its data. A bit mask records which inputs changed, executeBindings
 * recomputes only the views those inputs affect, and clicks are routed to the listener. Each
 * setter stores its value, sets one bit and requests a rebind. Observable fields inside the
 * goods-info holder are registered during binding, so their later changes arrive through
 * onFieldChange and set their own bits. executeBindings snapshots and clears the mask, pushes
 * values into the views and finishes by binding the included tips layout; setters and change
 * callbacks write the mask under the instance lock while the binding pass reads and clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemReviewOrdersListGoodsInfoBindingImpl extends ItemReviewOrdersListGoodsInfoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final IncludeOrderListNewUserTipsBinding mboundView11;
    @NonNull
    public final ImageView mboundView8;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback26;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback27;

    /**
     * Bits: 0x1 RTL flag, 0x2 SKU info, 0x4 SKU state, 0x8 price, 0x10 goodsInfoObs, 0x20
     * clickListener, 0x40 goodsInfo, 0x80 full rebind. The initial -1 marks everything dirty until
     * the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fifteen view slots in all. Slot 11 inside the root (slot 0) is filled by inflating the
        // included tips layout, which is why that slot becomes a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_order_list_new_user_tips"}, new int[]{11}, new int[]{com.ixviria.android.R.layout.include_order_list_new_user_tips});
        // The views in slots 12 to 14 are found by resource id rather than by tag, so the
        // constructor clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365173, 12);
        sViewsWithIds.put(2131364929, 13);
        sViewsWithIds.put(2131362099, 14);
    }

    public ItemReviewOrdersListGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-element array indexed by the slot numbers
        // that the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemReviewOrdersListGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange. The array casts must follow the layout's slot order.
        super(bindingComponent, root, 4
                , (View) bindings[14], (ImageView) bindings[10], (RoundedImageView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[9], (AppCompatTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (AppCompatTextView) bindings[2], (TextView) bindings[13], (View) bindings[12]
        );
        // The tags used to locate views are cleared once the references are held.
        this.arrowImage.setTag(null);
        this.goodsThumb.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (IncludeOrderListNewUserTipsBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.coinsText.setTag(null);
        this.goodsNameText.setTag(null);
        this.goodsNumberText.setTag(null);
        this.shopPriceText.setTag(null);
        this.skuInfoText.setTag(null);
        this.skuStateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new BindingClickListener(this, 2);
        mCallback26 = new BindingClickListener(this, 1);
        // Forces the first pass to bind every view, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x80 is part of every mask tested in
            // executeBindings, so it already triggers every block.
            mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own flags and has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings ends by binding
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller knows this layout has no such variable.
        // Each id matches the one its setter passes to notifyPropertyChanged.
        if (114 == variableId) {
            setGoodsInfoObs((OrderGoodsInfoObs) variable);
        } else if (121 == variableId) {
            setClickListener((OrderListClickListener) variable);
        } else if (75 == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsInfoObs(@Nullable OrderGoodsInfoObs GoodsInfoObs) {
        this.mGoodsInfoObs = GoodsInfoObs;
        synchronized (this) {
            // Bit 0x10 reruns every block that reads from the holder (price, SKU state, RTL
            // rotation and SKU info). It does not rerun name, count, thumbnail or coins, which
            // come from goodsInfo.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OrderListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No block in executeBindings tests 0x20. The click handlers read mClickListener when
            // a click happens, so the new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setGoodsInfo(@Nullable OrderGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized (this) {
            // Bit 0x40 reaches every block masked with 0xc0: thumbnail, name, count, coins and the
            // goods info passed to the included layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsInfoObsSystemRTLVm((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeGoodsInfoObsMGoodsSKUInfo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeGoodsInfoObsMGoodsSKUStateOb((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeGoodsInfoObsMDisplayShopPriceAmountExchange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeGoodsInfoObsSystemRTLVm(ObservableBoolean GoodsInfoObsSystemRTLVm, int fieldId) {
        // Only a whole-value change (field id 0) marks the row dirty. Any other field id is
        // ignored and returns false; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGoodsInfoObsMGoodsSKUInfo(ObservableField<String> GoodsInfoObsMGoodsSKUInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGoodsInfoObsMGoodsSKUStateOb(ObservableField<String> GoodsInfoObsMGoodsSKUStateOb, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGoodsInfoObsMDisplayShopPriceAmountExchange(ObservableField<String> GoodsInfoObsMDisplayShopPriceAmountExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and gets another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsInfoObsMGoodsSKUInfoGet = null;
        OrderGoodsInfoObs goodsInfoObs = mGoodsInfoObs;
        String goodsInfoGoodsThumb = null;
        int goodsInfoObsSystemRTLVmRotation = 0;
        String goodsInfoGoodsName = null;
        ObservableField<String> goodsInfoObsMGoodsSKUStateOb = null;
        ObservableField<String> goodsInfoObsMDisplayShopPriceAmountExchange = null;
        boolean stringUtilsToIntSafeGoodsInfoMissionReviewedCoins0 = false;
        String goodsInfoMissionReviewedCoins = null;
        int goodsInfoGoodsNumber = 0;
        String goodsInfoMissionReviewedCoinsBoxingPlus = null;
        String goodsInfoObsMDisplayShopPriceAmountExchangeGet = null;
        OrderGoodsInfo goodsInfo = mGoodsInfo;
        String goodsInfoGoodsNumberBoxing = null;
        String goodsInfoObsMGoodsSKUStateObGet = null;
        ObservableField<String> goodsInfoObsMGoodsSKUInfo = null;
        ObservableBoolean goodsInfoObsSystemRTLVm = null;
        boolean goodsInfoObsSystemRTLVmGet = false;

        // 0x98 covers a full rebind, a replaced holder, or a change to the price observable.
        if ((dirtyFlags & 0x98L) != 0) {


                if (goodsInfoObs != null) {
                    // read goodsInfoObs.mDisplayShopPriceAmountExchange
                    goodsInfoObsMDisplayShopPriceAmountExchange = goodsInfoObs.getMDisplayShopPriceAmountExchange();
                }
            // Re-registers slot 3 against the current observable. Passing null drops the old
            // registration when the holder is null.
            updateRegistration(3, goodsInfoObsMDisplayShopPriceAmountExchange);


                if (goodsInfoObsMDisplayShopPriceAmountExchange != null) {
                    // read goodsInfoObs.mDisplayShopPriceAmountExchange.get()
                    goodsInfoObsMDisplayShopPriceAmountExchangeGet = goodsInfoObsMDisplayShopPriceAmountExchange.get();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {


                if (goodsInfoObs != null) {
                    // read goodsInfoObs.mGoodsSKUStateOb
                    goodsInfoObsMGoodsSKUStateOb = goodsInfoObs.getMGoodsSKUStateOb();
                }
            updateRegistration(2, goodsInfoObsMGoodsSKUStateOb);


                if (goodsInfoObsMGoodsSKUStateOb != null) {
                    // read goodsInfoObs.mGoodsSKUStateOb.get()
                    goodsInfoObsMGoodsSKUStateObGet = goodsInfoObsMGoodsSKUStateOb.get();
                }
        }
        // Example: goods_number 3 and mission_reviewed_coins "5" give "×3" and "+5". With
        // goodsInfo null the locals keep their defaults, which gives "×0" and "+null".
        if ((dirtyFlags & 0xc0L) != 0) {


                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoGoodsThumb = goodsInfo.getConvert_goods_thumb();
                    // read goodsInfo.goods_number
                    goodsInfoGoodsNumber = goodsInfo.getGoods_number();
                    // read goodsInfo.mission_reviewed_coins
                    goodsInfoMissionReviewedCoins = goodsInfo.getMission_reviewed_coins();
                    // read goodsInfo.goods_name
                    goodsInfoGoodsName = goodsInfo.getGoods_name();
                }


            goodsInfoGoodsNumberBoxing = "×" + goodsInfoGoodsNumber;


            goodsInfoMissionReviewedCoinsBoxingPlus = "+" + goodsInfoMissionReviewedCoins;


            // The coin icon and coin text are shown only when toIntSafe of the coin string is
            // above zero. The same boolean drives both views.
            stringUtilsToIntSafeGoodsInfoMissionReviewedCoins0 = StringUtils.toIntSafe(goodsInfoMissionReviewedCoins) > 0 ? true : false;
        }
        // 0x91 covers a full rebind, a replaced holder, or a change to the RTL flag. A true flag
        // gives a rotation of 180, otherwise 0.
        if ((dirtyFlags & 0x91L) != 0) {

                if (goodsInfoObs != null) {
                    // read goodsInfoObs.isSystemRTLVm()
                    goodsInfoObsSystemRTLVm = goodsInfoObs.isSystemRTLVm();
                }
            updateRegistration(0, goodsInfoObsSystemRTLVm);


                if (goodsInfoObsSystemRTLVm != null) {
                    // read goodsInfoObs.isSystemRTLVm().get()
                    goodsInfoObsSystemRTLVmGet = goodsInfoObsSystemRTLVm.get();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(goodsInfoObsSystemRTLVmGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // arrow is turned by 180 degrees in right-to-left layouts
                goodsInfoObsSystemRTLVmRotation = ((goodsInfoObsSystemRTLVmGet) ? (180) : (0));
        }
        if ((dirtyFlags & 0x92L) != 0) {


                if (goodsInfoObs != null) {
                    // read goodsInfoObs.mGoodsSKUInfo
                    goodsInfoObsMGoodsSKUInfo = goodsInfoObs.getMGoodsSKUInfo();
                }
            updateRegistration(1, goodsInfoObsMGoodsSKUInfo);


                if (goodsInfoObsMGoodsSKUInfo != null) {
                    // read goodsInfoObs.mGoodsSKUInfo.get()
                    goodsInfoObsMGoodsSKUInfoGet = goodsInfoObsMGoodsSKUInfo.get();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // setRotation exists only from API 11 onward, hence the runtime check.
            if (getBuildSdkInt() >= 11) {

                    this.arrowImage.setRotation(goodsInfoObsSystemRTLVmRotation);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.goodsThumb, goodsInfoGoodsThumb, null);
        }
        // Click handlers are attached only on the full-rebind bit. They read the current listener
        // and goods at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            BodyLibBindingAdapters.singleClick(this.container, mCallback27);
            // The root view gets source id 1, which leads to openWebLink. The container gets id 2,
            // which leads to reviewGoods.
            BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback26);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The included layout receives the same goods record; its views are bound by
            // executeBindingsOn at the end of this pass.
            this.mboundView11.setGoodsInfo(goodsInfo);
            BodyLibBindingAdapters.setIsVisible(this.mboundView8, stringUtilsToIntSafeGoodsInfoMissionReviewedCoins0);
            TextViewBindingAdapter.setText(this.coinsText, goodsInfoMissionReviewedCoinsBoxingPlus);
            BodyLibBindingAdapters.setIsVisible(this.coinsText, stringUtilsToIntSafeGoodsInfoMissionReviewedCoins0);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            TextViewBindingAdapter.setText(this.goodsNumberText, goodsInfoGoodsNumberBoxing);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.shopPriceText, goodsInfoObsMDisplayShopPriceAmountExchangeGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.skuInfoText, goodsInfoObsMGoodsSKUInfoGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.skuStateText, goodsInfoObsMGoodsSKUStateObGet);
        }
        // Runs the included binding's pending pass after this one, so it sees the goodsInfo just
        // handed to it.
        executeBindingsOn(mboundView11);
    }

    // sourceId 1: root view click, sourceId 2: container click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // goodsInfo != null
        boolean goodsInfoJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        OrderListClickListener clickListener = mClickListener;
        // goodsInfo
        OrderGoodsInfo goodsInfo = mGoodsInfo;


        // Both variables were read once before the switch, so a click uses whichever listener and
        // goods were set most recently.
        switch (sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // goodsInfo != null
                goodsInfoJavaLangObjectNull = (goodsInfo) != (null);
                // openWebLink needs the order number and type from goodsInfo, so unless both the
                // listener and goodsInfo are non-null the click does nothing.
                if (clickListenerJavaLangObjectNull && goodsInfoJavaLangObjectNull) {

                    clickListener.openWebLink(goodsInfo.getOrder_sn(), goodsInfo.getOrder_type());
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // Only the listener is checked here. goodsInfo is passed on unchanged, so the
                // listener receives null if none was set.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.reviewGoods(goodsInfo);
                }
                break;
            }
        }
    }
}
