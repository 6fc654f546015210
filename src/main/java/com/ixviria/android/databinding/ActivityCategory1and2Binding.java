/*
 * Declares the views of a category screen header: a back button, a title, a cart count text and a
 * cart container. It also holds the bindable CategoryNavModel, which a subclass binds to them
 * through setViewModel. The constructor receives every header view in a fixed order matching the
 * subclass's bindings array, and keeps five of them as fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.CategoryNavModel;

public abstract class ActivityCategory1and2Binding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final FrameLayout cartContainer;

    @NonNull
    public final RtlImageView backButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Set only through setViewModel, so that observers and a rebind are triggered. getViewModel
     * returns it as is.
     */
    @Bindable
    public CategoryNavModel mViewModel;

    public ActivityCategory1and2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView arrow, TextView countText, FrameLayout cartContainer, RtlImageView backButton,
                                        RelativeLayout headerLayout, RelativeLayout cartIcon, AppCompatTextView titleText) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.cartContainer = cartContainer;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable CategoryNavModel viewModel);

  @Nullable
  public CategoryNavModel getViewModel() {
    return mViewModel;
  }
}
