/*
 * Declares the view references and the single bindable module variable for the settings layout,
 * and leaves setModule to a subclass that records the value, marks it dirty and schedules a
 * rebind. The constructor receives views that mapBindings has already located, along with the
 * number of observable fields the subclass will track.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.settings.SettingsActivity;
import com.vv.commonkit.widget.RtlDrawableTextView;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cacheSizeText;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * The subclass's setModule stores this value, and getModule and the click handlers read it
     * back; it stays null until setModule is called.
     */
    @Bindable
    public SettingsActivity.Module settingsModule;
    @NonNull
    public final RtlDrawableTextView aboutItem;
    @NonNull
    public final RtlDrawableTextView accountItem;
    @NonNull
    public final RtlDrawableTextView phoneItem;
    @NonNull
    public final RtlDrawableTextView userIdText;
    @NonNull
    public final RtlDrawableTextView emailItem;
    @NonNull
    public final RtlDrawableTextView passwordItem;
    @NonNull
    public final LinearLayout notificationContainer;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView feedbackText;

    /**
     * Argument order must match the subclass's super call exactly, since each argument is a
     * positional cast from a bindings slot; if two same-typed arguments were swapped, the wrong
     * view would be stored and nothing would fail at compile time.
     */
    public ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RtlDrawableTextView aboutItem
        , RtlDrawableTextView accountItem
        , RtlDrawableTextView phoneItem
        , RtlDrawableTextView userIdText
        , RtlDrawableTextView emailItem
        , RtlDrawableTextView passwordItem
        , TextView extraText
        , LinearLayout notificationContainer
        , TextView logoutText
        , IncludeTitleBarBinding titleBar
        , TextView secondExtraText
        , TextView feedbackText
        , android.widget.TextView cacheSizeText
        , android.widget.TextView tvVersion
        ) {
        // The local field count sets how many field ids, from 0 to count-1, the subclass can
        // register and receive in onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
    this.cacheSizeText = cacheSizeText;
    this.tvVersion = tvVersion;
        this.aboutItem = aboutItem;
        this.accountItem = accountItem;
        this.phoneItem = phoneItem;
        this.userIdText = userIdText;
        this.emailItem = emailItem;
        this.passwordItem = passwordItem;
        this.notificationContainer = notificationContainer;
        this.logoutText = logoutText;
        this.titleBar = titleBar;
        this.feedbackText = feedbackText;
    }

    /**
     * An implementation must also mark the binding dirty and request a rebind, because assigning
     * settingsModule alone refreshes no view.
     */
    public abstract void setModule(@Nullable SettingsActivity.Module settingsModule);

  @Nullable
  public SettingsActivity.Module getModule() {
    return settingsModule;
  }
}
