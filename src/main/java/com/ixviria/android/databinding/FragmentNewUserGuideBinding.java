/*
 * Abstract binding exposing the button, tab strip and ViewPager2 of a new-user guide layout as
 * non-null fields. Its constructor forwards component, root and field count to ViewDataBinding and
 * stores the views. Subclasses pass the views positionally, two Guidelines first.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewUserGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentNewUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline firstGuideline, Guideline secondGuideline, AppCompatButton button, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
