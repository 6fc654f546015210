/*
 * Binds the COD store address edit screen, which has no data variables of its own. It hands view
 * references from 18 slots to the base class and contains one included layout,
 * layout_cod_store_address_info_edit, placed inside the NestedScrollView. All its binding work
 * goes to that include: invalidating it, passing it the lifecycle owner, checking its pending
 * bindings and executing it. Its own dirty flags drive no view writes.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityCodStoreAddressInfoEditBindingImpl extends ActivityCodStoreAddressInfoEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots; the scroll view at slot 1 hosts the included edit layout, whose
        // binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cod_store_address_info_edit"},
            new int[] {2},
            new int[] {com.ixviria.android.R.layout.layout_cod_store_address_info_edit});
        // Views found by id take slots 3 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.back_button, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.submit_view, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.header_text, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.cancel_view, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.header_layout, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.switch_view, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.content_frame, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.footer_frame, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.scroll_view, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.cb_set_default_shipping_address, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.id_include_cod_edit, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_del_address, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_bottom_sheet_address_container, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_tab_store_list_container, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_set_default_shipping_address, 17);
    }
    /**
     * Bits: 0x1 included layout changed, 0x2 full rebind. Neither leads to a view write;
     * executeBindings only clears them.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ActivityCodStoreAddressInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Delegates to the array constructor after mapBindings fills 18 slots from the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCodStoreAddressInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the included layout in slot 0. The casts follow
        // the base constructor's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.ixviria.android.view.SwitchView) bindings[8]
            , (com.vv.bodylib.vbody.ui.view.FinishAtyView) bindings[4]
            , (com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ixviria.android.view.SwitchView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The include becomes a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags on the two views found by tag, the root at slot 0 and the scroll
        // view at slot 1.
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included layout has unapplied bindings of its own.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its LiveData expressions observe
        // with it.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included layout, is observed, and it marks 0x1; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onAddressInfoEditChanged((com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressInfoEditChanged(com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding AddressInfoEdit, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false.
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
        // Clears the flags without writing to any view, because no view here has a binding
        // expression, and then runs the include's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
