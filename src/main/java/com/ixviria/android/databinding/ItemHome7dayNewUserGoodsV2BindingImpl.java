/*
 * Concrete binding for the goods item that pushes Goods and GoodsDataHolder values into the views.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads only the inputs they cover, re-registers
 * listeners on the observable fields it found, and writes the views. Bits: 0x1 goods KOff field,
 * 0x2 goods KShopPrice field, 0x4 view model title field, 0x8 goods, 0x10 view model, 0x20 full
 * rebind. Clicks on the root come back through ClickHandler to _internalCallbackOnClick.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ClickHandler;
import unnamed.GoodsDataHolder;
import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemHome7dayNewUserGoodsV2BindingImpl extends ItemHome7dayNewUserGoodsV2Binding implements ClickHandler.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x20; every
     * access is inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener mCallback2;

    public ItemHome7dayNewUserGoodsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into four slots; the next constructor reads slots 0
        // to 3 as the root, thumbnail, shop price and discount views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHome7dayNewUserGoodsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 KOff, 1 KShopPrice, 2 view model title, matching the
        // updateRegistration indices in executeBindings.
        super(bindingComponent, root, 3
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.thumbImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopPriceText.setTag(null);
        this.discountText.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Schedules the first full bind, which is the only pass that installs the click listener
        // and the discount background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x20 alone selects every branch in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match those the setters pass to notifyPropertyChanged; any other id returns
        // false so a caller can tell this layout has no such variable.
        if (78 == variableId) {
            setGoods((Goods) variable);
        }
        else if (118 == variableId) {
            setViewModel((GoodsDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // 0x8 makes executeBindings re-read all three goods values and re-register on the new
            // goods' fields, but leaves the title alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoodsDataHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls only under mask 0x34, the title path.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when a registered observable fires; localFieldId is the slot given
        // to updateRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeKOff((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeKShopPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKOff(ObservableField<String> KOff, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKShopPrice(ObservableField<String> KShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField(ObservableField<String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String KOffGet = null;
        String ConvertGoodsThumbGoodsGetConvertGoodsThumb = null;
        String ViewModelFieldGet = null;
        Goods goods = this.goods;
        GoodsDataHolder viewModel = this.viewModel;
        String KShopPriceGet = null;
        ObservableField<String> KOffViewModelFieldGoodsKOff = null;
        ObservableField<String> KShopPriceGoodsKShopPrice = null;
        ObservableField<String> ViewModelFieldViewModel = null;

        // Example: after setGoods, dirtyFlags is 0x8. Masks 0x2b, 0x29, 0x2a and 0x28 match, so
        // KOff, shop price and thumbnail are re-read. 0x34 does not match, so the title is
        // skipped.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                if (goods != null) {
                    // read goods.getKOff()
                    KOffViewModelFieldGoodsKOff = goods.getKOff();
                }
                // Moves slot 0's listener to the current KOff field, or drops it when goods or the
                // field is null, so a replaced goods object no longer dirties this view.
                updateRegistration(0, KOffViewModelFieldGoodsKOff);

                if (KOffViewModelFieldGoodsKOff != null) {
                    // read goods.getKOff().get()
                    KOffGet = KOffViewModelFieldGoodsKOff.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (goods != null) {
                    // read goods.getKShopPrice()
                    KShopPriceGoodsKShopPrice = goods.getKShopPrice();
                }
                updateRegistration(1, KShopPriceGoodsKShopPrice);

                if (KShopPriceGoodsKShopPrice != null) {
                    // read goods.getKShopPrice().get()
                    KShopPriceGet = KShopPriceGoodsKShopPrice.get();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                if (goods != null) {
                    // read goods.getConvert_goods_thumb()
                    ConvertGoodsThumbGoodsGetConvertGoodsThumb = goods.getConvert_goods_thumb();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    ViewModelFieldViewModel = viewModel.getTitle();
                }
                updateRegistration(2, ViewModelFieldViewModel);

                if (ViewModelFieldViewModel != null) {
                    // read viewModel.getTitle().get()
                    ViewModelFieldGet = ViewModelFieldViewModel.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.thumbImage, ConvertGoodsThumbGoodsGetConvertGoodsThumb, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full-rebind bit, since neither the listener nor the discount
            // background depends on a variable.
            this.rootLayout.setOnClickListener(mCallback2);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.discountText, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // setText runs before setTextStrColor below, so when both masks match in one pass the
            // price text is set first, then the title string and colour resource go to the same
            // view.
            TextViewBindingAdapter.setText(this.shopPriceText, KShopPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdaptersKt.setTextStrColor(this.shopPriceText, ViewModelFieldGet, ViewDataBinding.getColorFromResource(this.shopPriceText, 2131099737));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            GoodsBindingAdpUtils.bindTextOff2(this.discountText, KOffGet);
        }
    }

    // forwards a click on the item to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Goods goods = this.goods;
        GoodsDataHolder viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click with no view model does nothing. Goods is passed even if null, along with
            // the constant 1; the V3 item passes 2.
            viewModel.onGoodsClick(callbackArg_0, goods, 1);
        }
    }
}
