/*
 * Abstract base for a title layout binding. It keeps references to the title views, the content
 * frame and an included title bar binding, and it holds two bindable variables, an EnableModule
 * and a KRecentlyHeadInfo. The subclass implements the two setters, which store the value, mark it
 * dirty and request a rebind; the getters only return the stored field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixviria.android.model.domain.EnableModule;

public abstract class ActivityBaseLayoutWithTitle2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View selectAllLayout;
    @NonNull
    public final android.widget.TextView tvAllDel;



    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView titleIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    /**
     * Binding of the included title bar layout; the implementing class registers it as a contained
     * binding and forwards invalidation, the lifecycle owner and execution to it.
     */
    @androidx.annotation.NonNull
    public final IncludeTitleBar2Binding titleBarBinding;

    // variables
    @Bindable
    public EnableModule mEnableModule;
    @Bindable
    public com.ixviria.android.model.recently.KRecentlyHeadInfo headInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    public abstract void setEnableModule(@Nullable EnableModule enableModule);

    /**
     * Sets the variable headInfo to the given {@code headInfo}.
     * @param headInfo The variable value to set
     */
    public abstract void setHeadInfo(@Nullable com.ixviria.android.model.recently.KRecentlyHeadInfo headInfo);

    public ActivityBaseLayoutWithTitle2Binding(
        Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        android.widget.ImageView titleIcon,
        androidx.constraintlayout.widget.ConstraintLayout titleLayout,
        android.widget.FrameLayout contentFrame,
        com.ixviria.android.databinding.IncludeTitleBar2Binding titleBarBinding,
        android.widget.TextView titleText
        , android.view.View selectAllLayout
        , android.widget.TextView tvAllDel
    ) {
        // Fields are assigned after the super call, and nothing is bound here; the subclass
        // requests the first pass itself.
        super(bindingComponent, root, localFieldCount);
    this.selectAllLayout = selectAllLayout;
    this.tvAllDel = tvAllDel;
        this.titleIcon = titleIcon;
        this.titleLayout = titleLayout;
        this.contentFrame = contentFrame;
        this.titleBarBinding = titleBarBinding;
        this.titleText = titleText;
    }

    @Nullable
    public com.ixviria.android.model.recently.KRecentlyHeadInfo getHeadInfo() {
        return headInfo;
    }

  @Nullable
  public EnableModule getEnableModule() {
    return mEnableModule;
  }
}
