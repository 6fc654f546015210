/*
 * Abstract base for the tab-and-pager test screen binding; its constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTest2Binding extends ViewDataBinding {
    public ActivityTest2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
