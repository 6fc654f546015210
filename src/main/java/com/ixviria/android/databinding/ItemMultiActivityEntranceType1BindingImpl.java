/*
 * Fills the two-product entrance row from a MultiActivityItemData. The whole model is read when it
 * is replaced or everything is invalidated. The four ObservableField<String> values for each
 * product's discount and price are watched separately, so a change to one rewrites only its own
 * text view. setModel and field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads only the values whose masks match,
 * re-registers the observed fields, and applies results to the views. Reads are null-guarded at
 * each level, so a null model or product leaves strings null and booleans false.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.model.businessobj.MultiActivityShow;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.SwitchModel;
import unnamed.ViewBindingAdaptersKt;

public class ItemMultiActivityEntranceType1BindingImpl extends ItemMultiActivityEntranceType1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // img_layout and price_layout only need fixed indexes (11 and 12) to be handed to the base
        // constructor. No expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits 0-3: observed fields, bit 4: model, bit 5: invalidate all
    public long mDirtyFlags = -1L;

    public ItemMultiActivityEntranceType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover index 0 for the root, 1 to 10 for the bound views, and 11 to 12 for
        // the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemMultiActivityEntranceType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots passed to updateRegistration (0 to 3), and
        // it must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[3]
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the layout tags used by mapBindings leaves the views' tags free for other use.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.goods1OffView.setTag(null);
        this.goods2OffView.setTag(null);
        this.goods1PriceView.setTag(null);
        this.goods2PriceView.setTag(null);
        this.titleView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings evaluate every expression and
        // register all four observed fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is part of every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38, 0x3a, 0x35), so invalidating forces every branch to run.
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
        // 191 is the generated id of the model variable. Any other id is reported back as
        // unhandled with false.
        if (191 == variableId) {
            setModel((MultiActivityItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MultiActivityItemData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 marks the model as replaced. Like bit 5, it appears in every mask, so a new
            // model refreshes all views.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells any listener on this binding that the model property
        // changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration: 0 is goods1's discount, 1
        // goods2's discount, 2 goods1's price and 3 goods2's price.
        switch (localFieldId) {
            case 0 :
                return onChangeShowGoods1GoodsOff((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowGoods2GoodsOff((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowGoods1Price((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowGoods2Price((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowGoods1GoodsOff(ObservableField<java.lang.String> ShowGoods1GoodsOff, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, so only that id marks the slot dirty.
            // Other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowGoods2GoodsOff(ObservableField<java.lang.String> ShowGoods2GoodsOff, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowGoods1Price(ObservableField<java.lang.String> ShowGoods1Price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowGoods2Price(ObservableField<java.lang.String> ShowGoods2Price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving mid-run sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiActivityItemData model = mModel;
        String tagColor = null;
        String textColor = null;
        boolean showTag = false;
        boolean showOff = false;
        String priceTagBgColor = null;
        String tagCode = null;
        String textTitle = null;
        String priceTagColor = null;
        String tagBgColor = null;
        String priceColor = null;
        MultiActivityShow showGoods1 = null;
        MultiActivityShow showGoods2 = null;
        SwitchModel showGoods1SwitchModel = null;
        SwitchModel showGoods2SwitchModel = null;
        ObservableField<String> showGoods1GoodsOff = null;
        ObservableField<String> showGoods1Price = null;
        ObservableField<String> showGoods2GoodsOff = null;
        ObservableField<String> showGoods2Price = null;
        String showGoods1OffText = null;
        String showGoods1PriceText = null;
        String showGoods2OffText = null;
        String showGoods2PriceText = null;

        // 0x3f is every flag. With nothing dirty, all evaluation and view updates are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Plain colour, text and visibility getters are re-read only on a new model or full
            // invalidation, because no field change can affect them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (model != null) {
                        tagColor = model.getTag_color();
                        textColor = model.getText_color();
                        priceTagBgColor = model.getPrice_tag_bg_color();
                        tagCode = model.getTag_code();
                        showTag = model.showTag();
                        tagBgColor = model.getTag_bg_color();
                        priceColor = model.getPrice_color();
                        textTitle = model.getText_title();
                        showOff = model.showOff();
                        priceTagColor = model.getPrice_tag_color();
                    }
            }

            // 0x3a covers goods2's discount (bit 1), goods2's price (bit 3), the model and
            // invalidate-all. For example, if only goods2's price fires, flags are 0x08. This
            // block runs, skips the 0x30 and 0x32 branches, re-reads the price in the 0x38 branch,
            // and later reaches only the goods2 price setText.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (model != null) {
                        showGoods2 = model.getShowGoods2();
                    }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (showGoods2 != null) {
                        showGoods2SwitchModel = showGoods2.getSwitchModel();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (showGoods2 != null) {
                        showGoods2GoodsOff = showGoods2.getGoodsOffOb();
                    }
                    // Moves slot 1's listener to the field now returned by the product. A null
                    // field leaves the slot with nothing to watch, and the text becomes null.
                    updateRegistration(1, showGoods2GoodsOff);

                    if (showGoods2GoodsOff != null) {
                        showGoods2OffText = showGoods2GoodsOff.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (showGoods2 != null) {
                        showGoods2Price = showGoods2.getPriceOb();
                    }
                    updateRegistration(3, showGoods2Price);

                    if (showGoods2Price != null) {
                        showGoods2PriceText = showGoods2Price.get();
                    }
                }
            }
            // 0x35 is the goods1 counterpart of 0x3a: bit 0 for discount, bit 2 for price, plus
            // the model and invalidate-all bits.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (model != null) {
                        showGoods1 = model.getShowGoods1();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (showGoods1 != null) {
                        showGoods1GoodsOff = showGoods1.getGoodsOffOb();
                    }
                    updateRegistration(0, showGoods1GoodsOff);

                    if (showGoods1GoodsOff != null) {
                        showGoods1OffText = showGoods1GoodsOff.get();
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (showGoods1 != null) {
                        showGoods1SwitchModel = showGoods1.getSwitchModel();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (showGoods1 != null) {
                        showGoods1Price = showGoods1.getPriceOb();
                    }
                    updateRegistration(2, showGoods1Price);

                    if (showGoods1Price != null) {
                        showGoods1PriceText = showGoods1Price.get();
                    }
                }
            }
        }

        // These view updates depend only on model-level values, so they run only when bits 4 or 5
        // are set. With a null model, both frames get showOff false and both texts are set to
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.leftFrame, showOff);
            BodyLibBindingAdapters.setIsVisible(this.rightFrame, showOff);
            ImageBindingAdapters.bindSwitchModel(this.leftImage, showGoods1SwitchModel, null);
            ImageBindingAdapters.bindSwitchModel(this.rightImage, showGoods2SwitchModel, null);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.goods1OffView, priceTagBgColor);
            ViewBindingAdaptersKt.setTextStrColor(this.goods1OffView, priceTagColor, 0);
            GoodsBindingAdpUtils.bindOffTextBgColor(this.goods2OffView, priceTagBgColor);
            ViewBindingAdaptersKt.setTextStrColor(this.goods2OffView, priceTagColor, 0);
            // The price and title colours pass a resource colour read through the view as the
            // third argument. The discount and tag views pass 0.
            ViewBindingAdaptersKt.setTextStrColor(this.goods1PriceView, priceColor, getColorFromResource(this.goods1PriceView, 2131099737));
            ViewBindingAdaptersKt.setTextStrColor(this.goods2PriceView, priceColor, getColorFromResource(this.goods2PriceView, 2131099737));
            TextViewBindingAdapter.setText(this.titleView, textTitle);
            ViewBindingAdaptersKt.setTextStrColor(this.titleView, textColor, getColorFromResource(this.titleView, 2131099737));
            TextViewBindingAdapter.setText(this.tagView, tagCode);
            BodyLibBindingAdapters.setIsVisibleOrNot(this.tagView, showTag);
            BodyLibBindingAdapters.setViewBgColor4Radius(this.tagView, tagBgColor, 50.0F, 50.0F, 2.0F, 50.0F, null);
            ViewBindingAdaptersKt.setTextStrColor(this.tagView, tagColor, 0);
        }
        // Each text branch uses its own observed-field bit plus the model bits. A single field
        // change thus rewrites just one view, while a new model rewrites all four.
        if ((dirtyFlags & 0x31L) != 0) {
            GoodsBindingAdpUtils.bindTextOff2(this.goods1OffView, showGoods1OffText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            GoodsBindingAdpUtils.bindTextOff2(this.goods2OffView, showGoods2OffText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.goods1PriceView, showGoods1PriceText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.goods2PriceView, showGoods2PriceText);
        }
    }
}
