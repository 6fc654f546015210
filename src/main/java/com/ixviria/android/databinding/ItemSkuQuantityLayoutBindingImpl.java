/*
 * Keeps the SKU quantity row in step with two view models: a style model that supplies the current
 * amount, and an add-to-cart model that supplies product detail, maximum quantity and an error
 * message. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and
 * then request a rebind. Later, executeBindings takes and clears those bits, re-registers the
 * LiveData slots it needs and writes only the views whose mask overlaps them. The quantity string
 * decides whether the stepper and the value view are gone, and the detail's limit number picks the
 * title text.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.module.goods.detail.common.StyleViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.view.AddSubView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

/**
 * Binds the SKU quantity row. Dirty bits: 0x1 amount LiveData, 0x2 detail info, 0x4 max
 * quantity, 0x8 error tip, 0x10 styleViewModel, 0x20 quantity, 0x40 addCartViewModel, 0x80 full
 * refresh. 0x100 and 0x200 exist only inside executeBindings.
 */
public class ItemSkuQuantityLayoutBindingImpl extends ItemSkuQuantityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all five views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ItemSkuQuantityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five tagged views from the inflated root into the array that the other
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSkuQuantityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local LiveData slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AddSubView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.addSubView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask tested
                // in executeBindings except the derived 0x100.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or LiveData change has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by id to its typed setter; the ids are the ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (176 == variableId) {
            setStyleViewModel((com.ixviria.android.module.goods.detail.common.StyleViewModel) variable);
        }
        else if (48 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAddCartViewModel((com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleViewModel(@Nullable com.ixviria.android.module.goods.detail.common.StyleViewModel StyleViewModel) {
        this.styleViewModel = StyleViewModel;
        synchronized(this) {
            // 0x10 is in mask 0xd5, so the amount registration is redone against the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.quantity = Quantity;
        synchronized(this) {
            // 0x20 reaches only mask 0xa0, so a new quantity string changes nothing but the
            // visibility of the stepper and the value view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAddCartViewModel(@Nullable com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel AddCartViewModel) {
        this.addCartViewModel = AddCartViewModel;
        synchronized(this) {
            // 0x40 is in masks 0xd5, 0xdf, 0xc2 and 0xc8, so replacing the add-to-cart model
            // re-registers its three LiveData and rewrites the stepper, title and hint.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the LiveData registered in executeBindings: amount, detail info,
        // max quantity and error message, in that order.
        switch (localFieldId) {
            case 0 :
                return onLimitChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onDetailInfoChanged((LiveData<GoodsDetailPageInfo>) object, fieldId);
            case 2 :
                return onQuantityChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onTipChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the style model's amount LiveData. LiveData always reports fieldId 0, so any
     * other id is ignored, and returning true lets the base class request a rebind.
     */
    public final boolean onLimitChanged(MutableLiveData<Integer> LimitText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1: sets 0x2, which reaches masks 0xdf and 0xc2, so only the title text and its
     * visibility are rebuilt.
     */
    public final boolean onDetailInfoChanged(LiveData<GoodsDetailPageInfo> DetailInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2: sets 0x4, which reaches mask 0xd5 and refreshes the stepper.
     */
    public final boolean onQuantityChanged(MutableLiveData<Integer> Quantity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3: sets 0x8, which reaches mask 0xc8 and rewrites the hint.
     */
    public final boolean onTipChanged(MutableLiveData<String> Tip, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works with one consistent set
        // of models.
        StyleViewModel styleViewModel = this.styleViewModel;
        String quantity = this.quantity;
        AddCartViewModel addCartViewModel = this.addCartViewModel;
        // These defaults stand in for missing models or values: null numbers and text, false
        // flags, limit number 0.
        Integer styleViewModelSizeIndexGetValue = null;
        boolean quantityEqualsCart = false;
        boolean addCartViewModelDetailInfoGetValueBuyLimit = false;
        int addCartViewModelDetailInfoGetValueLimitNum = 0;
        boolean addCartViewModelDetailInfoGetValueLimitNumEquals0 = false;
        Integer addCartViewModelMaxQuantityGetValue = null;
        String addCartViewModelTipGetValue = null;
        String titleViewText = null;

        // 0xd5 = 0x80 | 0x40 | 0x10 | 0x4 | 0x1, because the stepper depends on both view models,
        // the amount and the max quantity.
        if ((dirtyFlags & 0xd5L) != 0) {
            LiveData styleViewModelSizeIndex = null;
            if (styleViewModel != null) {
                styleViewModelSizeIndex = styleViewModel.getQuantityLiveData();
            }
            // Registering slot 0 replaces the earlier observer; with no style model the slot is
            // cleared and the amount stays null.
            updateLiveDataRegistration(0, styleViewModelSizeIndex);
            if (styleViewModelSizeIndex != null) {
                styleViewModelSizeIndexGetValue = (Integer) styleViewModelSizeIndex.getValue();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // For example, "cart" gives true, which sets both the stepper and the value view gone;
            // null or any other string gives false.
            quantityEqualsCart = "cart".equals(quantity);
        }
        // 0xdf covers every input bit except the quantity string.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<GoodsDetailPageInfo> addCartViewModelDetailInfo = null;
                GoodsDetailPageInfo addCartViewModelDetailInfoGetValue = null;
                if (addCartViewModel != null) {
                    addCartViewModelDetailInfo = addCartViewModel.getGoodsDetailInfo();
                }
                updateLiveDataRegistration(1, addCartViewModelDetailInfo);
                if (addCartViewModelDetailInfo != null) {
                    addCartViewModelDetailInfoGetValue = addCartViewModelDetailInfo.getValue();
                }
                // With no model or no detail value, buyLimit stays false and the limit number
                // stays 0.
                if (addCartViewModelDetailInfoGetValue != null) {
                    addCartViewModelDetailInfoGetValueBuyLimit = addCartViewModelDetailInfoGetValue.buyLimit();
                    addCartViewModelDetailInfoGetValueLimitNum = addCartViewModelDetailInfoGetValue.getLimitNum();
                }
                // For example, a limit of 5 adds 0x100 and the title formats 5 into its string; a
                // limit of 0, including when there is no detail, adds 0x200 and the title uses a
                // fixed string.
                addCartViewModelDetailInfoGetValueLimitNumEquals0 = addCartViewModelDetailInfoGetValueLimitNum == 0;
                // 0x200: no limit number, 0x100: limit number to show in the text
                if (addCartViewModelDetailInfoGetValueLimitNumEquals0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Max quantity is fetched under the same mask as the amount because the stepper always
            // receives both together.
            if ((dirtyFlags & 0xd5L) != 0) {
                LiveData addCartViewModelMaxQuantity = null;
                if (addCartViewModel != null) {
                    addCartViewModelMaxQuantity = addCartViewModel.getMaxQuantity();
                }
                updateLiveDataRegistration(2, addCartViewModelMaxQuantity);
                if (addCartViewModelMaxQuantity != null) {
                    addCartViewModelMaxQuantityGetValue = (Integer) addCartViewModelMaxQuantity.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData addCartViewModelTip = null;
                if (addCartViewModel != null) {
                    addCartViewModelTip = addCartViewModel.getErrorMsg();
                }
                updateLiveDataRegistration(3, addCartViewModelTip);
                if (addCartViewModelTip != null) {
                    addCartViewModelTipGetValue = (String) addCartViewModelTip.getValue();
                }
            }
        }
        // 0x100 can only be present here when the 0xc2 block ran in this pass, since it is added
        // only there.
        if ((dirtyFlags & 0x100L) != 0) {
            titleViewText = titleView.getResources().getString(2131886508, Integer.valueOf(addCartViewModelDetailInfoGetValueLimitNum));
        }
        // With a zero limit the fixed string is used; without 0xc2 the text is left null but is
        // not applied, because the title is written only under 0xc2 below.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (addCartViewModelDetailInfoGetValueLimitNumEquals0) {
                titleViewText = titleView.getResources().getString(2131886509);
            }
        } else {
            titleViewText = null;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            BodyLibBindingAdapters.setIsGone(addSubView, quantityEqualsCart);
            BodyLibBindingAdapters.setIsGone(this.valueView, quantityEqualsCart);
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            // The stepper gets the amount and the max quantity, and either may be null.
            AddSubView.setAddSubViewData(addSubView, styleViewModelSizeIndexGetValue, addCartViewModelMaxQuantityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            // The title shows only when the detail reports a buy limit; false, including when
            // there is no detail, is passed as not visible.
            BodyLibBindingAdapters.setIsVisible(this.titleView, addCartViewModelDetailInfoGetValueBuyLimit);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The value text depends on no variable, so it is written only on the full refresh.
            TextViewBindingAdapter.setText(this.valueView,
                    this.valueView.getResources().getString(2131886763, this.valueView.getResources().getString(2131886626)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null message clears the hint text.
            TextViewBindingAdapter.setText(this.hintView, addCartViewModelTipGetValue);
        }
    }
}
