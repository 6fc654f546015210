/*
 * Binds the login guide screen to a LoginRegisterViewModel and a LoginRegisterClickListener. It
 * observes one LiveData, googleServiceAvailable, and uses it to set the visibility of the Google
 * login row. Three views (the back icon, the Facebook row and the Google row) get click listeners
 * whose clicks reach onItemClick. Setters and LiveData changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings consumes those bits to decide what to refresh.
 */
package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vv.commonkit.BR;
import com.vv.commonkit.R;

import unnamed.IndexedClickListener;

/**
 * Dirty bits: 0x1 is googleServiceAvailable (local field 0), 0x2 the view model, 0x4 the click
 * listener and 0x8 a full refresh.
 */
public class FragmentLoginGuideBBindingImpl extends FragmentLoginGuideBBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views at indices 4 to 11 are found by resource id. Indices 0 to 3 are the bound views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.tv_choose_tip, 5);
    sViewsWithIds.put(R.id.iv_facebook_login, 6);
    sViewsWithIds.put(R.id.tv_facebook_login, 7);
    sViewsWithIds.put(R.id.iv_google_login, 8);
    sViewsWithIds.put(R.id.tv_google_login, 9);
    sViewsWithIds.put(R.id.iv_email_login, 10);
    sViewsWithIds.put(R.id.tv_email_login, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  // Inverse Binding Event Handlers

  public FragmentLoginGuideBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, covering view indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentLoginGuideBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field: slot 0, the googleServiceAvailable LiveData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack.setTag(null);
    this.llFacebookLogin.setTag(null);
    this.llGoogleLogin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    // Makes the first pass refresh the Google row's visibility and attach the three click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both masks in executeBindings, so this bit alone triggers every binding.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.vv.commonkit.login.vm.LoginRegisterViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.vv.commonkit.login.vm.LoginRegisterClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is in mask 0xb, so a new view model causes googleServiceAvailable to be re-read and
      // its observer re-pointed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // No mask tests 0x4. onItemClick reads mClickListener when a click happens, so no rebind of
      // views is needed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGoogleServiceAvailable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGoogleServiceAvailable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGoogleServiceAvailable, int fieldId) {
    // Only a change reported as BR._all marks the field dirty and asks for a rebind; any other
    // fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means changes made during this pass set new
    // bits and trigger a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel = mViewModel;
    com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
    Boolean viewModelGoogleServiceAvailableGet = null;

    // 0xb is 0x8 | 0x2 | 0x1, so this refreshes on full invalidation, on a new view model, or on a
    // change in the LiveData's value.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelGoogleServiceAvailable = null;
      if (viewModel != null) {
        // read viewModel.googleServiceAvailable
        viewModelGoogleServiceAvailable = viewModel.getGoogleServiceAvailable();
      }
      // With no view model this passes null, which drops any observer left on a previous view
      // model's LiveData.
      updateLiveDataRegistration(0, viewModelGoogleServiceAvailable);
      if (viewModelGoogleServiceAvailable != null) {
        viewModelGoogleServiceAvailableGet = viewModelGoogleServiceAvailable.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {
      // The Google row gets the value read above. That value stays null if the view model or the
      // LiveData is missing.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.llGoogleLogin, viewModelGoogleServiceAvailableGet);
    }
    // Runs only on full invalidation, so the click listeners are attached once rather than on each
    // visibility change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.llFacebookLogin.setOnClickListener(mCallback2);
      this.llGoogleLogin.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // No action happens when no click listener is set, and ids other than 1 to 3 are ignored.
    switch(sourceId) {
      case 1: {
        // clickListener.finishActivity()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.finishActivity();
        }
        break;
      }
      case 2: {
        // clickListener.loginWithFacebook()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.loginWithFacebook();
        }
        break;
      }
      case 3: {
        // clickListener.loginWithGoogle()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.loginWithGoogle();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
