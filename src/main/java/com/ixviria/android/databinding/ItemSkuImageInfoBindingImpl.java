/*
 * Binds a row that shows a product image, the current price, an original price, a struck-through
 * delete price and a quick buy label, all fed from LiveData exposed by two view models. Setters
 * and LiveData callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, registers the LiveData it needs,
 * reads their current values and touches only the views whose inputs are dirty. Clicks on the
 * image and on the quick buy label come back through _internalCallbackOnClick, which forwards them
 * to whichever listener is bound at that moment.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyClickListener;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;

/**
 * Serves as the ClickCallback for both BindingClickListener instances, so the id each one was
 * built with picks the branch in _internalCallbackOnClick.
 */
public class ItemSkuImageInfoBindingImpl extends ItemSkuImageInfoBinding implements BindingClickListener.ClickCallback {

    /**
     * Both stay null because the layout has no included layouts and no views collected only by id;
     * mapBindings takes them as its last two arguments.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with click ids 2 and 1 and attached to the quick buy label
     * and the image only on a full rebind.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback11;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback10;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Quick buy label: its text and visibility come from the quick buy view model and its clicks
     * go to the quick buy listener.
     */
    @NonNull
    public final AppCompatTextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty flags: bits 0-8 track the observed LiveData fields, bits 9-12 the bound variables,
    // bit 13 (0x2000) requests a full rebind.
    public long mDirtyFlags = -1L;

    public ItemSkuImageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and fills a six-slot array, whose indexes 0 to
        // 5 match the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemSkuImageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves local field slots 0 to 8, one for each LiveData that executeBindings
        // registers with updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (DeleteLineTextView) bindings[5]
            );
        // Clearing the tags removes the binding markers mapBindings used to find each view.
        this.image.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.deletePriceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Click ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 is the image, 2
        // the quick buy label.
        mCallback11 = new BindingClickListener(this, 2);
        mCallback10 = new BindingClickListener(this, 1);
        // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
        // first executeBindings, which attaches the click listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setQuickBuyViewModel((GoodsQuickBuyViewModel) variable);
        } else if (144 == variableId) {
            setQuickBuyClickListener((GoodsQuickBuyClickListener) variable);
        } else if (3 == variableId) {
            setAddCartViewModel((AddCartViewModel) variable);
        } else if (33 == variableId) {
            setSkuControllerListener((SkuControllerClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuickBuyViewModel(@Nullable GoodsQuickBuyViewModel QuickBuyViewModel) {
        this.quickBuyViewModel = QuickBuyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setAddCartViewModel(@Nullable AddCartViewModel AddCartViewModel) {
        this.addCartViewModel = AddCartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSkuControllerListener(@Nullable SkuControllerClickListener SkuControllerListener) {
        this.skuControllerListener = SkuControllerListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setQuickBuyClickListener(@Nullable GoodsQuickBuyClickListener QuickBuyClickListener) {
        this.quickBuyClickListener = QuickBuyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToggleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onNameTextChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onDetailPageChanged((LiveData<GoodsDetailPageInfo>) object, fieldId);
            case 3 :
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onPriceTextChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onSubtitleTextChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onTitleTextChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onSecondaryTextChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the quick buy view model's visibility LiveData. Each handler below accepts only
     * fieldId 0, sets its slot's bit (1 << slot) and returns true so the base class schedules a
     * rebind.
     */
    public final boolean onToggleChanged(MutableLiveData<Boolean> Toggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the add cart view model's price; bit 0x2.
     */
    public final boolean onNameTextChanged(MutableLiveData<String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the detail page info, whose exchange rate is used to format the price; bit 0x4.
     */
    public final boolean onDetailPageChanged(LiveData<GoodsDetailPageInfo> detailPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds whether the delete price may be shown; bit 0x8 also leads executeBindings to
     * check the quick buy visibility.
     */
    public final boolean onSelectedChanged(MutableLiveData<Boolean> selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the original price text; bit 0x10.
     */
    public final boolean onPriceTextChanged(MutableLiveData<String> priceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the quick buy label text; bit 0x20.
     */
    public final boolean onSubtitleTextChanged(MutableLiveData<String> subtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the delete price text; bit 0x40.
     */
    public final boolean onTitleTextChanged(MutableLiveData<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the image URL; bit 0x80.
     */
    public final boolean onSecondaryTextChanged(MutableLiveData<String> secondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds whether the price is enabled, which picks its text color; bit 0x100.
     */
    public final boolean onEnabledChanged(MutableLiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoodsQuickBuyViewModel quickBuyViewModel = this.quickBuyViewModel;
        AddCartViewModel addCartViewModel = this.addCartViewModel;
        LiveData<Boolean> quickBuyVisibleData;
        Boolean quickBuyVisible;
        String quickBuyText;
        // 0x2221 covers the quick buy view model (0x200), its visibility LiveData (0x1), its text
        // LiveData (0x20) and the full rebind.
        if ((dirtyFlags & 0x2221L) != 0L) {
            if ((dirtyFlags & 0x2201L) != 0L) {
                if (quickBuyViewModel != null) {
                    quickBuyVisibleData = quickBuyViewModel.getQuickBuyVisible();
                } else {
                    quickBuyVisibleData = null;
                }
                // Registering slot 0 observes the new LiveData and drops any earlier one; passing
                // null only unregisters, so a cleared view model stops delivering changes.
                updateLiveDataRegistration(0, quickBuyVisibleData);
                if (quickBuyVisibleData != null) {
                    quickBuyVisible = quickBuyVisibleData.getValue();
                } else {
                    quickBuyVisible = null;
                }
            } else {
                quickBuyVisibleData = null;
                quickBuyVisible = null;
            }
            if ((dirtyFlags & 0x2220L) != 0L) {
                LiveData<String> quickBuyTextData;
                if (quickBuyViewModel != null) {
                    quickBuyTextData = quickBuyViewModel.getQuickBuyText();
                } else {
                    quickBuyTextData = null;
                }
                updateLiveDataRegistration(5, quickBuyTextData);
                if (quickBuyTextData != null) {
                    quickBuyText = quickBuyTextData.getValue();
                } else {
                    quickBuyText = null;
                }
            } else {
                quickBuyText = null;
            }
        } else {
            quickBuyVisibleData = null;
            quickBuyVisible = null;
            quickBuyText = null;
        }
        String price;
        Float exchangeRate;
        boolean deletePriceShown;
        String originalPrice;
        String deletePrice;
        int priceColor;
        String imageUrl;
        // 0x2bdf is the union of every add cart mask below; it also holds 0x200 and 0x1 because
        // the delete price visibility depends on the quick buy view model.
        if ((dirtyFlags & 0x2bdfL) != 0L) {
            // Price and exchange rate are read together because bindPrice needs both; a null view
            // model, LiveData or detail page value leaves the exchange rate null.
            if ((dirtyFlags & 0x2806L) != 0L) {
                LiveData<String> priceData;
                LiveData<GoodsDetailPageInfo> detailPageData;
                if (addCartViewModel != null) {
                    priceData = addCartViewModel.getPrice();
                    detailPageData = addCartViewModel.getGoodsDetailPageInfo();
                } else {
                    priceData = null;
                    detailPageData = null;
                }
                updateLiveDataRegistration(1, priceData);
                updateLiveDataRegistration(2, detailPageData);
                price = priceData != null ? priceData.getValue() : null;
                GoodsDetailPageInfo detailPageValue;
                if (detailPageData != null) {
                    detailPageValue = detailPageData.getValue();
                } else {
                    detailPageValue = null;
                }
                if (detailPageValue != null) {
                    exchangeRate = detailPageValue.getExchange_rate();
                } else {
                    exchangeRate = null;
                }
            } else {
                price = null;
                exchangeRate = null;
            }
            // 0x2a09 combines the add cart view model, the delete-price-shown LiveData, the quick
            // buy view model and its visibility LiveData, the inputs of the delete price's
            // visibility.
            long shownFlags = dirtyFlags & 0x2a09L;
            if (shownFlags != 0L) {
                LiveData<Boolean> deletePriceShownData;
                if (addCartViewModel != null) {
                    deletePriceShownData = addCartViewModel.getDeletePriceShown();
                } else {
                    deletePriceShownData = null;
                }
                updateLiveDataRegistration(3, deletePriceShownData);
                // safeUnbox turns a null Boolean into false, so missing data counts as not shown.
                deletePriceShown = ViewDataBinding.safeUnbox(deletePriceShownData != null ? deletePriceShownData.getValue() : null);
                if (shownFlags != 0L) {
                    // Setting 0x8000 in the local copy tells the step below to fetch the quick buy
                    // visibility.
                    if (deletePriceShown) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                deletePriceShown = false;
            }
            if ((dirtyFlags & 0x2810L) != 0L) {
                LiveData<String> originalPriceData;
                if (addCartViewModel != null) {
                    originalPriceData = addCartViewModel.getOriginalPrice();
                } else {
                    originalPriceData = null;
                }
                updateLiveDataRegistration(4, originalPriceData);
                if (originalPriceData != null) {
                    originalPrice = originalPriceData.getValue();
                } else {
                    originalPrice = null;
                }
            } else {
                originalPrice = null;
            }
            if ((dirtyFlags & 0x2840L) != 0L) {
                LiveData<String> deletePriceData;
                if (addCartViewModel != null) {
                    deletePriceData = addCartViewModel.getDeletePrice();
                } else {
                    deletePriceData = null;
                }
                updateLiveDataRegistration(6, deletePriceData);
                if (deletePriceData != null) {
                    deletePrice = deletePriceData.getValue();
                } else {
                    deletePrice = null;
                }
            } else {
                deletePrice = null;
            }
            if ((dirtyFlags & 0x2880L) != 0L) {
                LiveData<String> imageUrlData;
                if (addCartViewModel != null) {
                    imageUrlData = addCartViewModel.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(7, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // 0x2900 covers the add cart view model and its price-enabled LiveData.
            long colorFlags = dirtyFlags & 0x2900L;
            if (colorFlags != 0L) {
                LiveData<Boolean> priceEnabledData;
                if (addCartViewModel != null) {
                    priceEnabledData = addCartViewModel.getPriceEnabled();
                } else {
                    priceEnabledData = null;
                }
                updateLiveDataRegistration(8, priceEnabledData);
                boolean priceEnabled = ViewDataBinding.safeUnbox(priceEnabledData != null ? priceEnabledData.getValue() : null);
                if (colorFlags != 0L) {
                    dirtyFlags |= priceEnabled ? 0x20000L : 0x10000L;
                }
                // Chooses between two color resources by priceEnabled; with no LiveData or a null
                // value safeUnbox yields false and the second resource is used.
                priceColor = ViewDataBinding.getColorFromResource(this.priceText, priceEnabled ? 2131099722 : 2131099737);
            } else {
                priceColor = 0;
            }
        } else {
            priceColor = 0;
            price = null;
            exchangeRate = null;
            deletePriceShown = false;
            originalPrice = null;
            deletePrice = null;
            imageUrl = null;
        }
        // The delete price is only shown while the quick buy label is hidden.
        boolean deletePriceVisible;
        boolean quickBuyHidden;
        // Runs only when deletePriceShown was true above. The visibility is fetched again because
        // the first section may have been skipped and left quickBuyVisibleData null; a null
        // visibility unboxes to false, making quickBuyHidden true.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (quickBuyViewModel != null) {
                quickBuyVisibleData = quickBuyViewModel.getQuickBuyVisible();
            }
            deletePriceVisible = false;
            updateLiveDataRegistration(0, quickBuyVisibleData);
            if (quickBuyVisibleData != null) {
                quickBuyVisible = quickBuyVisibleData.getValue();
            }
            quickBuyHidden = !ViewDataBinding.safeUnbox(quickBuyVisible);
        } else {
            deletePriceVisible = false;
            quickBuyHidden = false;
        }
        long deletePriceFlags = dirtyFlags & 0x2a09L;
        // For example, deletePriceShown true with quick buy visibility false gives
        // deletePriceVisible true, and visibility true gives false; with deletePriceShown false it
        // stays false whatever the quick buy label shows.
        if (deletePriceFlags != 0L && deletePriceShown) {
            deletePriceVisible = quickBuyHidden;
        }
        // Listeners are attached only on a full rebind because the callbacks are final and look up
        // the current listener when clicked.
        if ((dirtyFlags & 0x2000L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.image, mCallback10);
            BodyLibBindingAdapters.singleClick(this.mboundView4, mCallback11);
        }
        if ((dirtyFlags & 0x2880L) != 0L) {
            // bindImage receives the URL and 4.0F, with every other option null.
            ImageBindingAdapters.bindImage(this.image, imageUrl, null, null, null, 4.0F, null, null);
        }
        if ((dirtyFlags & 0x2900L) != 0L) {
            this.priceText.setTextColor(priceColor);
        }
        if ((dirtyFlags & 0x2806L) != 0L) {
            // bindPrice formats the price with the exchange rate from the detail page info; either
            // may be null.
            GoodsBindingAdpUtils.bindPrice(this.priceText, price, exchangeRate);
        }
        if ((dirtyFlags & 0x2810L) != 0L) {
            TextViewBindingAdapter.setText(this.originalPriceText, originalPrice);
        }
        // Same 0x2a09 mask as the section that computed deletePriceShown.
        if (deletePriceFlags != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.deletePriceText, deletePriceVisible);
        }
        if ((dirtyFlags & 0x2840L) != 0L) {
            GoodsBindingAdpUtils.bindUnderlinePrice(this.deletePriceText, deletePrice);
        }
        if ((dirtyFlags & 0x2220L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, quickBuyText);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            // Visibility follows the quick buy LiveData value, which is null when the view model
            // or its LiveData is missing.
            BodyLibBindingAdapters.setIsVisible(this.mboundView4, quickBuyVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SkuControllerClickListener skuControllerListener = this.skuControllerListener;
                if (skuControllerListener != null) {
                    skuControllerListener.onImageClick();
                }
                break;
            }
            case 2: {
                GoodsQuickBuyClickListener quickBuyClickListener = this.quickBuyClickListener;
                if (quickBuyClickListener != null) {
                    quickBuyClickListener.onQuickBuyClick();
                }
                break;
            }
        }
    }
}
