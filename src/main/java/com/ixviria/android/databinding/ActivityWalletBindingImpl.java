/*
 * Connects a wallet layout to a WalletViewModel and a click handler. mapBindings fills an
 * eight-slot array from the id table. The constructor casts the slots into views and creates one
 * click listener per button, each tagged with a source id. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind; executeBindings takes and clears those bits, re-reads the
 * balance text and, only on a full refresh, attaches the listeners. Clicks come back through
 * _internalCallbackOnClick, which picks the handler method by source id.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.zendesk.sdk.R;

import unnamed.BindingClickListener;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements unnamed.BindingClickListener.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets null for the include table.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.container goes into slot 6 and the next id into slot 7; the constructor passes both
    // slots only to the base constructor.
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(2131365050, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener backClickListener;
  @Nullable
  public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener helpClickListener;
  @Nullable
  public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener closeClickListener;
  @Nullable
  public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener submitClickListener;

  public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the balance LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
    this.submitButton.setTag(null);
    this.goBack.setTag(null);
    this.helpIcon.setTag(null);
    this.closeIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new BindingClickListener(this, 4);
    helpClickListener = new BindingClickListener(this, 2);
    closeClickListener = new BindingClickListener(this, 3);
    submitClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It matches both masks in executeBindings, so the first pass
        // sets the text and attaches all four listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 196 and 33 are the same ids these setters pass to notifyPropertyChanged; any other id is
    // reported as not handled.
    if (196 == variableId) {
      setViewModel((com.ixviria.android.module.usercenter.wallet.WalletViewModel) variable);
    }
    else if (33 == variableId) {
      setClickHandler((com.ixviria.android.module.usercenter.wallet.WalletActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixviria.android.module.usercenter.wallet.WalletViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside mask 0xb, so a new view model re-reads the balance text but does not
      // reattach the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(196);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.ixviria.android.module.usercenter.wallet.WalletActivity.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x4 is in neither mask: the listeners read mClickHandler when clicked, so swapping the
      // handler needs no view update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the balance LiveData registered in executeBindings; field id 0 means
        // its value changed.
        return onChangeViewModelBalanceText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelBalanceText(MutableLiveData<String> ViewModelBalanceText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceTextGetValue = null;
    java.lang.String viewModelBalanceText = null;
    com.ixviria.android.module.usercenter.wallet.WalletViewModel viewModel = mViewModel;

    // 0xb is bits 0x1, 0x2 and 0x8, meaning a balance change, a new view model or a full refresh.
    // Example: after setViewModel the flags are 0x2, and 0x2 & 0xb is nonzero, so the text is
    // recomputed.
    if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceTextGetValue = viewModel.getBalanceText();
                }
        // Registers local field 0 against the current view model's LiveData, so that its value
        // changes come back through onFieldChange as field 0.
        updateLiveDataRegistration(0, viewModelBalanceTextGetValue);


                // With no view model or no LiveData, viewModelBalanceText stays null and null is
                // passed to setText.
                if (viewModelBalanceTextGetValue != null) {
                    // read viewModel.balanceText.getValue()
                    viewModelBalanceText = viewModelBalanceTextGetValue.getValue();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on the full-refresh bit because the four listener
            // fields never change after construction.
            BodyLibBindingAdapters.singleClick(this.submitButton, submitClickListener);
            BodyLibBindingAdapters.singleClick(this.goBack, backClickListener);
            BodyLibBindingAdapters.singleClick(this.helpIcon, helpClickListener);
            BodyLibBindingAdapters.singleClick(this.closeIcon, closeClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBalanceText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.ixviria.android.module.usercenter.wallet.WalletActivity.ClickHandler clickHandler = mClickHandler;
    // localize variables for thread safety
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;



    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    // A null handler drops the click. Otherwise the source id fixed in the constructor selects the
    // handler method, and an id outside 1 to 4 does nothing.
    if (clickHandlerJavaLangObjectNull) {
      switch(sourceId) {
        case 1: {
          clickHandler.onSubmitClick();
          break;
        }
        case 2: {
          clickHandler.onHelpClick();
          break;
        }
        case 3: {
          clickHandler.onCloseClick();
          break;
        }
        case 4: {
          clickHandler.onBackClick();
          break;
        }
      }
    }


  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.balanceText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): clickHandler
      flag 3 (0x8L): null
    flag mapping end*/
}
