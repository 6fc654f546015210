/*
 * Binds the add-to-cart dialog. It resolves the views from the inflated root, records what changed
 * as bits in mDirtyFlags, and on each pass copies title, image URL, visibility and price from
 * cartData into the views. setCartData, setClickEvent, invalidateAll and the observable callbacks
 * reached through onFieldChange only set bits and request a rebind. executeBindings later takes
 * the bits and rebinds just the views whose inputs are flagged. Clicks go through six listener
 * objects whose numeric ids route to _internalCallbackOnClick, which forwards each click to the
 * current clickEvent when one is set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

/**
 * Implementing ClickCallback lets each BindingClickListener created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class PwGoodsDetailAdd2cartBindingImpl extends PwGoodsDetailAdd2cartBinding implements unnamed.BindingClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views the layout does not tag for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once per class load. Slots 9 to 16 are taken here, which leaves 0 to 8 for the
        // tagged views, 17 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_section, 9);
        sViewsWithIds.put(R.id.dialog_title, 10);
        sViewsWithIds.put(R.id.size_section, 11);
        sViewsWithIds.put(R.id.price_row, 12);
        sViewsWithIds.put(R.id.btn_buy_now, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.add2cart_confirm_btn, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.amount_parent, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_sku_price, 16);
    }

    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener closeIconClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener quantitySectionClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener minusIconClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener addToCartClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener sizeSectionClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener wishIconClickListener;

    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0–3 are cartData's
     * observable fields, bit 4 is cartData itself, bit 5 is clickEvent and bit 6 is a full rebind.
     * It starts with every bit set, but the constructor's invalidateAll replaces that value with
     * the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills a 17-slot array, which the other
     * constructor then unpacks.
     */
    public PwGoodsDetailAdd2cartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PwGoodsDetailAdd2cartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration, ids 0 to 3. Each
        // cast must match the view type at that slot in the layout, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (com.ixviria.android.view.DeleteLineTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
        );
        // Clears the binding tags from the nine tagged views, slots 0 to 8, now that they have
        // been resolved.
        this.addToCartButton.setTag(null);
        this.closeIcon.setTag(null);
        this.minusIcon.setTag(null);
        this.originalPrice.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.quantitySection.setTag(null);
        this.sizeSection.setTag(null);
        this.wishIcon.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        closeIconClickListener = new unnamed.BindingClickListener(this, 5);
        // The second argument is the source id passed back to _internalCallbackOnClick. The ids
        // are: 5 close icon, 1 quantity section, 3 minus icon, 6 add-to-cart button, 2 size
        // section, 4 wish icon. The listeners are attached to their views only in executeBindings.
        quantitySectionClickListener = new unnamed.BindingClickListener(this, 1);
        minusIconClickListener = new unnamed.BindingClickListener(this, 3);
        addToCartClickListener = new unnamed.BindingClickListener(this, 6);
        sizeSectionClickListener = new unnamed.BindingClickListener(this, 2);
        wishIconClickListener = new unnamed.BindingClickListener(this, 4);
        // Schedules the first pass with every view bound, click listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 6 alone is enough because every mask checked in
            // executeBindings contains 0x40, so any other pending bits are covered.
            mDirtyFlags = 0x40L;
        }
        // The pass is deferred rather than run at once, so several changes made before it runs
        // share one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears it, including the
            // clickEvent bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 114 and 33 are the ids this binding reports for cartData and clickEvent in
     * notifyPropertyChanged. Any other id returns false, telling the caller the variable is not
     * part of this layout. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (114 == variableId) {
            setCartData((com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.PriceHolder) variable);
        } else if (33 == variableId) {
            setClickEvent((com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartData(@Nullable com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.PriceHolder CartData) {
        this.cartData = CartData;
        synchronized (this) {
            // Bit 4 makes all four cartData blocks in executeBindings re-read. For example, with
            // only 0x10 set, 0x10 ANDed with 0x51, 0x52, 0x54 and 0x58 is nonzero in every case.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 114 changed. This is separate from
        // scheduling the rebind.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setClickEvent(@Nullable com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent ClickEvent) {
        this.clickEvent = ClickEvent;
        synchronized (this) {
            // Bit 5 appears in no mask in executeBindings. Listeners read clickEvent when they
            // fire, so no view needs rebinding, but the bit still makes hasPendingBindings return
            // true until the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration: 0 title, 1 imageUrl, 2 visible, 3 price. Returning true means a rebind
     * is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCartDataImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCartDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCartDataPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCartDataTitle(androidx.databinding.ObservableField<java.lang.String> CartDataTitle, int fieldId) {
        // fieldId 0 is what the observable field types report when their whole value is set, so
        // only that marks bit 0. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCartDataImageUrl(androidx.databinding.ObservableField<java.lang.String> CartDataImageUrl, int fieldId) {
        // Bit 1 feeds only the image block, mask 0x52.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCartDataVisible(androidx.databinding.ObservableBoolean CartDataVisible, int fieldId) {
        // Bit 2 drives only the visibility of originalPrice, mask 0x54.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCartDataPrice(androidx.databinding.ObservableField<java.lang.String> CartDataPrice, int fieldId) {
        // Bit 3 drives only the text of originalPrice, mask 0x58.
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
        // Takes a snapshot and clears it under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartDataTitle = null;
        boolean cartDataVisible = false;
        java.lang.String cartDataImageUrl = null;
        // Read once, so all four blocks work on the same holder even if setCartData runs in the
        // meantime.
        com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.PriceHolder cartData = this.cartData;
        java.lang.String cartDataPrice = null;

        // 0x5f covers bits 0 to 4 plus bit 6: a change to cartData, to one of its fields, or a
        // full rebind. Bit 5 on its own skips this block.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Each block re-reads one field. Mask 0x51 means title, cartData or full rebind. For
            // example, if only title changed (0x1), just this block and the productName update
            // run, since 0x1 ANDed with 0x52, 0x54 and 0x58 is zero.
            if ((dirtyFlags & 0x51L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> cartDataTitleField = null;

                    if (cartData != null) {
                        // read cartData.title
                        cartDataTitleField = cartData.getTitle();
                    }
                    // Moves the slot-0 listener to the current title field, or drops it when the
                    // field or cartData is null. This way, later set calls on a newly supplied
                    // field still reach onFieldChange.
                    updateRegistration(0, cartDataTitleField);


                    // If there is no holder or no field, cartDataTitle stays null and null is
                    // bound.
                    if (cartDataTitleField != null) {
                        // read cartData.title.get()
                        cartDataTitle = cartDataTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    androidx.databinding.ObservableBoolean cartDataVisibleField = null;

                    if (cartData != null) {
                        // read cartData.visible
                        cartDataVisibleField = cartData.getVisible();
                    }
                    // A missing holder or field leaves the visibility false.
                    updateRegistration(2, cartDataVisibleField);


                    if (cartDataVisibleField != null) {
                        // read cartData.visible.get()
                        cartDataVisible = cartDataVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> cartDataImageUrlField = null;

                    if (cartData != null) {
                        // read cartData.imageUrl
                        cartDataImageUrlField = cartData.getImageUrl();
                    }
                    // Slot 1 tracks the image URL field in the same way as slot 0 tracks the
                    // title.
                    updateRegistration(1, cartDataImageUrlField);


                    if (cartDataImageUrlField != null) {
                        // read cartData.imageUrl.get()
                        cartDataImageUrl = cartDataImageUrlField.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> cartDataPriceField = null;

                    if (cartData != null) {
                        // read cartData.price
                        cartDataPriceField = cartData.getPrice();
                    }
                    // Slot 3 tracks the price field. A missing holder or field leaves
                    // cartDataPrice null.
                    updateRegistration(3, cartDataPriceField);


                    if (cartDataPriceField != null) {
                        // read cartData.price.get()
                        cartDataPrice = cartDataPriceField.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They never need replacing, because they
        // read clickEvent when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.addToCartButton, addToCartClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.closeIcon, closeIconClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.minusIcon, minusIconClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.quantitySection, quantitySectionClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.sizeSection, sizeSectionClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.wishIcon, wishIconClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Always called with false as the second argument, along with the URL, which may be
            // null.
            unnamed.ImageBindingAdapters.bindShoeImage(this.productImage, false, cartDataImageUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The title is passed through bindPriceText into productName.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceText(this.productName, cartDataTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // originalPrice gets its visibility from the visible field and its text from the price
            // field below. Each is rebound only when its own bit, cartData or a full rebind is
            // pending.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.originalPrice, cartDataVisible);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindMarketPriceText(this.originalPrice, cartDataPrice);
        }
    }

    /**
     * sourceId is the id given to the BindingClickListener. Each case reads clickEvent at click
     * time and does nothing if it is null. Ids 1 (quantity section) and 3 (minus icon) both call
     * onDismissClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent clickEvent = this.clickEvent;


                // Copying the field into a local first means the null check and the call use the
                // same object.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onDismissClick();
                }
                break;
            }
            // Id 2 is the size section.
            case 2: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent clickEvent = this.clickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onSizeSectionClick();
                }
                break;
            }
            case 3: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent clickEvent = this.clickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onDismissClick();
                }
                break;
            }
            // Id 4 is the wish icon.
            case 4: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent clickEvent = this.clickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onWishIconClick();
                }
                break;
            }
            // Id 5 is the close icon.
            case 5: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent clickEvent = this.clickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onCloseClick();
                }
                break;
            }
            // Id 6 is the add-to-cart button.
            case 6: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.ixviria.android.module.goods.detail.v4.AddCartDlgVC.AddcartDlgClickEvent clickEvent = this.clickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    // This is the only case that passes the clicked view on.
                    clickEvent.onAddToCartClick(view);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): cartData.title
        flag 1 (0x2L): cartData.imageUrl
        flag 2 (0x4L): cartData.visible
        flag 3 (0x8L): cartData.price
        flag 4 (0x10L): cartData
        flag 5 (0x20L): clickEvent
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
