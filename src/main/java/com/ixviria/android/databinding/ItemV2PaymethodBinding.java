/*
 * Gives typed, final references to a payment-method item's views and three bindable inputs: valid
 * payments, a payment module and a payment click handler. Each input is written by an abstract
 * setter a subclass implements and read by a getter that returns the stored field, null until set.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding,
 * then copies the views in.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.checkoutv2.PaymentModule;
import com.ixviria.android.model.checkoutv2.ValidPayments;
import com.vv.bodylib.vbody.ui.view.RtlEditText;

import unnamed.PaymentClickHandler;

public abstract class ItemV2PaymethodBinding extends ViewDataBinding {
    /**
     * Filled from the last five constructor parameters even though declared first; divideView and
     * questionMarkImg are plain View.
     */
    @NonNull
    public final android.view.View divideView;
    @NonNull
    public final android.widget.ImageView paymentInfoSel;
    @NonNull
    public final android.view.View questionMarkImg;
    /**
     * A second RecyclerView, distinct from optionList, so list setup must pick the intended one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Plain EditText, while cardNumberInput and cvvInput are RtlEditText, so methods RtlEditText
     * adds are reachable only through those two fields.
     */
    @NonNull
    public final android.widget.EditText taxEditText;
  /**
   * Receives the constructor's rootLayout parameter, so the field name differs from its source.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RtlEditText cardNumberInput;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView paymentSubtitle;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RecyclerView optionList;

  /**
   * Two CheckBox fields, each with its own checked state; nothing in this class links them.
   */
  @NonNull
  public final CheckBox primaryCheckBox;

  @NonNull
  public final CheckBox secondaryCheckBox;

  @NonNull
  public final TextView paymentFooter;

  @NonNull
  public final RtlEditText cvvInput;

  @NonNull
  public final TextView paymentError;

  /**
   * Stored by reference and set independently of mPaymentModule; nothing in this class keeps the
   * two consistent.
   */
  @Bindable
  public ValidPayments mValidPayments;

  @Bindable
  public PaymentModule mPaymentModule;

  @Bindable
  public PaymentClickHandler mPaymentHandler;

  /**
   * Arguments bind by position; the five trailing ones fill the fields declared first, and
   * neighbouring same-typed parameters can be swapped silently.
   */
  public ItemV2PaymethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View divider, RtlEditText cardNumberInput, TextView paymentTitle,
      TextView paymentSubtitle, ImageView paymentIcon, TextView paymentDescription,
      ImageView expandIcon, ImageView selectIcon, RecyclerView optionList,
      CheckBox primaryCheckBox, CheckBox secondaryCheckBox, TextView paymentFooter,
      RtlEditText cvvInput, TextView paymentError
        , android.view.View divideView
        , android.widget.ImageView paymentInfoSel
        , android.view.View questionMarkImg
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.EditText taxEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.paymentInfoSel = paymentInfoSel;
    this.questionMarkImg = questionMarkImg;
    this.recyclerView = recyclerView;
    this.taxEditText = taxEditText;
    this.cardLayout = rootLayout;
    this.divider = divider;
    this.cardNumberInput = cardNumberInput;
    this.paymentTitle = paymentTitle;
    this.paymentSubtitle = paymentSubtitle;
    this.paymentIcon = paymentIcon;
    this.paymentDescription = paymentDescription;
    this.expandIcon = expandIcon;
    this.selectIcon = selectIcon;
    this.optionList = optionList;
    this.primaryCheckBox = primaryCheckBox;
    this.secondaryCheckBox = secondaryCheckBox;
    this.paymentFooter = paymentFooter;
    this.cvvInput = cvvInput;
    this.paymentError = paymentError;
  }

  public abstract void setValidPayments(@Nullable ValidPayments validPayments);

  public abstract void setPaymentModule(@Nullable PaymentModule paymentModule);

  /**
   * Nullable: null removes the handler.
   */
  public abstract void setPaymentHandler(@Nullable PaymentClickHandler paymentHandler);

    public PaymentClickHandler getPaymentHandler() {
        return mPaymentHandler;
    }

    public PaymentModule getPaymentModule() {
        return mPaymentModule;
    }

    public ValidPayments getValidPayments() {
        return mValidPayments;
    }
}
