/*
 * Binds a balance screen to a MyBalanceActivity.BalanceViewModel. The model's three observable
 * fields supply the balance text, the currency unit text, and the withdraw button's enabled state
 * and background. A listener object forwards withdraw-button clicks to the model. Replacing the
 * model or changing one of its fields sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the views
 * whose bits were set. The constructor's invalidateAll call makes the first pass refresh every
 * view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings("unchecked")
public class ActivityMyBalanceBindingImpl extends ActivityMyBalanceBinding  {

    /**
     * Null means no included layouts, and mapBindings is given nothing to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has no binding expression, so it is looked up by id and stored in slot 4.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Cached across rebinds: executeBindings creates it once and then only re-points it at the
     * current model, so the button is not handed a new object on each pass.
     */
    public ClickListener2 mClickListenerActivity;

    public ActivityMyBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the bindings array length, slots 0 to 4, where slot 0 holds the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of observable-field slots, used with updateRegistration ids 0, 1 and
        // 2 for the symbol, canWithdraw and exchangeBalance fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ixviria.android.module.wallet.ImmersiveTitle) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so the tags are free again after
        // lookup.
        this.rootLayout.setTag(null);
        this.balanceText.setTag(null);
        this.moneyUnit.setTag(null);
        this.withdrawButton.setTag(null);
        // Attaches this binding to the root view, so a binding lookup from the root finds it.
        setRootTag(root);
        // Schedules the first full bind, because the views hold no model data yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings (0x1f,
                // 0x18, 0x19, 0x1a, 0x1c) includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones raised by field changes not yet rebound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 115 is accepted, and it is routed to setModel. Any other id returns false and
        // changes nothing.
        if (115 == variableId) {
            setModel((com.ixviria.android.module.wallet.MyBalanceActivity.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixviria.android.module.wallet.MyBalanceActivity.BalanceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new or null model re-reads all
            // three fields and rebuilds the click wiring.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is the symbol
        // field, 1 canWithdraw, 2 exchangeBalance. A true return tells the base class to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock. A field change arriving mid-pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetExchangeBalance = null;
        android.graphics.drawable.Drawable withdrawButtonAndroidDrawableBackgroundWithdrawButtonEnabledAndroidDrawableBackgroundWithdrawButtonDisabled = null;
        java.lang.String modelGetSymbol = null;
        boolean modelGetCanWithdraw = false;
        com.ixviria.android.module.wallet.MyBalanceActivity.BalanceViewModel model = mModel;
        ClickListener2 modelClickListenerActivity = null;
        java.lang.Boolean modelGetCanWithdrawJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> modelSymbolField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCanWithdrawField = null;
        androidx.databinding.ObservableField<java.lang.String> modelExchangeBalanceField = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Click wiring is rebuilt only when the model is replaced or everything is
                // invalidated. With a null model the listener variable stays null, and singleClick
                // receives null.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read (model != null)
                    boolean modelJavaLangObjectNull = (model) != (null);


                    if (modelJavaLangObjectNull) {
                        if (mClickListenerActivity == null) {
                            mClickListenerActivity = new ClickListener2();
                        }
                        // The model is non-null here, so setActivity returns the cached listener
                        // itself.
                        modelClickListenerActivity = mClickListenerActivity.setActivity(model);
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        modelSymbolField = model.getSymbol();
                    }
                    // Re-subscribes slot 0 to the current model's symbol field and drops any
                    // earlier one. A null field leaves the slot with nothing to observe.
                    updateRegistration(0, modelSymbolField);
                    if (modelSymbolField != null) {
                        modelGetSymbol = modelSymbolField.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        modelCanWithdrawField = model.getCanWithdraw();
                    }
                    updateRegistration(1, modelCanWithdrawField);
                    if (modelCanWithdrawField != null) {
                        modelGetCanWithdrawJavaLangObjectNull = modelCanWithdrawField.get();
                    }
                    // safeUnbox turns a missing or null Boolean into false, so without a model the
                    // button is disabled and gets the second drawable.
                    modelGetCanWithdraw = androidx.databinding.ViewDataBinding.safeUnbox(modelGetCanWithdrawJavaLangObjectNull);
                    // Records in the local copy only which background branch was taken.
                    // mDirtyFlags is left as cleared.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelGetCanWithdraw) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // enabled or disabled button background
                    withdrawButtonAndroidDrawableBackgroundWithdrawButtonEnabledAndroidDrawableBackgroundWithdrawButtonDisabled = modelGetCanWithdraw ? androidx.appcompat.content.res.AppCompatResources.getDrawable(withdrawButton.getContext(), 2131232152) : androidx.appcompat.content.res.AppCompatResources.getDrawable(withdrawButton.getContext(), 2131232278);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        modelExchangeBalanceField = model.getExchangeBalance();
                    }
                    // Slot 2 observes exchangeBalance, whose change handler sets 0x4, which is
                    // inside the 0x1c mask that rewrites balanceText.
                    updateRegistration(2, modelExchangeBalanceField);
                    if (modelExchangeBalanceField != null) {
                        modelGetExchangeBalance = modelExchangeBalanceField.get();
                    }
                }
        }
        // View writes reuse the same masks as the read blocks above, so a view is written only in
        // a pass where its value was read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, modelGetExchangeBalance);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyUnit, modelGetSymbol);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.withdrawButton, withdrawButtonAndroidDrawableBackgroundWithdrawButtonEnabledAndroidDrawableBackgroundWithdrawButtonDisabled);
            this.withdrawButton.setEnabled(modelGetCanWithdraw);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs under 0x18 together with the listener block, so the button gets the listener,
            // or null, only after the model changed or everything was invalidated.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.withdrawButton, modelClickListenerActivity);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener2 implements com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener{
        /**
         * Target of clicks, set by setActivity on each model rebind.
         */
        public com.ixviria.android.module.wallet.MyBalanceActivity.BalanceViewModel value;
        /**
         * Returning null for a null model lets the binding pass no listener at all, instead of one
         * that would call into null.
         */
        public ClickListener2 setActivity(com.ixviria.android.module.wallet.MyBalanceActivity.BalanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model first, then reports the click view to
            // SensorsDataAutoTrackHelper.
            this.value.onViewClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.symbol
        flag 1 (0x2L): model.canWithdraw
        flag 2 (0x4L): model.exchangeBalance
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): disabled button background
        flag 6 (0x40L): enabled button background
    flag mapping end*/
}
