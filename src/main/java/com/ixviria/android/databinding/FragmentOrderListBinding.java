/*
 * Abstract binding exposing an order-list layout's constraint container, refresh layout, frame,
 * list and loading container as non-null fields. The constructor forwards component, root and
 * field count to ViewDataBinding and stores the views, taking clLoadingContainer as the trailing
 * argument, so subclasses must supply views in parameter order.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clLoadingContainer;
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The argument order must match FragmentOrderListBindingImpl, which passes slot 6 last as
     * clLoadingContainer.
     */
    public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, SmartRefreshLayout refreshLayout, ImageButton imageButton,
            FrameLayout frameLayout, RecyclerView recyclerView
        , android.view.View clLoadingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    this.clLoadingContainer = clLoadingContainer;
        this.constraintLayout = constraintLayout;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
