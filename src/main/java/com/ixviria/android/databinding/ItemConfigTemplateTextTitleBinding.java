/*
 * Abstract base for the text title binding. It holds two bindable variables: link data, which the
 * subclass uses for clicks, and a view model that supplies the text, colour, size and visibility.
 * The constructor stores four views under field names that differ from its parameter names. The
 * setters are left to the subclass, and the getters return whatever was last set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import unnamed.ModuleLinkData;
import unnamed.TitleViewModel;

public abstract class ItemConfigTemplateTextTitleBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public ModuleLinkData mTitleData;
    @Bindable
    public TitleViewModel mViewModel;

    public ItemConfigTemplateTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixviria.android.view.RtlMoreView goRv
        , android.widget.TextView leftTitle
        , android.widget.TextView rightTitle
        , android.view.View titleLine
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter to field: goRv becomes rtlView, leftTitle becomes titleView, rightTitle
        // becomes subtitleView and titleLine becomes divider.
        this.rtlView = goRv;
        this.titleView = leftTitle;
        this.subtitleView = rightTitle;
        this.divider = titleLine;
    }

    @NonNull
    public final com.ixviria.android.view.RtlMoreView rtlView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.view.View divider;

    public abstract void setTitleData(@Nullable ModuleLinkData TitleData);
    public abstract void setViewModel(@Nullable TitleViewModel ViewModel);

  @Nullable
  public ModuleLinkData getTitleData() {
    // Returns the last value set, which is null until a value is set.
    return mTitleData;
  }

  @Nullable
  public TitleViewModel getViewModel() {
    // Returns the last value set, which is null until a value is set.
    return mViewModel;
  }
}
