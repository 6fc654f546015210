/*
 * Keeps final references to one layout's views, each handed in through the constructor, along with
 * two bindable values: a CODVerificationViewModel and a CODVerificationActivity.OnViewClickEvent.
 * Both values start null. A concrete subclass sets them through its implementations of
 * setViewModel and setClick, and getViewModel and getClick return whatever is currently stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payment.cod.CODVerificationActivity;
import com.ixviria.android.module.payment.cod.CODVerificationViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

/**
 * Abstract: only a concrete subclass that implements both setViewModel and setClick can be
 * instantiated.
 */
public abstract class ActivityCodVerificationBinding extends ViewDataBinding {
    /**
     * Plain View type, so group or text methods need a cast. This field and the seven named fields
     * after it are filled from the last eight constructor arguments.
     */
    @NonNull
    public final android.view.View codFreeCallArea;
    @NonNull
    public final android.widget.TextView codFreeCallText;
    @NonNull
    public final android.widget.TextView codOrderNumber;
    @NonNull
    public final android.widget.TextView codPhoneEdit;
    @NonNull
    public final android.widget.TextView codPhoneNumber;
    @NonNull
    public final android.widget.TextView codTotalPrice;
    @NonNull
    public final android.widget.TextView codVerificationCode;
    @NonNull
    public final android.widget.TextView sendSMSButton;
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  /**
   * Nested binding for the included title bar. Its own views are reached through this object.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final View view2;

  /**
   * Public and non-final, as is mClick below. The constructor sets neither, so both are null right
   * after construction.
   */
  @Bindable
  public CODVerificationViewModel mViewModel;

  @Bindable
  public CODVerificationActivity.OnViewClickEvent mClick;

  /**
   * Arguments are positional. textView6 and textView7 sit before textView5, so callers must follow
   * this listed order rather than the numeric one. Exchanging two same-typed TextView arguments
   * would still compile and bind the wrong views.
   */
  public ActivityCodVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout1, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView6,
      TextView textView7, TextView textView5, ConstraintLayout constraintLayout2, EditText editText1,
      View view1, RtlImageView rtlImageView, AppCompatTextView appCompatTextView1,
      IncludeTitleBarBinding titleBar, View view2
        , android.view.View codFreeCallArea
        , android.widget.TextView codFreeCallText
        , android.widget.TextView codOrderNumber
        , android.widget.TextView codPhoneEdit
        , android.widget.TextView codPhoneNumber
        , android.widget.TextView codTotalPrice
        , android.widget.TextView codVerificationCode
        , android.widget.TextView sendSMSButton) {
    // The super call must come first. It registers the root view and local field count with
    // ViewDataBinding before the fields below are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.codFreeCallArea = codFreeCallArea;
    this.codFreeCallText = codFreeCallText;
    this.codOrderNumber = codOrderNumber;
    this.codPhoneEdit = codPhoneEdit;
    this.codPhoneNumber = codPhoneNumber;
    this.codTotalPrice = codTotalPrice;
    this.codVerificationCode = codVerificationCode;
    this.sendSMSButton = sendSMSButton;
    this.constraintLayout1 = constraintLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.editText1 = editText1;
    this.view1 = view1;
    this.appCompatTextView1 = appCompatTextView1;
    this.titleBar = titleBar;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable CODVerificationViewModel viewModel);

  /**
   * Abstract. The annotation permits null, and the concrete subclass decides how the value is
   * stored.
   */
  public abstract void setClick(@Nullable CODVerificationActivity.OnViewClickEvent click);

  /**
   * Returns mClick as currently stored, which is null until something assigns it.
   */
  @Nullable
  public CODVerificationActivity.OnViewClickEvent getClick() {
    return mClick;
  }

  @Nullable
  public CODVerificationViewModel getViewModel() {
    return mViewModel;
  }
}
