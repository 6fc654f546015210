/*
 * Abstract base that keeps references to four views of the address list screen, handed in by the
 * implementing class, and passes the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityAddressListV2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View addLayout;
    @NonNull
    public final android.widget.FrameLayout homeRootLayout;


    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeContainer;

    /**
     * The implementing class passes slot views by position, so the parameter order here must match
     * the casts in its super call.
     */
    public ActivityAddressListV2Binding(
        Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constraintContainer,
        android.widget.RelativeLayout relativeContainer,
        android.widget.ImageView imageAdd,
        android.widget.TextView wjBadge
        , android.view.View addLayout
        , android.widget.FrameLayout homeRootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    this.addLayout = addLayout;
    this.homeRootLayout = homeRootLayout;
        this.constraintContainer = constraintContainer;
        this.relativeContainer = relativeContainer;
    }
}
