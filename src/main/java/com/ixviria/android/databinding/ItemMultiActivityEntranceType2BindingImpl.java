/*
 * Binds one MultiActivityItemData to a two-sided item with a left and a right image, price tag and
 * label. The constructor maps 14 views from the root, clears their tags and calls invalidateAll,
 * so the first executeBindings binds every view. setItemData and the two off-text observables set
 * bits in mDirtyFlags under the instance lock. executeBindings takes and clears those bits, reads
 * only the data they cover and writes only the views they affect. The off-text observables are
 * re-registered as local fields 0 and 1 on each pass that reads them, so a later change to either
 * string comes back through onFieldChange and rebinds only that price view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.model.businessobj.MultiActivityShow;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.AutoSwitchImageView;
import com.ixviria.android.view.shape.RoundRectView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ImageBindingAdapters;
import unnamed.SwitchModel;
import unnamed.ViewBindingAdaptersKt;

public class ItemMultiActivityEntranceType2BindingImpl extends ItemMultiActivityEntranceType2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag go to slots 11 to 13 of the bindings array;
        // executeBindings never writes to these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dress_image, 11);
        sViewsWithIds.put(R.id.bg_view1, 12);
        sViewsWithIds.put(R.id.bg_view2, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMultiActivityEntranceType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 10 are tagged views, and slots 11 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemMultiActivityEntranceType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching ids 0 and 1 in onFieldChange and
        // updateRegistration; each slot cast here must line up with the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[10]
            , (RoundRectView) bindings[12]
            , (RoundRectView) bindings[13]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (AutoSwitchImageView) bindings[3]
            , (AutoSwitchImageView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // mapBindings found these views by their tags, and clearing the tags leaves them null once
        // the binding owns the views.
        this.leftImg.setTag(null);
        this.rightImg.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is held only by this class and not by the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.leftPrice.setTag(null);
        this.rightPrice.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        // Links this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs in 0x8 (flag 3). That bit falls inside every mask in
        // executeBindings (0xf, 0xc, 0xd, 0xe), so every read and every write runs and any
        // narrower pending bits become redundant.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, work is pending exactly when any dirty bit is set.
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
        // Only variable id 191 is accepted, the same id setItemData notifies; any other id returns
        // false, and a value that is not a MultiActivityItemData fails the cast.
        if (191 == variableId) {
            setItemData((MultiActivityItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x4 is set, so the scheduled pass reads the new object. A null
     * item is allowed: all reads are skipped and every view gets null or false.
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
        // localFieldId is the id given to updateRegistration, where 0 is showGoods1's off text and
        // 1 is showGoods2's; true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onGoodsOff1Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onGoodsOff2Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onGoodsOff1Changed(ObservableField<String> ItemDataShowGoods1GoodsOffOb, int fieldId) {
        // Only fieldId 0, the all-properties id that ObservableField reports when its value is
        // set, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGoodsOff2Changed(ObservableField<String> ItemDataShowGoods2GoodsOffOb, int fieldId) {
        // Same as onGoodsOff1Changed, but it marks bit 0x2 for showGoods2's off text.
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
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound whenever itemData or a nested object is null.
        MultiActivityShow itemDataShowGoods1 = null;
        SwitchModel itemDataShowGoods2SwitchModel = null;
        ObservableField<String> itemDataShowGoods1GoodsOffOb = null;
        String itemDataBottomImg1Url = null;
        String itemDataBottomImg2Url = null;
        MultiActivityShow itemDataShowGoods2 = null;
        String itemDataTextTitle = null;
        String itemDataTagColor = null;
        SwitchModel itemDataShowGoods1SwitchModel = null;
        String itemDataShowGoods1GoodsOffObGet = null;
        String itemDataShowGoods2GoodsOffObGet = null;
        MultiActivityItemData itemData = mItemData;
        String itemDataPriceTagBgColor = null;
        boolean itemDataShowOff = false;
        String itemDataPriceTagColor = null;
        ObservableField<String> itemDataShowGoods2GoodsOffOb = null;
        String itemDataTagCode = null;
        String itemDataTagBgColor = null;
        String itemDataTextColor = null;
        boolean itemDataShowTag = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is the item-replaced bit (0x4) or the invalidate-all bit (0x8); the item's
                // plain properties are not observable, so they are reread only then.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (itemData != null) {
                            // read ItemData.bottomImg1Url
                            itemDataBottomImg1Url = itemData.getBottom_img1_url();
                            // read ItemData.bottomImg2Url
                            itemDataBottomImg2Url = itemData.getBottom_img2_url();
                            // read ItemData.tagColor
                            itemDataTagColor = itemData.getTag_color();
                            // read ItemData.textColor
                            itemDataTextColor = itemData.getText_color();
                            // read ItemData.tagBgColor
                            itemDataTagBgColor = itemData.getTag_bg_color();
                            // read ItemData.textTitle
                            itemDataTextTitle = itemData.getText_title();
                            // read ItemData.showOff()
                            itemDataShowOff = itemData.showOff();
                            // read ItemData.priceTagBgColor
                            itemDataPriceTagBgColor = itemData.getPrice_tag_bg_color();
                            // read ItemData.priceTagColor
                            itemDataPriceTagColor = itemData.getPrice_tag_color();
                            // read ItemData.tagCode
                            itemDataTagCode = itemData.getTag_code();
                            // read ItemData.showTag()
                            itemDataShowTag = itemData.showTag();
                        }
                }
                // 0xd means showGoods1's off text changed, the item changed, or everything was
                // invalidated. Example: a pass with only 0x1 set enters here but skips the 0xc
                // reads, so only leftPrice's off text is bound.
                if ((dirtyFlags & 0xdL) != 0) {

                        // showGoods1 is reread even on a 0x1-only pass, because the changed
                        // observable is reached through it.
                        if (itemData != null) {
                            // read ItemData.showGoods1
                            itemDataShowGoods1 = itemData.getShowGoods1();
                        }
                        if (itemDataShowGoods1 != null) {
                            // read ItemData.showGoods1.goodsOffOb
                            itemDataShowGoods1GoodsOffOb = itemDataShowGoods1.getGoodsOffOb();
                        }
                        // Points local field 0 at the current observable; passing null drops the
                        // old registration, so a replaced item's previous showGoods1 stops
                        // triggering rebinds.
                        updateRegistration(0, itemDataShowGoods1GoodsOffOb);

                        if (itemDataShowGoods1GoodsOffOb != null) {
                            // read ItemData.showGoods1.goodsOffOb.get()
                            itemDataShowGoods1GoodsOffObGet = itemDataShowGoods1GoodsOffOb.get();
                        }
                        // switchModel is not observed, so it is read only when the item itself
                        // changed or everything was invalidated.
                        if ((dirtyFlags & 0xcL) != 0) {

                                if (itemDataShowGoods1 != null) {
                                    // read ItemData.showGoods1.switchModel
                                    itemDataShowGoods1SwitchModel = itemDataShowGoods1.getSwitchModel();
                                }
                        }
                }
                // 0xe is bit 1 (showGoods2's off text), the item bit or the invalidate-all bit.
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
                        // Same re-registration as local field 0, for showGoods2's off-text
                        // observable.
                        updateRegistration(1, itemDataShowGoods2GoodsOffOb);

                        if (itemDataShowGoods2GoodsOffOb != null) {
                            // read ItemData.showGoods2.goodsOffOb.get()
                            itemDataShowGoods2GoodsOffObGet = itemDataShowGoods2GoodsOffOb.get();
                        }
                }
        }
        // leftLayout and rightLayout both follow showOff(), and leftPrice and rightPrice take the same price tag
        // colors.
        if ((dirtyFlags & 0xcL) != 0) {

            // Both bottom images load from the item's URLs with a placeholder drawable made from
            // the resource color; a null URL is passed through as is.
            ImageBindingAdapters.bindImageUrl(this.leftImg, itemDataBottomImg1Url, Converters.convertColorToDrawable(getColorFromResource(leftImg, R.color.bodylib_res_color_eaeaea)));
            ImageBindingAdapters.bindImageUrl(this.rightImg, itemDataBottomImg2Url, Converters.convertColorToDrawable(getColorFromResource(rightImg, R.color.bodylib_res_color_eaeaea)));
            BodyLibBindingAdapters.setIsVisible(this.leftLayout, itemDataShowOff);
            BodyLibBindingAdapters.setIsVisible(this.rightLayout, itemDataShowOff);
            // The goods images take each side's switchModel, which stays null when the item or
            // that side's goods is null.
            ImageBindingAdapters.bindSwitchModel(this.leftImage, itemDataShowGoods1SwitchModel, null);
            ImageBindingAdapters.bindSwitchModel(this.rightImage, itemDataShowGoods2SwitchModel, null);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.leftPrice, itemDataPriceTagBgColor);
            ViewBindingAdaptersKt.setTextStrColor(this.leftPrice, itemDataPriceTagColor, 0);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.rightPrice, itemDataPriceTagBgColor);
            ViewBindingAdaptersKt.setTextStrColor(this.rightPrice, itemDataPriceTagColor, 0);
            TextViewBindingAdapter.setText(this.leftLabel, itemDataTextTitle);
            ViewBindingAdaptersKt.setTextStrColor(this.leftLabel, itemDataTextColor, getColorFromResource(leftLabel, R.color.module_res_color_333333));
            // rightLabel shows the tag code, and its visibility follows showTag(), not showOff().
            TextViewBindingAdapter.setText(this.rightLabel, itemDataTagCode);
            BodyLibBindingAdapters.setIsVisibleOrNot(this.rightLabel, itemDataShowTag);
            BodyLibBindingAdapters.setViewBgColor4Radius(this.rightLabel, itemDataTagBgColor, 50.0F, 50.0F, 2.0F, 50.0F, null);
            ViewBindingAdaptersKt.setTextStrColor(this.rightLabel, itemDataTagColor, 0);
        }
        // This runs after the 0xc block, so on an item change leftPrice gets its colors first and its
        // off text last. On a 0x1 pass this is the only step that touches leftPrice.
        if ((dirtyFlags & 0xdL) != 0) {

            GoodsBindingAdpUtils.bindTextOff2(this.leftPrice, itemDataShowGoods1GoodsOffObGet);
        }
        // Same as the leftPrice step, driven by bit 1.
        if ((dirtyFlags & 0xeL) != 0) {

            GoodsBindingAdpUtils.bindTextOff2(this.rightPrice, itemDataShowGoods2GoodsOffObGet);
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
