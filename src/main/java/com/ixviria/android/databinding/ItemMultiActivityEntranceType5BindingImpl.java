/*
 * Fills one entrance card from a MultiActivityItemData: title and subtitle text with their string
 * colors, plus a switch-model background image. Callers hand the item in through setItemData or
 * setVariable, which set a dirty bit and ask for a rebind. executeBindings later takes and clears
 * the bits under a lock and writes every value to the views in one pass. The constructor finds the
 * views through mapBindings, clears their tags, then calls invalidateAll so the first pass runs
 * even before any item is set. mDirtyFlags is the state shared between the setters and the binding
 * pass.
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

public class ItemMultiActivityEntranceType5BindingImpl extends ItemMultiActivityEntranceType5Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the parent layout is looked up by id. It lands at slot 4 of the bindings array,
        // after the root, background image, title and subtitle in slots 0 to 3.
        sViewsWithIds.put(R.id.parent, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleText;

    public ItemMultiActivityEntranceType5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for slots 0 through 4, which the three-argument
        // constructor reads. Adding a view slot without raising this would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMultiActivityEntranceType5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. None are observed, which is why
        // onFieldChange returns false. Slot 4 is passed as the parent layout and slot 1 as bgImage
        // to the base class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixviria.android.view.AutoSwitchImageView) bindings[1]
            );
        // Clearing each view's tag drops the layout tag that mapBindings used to find it, so the
        // tag is free for other uses.
        this.bgImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subTitleText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules executeBindings,
        // which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value. Bit 0x2 alone
                // means rebind everything, and it is one of the two bits executeBindings tests
                // with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported as false, so the caller learns that this layout
        // has no such variable.
        if (191 == variableId) {
            setItemData((com.ixviria.android.model.businessobj.MultiActivityItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.ixviria.android.model.businessobj.MultiActivityItemData ItemData) {
        // The field is written before the dirty bit, so the pass that sees bit 0x1 also sees the
        // new item.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed, using the same id that
        // setVariable matches.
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
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits that trigger another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.ixviria.android.model.businessobj.MultiActivityItemData ItemData = mItemData;
        // itemData != null
        boolean ItemDataJavaLangObjectNull = false;
        // itemData.sub_color
        String ItemDataSub_color = null;
        // itemData.text_color
        String ItemDataText_color = null;
        // itemData.showGoods1
        com.ixviria.android.model.businessobj.MultiActivityShow ItemDataShowGoods1 = null;
        // itemData.text_title
        String ItemDataText_title = null;
        // itemData.sub_title
        String ItemDataSub_title = null;
        // itemData.showGoods1.switchModel
        SwitchModel showGoods1SwitchModel = null;

        // 0x3 covers both a new item (0x1) and a full invalidate (0x2). After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are filled even while the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read itemData != null
            ItemDataJavaLangObjectNull = (ItemData) != (null);
            // With a null item every local keeps its null start value, so the views below receive
            // null text, null colors and a null switch model.
            if (ItemDataJavaLangObjectNull) {



                ItemDataSub_color = ItemData.getSub_color();
                ItemDataText_color = ItemData.getText_color();
                ItemDataShowGoods1 = ItemData.getShowGoods1();
                ItemDataText_title = ItemData.getText_title();
                ItemDataSub_title = ItemData.getSub_title();
            }


            // Checked on its own because the item may be present while showGoods1 is null. In that
            // case the background gets a null switch model.
            if (ItemDataShowGoods1 != null) {
                // read itemData.showGoods1.switchModel
                showGoods1SwitchModel = ItemDataShowGoods1.getSwitchModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the reads above, so all values are applied together. Each
            // label gets its text and its color as a pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemDataText_title);
            ViewBindingAdaptersKt.setTextStrColor(this.titleText, ItemDataText_color, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, ItemDataSub_title);
            ViewBindingAdaptersKt.setTextStrColor(this.subTitleText, ItemDataSub_color, 0);
            ImageBindingAdapters.bindSwitchModel(this.bgImage, showGoods1SwitchModel, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
