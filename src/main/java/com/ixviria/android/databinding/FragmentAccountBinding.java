/*
 * Declares the views, two included sub-bindings and two bindable variables for an account screen
 * layout. The subclass passes the resolved views and includes through the constructor and
 * implements both setters. The getters return the last stored values.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.main.MainAtyModel;
import com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding;

import unnamed.AccountInfo;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View lineAccountTitle;
    @NonNull
    public final android.view.View rlAccountTitle;
    @NonNull
    public final android.widget.TextView tvAccountTitle;
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View contentView;

  /**
   * Last value given to setAccountInfo. The subclass passes it to the state-error include as that
   * include's view model.
   */
  @Bindable
  public AccountInfo mAccountInfo;

  /**
   * Last value given to setMainModel. The subclass passes it to the new-user tips include as that
   * include's model.
   */
  @Bindable
  public MainAtyModel mMainModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding of an included layout. The subclass registers it as contained and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeStateErrorLayoutBinding stateErrorLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Binding of a second included layout. It is managed the same way as stateErrorLayout and also
   * receives a fixed page name.
   */
  @NonNull
  public final LayoutNewUser7dayTipsBinding newUserTipsLayout;

  /**
   * The parameter order differs from the field order and must match the subclass's casts. The
   * imageView argument is stored as ivImage.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeStateErrorLayoutBinding stateErrorLayout,
      LayoutNewUser7dayTipsBinding newUserTipsLayout, ImageView imageView, ImageButton imageButton,
      View contentView, RecyclerView recyclerView, ConstraintLayout rootLayout,
      FrameLayout frameLayout, SmartRefreshLayout refreshLayout, TextView textView
        , android.view.View lineAccountTitle
        , android.view.View rlAccountTitle
        , android.widget.TextView tvAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineAccountTitle = lineAccountTitle;
    this.rlAccountTitle = rlAccountTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.stateErrorLayout = stateErrorLayout;
    this.newUserTipsLayout = newUserTipsLayout;
    this.ivImage=imageView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.frameLayout=frameLayout;
    this.refreshLayout=refreshLayout;
    this.textView=textView;
  }

  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  public abstract void setMainModel(@Nullable MainAtyModel mainModel);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  @Nullable
  public MainAtyModel getMainModel() {
    return mMainModel;
  }
}
