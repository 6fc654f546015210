/*
 * Builds ItemOrderDetailPayInfoBinding from an inflated root: the static table maps 30 view ids to
 * slots 1 to 30, mapBindings fills an array of 31 with the root at slot 0, and the private
 * constructor casts each slot to the type the base constructor expects. No expressions are bound,
 * so executeBindings only clears the dirty flag that invalidateAll set, and the setters store
 * values without touching the views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ItemOrderDetailPayInfoBindingImpl extends ItemOrderDetailPayInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry pairs a view id with its slot in the bindings array, and the slot must match the
    // index cast in the private constructor; for example R.id.total_title goes to slot 5 and
    // becomes totalTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_status_title, 1);
    sViewsWithIds.put(R.id.pay_status_tv, 2);
    sViewsWithIds.put(R.id.balance_title, 3);
    sViewsWithIds.put(R.id.expected_duty_title, 4);
    sViewsWithIds.put(R.id.total_title, 5);
    sViewsWithIds.put(R.id.payment_discount_title, 6);
    sViewsWithIds.put(R.id.cod_service_title, 7);
    sViewsWithIds.put(R.id.refund_amount_title, 8);
    sViewsWithIds.put(R.id.bonus_card_price_exchange_title, 9);
    sViewsWithIds.put(R.id.ll_container, 10);
    sViewsWithIds.put(R.id.shipping_discount_tv, 11);
    sViewsWithIds.put(R.id.ct_shipping_discount, 12);
    sViewsWithIds.put(R.id.balance_tv, 13);
    sViewsWithIds.put(R.id.expected_duty_root, 14);
    sViewsWithIds.put(R.id.expected_duty_tv, 15);
    sViewsWithIds.put(R.id.total_tv, 16);
    sViewsWithIds.put(R.id.coupon_tv, 17);
    sViewsWithIds.put(R.id.subtotal_tv, 18);
    sViewsWithIds.put(R.id.sub_total, 19);
    sViewsWithIds.put(R.id.payment_discount_tv, 20);
    sViewsWithIds.put(R.id.cod_service_tv, 21);
    sViewsWithIds.put(R.id.refund_amount_tv, 22);
    sViewsWithIds.put(R.id.bonus_card_price_exchange_tv, 23);
    sViewsWithIds.put(R.id.coupon_root, 24);
    sViewsWithIds.put(R.id.balance_root, 25);
    sViewsWithIds.put(R.id.payment_discount_root, 26);
    sViewsWithIds.put(R.id.cod_service_root, 27);
    sViewsWithIds.put(R.id.refund_amount_root, 28);
        // Slots 29 and 30 feed the last two constructor arguments, bonusCardPriceExchangeRoot and
        // dokuFormData.
        sViewsWithIds.put(com.ixviria.android.R.id.bonus_card_price_exchange_root, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.doku_form_data, 30);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemOrderDetailPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is one more than the highest slot, 30, because slot 0 holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ItemOrderDetailPayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
        );
    // Slot 0 is the root; its tag is cleared and setRootTag then attaches this binding to the root
    // so it can be found from that view.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * mDirtyFlags starts with every bit set, and the constructor's call here narrows it to 0x1L, so
   * a new binding reports pending work until its first executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the single binding group dirty; requestRebind then schedules the
        // pass that resets the flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock as the writers, so a value cleared by executeBindings
    // on another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every variableId and stores nothing; values reach this binding only
    // through setPayChecking and setOrderDetail.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  /**
   * Only the field changes; no dirty bit is set, so hasPendingBindings stays as it was.
   */
  public void setPayChecking(@Nullable java.lang.Integer PayChecking) {
    this.mPayChecking = PayChecking;
  }

  public void setOrderDetail(@Nullable com.ixviria.android.model.businessobj.OrderDetail OrderDetail) {
    this.mOrderDetail = OrderDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 observable local fields, so nothing reaches this switch and the
    // method returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, as there are no binding expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
