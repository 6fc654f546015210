/*
 * Binds one shipping-method row. The two setters store selectedIndex and shippingMethod, set a
 * dirty bit and request a rebind. executeBindings then reads both values to drive the icon's
 * selected state, the tag list's visibility, the date text and the low-stock label. Only
 * selectedIndex is observed, as local field 0, so a change to its value comes in through
 * onFieldChange and marks the same bit as its setter does. The setters and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemShippingMethodBindingImpl extends ItemShippingMethodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that carry no binding expression are found by id and placed in slots 5 to 8, after
        // the expression-bound slots 0 to 4 (root, icon, dateText, lowStockText, rvTag).
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.item_line_view, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_price, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because selectedIndex is the one observable this
        // binding listens to. The casts follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTag.setTag(null);
        this.dateText.setTag(null);
        this.lowStockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4). That bit falls inside both the 0x7 and 0x6 masks, so the
                // next pass recomputes every bound view.
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // leaves both fields untouched and returns false.
        if (160 == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (162 == variableId) {
            setShippingMethod((com.ixviria.android.model.cartv2.ShippingMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        // Registers the new ObservableInt as local field 0, so later changes to its value reach
        // onFieldChange.
        updateRegistration(0, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            // Flag 0x1 falls only in the 0x7 mask, so a new index refreshes the icon's selected
            // state but not the tags, dates or stock label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setShippingMethod(@Nullable com.ixviria.android.model.cartv2.ShippingMethod ShippingMethod) {
        // No listener is registered for shippingMethod, so changes inside the object show only
        // after this setter or invalidateAll runs again.
        this.shippingMethod = ShippingMethod;
        synchronized(this) {
            // Flag 0x2 lies inside both masks, so a new method refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change, which tells the caller a rebind is needed; any
     * other field id is ignored.
     */
    public final boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setter that runs during the
            // view updates sets bits for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedIndex = this.selectedIndex;
        com.ixviria.android.model.cartv2.ShippingMethod shippingMethod = this.shippingMethod;
        java.util.List<com.ixviria.android.model.cartv2.ShippingTag> shippingMethodConfigurableTagList = null;
        java.lang.Integer shippingMethodDisplayStorage = null;
        java.util.List<java.lang.String> shippingMethodShowDateList = null;
        boolean shippingMethodSelected = false;
        boolean shippingMethodConfigurableTagListNotNull = false;
        boolean shippingMethodDisplayStorageNotNull = false;
        boolean tagListVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
                int selectedIndexGet = 0;
                java.lang.Integer shippingMethodVirtualShippingMethodId = null;

                // A null selectedIndex reads as 0, and safeUnbox turns a null id into 0, so a row
                // with both unset compares 0 == 0 and shows as selected. With index 3 and id 4 the
                // row is not selected.
                if (selectedIndex != null) {
                    // read selectedIndex.get()
                    selectedIndexGet = selectedIndex.get();
                }
                if (shippingMethod != null) {
                    // read shippingMethod.getVirtual_shipping_method_id()
                    shippingMethodVirtualShippingMethodId = shippingMethod.getVirtual_shipping_method_id();
                }
                // read selectedIndex.get() == ViewDataBinding.safeUnbox(shippingMethod.getVirtual_shipping_method_id())
                shippingMethodSelected = (selectedIndexGet) == (ViewDataBinding.safeUnbox(shippingMethodVirtualShippingMethodId));
            // The tag list, date list and stock count are read only when the method changed or
            // everything was invalidated, never for an index-only change.
            if ((dirtyFlags & 0x6L) != 0) {
                if (shippingMethod != null) {
                    // read shippingMethod.getConfigurable_tag_list()
                    shippingMethodConfigurableTagList = shippingMethod.getConfigurable_tag_list();
                    // read shippingMethod.getShow_date_list()
                    shippingMethodShowDateList = shippingMethod.getShow_date_list();
                    // read shippingMethod.getDisplay_storage()
                    shippingMethodDisplayStorage = shippingMethod.getDisplay_storage();
                }

                shippingMethodConfigurableTagListNotNull = (shippingMethodConfigurableTagList) != (null);
                shippingMethodDisplayStorageNotNull = (shippingMethodDisplayStorage) != (null);

                // Records each null check as a local flag bit (0x40 or 0x20 for the tag list, 0x10
                // or 0x8 for the stock) so the checks below can read it. These bits never enter
                // mDirtyFlags.
                if (shippingMethodConfigurableTagListNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                if (shippingMethodDisplayStorageNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read (shippingMethod.getDisplay_storage()) <= (5)
        boolean shippingMethodDisplayStorageLowStock = ((dirtyFlags & 0x10L) != 0)
                && (ViewDataBinding.safeUnbox(shippingMethodDisplayStorage) <= 5);
        // read (shippingMethod.getConfigurable_tag_list().size()) > (0)
        boolean shippingMethodConfigurableTagListNotEmpty = ((dirtyFlags & 0x40L) != 0)
                && ((shippingMethodConfigurableTagList != null ? shippingMethodConfigurableTagList.size() : 0) > 0);
        // A stock of 3 or 5 shows the low-stock label, while 6 hides it, and a null stock hides it
        // through the 0x8 branch. The tag list shows only when the list is non-null and holds at
        // least one entry; otherwise tagListVisible stays false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!shippingMethodDisplayStorageNotNull) {
                shippingMethodDisplayStorageLowStock = false;
            }
            if (shippingMethodConfigurableTagListNotNull) {
                tagListVisible = shippingMethodConfigurableTagListNotEmpty;
            }
        }
        else {
            shippingMethodDisplayStorageLowStock = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.icon, shippingMethodSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.rvTag, tagListVisible);
            unnamed.ShippingInfoBindings.bindShippingInfo(this.dateText, shippingMethodShowDateList, java.lang.Boolean.TRUE);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.lowStockText, shippingMethodDisplayStorageLowStock);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): shippingMethod
        flag 2 (0x4L): null
        flag 3 (0x8L): shippingMethod.getDisplay_storage() == null
        flag 4 (0x10L): shippingMethod.getDisplay_storage() != null
        flag 5 (0x20L): shippingMethod.getConfigurable_tag_list() == null
        flag 6 (0x40L): shippingMethod.getConfigurable_tag_list() != null
    flag mapping end*/
}
