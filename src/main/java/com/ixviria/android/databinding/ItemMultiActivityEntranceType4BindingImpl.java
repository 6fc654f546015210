/*
 * Binds a MultiActivityItemData to a two-column item with a title, a subtitle, two goods images
 * and two price tags. setItemData marks bit 0x4, and the two off-text observables of showGoods1
 * and showGoods2 mark bits 0x1 and 0x2 through onFieldChange. executeBindings takes and clears
 * those bits under the lock, reads only the data they cover and writes only the matching views.
 * Each pass that reads an off-text observable re-registers it as local field 0 or 1, so a later
 * change to that string rebinds just priceTag1 or priceTag2.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.model.businessobj.MultiActivityShow;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.AutoSwitchImageView;
import com.ixviria.android.view.shape.RoundRectView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.SwitchModel;
import unnamed.ViewBindingAdaptersKt;

public class ItemMultiActivityEntranceType4BindingImpl extends ItemMultiActivityEntranceType4Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 11 are views found by id rather than by tag; slot 9 is the ConstraintLayout
        // passed as the superclass's rootLayout parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363325, 9);
        sViewsWithIds.put(R.id.bg_view1, 10);
        sViewsWithIds.put(R.id.bg_view2, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMultiActivityEntranceType4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 8 are tagged views and 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemMultiActivityEntranceType4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields, matching ids 0 and 1. By parameter order, slot 2 becomes
        // subTitle and slot 1 becomes title.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[9]
            , (RoundRectView) bindings[10]
            , (RoundRectView) bindings[11]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (AutoSwitchImageView) bindings[3]
            , (AutoSwitchImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.bottomLayout1.setTag(null);
        this.bottomLayout2.setTag(null);
        // Slot 0 is this class's own root layout, distinct from the slot-9 layout held by the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchImage1.setTag(null);
        this.switchImage2.setTag(null);
        this.priceTag1.setTag(null);
        this.priceTag2.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask used in executeBindings (0xf, 0xc, 0xd, 0xe), so every
                // branch runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only variable id 191 is accepted, the same id notified by setItemData; other ids return
        // false.
        if (191 == variableId) {
            setItemData((MultiActivityItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x4 is set so the scheduled pass sees it. A null item skips
     * all reads, so text and colors bind as null and the layouts get false.
     */
    public void setItemData(@Nullable MultiActivityItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings: 0 for
        // showGoods1's off text and 1 for showGoods2's.
        switch (localFieldId) {
            case 0 :
                return onGoodsOff1Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onGoodsOff2Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onGoodsOff1Changed(ObservableField<String> ItemDataShowGoods1GoodsOffOb, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks bit 0x1; true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGoodsOff2Changed(ObservableField<String> ItemDataShowGoods2GoodsOffOb, int fieldId) {
        // Same as onGoodsOff1Changed, but it marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during the pass schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiActivityShow itemDataShowGoods1 = null;
        SwitchModel itemDataShowGoods2SwitchModel = null;
        ObservableField<String> itemDataShowGoods1GoodsOffOb = null;
        String itemDataSubTitle = null;
        String itemDataSubBgColor = null;
        MultiActivityShow itemDataShowGoods2 = null;
        String itemDataTextTitle = null;
        String itemDataSubColor = null;
        SwitchModel itemDataShowGoods1SwitchModel = null;
        String itemDataShowGoods1GoodsOffObGet = null;
        String itemDataShowGoods2GoodsOffObGet = null;
        MultiActivityItemData itemData = mItemData;
        String itemDataTextColor = null;
        String itemDataPriceTagBgColor = null;
        boolean itemDataShowOff = false;
        String itemDataPriceTagColor = null;
        ObservableField<String> itemDataShowGoods2GoodsOffOb = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the item was replaced or everything was invalidated; only then are the
                // item's own non-observable properties reread.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (itemData != null) {
                            // read ItemData.subTitle
                            itemDataSubTitle = itemData.getSub_title();
                            // read ItemData.subBgColor
                            itemDataSubBgColor = itemData.getSub_bg_color();
                            // read ItemData.textTitle
                            itemDataTextTitle = itemData.getText_title();
                            // read ItemData.subColor
                            itemDataSubColor = itemData.getSub_color();
                            // read ItemData.textColor
                            itemDataTextColor = itemData.getText_color();
                            // read ItemData.showOff()
                            itemDataShowOff = itemData.showOff();
                            // read ItemData.priceTagBgColor
                            itemDataPriceTagBgColor = itemData.getPrice_tag_bg_color();
                            // read ItemData.priceTagColor
                            itemDataPriceTagColor = itemData.getPrice_tag_color();
                        }
                }
                // 0xd means showGoods1's off text changed, the item changed or everything was
                // invalidated. On a 0x1-only pass only priceTag1's off text is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (itemData != null) {
                            // read ItemData.showGoods1
                            itemDataShowGoods1 = itemData.getShowGoods1();
                        }
                        if (itemDataShowGoods1 != null) {
                            // read ItemData.showGoods1.goodsOffOb
                            itemDataShowGoods1GoodsOffOb = itemDataShowGoods1.getGoodsOffOb();
                        }
                        // Re-points local field 0 at the current observable; null removes the old
                        // registration, so an old item's showGoods1 no longer triggers rebinds.
                        updateRegistration(0, itemDataShowGoods1GoodsOffOb);

                        if (itemDataShowGoods1GoodsOffOb != null) {
                            // read ItemData.showGoods1.goodsOffOb.get()
                            itemDataShowGoods1GoodsOffObGet = itemDataShowGoods1GoodsOffOb.get();
                        }
                        // switchModel is not observed, so it is read only when the item changed.
                        if ((dirtyFlags & 0xcL) != 0) {

                                if (itemDataShowGoods1 != null) {
                                    // read ItemData.showGoods1.switchModel
                                    itemDataShowGoods1SwitchModel = itemDataShowGoods1.getSwitchModel();
                                }
                        }
                }
                // 0xe is bit 1, the item bit or the invalidate-all bit; it drives the showGoods2
                // reads and priceTag2's off text.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (itemData != null) {
                            // read ItemData.showGoods2
                            itemDataShowGoods2 = itemData.getShowGoods2();
                        }
                        if ((dirtyFlags & 0xcL) != 0) {

                                if (itemDataShowGoods2 != null) {
                                    // read ItemData.showGoods2.switchModel
                                    itemDataShowGoods2SwitchModel = itemDataShowGoods2.getSwitchModel();
                                }
                        }
                        if (itemDataShowGoods2 != null) {
                            // read ItemData.showGoods2.goodsOffOb
                            itemDataShowGoods2GoodsOffOb = itemDataShowGoods2.getGoodsOffOb();
                        }
                        // Same re-registration, for local field 1 and showGoods2's observable.
                        updateRegistration(1, itemDataShowGoods2GoodsOffOb);

                        if (itemDataShowGoods2GoodsOffOb != null) {
                            // read ItemData.showGoods2.goodsOffOb.get()
                            itemDataShowGoods2GoodsOffObGet = itemDataShowGoods2GoodsOffOb.get();
                        }
                }
        }
        // Both bottom layouts follow showOff(), and both price tags get the same price tag colors.
        if ((dirtyFlags & 0xcL) != 0) {

            BodyLibBindingAdapters.setIsVisible(this.bottomLayout1, itemDataShowOff);
            BodyLibBindingAdapters.setIsVisible(this.bottomLayout2, itemDataShowOff);
            ImageBindingAdapters.bindSwitchModel(this.switchImage1, itemDataShowGoods1SwitchModel, null);
            ImageBindingAdapters.bindSwitchModel(this.switchImage2, itemDataShowGoods2SwitchModel, null);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.priceTag1, itemDataPriceTagBgColor);
            ViewBindingAdaptersKt.setTextStrColor(this.priceTag1, itemDataPriceTagColor, 0);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.priceTag2, itemDataPriceTagBgColor);
            ViewBindingAdaptersKt.setTextStrColor(this.priceTag2, itemDataPriceTagColor, 0);
            TextViewBindingAdapter.setText(this.subTitle, itemDataSubTitle);
            // The subtitle gets a background from its color string, with 2.0F passed as the radius
            // argument.
            BodyLibBindingAdapters.setViewBgColor(this.subTitle, itemDataSubBgColor, 2.0F, null);
            ViewBindingAdaptersKt.setTextStrColor(this.subTitle, itemDataSubColor, getColorFromResource(subTitle, R.color.module_res_color_333333));
            TextViewBindingAdapter.setText(this.title, itemDataTextTitle);
            ViewBindingAdaptersKt.setTextStrColor(this.title, itemDataTextColor, getColorFromResource(title, R.color.module_res_color_333333));
        }
        // Runs after the 0xc block, so on an item change priceTag1 gets its colors first and its
        // off text last.
        if ((dirtyFlags & 0xdL) != 0) {

            GoodsBindingAdpUtils.bindTextOff2(this.priceTag1, itemDataShowGoods1GoodsOffObGet);
        }
        // Same as the priceTag1 step, driven by bit 0x2.
        if ((dirtyFlags & 0xeL) != 0) {

            GoodsBindingAdpUtils.bindTextOff2(this.priceTag2, itemDataShowGoods2GoodsOffObGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemData.showGoods1.goodsOffOb
        flag 1 (0x2L): ItemData.showGoods2.goodsOffOb
        flag 2 (0x4L): itemData
        flag 3 (0x8L): null
    flag mapping end*/
}
