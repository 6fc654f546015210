/*
 * Abstract binding for the login-register layout that only holds references to five of its views
 * for direct use by code; it declares no bindable variables.
 */
package com.vv.commonkit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpFragmentContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvLoginTips;

    @NonNull
    public final AppCompatTextView tvProtocol;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * order, as ActivityLoginRegisterBindingImpl does with slots 1, 0, 3, 2 and 4.
     */
    public ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , ConstraintLayout rootLayout
        , TextView tvLoginTips
        , AppCompatTextView tvProtocol
        , androidx.viewpager.widget.ViewPager vpFragmentContainer
    ) {
        // The third argument goes to ViewDataBinding as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    this.vpFragmentContainer = vpFragmentContainer;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.tvLoginTips = tvLoginTips;
        this.tvProtocol = tvProtocol;
    }
}
