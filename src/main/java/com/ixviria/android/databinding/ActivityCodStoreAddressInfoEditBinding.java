/*
 * Base binding for the COD store address edit screen. It holds final references to its views and
 * its included LayoutCodStoreAddressInfoEditBinding, which
 * ActivityCodStoreAddressInfoEditBindingImpl fills from the slots found by mapBindings. The
 * constructor passes the binding component, the root and the observed-field count to
 * ViewDataBinding, then copies each view argument into its field, so the references are fixed for
 * the life of the binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCodStoreAddressInfoEditBinding extends ViewDataBinding {
    /**
     * These six fields are assigned first in the constructor; five are typed as plain View, so
     * callers must cast them to reach widget methods.
     */
    @NonNull
    public final com.ixviria.android.view.SwitchView cbSetDefaultShippingAddress;
    @NonNull
    public final android.view.View idIncludeCodEdit;
    @NonNull
    public final android.view.View ivDelAddress;
    @NonNull
    public final android.view.View layoutBottomSheetAddressContainer;
    @NonNull
    public final android.view.View layoutTabStoreListContainer;
    @NonNull
    public final android.view.View tvSetDefaultShippingAddress;
    @androidx.annotation.NonNull
    public final android.widget.TextView submitView;
    @androidx.annotation.NonNull
    public final com.ixviria.android.view.SwitchView switchView;
    @androidx.annotation.NonNull
    public final com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding includedLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout containerLayout;
    @androidx.annotation.NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView backButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout footerFrame;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelView;

    /**
     * Parameters are positional: the subclass passes its casted slots in exactly this order, so
     * reordering them here would break every cast there.
     */
    public ActivityCodStoreAddressInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView submitView
        , com.ixviria.android.view.SwitchView switchView
        , com.vv.bodylib.vbody.ui.view.FinishAtyView headerLayout
        , com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding includedLayout
        , android.widget.RelativeLayout containerLayout
        , com.vv.bodylib.vbody.ui.view.RtlImageView backButton
        , android.widget.FrameLayout contentFrame
        , android.widget.FrameLayout footerFrame
        , android.widget.TextView headerText
        , android.widget.TextView cancelView
        , com.ixviria.android.view.SwitchView cbSetDefaultShippingAddress
        , android.view.View idIncludeCodEdit
        , android.view.View ivDelAddress
        , android.view.View layoutBottomSheetAddressContainer
        , android.view.View layoutTabStoreListContainer
        , android.view.View tvSetDefaultShippingAddress
        ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
    this.cbSetDefaultShippingAddress = cbSetDefaultShippingAddress;
    this.idIncludeCodEdit = idIncludeCodEdit;
    this.ivDelAddress = ivDelAddress;
    this.layoutBottomSheetAddressContainer = layoutBottomSheetAddressContainer;
    this.layoutTabStoreListContainer = layoutTabStoreListContainer;
    this.tvSetDefaultShippingAddress = tvSetDefaultShippingAddress;
        this.submitView = submitView;
        this.switchView = switchView;
        this.includedLayout = includedLayout;
        this.containerLayout = containerLayout;
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.cancelView = cancelView;
    }
}
