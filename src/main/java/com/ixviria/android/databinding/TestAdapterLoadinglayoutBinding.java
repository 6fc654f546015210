/*
 * Abstract binding base for a layout: its constructor forwards the component, root and local-field
 * count to ViewDataBinding, and it declares no fields or variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class TestAdapterLoadinglayoutBinding extends ViewDataBinding {

    public TestAdapterLoadinglayoutBinding(Object bindingComponent, View root, int
        localFieldCount
         , RtlImageView rtlIcon
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
