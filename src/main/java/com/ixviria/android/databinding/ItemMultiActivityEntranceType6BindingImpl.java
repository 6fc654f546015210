/*
 * Fills a four-slot entrance card from one MultiActivityItemData. Each of the four images gets the
 * switch model of the matching showGoods1 to showGoods4 entry, and each of the four labels gets
 * the same title text and title color. setItemData or setVariable stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under a lock and writes
 * all eight views in one pass. The constructor maps ten view slots, clears their tags and
 * invalidates everything, so the first pass runs before any item is set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;
import unnamed.SwitchModel;
import unnamed.ViewBindingAdaptersKt;

public class ItemMultiActivityEntranceType6BindingImpl extends ItemMultiActivityEntranceType6Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The parent layout is the only view found by id. It takes the last slot, 9, after the
        // root, the four images and the four labels in slots 0 to 8.
        sViewsWithIds.put(R.id.parent, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleTextOne;
    @NonNull
    public final android.widget.TextView titleTextTwo;
    @NonNull
    public final android.widget.TextView titleTextThree;
    @NonNull
    public final android.widget.TextView titleTextFour;

    public ItemMultiActivityEntranceType6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the array for slots 0 to 9. The constructor below reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMultiActivityEntranceType6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed in image order, one to four, and the parent layout comes last,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[1]
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[2]
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[3]
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The images are held by the base class, so their tags are cleared through the inherited
        // fields. The root and the labels are assigned here first and then cleared.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextOne = (android.widget.TextView) bindings[5];
        this.titleTextOne.setTag(null);
        this.titleTextTwo = (android.widget.TextView) bindings[6];
        this.titleTextTwo.setTag(null);
        this.titleTextThree = (android.widget.TextView) bindings[7];
        this.titleTextThree.setTag(null);
        this.titleTextFour = (android.widget.TextView) bindings[8];
        this.titleTextFour.setTag(null);
        // The root tag and invalidateAll come last, so no rebind is scheduled before all view
        // fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind all. Assigning it replaces the all-ones start value, so
                // later checks see only the bits that matter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. Any other id returns false without touching state.
        if (191 == variableId) {
            setItemData((com.ixviria.android.model.businessobj.MultiActivityItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.ixviria.android.model.businessobj.MultiActivityItemData ItemData) {
        // Stored before the dirty bit is set, so the next pass reads the new item.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A concurrent setItemData
            // either lands before the snapshot and is bound now, or lands after it and sets bits
            // for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.ixviria.android.model.businessobj.MultiActivityItemData ItemData = mItemData;
        // itemData.showGoods2
        com.ixviria.android.model.businessobj.MultiActivityShow ItemDataShowGoods2 = null;
        // itemData.showGoods1
        com.ixviria.android.model.businessobj.MultiActivityShow ItemDataShowGoods1 = null;
        // itemData.text_title
        String ItemDataText_title = null;
        // itemData.showGoods4
        com.ixviria.android.model.businessobj.MultiActivityShow ItemDataShowGoods4 = null;
        // itemData.showGoods3
        com.ixviria.android.model.businessobj.MultiActivityShow ItemDataShowGoods3 = null;
        // itemData.text_color
        String ItemDataText_color = null;
        // itemData.showGoods2.switchModel
        SwitchModel ItemDataShowGoods2SwitchModel = null;
        // itemData != null
        boolean ItemDataJavaLangObjectNull = false;
        // itemData.showGoods1.switchModel
        SwitchModel ItemDataShowGoods1SwitchModel = null;
        // itemData.showGoods4.switchModel
        SwitchModel ItemDataShowGoods4SwitchModel = null;
        // itemData.showGoods3.switchModel
        SwitchModel ItemDataShowGoods3SwitchModel = null;

        // Taken for either a new item or a full invalidate. For example, flags 0x1 after
        // setItemData give 0x1 & 0x3 = 1, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // read itemData != null
            ItemDataJavaLangObjectNull = (ItemData) != (null);
            // A null item leaves all four showGoods entries, the title and the color null, so each
            // view is bound to null.
            if (ItemDataJavaLangObjectNull) {


                ItemDataShowGoods2 = ItemData.getShowGoods2();
                ItemDataShowGoods1 = ItemData.getShowGoods1();
                ItemDataText_title = ItemData.getText_title();
                ItemDataShowGoods4 = ItemData.getShowGoods4();
                ItemDataShowGoods3 = ItemData.getShowGoods3();
                ItemDataText_color = ItemData.getText_color();
            }


            // Each showGoods entry is checked separately. A missing entry nulls only that one
            // image's switch model, and the others still bind.
            if (ItemDataShowGoods2 != null) {
                // read itemData.showGoods2.switchModel
                ItemDataShowGoods2SwitchModel = ItemDataShowGoods2.getSwitchModel();
            }
            if (ItemDataShowGoods1 != null) {
                // read itemData.showGoods1.switchModel
                ItemDataShowGoods1SwitchModel = ItemDataShowGoods1.getSwitchModel();
            }
            if (ItemDataShowGoods4 != null) {
                // read itemData.showGoods4.switchModel
                ItemDataShowGoods4SwitchModel = ItemDataShowGoods4.getSwitchModel();
            }
            if (ItemDataShowGoods3 != null) {
                // read itemData.showGoods3.switchModel
                ItemDataShowGoods3SwitchModel = ItemDataShowGoods3.getSwitchModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Images are bound in slot order, one to four, each to its own entry.
            ImageBindingAdapters.bindSwitchModel(this.imageOne, ItemDataShowGoods1SwitchModel, null);
            ImageBindingAdapters.bindSwitchModel(this.imageTwo, ItemDataShowGoods2SwitchModel, null);
            ImageBindingAdapters.bindSwitchModel(this.imageThree, ItemDataShowGoods3SwitchModel, null);
            ImageBindingAdapters.bindSwitchModel(this.imageFour, ItemDataShowGoods4SwitchModel, null);
            // All four labels show the same title and color, read once from the item, so a new
            // title updates every label in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextOne, ItemDataText_title);
            ViewBindingAdaptersKt.setTextStrColor(this.titleTextOne, ItemDataText_color, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextTwo, ItemDataText_title);
            ViewBindingAdaptersKt.setTextStrColor(this.titleTextTwo, ItemDataText_color, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextThree, ItemDataText_title);
            ViewBindingAdaptersKt.setTextStrColor(this.titleTextThree, ItemDataText_color, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextFour, ItemDataText_title);
            ViewBindingAdaptersKt.setTextStrColor(this.titleTextFour, ItemDataText_color, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
