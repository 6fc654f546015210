/*
 * Binds the quick-buy goods dialog's views to a button model, a quick-buy view model, an add-cart
 * view model and a SKU click listener. Each setter and each observed LiveData change sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * instance lock and updates only the views that depend on the changed inputs. Clicks on the close
 * button and the confirm text come back through _internalCallbackOnClick and go to the current SKU
 * listener. Taps on the content area go through the reusable SkuClickHolder.
 */
package com.ixviria.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.threeds2.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.sku.ButtonUiModel;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ClickHandler;

public class DialogGoodsDetailQuickBuyBindingImpl extends DialogGoodsDetailQuickBuyBinding implements BindingClickListener.ClickCallback, ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes 5–8 in the bindings array that mapBindings fills. Slots 0–4
     * hold the tagged views that the constructor casts below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364460, 5);
        sViewsWithIds.put(2131364500, 6);
        sViewsWithIds.put(2131363845, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    /**
     * Created lazily on the first bind with a non-null SKU listener, then reused and rebound on
     * later passes instead of being allocated again.
     */
    public SkuClickHolder mSkuClickListenerOnClick;
    /**
     * Bit layout: 0x1 buy-mode LiveData, 0x2 show-quantity LiveData, 0x4 price LiveData, 0x8
     * button model, 0x10 quick-buy view model, 0x20 add-cart view model, 0x40 SKU listener, 0x80
     * full invalidation. Bits 0x100 and 0x200 are set only inside executeBindings, to record
     * whether the add-cart view model is present or null. The starting value of -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeButton;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener closeListener;
    @Nullable
    public final View.OnClickListener buyListener;

    public DialogGoodsDetailQuickBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, indexes 0 through 8, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogGoodsDetailQuickBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed local fields: buy mode, show-quantity and
        // price, registered as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[6]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.confirmText.setTag(null);
        this.priceText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new BindingClickListener(this, 1);
        buyListener = new ClickHandler(this, 2);
        // Sets only the 0x80 bit, so the first executeBindings pass recomputes every expression
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 already covers every mask tested in
                // executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows this binding has no such variable. A
        // matching id casts the value, so a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setButtonUiModel((ButtonUiModel) variable);
        }
        else if (80 == variableId) {
            setQuickBuyViewModel((GoodsQuickBuyViewModel) variable);
        }
        else if (3 == variableId) {
            setAddCartViewModel((AddCartViewModel) variable);
        }
        else if (33 == variableId) {
            setSkuClickListener((SkuControllerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonUiModel(@Nullable ButtonUiModel ButtonUiModel) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of the binding property, then schedule a rebind.
        this.mButtonUiModel = ButtonUiModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setQuickBuyViewModel(@Nullable GoodsQuickBuyViewModel QuickBuyViewModel) {
        this.mQuickBuyViewModel = QuickBuyViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setAddCartViewModel(@Nullable AddCartViewModel AddCartViewModel) {
        this.mAddCartViewModel = AddCartViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSkuClickListener(@Nullable SkuControllerClickListener SkuClickListener) {
        this.mSkuClickListener = SkuClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so cases
     * 0–2 must stay in line with those calls. Returning true tells the base class a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickBuyViewModelBuyMode((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeAddCartViewModelIsShowQuantity((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeQuickBuyViewModelSpannablePrice((MutableLiveData<SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeQuickBuyViewModelBuyMode(MutableLiveData<Integer> quickBuyViewModelBuyMode, int fieldId) {
        // fieldId 0 means the observed LiveData's value itself changed. Any other id is ignored
        // and leads to no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelIsShowQuantity(MutableLiveData<Boolean> addCartViewModelIsShowQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuickBuyViewModelSpannablePrice(MutableLiveData<SpannableString> quickBuyViewModelSpannablePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textColor = 0;
        SpannableString spannablePriceText = null;
        int backgroundColor = 0;
        ButtonUiModel buttonUiModel = mButtonUiModel;
        LiveData<Integer> quickBuyViewModelBuyMode = null;
        CharSequence text = null;
        boolean isQuickBuyMode = false;
        GoodsQuickBuyViewModel quickBuyViewModel = mQuickBuyViewModel;
        LiveData<SpannableString> quickBuyViewModelSpannablePrice = null;
        boolean addCartViewModelIsNull = false;
        AddCartViewModel addCartViewModel = mAddCartViewModel;
        SkuControllerClickListener skuClickListener = mSkuClickListener;

        // 0x88 means the button model changed or everything was invalidated. With a null model,
        // the text stays null and both colors stay 0.
        if ((dirtyFlags & 0x88L) != 0) {
                if (buttonUiModel != null) {
                    textColor = buttonUiModel.getTextColor();
                    backgroundColor = buttonUiModel.getBackgroundColor();
                    text = buttonUiModel.getText();
                }
        }
        // The outer mask 0x95 is the union of the buy-mode mask 0x91 and the price mask 0x94.
        if ((dirtyFlags & 0x95L) != 0) {
                if ((dirtyFlags & 0x91L) != 0) {

                        if (quickBuyViewModel != null) {
                            quickBuyViewModelBuyMode = quickBuyViewModel.getBuyMode();
                        }
                        // Points local field 0 at the current view model's buy-mode LiveData, or
                        // at null when there is no view model, so later value changes come back
                        // through onFieldChange. safeUnbox turns a null value into 0. For example,
                        // a value of 1 shows the price, while 2 or null hides it.
                        updateLiveDataRegistration(0, quickBuyViewModelBuyMode);

                        // buy mode 1 shows the price
                        isQuickBuyMode = ViewDataBinding.safeUnbox(quickBuyViewModelBuyMode != null ? quickBuyViewModelBuyMode.getValue() : null) == 1;
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (quickBuyViewModel != null) {
                            quickBuyViewModelSpannablePrice = quickBuyViewModel.getSpannablePrice();
                        }
                        updateLiveDataRegistration(2, quickBuyViewModelSpannablePrice);

                        if (quickBuyViewModelSpannablePrice != null) {
                            spannablePriceText = quickBuyViewModelSpannablePrice.getValue();
                        }
                }
        }
        // Trace: with no add-cart view model, 0x200 is set, the 0x100 block is skipped and
        // confirmEnabled becomes true. With a view model whose isShowQuantity is false or null,
        // 0x100 is set and confirmEnabled ends up false.
        if ((dirtyFlags & 0xa2L) != 0) {
                addCartViewModelIsNull = addCartViewModel == null;
                if(addCartViewModelIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        SkuClickHolder skuClickListenerOnClick = null;
        // When the SKU listener is null, skuClickListenerOnClick stays null, so a null click
        // listener is passed to contentLayout below.
        if ((dirtyFlags & 0xc0L) != 0) {
                if ((skuClickListener) != (null)) {
                        if (mSkuClickListenerOnClick == null) {
                            mSkuClickListenerOnClick = new SkuClickHolder();
                        }
                        skuClickListenerOnClick = mSkuClickListenerOnClick.bind(skuClickListener);
                }
        }

        boolean confirmEnabled = false;

        if ((dirtyFlags & 0x100L) != 0) {
                LiveData<Boolean> addCartViewModelIsShowQuantity = null;
                if (addCartViewModel != null) {
                    addCartViewModelIsShowQuantity = addCartViewModel.isShowQuantity();
                }
                // Local field 1 is registered only on the non-null branch, because the 0x100 bit
                // is set only when the add-cart view model exists.
                updateLiveDataRegistration(1, addCartViewModelIsShowQuantity);

                confirmEnabled = ViewDataBinding.safeUnbox(addCartViewModelIsShowQuantity != null ? addCartViewModelIsShowQuantity.getValue() : null);
        }
        // without an AddCartViewModel the button stays enabled
        if ((dirtyFlags & 0xa2L) != 0) {
                if (addCartViewModelIsNull) {
                    confirmEnabled = true;
                }
        }
        else {
                confirmEnabled = false;
        }

        if ((dirtyFlags & 0xa2L) != 0) {
                this.confirmText.setEnabled(confirmEnabled);
        }
        // Both listeners are final fields, so they are attached only on a full invalidation and
        // never change after that.
        if ((dirtyFlags & 0x80L) != 0) {
            this.confirmText.setOnClickListener(buyListener);
            BodyLibBindingAdapters.singleClick(this.closeButton, closeListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, text);
            this.confirmText.setTextColor(textColor);
            BodyLibBindingAdapters.setViewBgColor(this.confirmText, backgroundColor, 18f, null);
        }
        // The price text and its visibility use separate masks, so a price update does not
        // re-evaluate buy mode, and a buy-mode update does not re-read the price.
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, spannablePriceText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.priceText, isQuickBuyMode);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BodyLibBindingAdapters.singleClick(this.contentLayout, skuClickListenerOnClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 2 comes from the confirm text's listener. Any other id, which in practice is 1
        // from the close button, falls through to dismissDialog.
        if (sourceId == 2) { _internalCallbackOnClick_1(sourceId, callbackArg_0); return; }
        // Reads mSkuClickListener at click time, so a listener set after binding is used without a
        // rebind. A null listener makes the click do nothing.
        SkuControllerClickListener skuClickListener = mSkuClickListener;
        boolean skuClickListenerJavaLangObjectNull = false;

        skuClickListenerJavaLangObjectNull = (skuClickListener) != (null);
        if (skuClickListenerJavaLangObjectNull) {
            skuClickListener.dismissDialog();
        }
    }
    public final void _internalCallbackOnClick_1(int sourceId , View callbackArg_0) {
        SkuControllerClickListener skuClickListener = mSkuClickListener;
        boolean skuClickListenerJavaLangObjectNull = false;

        skuClickListenerJavaLangObjectNull = (skuClickListener) != (null);
        if (skuClickListenerJavaLangObjectNull) {
            skuClickListener.onStateChanged(true);
        }
    }
    /**
     * Wraps the current SKU listener as a single-click listener for the content area. Its onClick
     * forwards the view to onContentClick and then records the click with the analytics auto-track
     * helper.
     */
    public static class SkuClickHolder implements BodyLibBindingAdapters.SingleOnClickListener {
        public SkuControllerClickListener value;
        public SkuClickHolder bind(SkuControllerClickListener value) {
            this.value = value;
            // Returns null for a null value, so no click handler is installed. executeBindings
            // calls this only with a non-null listener, so the holder it attaches always has a
            // value.
            return (value == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onContentClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
