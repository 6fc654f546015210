/*
 * Binds a balance withdrawal layout to a single click handler. mapBindings fills eighteen slots
 * from the id table, and the constructor hands seventeen of them to the base class, keeping slot 0
 * as the root. setClickHandler sets bit 0x1 and requests a rebind. executeBindings then wraps the
 * handler in one reused ClickListener2 and attaches it to four views. That listener forwards each
 * click to the handler and then reports it to the analytics auto-track helper.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.module.wallet.BalanceWithdrawActivity;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ActivityWithdrawBalanceBindingImpl extends ActivityWithdrawBalanceBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 to 17 are found by id. Slots 1 to 4 have no entry; they are the four clickable views
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(2131364099, 6);
    sViewsWithIds.put(2131361819, 7);
    sViewsWithIds.put(2131361821, 8);
    sViewsWithIds.put(2131361822, 9);
    sViewsWithIds.put(2131361820, 10);
    sViewsWithIds.put(2131361818, 11);
    sViewsWithIds.put(2131363141, 12);
    sViewsWithIds.put(2131361826, 13);
    sViewsWithIds.put(2131361827, 14);
    sViewsWithIds.put(2131361823, 15);
    sViewsWithIds.put(2131361825, 16);
    sViewsWithIds.put(2131361824, 17);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // listeners
  public ClickListener2 clickListener;

  public ActivityWithdrawBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityWithdrawBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (com.ixviria.android.module.wallet.ImmersiveTitle) bindings[5]
            );
    this.contentLayout.setTag(null);
    this.withdrawButton.setTag(null);
    this.bottomDivider.setTag(null);
    this.footerLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; together with the handler bit 0x1 it forms the mask 0x3
        // used in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Id 9 is also the id that setClickHandler passes to notifyPropertyChanged; any other variable
    // is reported as not set.
    if (9 == variableId) {
      setClickHandler((com.ixviria.android.module.wallet.BalanceWithdrawActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickHandler(@Nullable com.ixviria.android.module.wallet.BalanceWithdrawActivity.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ClickListener2 androidViewViewOnClickClickHandler = null;
    com.ixviria.android.module.wallet.BalanceWithdrawActivity.ClickHandler clickHandler = mClickHandler;

    // Runs on a handler change (0x1) or a full refresh (0x2). Example: setClickHandler(h) leaves
    // the flags at 0x1, and 0x1 & 0x3 is nonzero, so the listener is pointed at h.
    if ((dirtyFlags & 0x3L) != 0) {



                if (clickHandler != null) {
                    // Creates one ClickListener2 on the first pass with a handler and reuses it
                    // afterwards, so all four views share one instance. With a null handler
                    // nothing is created, the local stays null, and singleClick receives null for
                    // each view.
                    androidViewViewOnClickClickHandler = ((clickListener == null) ? (clickListener = new ClickListener2()) : clickListener).withHandler(clickHandler);
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The one listener serves all four views and passes the clicked View on to the
            // handler.
            BodyLibBindingAdapters.singleClick(this.contentLayout, androidViewViewOnClickClickHandler);
            BodyLibBindingAdapters.singleClick(this.withdrawButton, androidViewViewOnClickClickHandler);
            BodyLibBindingAdapters.singleClick(this.bottomDivider, androidViewViewOnClickClickHandler);
            BodyLibBindingAdapters.singleClick(this.footerLayout, androidViewViewOnClickClickHandler);
    }
  }
  /**
   * Holds the current handler, so each pass re-points the existing listener instead of allocating
   * a new one.
   */
  public static class ClickListener2 implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener {
        public BalanceWithdrawActivity.ClickHandler value;
        public ClickListener2 withHandler(BalanceWithdrawActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler tells the caller to attach no listener at all.
            return (value == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
// The handler runs first and the click is tracked afterwards, so if the handler throws, the click
// is not tracked.
this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
