/*
 * Binds one order goods row from two sources. The plain OrderGoodsInfo is read once per rebind.
 * The OrderGoodsInfoObs has four observable fields that are watched, so a change to any one of
 * them alone rebinds the RTL icon rotation, the SKU text, the SKU state text or the price text.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and updates only the views whose mask matches. The
 * included tips layout gets the same OrderGoodsInfo and is invalidated, checked and executed
 * together with this binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one reviewed-order goods row: image, goodsNameText, quantity, coin reward, SKU and coinsText texts, and
 * the included new-user tips layout. It also turns two clicks into OrderListClickListener calls.
 */
public class ItemReviewSuccessfullyOrdersListGoodsInfoBindingImpl extends ItemReviewSuccessfullyOrdersListGoodsInfoBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Layout index 0 includes one child layout whose binding lands at index 11 of the 13-slot
        // bindings array, so mboundView11 is a nested binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_order_list_new_user_tips"},
            new int[] {11},
            new int[] {com.ixviria.android.R.layout.include_order_list_new_user_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view at bindings index 12 is found only by its id; no expression binds it, so
        // executeBindings never touches it.
        sViewsWithIds.put(2131365173, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nested binding for the included tips layout. Invalidation, the pending check, the lifecycle
     * owner and execution are all forwarded to it so it stays in step with this row.
     */
    @Nullable
    public final com.ixviria.android.databinding.IncludeOrderListNewUserTipsBinding mboundView11;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView coinsText2;
    /**
     * Both callbacks are built once in the constructor and read mClickListener and mGoodsInfo only
     * when clicked, so they need attaching only on a full invalidation.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback36;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback37;

    public ItemReviewSuccessfullyOrdersListGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array with the tagged views, the
        // id-only view at 12 and the included binding at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemReviewSuccessfullyOrdersListGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the registration slots 0 to 3 used for the observable
        // fields of goodsInfoObs.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // The layout tags only served to find these views in mapBindings; they are cleared once
        // each view is held in a field.
        this.thumbIcon.setTag(null);
        this.goodsThumb.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (com.ixviria.android.databinding.IncludeOrderListNewUserTipsBinding) bindings[11];
        // Marking the included binding as contained routes its own rebind requests through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.goodsImage = (android.widget.ImageView) bindings[8];
        this.goodsImage.setTag(null);
        this.coinsText2 = (android.widget.TextView) bindings[9];
        this.coinsText2.setTag(null);
        this.goodsNameText.setTag(null);
        this.coinsText.setTag(null);
        this.shopPriceText.setTag(null);
        this.skuInfoText.setTag(null);
        this.goodsNumberText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new unnamed.BindingClickListener(this, 1);
        // Source ids 1 (mCallback36, attached to the root layout) and 2 (mCallback37, attached to
        // the container) are the cases that _internalCallbackOnClick switches on.
        mCallback37 = new unnamed.BindingClickListener(this, 2);
        // Runs last so the first rebind sees every field assigned; it replaces the all-ones
        // initial flags with flag 7 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x80 is part of every mask tested
                // in executeBindings (0x9f, 0x91, 0x92, 0x94, 0x98, 0xc0 and 0x80), so this one
                // bit makes every view block run.
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row counts as pending if this binding has any dirty bit or the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 114, 121 and 75 is ignored and reported with false, telling the caller
        // the variable does not belong to this layout.
        if (114 == variableId) {
            setGoodsInfoObs((com.ixviria.android.model.businessobj.OrderGoodsInfoObs) variable);
        }
        else if (121 == variableId) {
            setClickListener((com.ixviria.android.module.order.list.OrderListClickListener) variable);
        }
        else if (75 == variableId) {
            setGoodsInfo((com.ixviria.android.model.businessobj.OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 is in every goodsInfoObs mask, so the next pass reads all four observables again and
     * moves registrations 0 to 3 from the old object to the new one.
     */
    @Override
    public void setGoodsInfoObs(@Nullable com.ixviria.android.model.businessobj.OrderGoodsInfoObs GoodsInfoObs) {
        this.mGoodsInfoObs = GoodsInfoObs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Flag 5 appears in no mask of executeBindings, so a new listener changes no view; the click
     * callbacks pick up mClickListener each time they fire.
     */
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.order.list.OrderListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable com.ixviria.android.model.businessobj.OrderGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Flag 6 falls under mask 0xc0. That rebinds the thumbnail, goodsNameText, quantity, coin views
            // and the included layout's goodsInfo.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both halves of the row share one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must use the same local ids as the updateRegistration calls in
        // executeBindings (0 RTL, 1 SKU info, 2 SKU state, 3 coinsText).
        switch (localFieldId) {
            case 0 :
                return onRtlChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSkuInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSkuStateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value notice that
     * ObservableBoolean and ObservableField send on set. It marks its own flag and returns true so
     * the framework requests a rebind; any other field id returns false and triggers nothing.
     */
    public final boolean onRtlChanged(androidx.databinding.ObservableBoolean Rtl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) only reaches the 0x92 block, so a new SKU info string rewrites skuInfoText
     * alone.
     */
    public final boolean onSkuInfoChanged(androidx.databinding.ObservableField<java.lang.String> SkuInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) only reaches the 0x94 block, which writes goodsNumberText.
     */
    public final boolean onSkuStateChanged(androidx.databinding.ObservableField<java.lang.String> SkuState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) only reaches the 0x98 block, so a new price amount rewrites shopPriceText
     * alone.
     */
    public final boolean onPriceAmountChanged(androidx.databinding.ObservableField<java.lang.String> PriceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        com.ixviria.android.model.businessobj.OrderGoodsInfoObs goodsInfoObs = mGoodsInfoObs;
        com.ixviria.android.model.businessobj.OrderGoodsInfo goodsInfo = mGoodsInfo;
        // Every value starts at its empty default (null, 0 or false), and that default is what the
        // views get when the model or an observable is null.
        java.lang.String goodsInfoObsSkuInfo = null;
        java.lang.String goodsInfoObsSkuState = null;
        java.lang.String goodsInfoObsPriceAmount = null;
        java.lang.String goodsInfoConvertGoodsThumb = null;
        int goodsInfoGoodsNumber = 0;
        java.lang.String goodsInfoMissionReviewedCoins = null;
        java.lang.String goodsInfoGoodsName = null;
        java.lang.String goodsInfoGoodsNumberText = null;
        java.lang.String goodsInfoMissionReviewedCoinsText = null;
        boolean goodsInfoMissionReviewedCoinsPositive = false;
        int thumbIconRotation = 0;
        androidx.databinding.ObservableBoolean goodsInfoObsRtl = null;
        boolean goodsInfoObsRtl1 = false;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoObsSkuInfo1 = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoObsSkuState1 = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoObsPriceAmount1 = null;

        // Mask 0x9f joins flags 0 to 4 and flag 7: any change on the observable-model side, or a
        // full invalidation.
        if ((dirtyFlags & 0x9fL) != 0) {
            // Mask 0x91 means the RTL observable changed (flag 0), a new model was set (flag 4) or
            // everything was invalidated (flag 7).
            if ((dirtyFlags & 0x91L) != 0) {
                if (goodsInfoObs != null) {
                    // read goodsInfoObs.isSystemRTLVm()
                    goodsInfoObsRtl = goodsInfoObs.isSystemRTLVm();
                }
                // Registration runs even with a null value so that any listener held from an
                // earlier model is dropped from slot 0.
                updateRegistration(0, goodsInfoObsRtl);

                if (goodsInfoObsRtl != null) {
                    // read goodsInfoObs.isSystemRTLVm().get()
                    goodsInfoObsRtl1 = goodsInfoObsRtl.get();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(goodsInfoObsRtl1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // rotate the icon for right-to-left layouts
                if (goodsInfoObsRtl1) {
                    // For example, an RTL value of true gives 180 and flips the icon; a null model
                    // or null observable leaves the value false, which gives a rotation of 0.
                    thumbIconRotation = 180;
                }
                else {
                    thumbIconRotation = 0;
                }
            }
            // Mask 0x92 covers flags 1, 4 and 7; slot 1 follows the SKU info field so that its own
            // set() rebinds only this text.
            if ((dirtyFlags & 0x92L) != 0) {
                if (goodsInfoObs != null) {
                    // read goodsInfoObs.getMGoodsSKUInfo()
                    goodsInfoObsSkuInfo1 = goodsInfoObs.getMGoodsSKUInfo();
                }
                updateRegistration(1, goodsInfoObsSkuInfo1);

                if (goodsInfoObsSkuInfo1 != null) {
                    goodsInfoObsSkuInfo = goodsInfoObsSkuInfo1.get();
                }
            }
            // Mask 0x94 covers flags 2, 4 and 7; slot 2 follows the SKU state field.
            if ((dirtyFlags & 0x94L) != 0) {
                if (goodsInfoObs != null) {
                    // read goodsInfoObs.getMGoodsSKUStateOb()
                    goodsInfoObsSkuState1 = goodsInfoObs.getMGoodsSKUStateOb();
                }
                updateRegistration(2, goodsInfoObsSkuState1);

                if (goodsInfoObsSkuState1 != null) {
                    goodsInfoObsSkuState = goodsInfoObsSkuState1.get();
                }
            }
            // Mask 0x98 covers flags 3, 4 and 7; the value read here is written to shopPriceText
            // further down.
            if ((dirtyFlags & 0x98L) != 0) {
                if (goodsInfoObs != null) {
                    // read goodsInfoObs.getMDisplayShopPriceAmountExchange()
                    goodsInfoObsPriceAmount1 = goodsInfoObs.getMDisplayShopPriceAmountExchange();
                }
                updateRegistration(3, goodsInfoObsPriceAmount1);

                if (goodsInfoObsPriceAmount1 != null) {
                    goodsInfoObsPriceAmount = goodsInfoObsPriceAmount1.get();
                }
            }
        }
        // Mask 0xc0 covers a new OrderGoodsInfo (flag 6) or a full invalidation (flag 7).
        // OrderGoodsInfo itself is not registered, so edits to its fields show only after
        // setGoodsInfo or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

                // Take goods_number 3 and mission_reviewed_coins "20": the texts become "×3" and
                // "+20", and the coin views are shown only when toIntSafe yields a number above
                // zero. A null goodsInfo leaves the number at 0, so the quantity reads "×0".
                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvertGoodsThumb = goodsInfo.getConvert_goods_thumb();
                    // read goodsInfo.goods_number
                    goodsInfoGoodsNumber = goodsInfo.getGoods_number();
                    // read goodsInfo.mission_reviewed_coins
                    goodsInfoMissionReviewedCoins = goodsInfo.getMission_reviewed_coins();
                    // read goodsInfo.goods_name
                    goodsInfoGoodsName = goodsInfo.getGoods_name();
                }


                // read `×` + (goodsInfo.goods_number)
                goodsInfoGoodsNumberText = ("×") + (goodsInfoGoodsNumber);
                // read `+` + (goodsInfo.mission_reviewed_coins)
                goodsInfoMissionReviewedCoinsText = ("+") + (goodsInfoMissionReviewedCoins);
                // read StringUtils.toIntSafe(goodsInfo.mission_reviewed_coins) > 0
                goodsInfoMissionReviewedCoinsPositive = unnamed.StringUtils.toIntSafe(goodsInfoMissionReviewedCoins) > 0;
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // View.setRotation exists from API level 11 on, hence the check against the build SDK
            // level.
            if (getBuildSdkInt() >= 11) {

                this.thumbIcon.setRotation(thumbIconRotation);
            }
        }
        // Everything fed from OrderGoodsInfo updates together here, including the goodsInfo of the
        // included layout.
        if ((dirtyFlags & 0xc0L) != 0) {
            unnamed.ImageBindingAdapters.bindImageUrl(this.goodsThumb, goodsInfoConvertGoodsThumb, null);
            this.mboundView11.setGoodsInfo(goodsInfo);
            // The coin icon and the coin text share one visibility value, so they always show or
            // hide together.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.goodsImage, goodsInfoMissionReviewedCoinsPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText2, goodsInfoMissionReviewedCoinsText);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.coinsText2, goodsInfoMissionReviewedCoinsPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            // coinsText receives the quantity text; the coin amount goes to coinsText2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText, goodsInfoGoodsNumberText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only under flag 7 because the callback objects never change
            // after the constructor.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.container, this.mCallback37);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, this.mCallback36);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPriceText, goodsInfoObsPriceAmount);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuInfoText, goodsInfoObsSkuInfo);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // goodsNumberText receives the SKU state string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumberText, goodsInfoObsSkuState);
        }
        // Runs after setGoodsInfo above, so the included layout binds the current goods within
        // this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the root layout click. It needs both the listener and goodsInfo to be
            // non-null, then passes the order number and order type to openWebLink; if either is
            // null the click does nothing.
            case 1: {
                // localize variables for thread safety
                // goodsInfo
                com.ixviria.android.model.businessobj.OrderGoodsInfo goodsInfo = mGoodsInfo;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.ixviria.android.module.order.list.OrderListClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // goodsInfo != null
                    boolean goodsInfoJavaLangObjectNull = false;



                    goodsInfoJavaLangObjectNull = (goodsInfo) != (null);
                    if (goodsInfoJavaLangObjectNull) {

                        // goodsInfo.order_sn
                        java.lang.String goodsInfoOrderSn = goodsInfo.getOrder_sn();
                        // goodsInfo.order_type
                        int goodsInfoOrderType = goodsInfo.getOrder_type();

                        clickListener.openWebLink(goodsInfoOrderSn, goodsInfoOrderType);
                    }
                }
                break;
            }
            // Source 2 is the container click. Only the listener is checked, so reviewGoods
            // receives goodsInfo even when it is null.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.ixviria.android.module.order.list.OrderListClickListener clickListener = mClickListener;
                // goodsInfo
                com.ixviria.android.model.businessobj.OrderGoodsInfo goodsInfo = mGoodsInfo;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.reviewGoods(goodsInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfoObs.isSystemRTLVm()
        flag 1 (0x2L): goodsInfoObs.getMGoodsSKUInfo()
        flag 2 (0x4L): goodsInfoObs.getMGoodsSKUStateOb()
        flag 3 (0x8L): goodsInfoObs.getMDisplayShopPriceAmountExchange()
        flag 4 (0x10L): goodsInfoObs
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): goodsInfo
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): goodsInfoObs.isSystemRTLVm().get() is false
        flag 9 (0x200L): goodsInfoObs.isSystemRTLVm().get() is true
    flag mapping end*/
}
