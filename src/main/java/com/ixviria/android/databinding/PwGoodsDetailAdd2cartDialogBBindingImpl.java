/*
 * Binds the add-to-cart dialog layout to an AddCartViewModel, a StyleViewModel, a click listener,
 * a ButtonUiModel and an enabled flag, and passes several of them on to the included bottom buy
 * bar binding. The setters and the field-change handlers set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * inputs whose masks meet them, derives visibility and price text, writes the matching views and
 * finishes with the included binding. Clicks on closeIcon and mboundView2 go through
 * _internalCallbackOnClick by id, and clicks on sizeLayout go through ControllerClickHolder.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.adyen.threeds2.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.model.sku.ButtonUiModel;
import com.ixviria.android.module.goods.detail.common.StyleViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;

/**
 * Implements the click callback so that the BindingClickListener instances created with ids 1 and
 * 2 call back into _internalCallbackOnClick.
 */
public class PwGoodsDetailAdd2cartDialogBBindingImpl extends PwGoodsDetailAdd2cartDialogBBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 21 slots, matching the 21 binding entries that mapBindings fills in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The layout included at index 12 sits inside the view at index 1 and is bound as
        // bottomBuyBar.
        sIncludes.setIncludes(1, 
            new String[] {"include_dialog_bottom_buy"},
            new int[] {12},
            new int[] {2131558724});
        // Maps view ids to binding indexes 13 to 20, so mapBindings can place these views in the
        // array by their id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364558, 13);
        sViewsWithIds.put(2131362034, 14);
        sViewsWithIds.put(2131362481, 15);
        sViewsWithIds.put(2131361948, 16);
        sViewsWithIds.put(2131363845, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.progress_bar, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 20);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    public PwGoodsDetailAdd2cartDialogBBindingImpl.ControllerClickHolder mControllerClickListener;

    /**
     * Lets mapBindings walk the inflated root and collect the 21 views and the included binding
     * into an array, then hands that array to the main constructor.
     */
    public PwGoodsDetailAdd2cartDialogBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PwGoodsDetailAdd2cartDialogBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of observable local fields, matching the
        // ids 0 to 11 handled in onFieldChange. Each cast picks a view out of bindings by its
        // index.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixviria.android.databinding.IncludeDialogBottomBuyBinding) bindings[12]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the tags that mapBindings used to find these views.
        this.closeIcon.setTag(null);
        this.addToCartButton.setTag(null);
        this.quantityText.setTag(null);
        this.loadingBar.setTag(null);
        this.actionView.setTag(null);
        this.discountText.setTag(null);
        this.tipText.setTag(null);
        this.sizeLayout.setTag(null);
        // Links the included bottom bar binding to this one as its parent binding.
        setContainedBinding(this.bottomBuyBar);
        this.deleteLineText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // mCallback1 carries id 1 and mCallback2 carries id 2, and _internalCallbackOnClick
        // switches on these ids.
        mCallback2 = new BindingClickListener(this, 2);
        // Marks everything dirty and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40000 instead of adding to them. That bit is part of every
     * mask executeBindings tests, so the next pass re-reads every input and rewrites every view.
     * The included binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        bottomBuyBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * unbound changes; the flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBuyBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, and each setter notifies with the same id it is
     * matched on here. An unknown id changes nothing and returns false. A value of the wrong type
     * for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setButtonUiModel((com.ixviria.android.model.sku.ButtonUiModel) variable);
        }
        else if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAddCartViewModel((com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel) variable);
        }
        else if (33 == variableId) {
            setControllerClickListener((com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener) variable);
        }
        else if (173 == variableId) {
            setStyleViewModel((com.ixviria.android.module.goods.detail.common.StyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one pattern: store the value, set its dirty bit under the lock, notify
     * listeners of the property, then request a rebind. Here the bit is 0x1000, which is part of
     * the loading, margin, price-text and visibility masks.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears only in the mask 0x42000, so a new value is only forwarded to
     * bottomBuyBar.
     */
    @Override
    public void setButtonUiModel(@Nullable com.ixviria.android.model.sku.ButtonUiModel ButtonUiModel) {
        this.buttonUiModel = ButtonUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
    }
    @Override
    public void setAddCartViewModel(@Nullable com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel AddCartViewModel) {
        this.addCartViewModel = AddCartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setControllerClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener ControllerClickListener) {
        this.controllerClickListener = ControllerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setStyleViewModel(@Nullable com.ixviria.android.module.goods.detail.common.StyleViewModel StyleViewModel) {
        this.styleViewModel = StyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBuyBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentContainer0((com.ixviria.android.databinding.IncludeDialogBottomBuyBinding) object, fieldId);
            case 1 :
                return onChangeAddCartViewModelPageInfoData((androidx.lifecycle.LiveData<com.ixviria.android.model.businessobj.GoodsDetailPageInfo>) object, fieldId);
            case 2 :
                return onChangeAddCartViewModelCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddCartViewModelPriceData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddCartViewModelLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddCartViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStyleViewModelFlagData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAddCartViewModelStockData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeAddCartViewModelSubtitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddCartViewModelVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddCartViewModelBadgeTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAddCartViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to the whole object rather than to one property, sets
     * the bit. The handlers below follow the same rule, each with its own bit.
     */
    public final boolean onChangeContentContainer0(com.ixviria.android.databinding.IncludeDialogBottomBuyBinding bottomBuyBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelPageInfoData(androidx.lifecycle.LiveData<com.ixviria.android.model.businessobj.GoodsDetailPageInfo> AddCartViewModelPageInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> AddCartViewModelCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelPriceData(androidx.lifecycle.MutableLiveData<java.lang.String> AddCartViewModelPriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddCartViewModelLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title is an ObservableField rather than LiveData, so it is registered with
     * updateRegistration. Its set still reports fieldId 0 and marks 0x20.
     */
    public final boolean onChangeAddCartViewModelTitle(androidx.databinding.ObservableField<java.lang.String> AddCartViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyleViewModelFlagData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StyleViewModelFlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelStockData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddCartViewModelStockData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelSubtitleData(androidx.lifecycle.MutableLiveData<java.lang.String> AddCartViewModelSubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddCartViewModelVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddCartViewModelBadgeTextData(androidx.lifecycle.MutableLiveData<java.lang.String> AddCartViewModelBadgeTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with fieldId 0 as well, which marks 0x800 for the
     * buttonEnabled-dependent views.
     */
    public final boolean onChangeAddCartViewModelButtonEnabled(androidx.databinding.ObservableBoolean AddCartViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        ButtonUiModel buttonUiModel = this.buttonUiModel;
        AddCartViewModel addCartViewModel = this.addCartViewModel;
        SkuControllerClickListener controllerClickListener = this.controllerClickListener;
        StyleViewModel styleViewModel = this.styleViewModel;
        // Stays null. It is the price text chosen only when no price-text bit is dirty, and in
        // that case the text is not written at all.
        String defaultPriceText = null;
        boolean visibleDataValue;
        LiveData priceData;
        String codeDataValue;
        boolean loadingDataValue;
        int stockDataValue;
        String titleValue;
        Float exchangeRate;
        String badgeTextValue;
        ObservableBoolean buttonEnabledField;
        LiveData subtitleData;
        String subtitleValue;
        String priceValue;
        boolean buttonEnabled;
        // 0x49fbe covers the bits of every AddCartViewModel observable, the view model itself,
        // enabled and a full invalidate. If none of them is dirty, all derived values take their
        // defaults in the else branch.
        if ((0x49fbeL & dirtyFlags) != 0L) {
            // The exchange rate is read through the page info LiveData. A missing view model,
            // LiveData, value or page info all end in a null rate.
            if ((dirtyFlags & 0x4911aL) != 0L) {
                LiveData<GoodsDetailPageInfo> pageInfoData;
                if (addCartViewModel != null) {
                    pageInfoData = addCartViewModel.getPageInfoData();
                } else {
                    pageInfoData = null;
                }
                // Registering, even with null, keeps slot 1 pointed at the current LiveData, so a
                // later value change returns through onFieldChange case 1.
                updateLiveDataRegistration(1, pageInfoData);
                GoodsDetailPageInfo pageInfo;
                if (pageInfoData != null) {
                    pageInfo = pageInfoData.getValue();
                } else {
                    pageInfo = null;
                }
                if (pageInfo != null) {
                    exchangeRate = pageInfo.getExchange_rate();
                } else {
                    exchangeRate = null;
                }
            } else {
                exchangeRate = null;
            }
            // The code text feeds only tipText. A null view model or LiveData gives null text.
            if ((dirtyFlags & 0x48004L) != 0L) {
                LiveData codeData;
                if (addCartViewModel != null) {
                    codeData = addCartViewModel.getCodeData();
                } else {
                    codeData = null;
                }
                updateLiveDataRegistration(2, codeData);
                if (codeData != null) {
                    codeDataValue = (String) codeData.getValue();
                } else {
                    codeDataValue = null;
                }
            } else {
                codeDataValue = null;
            }
            if ((dirtyFlags & 0x48008L) != 0L) {
                if (addCartViewModel != null) {
                    priceData = addCartViewModel.getPriceData();
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(3, priceData);
                if (priceData != null) {
                    priceValue = (String) priceData.getValue();
                } else {
                    priceValue = null;
                }
            } else {
                priceData = null;
                priceValue = null;
            }
            if ((dirtyFlags & 0x49b1aL) != 0L) {
                LiveData loadingData;
                if (addCartViewModel != null) {
                    loadingData = addCartViewModel.getLoadingData();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                // safeUnbox turns a null Boolean into false, so an unset loading value reads as
                // not loading.
                loadingDataValue = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                // The branch bit 0x40000000 records that loading is true and 0x20000000 that it is
                // false. 0x40000000 is checked further down to decide whether enabled is read at
                // all.
                if ((dirtyFlags & 0x4049b1aL) != 0L) {
                    if (loadingDataValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                loadingDataValue = false;
            }
            if ((dirtyFlags & 0x48020L) != 0L) {
                ObservableField<String> titleField;
                if (addCartViewModel != null) {
                    titleField = addCartViewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x48080L) != 0L) {
                LiveData stockData;
                if (addCartViewModel != null) {
                    stockData = addCartViewModel.getStockData();
                } else {
                    stockData = null;
                }
                updateLiveDataRegistration(7, stockData);
                // A null stock value unboxes to 0.
                stockDataValue = ViewDataBinding.safeUnbox(stockData != null ? (Integer) stockData.getValue() : null);
            } else {
                stockDataValue = 0;
            }
            if ((dirtyFlags & 0x48100L) != 0L) {
                if (addCartViewModel != null) {
                    subtitleData = addCartViewModel.getSubtitleData();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(8, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = (String) subtitleData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleData = null;
                subtitleValue = null;
            }
            long visibleDataFlags = dirtyFlags & 0x49a10L;
            // Branch bit 0x100000000 marks the visible data as true and 0x80000000 as false.
            // 0x100000000 gates the later read of buttonEnabled used for notButtonEnabled.
            if (visibleDataFlags != 0L) {
                LiveData visibleData;
                if (addCartViewModel != null) {
                    visibleData = addCartViewModel.getVisibleData();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(9, visibleData);
                visibleDataValue = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibleDataFlags != 0L) {
                    if (visibleDataValue) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                visibleDataValue = false;
            }
            if ((dirtyFlags & 0x48400L) != 0L) {
                LiveData badgeTextData;
                if (addCartViewModel != null) {
                    badgeTextData = addCartViewModel.getBadgeTextData();
                } else {
                    badgeTextData = null;
                }
                updateLiveDataRegistration(10, badgeTextData);
                if (badgeTextData != null) {
                    badgeTextValue = (String) badgeTextData.getValue();
                } else {
                    badgeTextValue = null;
                }
            } else {
                badgeTextValue = null;
            }
            if ((dirtyFlags & 0x48800L) != 0L) {
                if (addCartViewModel != null) {
                    buttonEnabledField = addCartViewModel.getButtonEnabled();
                } else {
                    buttonEnabledField = null;
                }
                // Slot 11 observes the ObservableBoolean itself, so toggling it brings back 0x800
                // through onFieldChange.
                updateRegistration(11, buttonEnabledField);
                if (buttonEnabledField != null) {
                    buttonEnabled = buttonEnabledField.get();
                } else {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabledField = null;
                buttonEnabled = false;
            }
        } else {
            buttonEnabledField = null;
            subtitleData = null;
            exchangeRate = null;
            codeDataValue = null;
            titleValue = null;
            priceData = null;
            subtitleValue = null;
            badgeTextValue = null;
            priceValue = null;
            buttonEnabled = false;
            stockDataValue = 0;
            loadingDataValue = false;
            visibleDataValue = false;
        }
        ControllerClickHolder clickHolder;
        // One holder is reused across passes. A null listener yields a null click handler, so
        // sizeLayout gets none.
        if ((dirtyFlags & 0x50000L) != 0L && controllerClickListener != null) {
            // Reusing the one holder keeps the same click handler object on sizeLayout across
            // passes, and only its listener is swapped.
            ControllerClickHolder holder = mControllerClickListener;
            if (holder == null) {
                holder = new ControllerClickHolder();
                mControllerClickListener = holder;
            }
            clickHolder = holder.setValue(controllerClickListener);
        } else {
            clickHolder = null;
        }
        Boolean styleFlagValue;
        // A null view model or LiveData leaves the flag null rather than false, and that null goes
        // to setIsVisible as it is.
        if ((dirtyFlags & 0x60040L) != 0L) {
            LiveData styleFlagData;
            if (styleViewModel != null) {
                styleFlagData = styleViewModel.getFlagData();
            } else {
                styleFlagData = null;
            }
            updateLiveDataRegistration(6, styleFlagData);
            if (styleFlagData != null) {
                styleFlagValue = (Boolean) styleFlagData.getValue();
            } else {
                styleFlagValue = null;
            }
        } else {
            styleFlagValue = null;
        }
        boolean enabledValue;
        // enabledValue comes from the enabled variable only when loading is true, and safeUnbox
        // maps a null enabled to false.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
        } else {
            enabledValue = false;
        }
        boolean notButtonEnabled;
        // buttonEnabled is read again here because the earlier read runs only when the 0x48800
        // mask is dirty. For example, a loading change alone reaches this point with buttonEnabled
        // still at its default of false.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (addCartViewModel != null) {
                buttonEnabledField = addCartViewModel.getButtonEnabled();
            }
            updateRegistration(11, buttonEnabledField);
            if (buttonEnabledField != null) {
                buttonEnabled = buttonEnabledField.get();
            }
            notButtonEnabled = !buttonEnabled;
        } else {
            notButtonEnabled = false;
        }
        float priceMarginStart;
        if ((dirtyFlags & 0x49b1aL) != 0L) {
            // the enabled flag only counts while the loading data is true
            if (!loadingDataValue) {
                enabledValue = false;
            }
            if ((dirtyFlags & 0x49a10L) != 0L) {
                dirtyFlags |= enabledValue ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x49010L) != 0L) {
                dirtyFlags |= enabledValue ? 16777216L : 8388608L;
            }
            // 0x10000000 means enabledValue is true and selects the price data for the button
            // text, while 0x8000000 selects the subtitle data.
            if ((dirtyFlags & 0x4911aL) != 0L) {
                if (enabledValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The start margin of addToCartButton switches between two dimension resources
            // depending on enabledValue. It is 0 when no related bit is dirty, but it is then not
            // applied.
            priceMarginStart = (dirtyFlags & 0x49010L) != 0L ? addToCartButton.getResources().getDimension(enabledValue ? 2131165419 : 2131165412) : 0.0F;
        } else {
            priceMarginStart = 0.0F;
            enabledValue = false;
        }
        long visibilityFlags = dirtyFlags & 0x49a10L;
        boolean visibleAndNotEnabled;
        // visibleAndNotEnabled holds when the visible data is true and buttonEnabled is false, and
        // 0x4000000 records that it holds.
        if (visibilityFlags != 0L) {
            if (visibleDataValue) {
                visibleAndNotEnabled = notButtonEnabled;
            } else {
                visibleAndNotEnabled = false;
            }
            if (visibilityFlags != 0L) {
                if (visibleAndNotEnabled) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            visibleAndNotEnabled = false;
        }
        long visibleEnabledFlags = dirtyFlags & 0x49a10L;
        if (visibleEnabledFlags != 0L) {
            // From here on visibleDataValue means the visible data and enabledValue together, and
            // bit 0x100000 records that both hold.
            if (!enabledValue) {
                visibleDataValue = false;
            }
            if (visibleEnabledFlags != 0L) {
                dirtyFlags |= visibleDataValue ? 1048576L : 524288L;
            }
        } else {
            visibleDataValue = false;
        }
        boolean dividerGroupVisible;
        // deleteLineText shows only for visible data true, buttonEnabled false and enabledValue
        // false. For example, loading=false forces enabledValue false, so visible=true with
        // buttonEnabled=false shows it.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            dividerGroupVisible = !enabledValue;
        } else {
            dividerGroupVisible = false;
        }
        // The price is read again because the first read is skipped when the 0x48008 mask is
        // clean, for example when only enabled changed. A missing view model falls back to the
        // earlier priceData, which may be null.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            LiveData currentPriceData = addCartViewModel != null ? addCartViewModel.getPriceData() : priceData;
            updateLiveDataRegistration(3, currentPriceData);
            if (currentPriceData != null) {
                priceValue = (String) currentPriceData.getValue();
            }
        }
        // The subtitle is re-read for the same reason, so the button text is current when
        // enabledValue is false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (addCartViewModel != null) {
                subtitleData = addCartViewModel.getSubtitleData();
            }
            updateLiveDataRegistration(8, subtitleData);
            if (subtitleData != null) {
                subtitleValue = (String) subtitleData.getValue();
            }
        }
        long groupVisibilityFlags = dirtyFlags & 0x49a10L;
        // Resets dividerGroupVisible unless the visibility mask is dirty and visibleAndNotEnabled
        // holds.
        if (groupVisibilityFlags == 0L || !visibleAndNotEnabled) {
            dividerGroupVisible = false;
        }
        long priceTextFlags = dirtyFlags & 0x4911aL;
        // For example, loading=true with enabled=true gives enabledValue true, so the button shows
        // the price data. Any other combination shows the subtitle data instead.
        String priceText = priceTextFlags != 0L ? enabledValue ? priceValue : subtitleValue : defaultPriceText;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // Re-reads buttonEnabled when the visible data and enabledValue both hold, so
            // quantityText is decided on the current value.
            ObservableBoolean currentButtonEnabled = addCartViewModel != null ? addCartViewModel.getButtonEnabled() : buttonEnabledField;
            updateRegistration(11, currentButtonEnabled);
            if (currentButtonEnabled != null) {
                buttonEnabled = currentButtonEnabled.get();
            }
            notButtonEnabled = !buttonEnabled;
        }
        // quantityText shows only when visible, enabledValue and !buttonEnabled all hold. For
        // example, loading=true, enabled=true, visible=true and buttonEnabled=false show it and
        // hide deleteLineText.
        boolean cartEnableGroupVisible = groupVisibilityFlags != 0L && visibleDataValue ? notButtonEnabled : false;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Click handlers are attached only on a full invalidate. closeIcon dispatches id 2
            // and mboundView2 dispatches id 1 to handleClick.
            BodyLibBindingAdapters.singleClick(this.closeIcon, mCallback2);
            // mCallback1 is attached to mboundView2, so a click there reaches
            // _internalCallbackOnClick with id 1.
            BodyLibBindingAdapters.singleClick(this.mboundView2, mCallback1);
        }
        if ((dirtyFlags & 0x48400L) != 0L) {
            // The image of closeIcon is loaded from the badge text value.
            ImageBindingAdapters.bindImage(this.closeIcon, badgeTextValue, null, null, null, 4.0F, null, null);
        }
        if ((dirtyFlags & 0x49010L) != 0L) {
            // The margin is written under the same mask it was computed under, so the 0 default is
            // never applied.
            BodyLibBindingAdapters.setLayoutMarginStart(this.addToCartButton, priceMarginStart);
        }
        if ((dirtyFlags & 0x48080L) != 0L) {
            // The stock integer is used directly as the text color of addToCartButton, so a
            // missing stock value gives color 0.
            this.addToCartButton.setTextColor(stockDataValue);
        }
        if (priceTextFlags != 0L) {
            // bindPrice receives the text chosen above and the page info exchange rate, which may
            // be null.
            GoodsBindingAdpUtils.bindPrice(this.addToCartButton, priceText, exchangeRate);
        }
        if (groupVisibilityFlags != 0L) {
            // quantityText needs enabledValue true and deleteLineText needs it false, so the two
            // are never shown together.
            BodyLibBindingAdapters.setIsVisible(this.quantityText, cartEnableGroupVisible);
            BodyLibBindingAdapters.setIsVisible(this.deleteLineText, dividerGroupVisible);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.loadingBar, styleFlagValue);
        }
        if ((0x48800L & dirtyFlags) != 0L) {
            // actionView follows buttonEnabled and is hidden when the observable or the view model
            // is missing.
            BodyLibBindingAdapters.setIsVisible(this.actionView, buttonEnabled);
        }
        if ((dirtyFlags & 0x48020L) != 0L) {
            // discountText shows the ObservableField title, and tipText shows the code data.
            TextViewBindingAdapter.setText(this.discountText, titleValue);
        }
        if ((dirtyFlags & 0x48004L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, codeDataValue);
        }
        // The listener is given both to the holder for sizeLayout and to the included
        // binding.
        if ((dirtyFlags & 0x50000L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.sizeLayout, clickHolder);
            // Both receive the same listener, so sizeLayout clicks and the bottom bar's buttons
            // report to one SkuControllerClickListener.
            this.bottomBuyBar.setBottomBuyListener(controllerClickListener);
        }
        if ((0x48000L & dirtyFlags) != 0L) {
            // The included bar gets the same view model whenever it or a full invalidate is dirty,
            // so both bindings observe one instance.
            this.bottomBuyBar.setAddCartViewModel(addCartViewModel);
        }
        if ((0x42000L & dirtyFlags) != 0L) {
            this.bottomBuyBar.setButtonUiModel(buttonUiModel);
        }
        if ((dirtyFlags & 0x48008L) != 0L) {
            // deleteLineText gets the market price text from the same price data that the button
            // can show.
            GoodsBindingAdpUtils.bindMarketPriceText(this.deleteLineText, priceValue);
        }
        if ((dirtyFlags & 0x48100L) != 0L) {
            // titleText shows the subtitle data.
            TextViewBindingAdapter.setText(this.titleText, subtitleValue);
        }
        // Runs the included binding's pending work now, after its variables were set above, so
        // both layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(this.bottomBuyBar);
    }

    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callbackArg_0) {
        boolean controllerClickListenerJavaLangObjectNull = false;
        com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener controllerClickListener = this.controllerClickListener;
        if (__internalId == 1) {

            controllerClickListenerJavaLangObjectNull = (controllerClickListener) != (null);
            if (controllerClickListenerJavaLangObjectNull) {

                controllerClickListener.onCloseClick();
            }
        }
        else if (__internalId == 2) {

            controllerClickListenerJavaLangObjectNull = (controllerClickListener) != (null);
            if (controllerClickListenerJavaLangObjectNull) {

                controllerClickListener.onGoodsImageClick();
            }
        }
    }
    // Listener Stub Implementations
    public static class ControllerClickHolder implements BodyLibBindingAdapters.SingleOnClickListener{
        /**
         * The listener that onClick forwards to. It is replaced each time setValue runs during a
         * binding pass.
         */
        public com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener value;
        // returns null without a listener so that no click handler is bound
        public ControllerClickHolder setValue(com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener value) {
            // executeBindings calls this only with a non-null listener, so the holder is returned
            // and bound in that case.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The clicked view goes to onContainerClick before the Sensors Data click tracking
            // call.
            this.value.onContainerClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
