/*
 * Concrete binding for the home top navigation layout: it tracks changes in a bit mask and updates
 * views on rebind. It shows or hides the back image and shadow from a LiveData on the navigation
 * page model. It forwards the coupons module, the main model and a fixed page name into included
 * bindings. Setters, LiveData callbacks and included-binding callbacks each set one bit and
 * request a rebind. executeBindings swaps the mask for zero and uses separate masks so only views
 * whose inputs changed are rewritten. Included bindings and an inflated view stub's binding run at
 * the end of each pass.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeTopNavigationBindingImpl extends FragmentHomeTopNavigationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots; the root includes the search header, countdown edge and nav tips layouts
    // into slots 3, 4 and 5, matching the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"home_header_search_layout", "include_homepage_time_countdown_edge", "layout_nav_bottom_tips"},
        new int[] {3, 4, 5},
        new int[] {2131558719, 2131558745,
            2131559141});
    // Maps view ids to slots so mapBindings can place views that have an id but no binding
    // expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362022, 6);
    sViewsWithIds.put(2131363503, 7);
    sViewsWithIds.put(2131365227, 8);
    sViewsWithIds.put(2131365250, 9);
    sViewsWithIds.put(2131363102, 10);
    sViewsWithIds.put(2131363492, 11);
    sViewsWithIds.put(2131364795, 12);
    sViewsWithIds.put(2131364959, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.background_top, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_checkin_coupon, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.login_guide, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.view_pager_new, 18);
  }

  /**
   * Bits are 0x1 countdown edge, 0x2 nav tips, 0x4 navLiveData, 0x8 search layout, 0x10 main
   * model, 0x20 coupons module, 0x40 navigation page model and 0x80 full invalidation. The field
   * starts with every bit set until the constructor's invalidateAll replaces it with 0x80.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentHomeTopNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public FragmentHomeTopNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, matching the onFieldChange cases: three included layouts and the
    // navLiveData registered in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (com.ixviria.android.databinding.IncludeHomepageTimeCountdownEdgeBinding) bindings[4]
        , (com.ixviria.android.databinding.LayoutNavBottomTipsBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
        , (com.vv.bodylib.vbody.ui.magicindicator.MagicIndicator) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ixviria.android.databinding.HomeHeaderSearchLayoutBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.ixviria.android.view.RtlViewPager) bindings[8]
        , (android.view.View) bindings[1]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
        );
    this.backImage.setTag(null);
    setContainedBinding(this.countdownEdge);
    setContainedBinding(this.navTips);
    this.rootLayout.setTag(null);
    setContainedBinding(this.searchLayout);
    this.viewShadow.setTag(null);
    // Lets the stub proxy attach the binding it creates on inflation to this binding.
    this.stubProxy.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone passes every mask in executeBindings, so the next pass rewrites all bound
        // views, including the fixed page name.
        mDirtyFlags = 0x80L;
    }
    searchLayout.invalidateAll();
    countdownEdge.invalidateAll();
    navTips.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (searchLayout.hasPendingBindings()) {
        return true;
    }
    if (countdownEdge.hasPendingBindings()) {
        return true;
    }
    if (navTips.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each recognised id goes to the setter that later notifies the same id; an unknown id returns
    // false and stores nothing.
    if (112 == variableId) {
      setMainModel((com.ixviria.android.module.main.MainAtyModel) variable);
    }
    else if (182 == variableId) {
      setCouponsCountdownModule((com.ixviria.android.model.businessobj.CouponsCountdownModule) variable);
    }
    else if (116 == variableId) {
      setNavigationPageModel((com.ixviria.android.module.main.home.nav.NavigationPageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainModel(@Nullable com.ixviria.android.module.main.MainAtyModel MainModel) {
    this.mMainModel = MainModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Override
  public void setCouponsCountdownModule(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule CouponsCountdownModule) {
    // Null is accepted and is forwarded unchanged to the countdown edge on the next pass.
    this.mCouponsCountdownModule = CouponsCountdownModule;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  @Override
  public void setNavigationPageModel(@Nullable com.ixviria.android.module.main.home.nav.NavigationPageModel NavigationPageModel) {
    this.mNavigationPageModel = NavigationPageModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local field ids return false, so no rebind is requested for them.
    switch (localFieldId) {
      case 0 :
        return onChangeCountdownEdge((com.ixviria.android.databinding.IncludeHomepageTimeCountdownEdgeBinding) object, fieldId);
      case 1 :
        return onChangeNavTips((com.ixviria.android.databinding.LayoutNavBottomTipsBinding) object, fieldId);
      case 2 :
        return onChangeNavLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeSearchLayout((com.ixviria.android.databinding.HomeHeaderSearchLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCountdownEdge(IncludeHomepageTimeCountdownEdgeBinding CountdownEdge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNavTips(LayoutNavBottomTipsBinding NavTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNavLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NavLiveData, int fieldId) {
    // Bit 0x4 is inside the 0xc4 mask, so a new navLiveData value refreshes backImage and viewShadow.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSearchLayout(HomeHeaderSearchLayoutBinding SearchLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchLayout.setLifecycleOwner(lifecycleOwner);
    countdownEdge.setLifecycleOwner(lifecycleOwner);
    navTips.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so changes made during the pass set new bits
      // and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixviria.android.module.main.MainAtyModel mainModel = mMainModel;
    com.ixviria.android.model.businessobj.CouponsCountdownModule couponsCountdownModule = mCouponsCountdownModule;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> navigationPageModelNavLiveData = null;
    java.lang.Boolean navigationPageModelNavLiveDataValue = null;
    com.ixviria.android.module.main.home.nav.NavigationPageModel navigationPageModel = mNavigationPageModel;

    // 0xc4 covers 0x4, 0x40 and 0x80. The LiveData is re-read and its registration refreshed when
    // its value changes, when the navigation page model is replaced, or when everything is
    // invalidated.
    if ((dirtyFlags & 0xc4L) != 0) {


                if (navigationPageModel != null) {
                    // read navigationPageModel.navLiveData
                    navigationPageModelNavLiveData = navigationPageModel.getNavLiveData();
                }
                // A null LiveData unregisters slot 2, so a replaced or cleared model no longer
                // drives the two views.
                updateLiveDataRegistration(2, navigationPageModelNavLiveData);


                if (navigationPageModelNavLiveData != null) {
                    // read navigationPageModel.navLiveData.getValue()
                    navigationPageModelNavLiveDataValue = navigationPageModelNavLiveData.getValue();
                }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // backImage and viewShadow always get the same Boolean, which is null when there is no model,
        // no LiveData, or no value.
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.backImage, navigationPageModelNavLiveDataValue);
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.viewShadow, navigationPageModelNavLiveDataValue);
    }
    // 0xa0 is 0x20 or 0x80. With setCouponsCountdownModule alone the mask is 0x20: 0x20 & 0xc4 and
    // 0x20 & 0x90 are both 0, and 0x20 & 0xa0 is 0x20, so only the countdown edge is updated.
    if ((dirtyFlags & 0xa0L) != 0) {

        // read couponsCountdownModule
        this.countdownEdge.setModule(couponsCountdownModule);
    }
    // 0x90 is 0x10 or 0x80, so nav tips receive the main model when it is replaced or on full
    // invalidation.
    if ((dirtyFlags & 0x90L) != 0) {

        // read mainModel
        this.navTips.setModel(mainModel);
    }
    // Only the full-invalidation bit matches here. The page name is therefore set on the first
    // pass after construction and after each invalidateAll, but not on a plain model change.
    if ((dirtyFlags & 0x80L) != 0) {

        // read "homepage"
        this.navTips.setPageName("homepage");
    }
    executeBindingsOn(searchLayout);
    executeBindingsOn(countdownEdge);
    executeBindingsOn(navTips);
    // The stub's binding is null until the stub is inflated, and it is executed only after that.
    if (stubProxy.getBinding() != null) {
        executeBindingsOn(stubProxy.getBinding());
    }
  }
}
