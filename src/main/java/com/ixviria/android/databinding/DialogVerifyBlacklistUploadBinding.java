/*
 * Declares the views and the VerifyUploadFragment variable of the blacklist upload dialog. The
 * subclass passes the mapped views by position and supplies setVerifyUploadFragment. It reads the
 * fragment when it binds the overlay visibility and the title click.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.payment.verify.VerifyUploadFragment;
import com.vv.bodylib.vbody.ui.view.BodyLibProgressBar;

public abstract class DialogVerifyBlacklistUploadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView uploadList;

  @NonNull
  public final BodyLibProgressBar viewProgressBar;

  /**
   * Set through setVerifyUploadFragment so that the subclass's dirty bit and rebind follow; the
   * getter below returns it as it is and may return null.
   */
  @Bindable
  public VerifyUploadFragment mVerifyUploadFragment;

  public DialogVerifyBlacklistUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, RecyclerView uploadList, TextView labelTextView1,
      TextView labelTextView2, TextView labelTextView3, TextView labelTextView4,
      BodyLibProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView photoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoRecyclerView = photoRecyclerView;
    this.titleView = titleView;
    this.uploadList = uploadList;
    // viewProgressBar receives the argument named progressBar, which the subclass fills from slot
    // 8.
    this.viewProgressBar = progressBar;
  }

  public abstract void setVerifyUploadFragment(@Nullable VerifyUploadFragment verifyUploadFragment);

  @Nullable
  public VerifyUploadFragment getVerifyUploadFragment() {
    return mVerifyUploadFragment;
  }
}
