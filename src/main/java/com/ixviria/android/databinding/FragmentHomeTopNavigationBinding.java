/*
 * Declares the view handles, included-layout bindings and three bindable models for the home top
 * navigation layout, and leaves dirty tracking and binding to its concrete subclass. The
 * constructor only copies the views it receives into final fields. Three of these fields are child
 * bindings for included layouts, and one is a proxy for a view stub. Models go in through the
 * abstract setters so the subclass can schedule a rebind, and the main and navigation models can
 * be read back through getters.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.module.main.MainAtyModel;
import com.ixviria.android.module.main.home.nav.NavigationPageModel;
import com.ixviria.android.view.RtlViewPager;
import com.vv.bodylib.vbody.ui.magicindicator.MagicIndicator;

public abstract class FragmentHomeTopNavigationBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backgroundTop;
    @NonNull
    public final android.widget.ImageView ivCheckinCoupon;
    @NonNull
    public final android.view.View loginGuide;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerNew;
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final View divider;

  /**
   * Assigning this field directly sets no dirty bit; setCouponsCountdownModule is the path that
   * makes the countdown edge refresh.
   */
  @Bindable
  public CouponsCountdownModule mCouponsCountdownModule;

  @NonNull
  public final IncludeHomepageTimeCountdownEdgeBinding countdownEdge;

  @Bindable
  public MainAtyModel mMainModel;

  @NonNull
  public final LayoutNavBottomTipsBinding navTips;

  @Bindable
  public NavigationPageModel mNavigationPageModel;

  @NonNull
  public final AppCompatImageView searchCar;

  @NonNull
  public final Layer iconLayer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HomeHeaderSearchLayoutBinding searchLayout;

  @NonNull
  public final RtlViewPager pager;

  @NonNull
  public final View viewShadow;

  /**
   * Wraps a view stub, so the binding behind it exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  /**
   * Parameters are positional and several share a type, such as the two AppCompatImageViews, so
   * the subclass must pass them in exactly this order.
   */
  public FragmentHomeTopNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, View divider,
      IncludeHomepageTimeCountdownEdgeBinding countdownEdge, LayoutNavBottomTipsBinding navTips,
      AppCompatImageView searchCar, Layer iconLayer, MagicIndicator indicator,
      ConstraintLayout rootLayout, HomeHeaderSearchLayoutBinding searchLayout,
      AppCompatTextView storeShop, AppCompatTextView tvLive, RtlViewPager pager, View shadow,
      ViewStubProxy stubProxy
        , android.view.View backgroundTop
        , android.widget.ImageView ivCheckinCoupon
        , android.view.View loginGuide
        , androidx.viewpager.widget.ViewPager viewPagerNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTop = backgroundTop;
    this.ivCheckinCoupon = ivCheckinCoupon;
    this.loginGuide = loginGuide;
    this.viewPagerNew = viewPagerNew;
    this.backImage = backImage;
    this.divider = divider;
    this.countdownEdge = countdownEdge;
    this.navTips = navTips;
    this.searchCar = searchCar;
    this.iconLayer = iconLayer;
    // The indicator argument is stored as magicIndicator, and the shadow argument later as
    // viewShadow.
    this.magicIndicator = indicator;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.pager = pager;
    this.viewShadow = shadow;
    this.stubProxy = stubProxy;
  }

  public abstract void setCouponsCountdownModule(
      @Nullable CouponsCountdownModule couponsCountdownModule);

  public abstract void setMainModel(@Nullable MainAtyModel mainModel);

  public abstract void setNavigationPageModel(@Nullable NavigationPageModel navigationPageModel);

  /**
   * Returns the last main model set, or null if none has been set.
   */
  @Nullable
  public MainAtyModel getMainModel() {
    return mMainModel;
  }

  @Nullable
  public NavigationPageModel getNavigationPageModel() {
    return mNavigationPageModel;
  }
}
