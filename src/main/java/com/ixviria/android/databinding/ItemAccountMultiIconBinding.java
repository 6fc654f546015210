/*
 * Declares the views and bindable variables of the account multi-icon item and leaves the setters
 * to a subclass. The constructor sets up ViewDataBinding with the observed-field count before
 * storing the icon image and title text views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.ActivityIcon;

public abstract class ItemAccountMultiIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;

    // variables
    @Bindable
    public ActivityIcon mActivityIcon;
    @Bindable
    public ObservableBoolean mAccountVm;

    public abstract void setActivityIcon(@Nullable ActivityIcon activityIcon);
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    public ItemAccountMultiIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    @Nullable
    public ActivityIcon getActivityIcon() {
        return mActivityIcon;
    }

    /**
     * Reads mAccountVm, which stays null until something assigns it, because neither this class
     * nor its constructor sets it.
     */
    public ObservableBoolean getLoadingState() {
        return mAccountVm;
    }
}
