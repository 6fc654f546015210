/*
 * Keeps the forgot-password screen in step with its LoginForgetModule view model. The title,
 * button label and email field show the model's three observable strings, typing in the email
 * field writes back to the model, and the submit and clear views call the model's methods. State
 * changes set bits in mDirtyFlags and request a rebind; executeBindings then reads and clears the
 * bits under a lock and updates only the views whose bits were set. Bits 0x1, 0x2 and 0x4 stand
 * for buttonText, email and titleText changing, 0x8 for a new view model and 0x10 for a full
 * refresh.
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

public class ActivityLoginForgotPasswordBindingImpl extends ActivityLoginForgotPasswordBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views are found by id and go into slots 6 to 8 of the bindings array; slots 0 to
    // 5 are filled from the layout's tagged views.
    sViewsWithIds.put(R.id.img_close, 6);
    sViewsWithIds.put(R.id.layout_account, 7);
    sViewsWithIds.put(R.id.btn_back, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
      com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule viewModel = mViewModel;
      // Nothing is stored while no view model is set. Setting the email notifies its observers, so
      // onChangeViewModelEmail marks bit 0x2 and the field is rebound with the same text.
      if ((viewModel) != (null)) {
        androidx.databinding.ObservableField<String> viewModelEmail = viewModel.getEmail();
        if ((viewModelEmail) != (null)) {
          viewModelEmail.set(callbackArg_0);
        }
      }
    }
  };

  public ActivityLoginForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, five tagged views at 1 to 5 and three id-only views at 6 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLoginForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed fields, matching local field ids 0 to 2 in onFieldChange and in
    // the updateRegistration calls.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvButtonText.setTag(null);
    this.viewSubmit.setTag(null);
    this.etAccount.setTag(null);
    this.viewClear.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    // The first executeBindings then fills every view and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
      // executeBindings includes that bit.
      mDirtyFlags = 0x10L;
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
      setViewModel((com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of the masks of all three fields, so a new view model makes executeBindings
      // reread all of them, but it does not reattach the listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelButtonText((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmail((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<String> ViewModelButtonText, int fieldId) {
    // Only the whole-object notification marks the field dirty; any other field id returns false
    // and causes no rebind. The email and title handlers follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<String> ViewModelEmail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<String> ViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock, so a change arriving during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule viewModel = mViewModel;
    String viewModelButtonTextGet = null;
    String viewModelEmailGet = null;
    String viewModelTitleTextGet = null;

    // 0x19 is 0x10 plus 0x8 plus 0x1, so buttonText is reread on a full refresh, a new view model
    // or its own change. Example: when only email changed, the flags are 0x2, and this block and
    // the title block are skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.ObservableField<String> viewModelButtonText = null;
      if (viewModel != null) {
        // read viewModel.buttonText
        viewModelButtonText = viewModel.getButtonText();
      }
      // Moves slot 0's registration to the current ObservableField, so a new view model's field is
      // the one observed from now on; passing null drops the old registration.
      updateRegistration(0, viewModelButtonText);
      if (viewModelButtonText != null) {
        viewModelButtonTextGet = viewModelButtonText.get();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.ObservableField<String> viewModelEmail = null;
      if (viewModel != null) {
        // read viewModel.email
        viewModelEmail = viewModel.getEmail();
      }
      updateRegistration(1, viewModelEmail);
      if (viewModelEmail != null) {
        viewModelEmailGet = viewModelEmail.get();
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.ObservableField<String> viewModelTitleText = null;
      if (viewModel != null) {
        // read viewModel.titleText
        viewModelTitleText = viewModel.getTitleText();
      }
      updateRegistration(2, viewModelTitleText);
      if (viewModelTitleText != null) {
        viewModelTitleTextGet = viewModelTitleText.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.tvButtonText, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Submit is enabled only when the email is non-empty.
      this.viewSubmit.setEnabled(viewModelEmailGet != null && viewModelEmailGet.length() > 0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.etAccount, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The clear view is shown only for a non-empty email; INVISIBLE keeps its space in the
      // layout, so nearby views do not shift.
      this.viewClear.setVisibility(viewModelEmailGet != null && viewModelEmailGet.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
    }
    // Listeners and the text watcher are attached only on a full refresh; the callbacks read
    // mViewModel at click time, so a later setViewModel needs no reattach.
    if ((dirtyFlags & 0x10L) != 0) {
      this.viewSubmit.setOnClickListener(mCallback1);
      this.viewClear.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // A click while no view model is set does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel.onSendClick()
        com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule viewModel = mViewModel;
        if ((viewModel) != (null)) {
          viewModel.onSendClick();
        }
        break;
      }
      case 2: {
        // viewModel.clearEmail()
        com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule viewModel = mViewModel;
        if ((viewModel) != (null)) {
          viewModel.clearEmail();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
