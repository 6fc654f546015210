/*
 * Concrete binding for the V3 goods item that pushes Goods and GoodsDataHolder values into the
 * thumbnail, prices, icon, backgrounds and market-price visibility. As in the V2 item, setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits, re-reads the covered inputs, re-registers listeners and writes the views.
 * Bits: 0x1 shop price, 0x2 title, 0x4 visible, 0x8 icon, 0x10 background colour, 0x20 market
 * price (slots 0 to 5), 0x40 goods, 0x80 view model, 0x100 full rebind.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ClickHandler;
import unnamed.GoodsDataHolder;
import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemHome7dayNewUserGoodsV3BindingImpl extends ItemHome7dayNewUserGoodsV3Binding implements ClickHandler.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // goods_discount_text has no binding tag, so mapBindings finds it by id and stores it in
        // slot 6, which the constructor hands to the base as dividerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_discount_text, 6);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * Only the implementation holds this view, and it is bound from the view model's icon field.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    @Nullable
    public final View.OnClickListener mCallback5;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHome7dayNewUserGoodsV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for tagged views and 6 for the id-only view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHome7dayNewUserGoodsV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 6
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (DeleteLineTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.backgroundLayout.setTag(null);
        // Slot 4 goes to the icon image. Slot 6 gets no setTag(null) below because it was found by
        // id rather than by a binding tag.
        this.iconImage = (AppCompatImageView) bindings[4];
        this.iconImage.setTag(null);
        this.marketPriceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopPriceText.setTag(null);
        this.thumbImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // Schedules the first full bind, the only pass that installs the click listener and the
        // root background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone selects every branch of executeBindings, since each mask there
                // includes it.
                mDirtyFlags = 0x100L;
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
        // Same variable ids as the V2 item; any other id returns false.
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
            // 0x40 re-reads shop price, thumbnail and market price (masks 0x141, 0x140, 0x160) but
            // no view-model field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoodsDataHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 falls under all four view-model masks, so title, visibility, icon and
            // background colour are all re-read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the type registered in that slot: slot 2 holds an ObservableBoolean
        // and slot 5 an ObservableField of CharSequence.
        switch (localFieldId) {
            case 0 :
                return onChangeShopPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIcon((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBackgroundColor((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMarketPrice((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShopPrice(ObservableField<String> ShopPrice, int fieldId) {
        // Only fieldId 0, the whole-object change reported by set, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(ObservableField<String> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackgroundColor(ObservableField<String> BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMarketPrice(ObservableField<CharSequence> MarketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // Clearing inside the lock means changes during the pass set new bits and cause
            // another pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean VisibleViewModel = null;
        CharSequence MarketPriceGet = null;
        String TitleViewModelGet = null;
        String ConvertGoodsThumbGoodsGetConvertGoodsThumb = null;
        boolean ViewModelGet = false;
        String KShopPriceGet = null;
        GoodsDataHolder viewModel = this.viewModel;
        ObservableField<String> TitleViewModel = null;
        ObservableField<String> KShopPriceGoodsKShopPrice = null;
        ObservableField<String> BackgroundColorViewModel = null;
        String BackgroundColorViewModelGet = null;
        ObservableField<String> IconViewModel = null;
        ObservableField<CharSequence> MarketPriceGoodsKMarketPrice = null;
        String IconViewModelGet = null;
        Goods goods = this.goods;

        // The goods block is entered when goods, a goods field or the full-rebind bit is dirty.
        if ((dirtyFlags & 0x161L) != 0) {
                if ((dirtyFlags & 0x141L) != 0) {
                    if (goods != null) {
                        // read goods.getKShopPrice()
                        KShopPriceGoodsKShopPrice = goods.getKShopPrice();
                    }
                    // Slot 0 follows the current goods' shop-price field; a null goods or field
                    // unregisters it, so a replaced goods stops triggering rebinds.
                    updateRegistration(0, KShopPriceGoodsKShopPrice);
                    if (KShopPriceGoodsKShopPrice != null) {
                        // read goods.getKShopPrice().get()
                        KShopPriceGet = KShopPriceGoodsKShopPrice.get();
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (goods != null) {
                        // read goods.getConvert_goods_thumb()
                        ConvertGoodsThumbGoodsGetConvertGoodsThumb = goods.getConvert_goods_thumb();
                    }
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    if (goods != null) {
                        // read goods.getKMarketPrice()
                        MarketPriceGoodsKMarketPrice = goods.getKMarketPrice();
                    }
                    // Slot 5 tracks the market-price field the same way; MarketPriceGet stays null
                    // without one.
                    updateRegistration(5, MarketPriceGoodsKMarketPrice);
                    if (MarketPriceGoodsKMarketPrice != null) {
                        // read goods.getKMarketPrice().get()
                        MarketPriceGet = MarketPriceGoodsKMarketPrice.get();
                    }
                }
        }
        // Example: the icon field changes and onChangeIcon sets 0x8. 0x161 misses, while 0x19e and
        // 0x188 match, so only the icon is re-read and rebound.
        if ((dirtyFlags & 0x19eL) != 0) {
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        TitleViewModel = viewModel.getTitle();
                    }
                    updateRegistration(1, TitleViewModel);
                    if (TitleViewModel != null) {
                        // read viewModel.getTitle().get()
                        TitleViewModelGet = TitleViewModel.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVisible()
                        VisibleViewModel = viewModel.getVisible();
                    }
                    updateRegistration(2, VisibleViewModel);
                    // ViewModelGet keeps its default false when there is no view model or visible
                    // field, so setIsVisible below receives false.
                    if (VisibleViewModel != null) {
                        // read viewModel.getVisible().get()
                        ViewModelGet = VisibleViewModel.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIcon()
                        IconViewModel = viewModel.getIcon();
                    }
                    updateRegistration(3, IconViewModel);
                    if (IconViewModel != null) {
                        // read viewModel.getIcon().get()
                        IconViewModelGet = IconViewModel.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBackgroundColor()
                        BackgroundColorViewModel = viewModel.getBackgroundColor();
                    }
                    updateRegistration(4, BackgroundColorViewModel);
                    if (BackgroundColorViewModel != null) {
                        // read viewModel.getBackgroundColor().get()
                        BackgroundColorViewModelGet = BackgroundColorViewModel.get();
                    }
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null thumbnail URL is passed as is, with a fixed resource id and null options.
            ImageBindingAdapters.bindImage(this.thumbImage, ConvertGoodsThumbGoodsGetConvertGoodsThumb, 2131231997, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Passes the view model's colour string, a fixed 16.0F and a colour resource; the
            // string is null when the view model or field is missing.
            BodyLibBindingAdapters.setViewBgColor(this.backgroundLayout, BackgroundColorViewModelGet, 16.0F, ViewDataBinding.getColorFromResource(this.backgroundLayout, 2131099720));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(mCallback5);
            // The root background uses a resource colour, 6.0F and no string, so it is set only on
            // the full rebind.
            BodyLibBindingAdapters.setViewBgColor(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, 2131100534), 6.0F, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageBindingAdapters.bindImage(this.iconImage, IconViewModelGet, 2131232540, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // When 0x160, 0x184 and 0x182 all match in one pass, this view gets the text first,
            // then visibility, then the title string and colour resource.
            TextViewBindingAdapter.setText(this.marketPriceText, MarketPriceGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.marketPriceText, ViewModelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdaptersKt.setTextStrColor(this.marketPriceText, TitleViewModelGet, ViewDataBinding.getColorFromResource(this.marketPriceText, 2131099721));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.shopPriceText, KShopPriceGet);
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
            // Without a view model the click is ignored. The constant 2 here differs from the V2
            // item's 1.
            viewModel.onGoodsClick(callbackArg_0, goods, 2);
        }
    }
}
