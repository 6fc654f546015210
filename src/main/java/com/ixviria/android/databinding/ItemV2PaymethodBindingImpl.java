/*
 * Binds one payment-method row: it reads a PaymentModule, which holds shared observable state such
 * as the selected payment id, tax and MultiBanco texts and checkbox flags, and a ValidPayments
 * entry, then shows, hides, fills and checks the row's views from them. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the values behind them, moves listeners onto the module's current
 * observables and updates just the views whose inputs changed. A click on the row layout goes to
 * the PaymentClickHandler with the current ValidPayments.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.checkoutv2.PaymentModule;
import com.ixviria.android.model.checkoutv2.ValidPayments;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.PaymentClickHandler;

/**
 * Implements ClickCallback so it can be passed as the callback of the BindingClickListener built
 * in the constructor.
 */
public class ItemV2PaymethodBindingImpl extends ItemV2PaymethodBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps view ids to array slots 11 to 21. These views have ids but no bound values, and
        // mapBindings uses this table to place them in the bindings array beside slots 0 to 10,
        // which hold the views the bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymethod_divider, 11);
        sViewsWithIds.put(R.id.paymethod_icon, 12);
        sViewsWithIds.put(R.id.paymethod_indicator, 13);
        sViewsWithIds.put(R.id.wish_susscess_layout, 14);
        sViewsWithIds.put(R.id.paymethod_primary_recycler_view, 15);
        sViewsWithIds.put(R.id.paymethod_primary_check_box, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.divide_view, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.payment_info_sel, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.question_mark_img, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.tax_edit_text, 21);
    }
    /**
     * Guarded by this on every read and write. Starts at -1 (every bit), but the constructor's
     * invalidateAll replaces that with 0x2000 before any bind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout16;
    /**
     * The row container (slot 1); executeBindings attaches the click listener to it and sets its
     * visibility from the payment id and the module's show-button field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paymethodLayout;
    /**
     * Built once in the constructor with this binding as callback and id 1, and attached to
     * paymethodLayout only on a full refresh.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener singleClickListener;

    /**
     * Collects the 22 views of the inflated layout into one array, by tag and by the id table
     * above, and hands it to the main constructor.
     */
    public ItemV2PaymethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The 10 passed up is the number of observable slots, matching slots 0 to 9 used with
     * updateRegistration in executeBindings. Each cast assumes the layout puts that view type at
     * that slot; a mismatch throws ClassCastException here.
     */
    public ItemV2PaymethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[16]
                , (com.vv.bodylib.vbody.ui.view.RtlEditText) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (com.vv.bodylib.vbody.ui.view.RtlEditText) bindings[5]
                , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.EditText) bindings[21]
        );
        // Clears the tags mapBindings used to find the bound views in the layout.
        this.cardNumberInput.setTag(null);
        this.paymentDescription.setTag(null);
        this.paymentFooter.setTag(null);
        this.paymentSubtitle.setTag(null);
        this.paymentTitle.setTag(null);
        this.primaryCheckBox.setTag(null);
        // The root and the row container are kept in this class rather than passed to the
        // superclass constructor.
        this.rootLayout16 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout16.setTag(null);
        this.paymethodLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.paymethodLayout.setTag(null);
        this.secondaryCheckBox.setTag(null);
        this.cvvInput.setTag(null);
        this.paymentError.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        singleClickListener = new unnamed.BindingClickListener(this, 1);
        // Makes the first executeBindings fill every view; the listener is assigned first, so it
        // exists when that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is part of every top-level mask in executeBindings,
            // so this bit alone makes every value be re-read and every view be updated.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1000 from setPaymentHandler, which no
            // view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches the three variable ids this layout declares to their typed setters; any other
        // id leaves state untouched and returns false. A value of the wrong type for a known id
        // throws ClassCastException.
        if (114 == variableId) {
            setPaymentModule((com.ixviria.android.model.checkoutv2.PaymentModule) variable);
        } else if (129 == variableId) {
            setValidPayments((com.ixviria.android.model.checkoutv2.ValidPayments) variable);
        } else if (33 == variableId) {
            setPaymentHandler((unnamed.PaymentClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentHandler(@Nullable unnamed.PaymentClickHandler PaymentHandler) {
        this.mPaymentHandler = PaymentHandler;
        synchronized (this) {
            // Bit 0x1000 appears in no mask of executeBindings, so a new handler updates no view;
            // _internalCallbackOnClick reads mPaymentHandler when a click arrives.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPaymentModule(@Nullable com.ixviria.android.model.checkoutv2.PaymentModule PaymentModule) {
        this.mPaymentModule = PaymentModule;
        synchronized (this) {
            // Bit 0x400 is in every top-level mask that reads the module, so the next pass
            // re-reads all of its observables and moves the listener in each slot from the old
            // module's fields to the new one's.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setValidPayments(@Nullable com.ixviria.android.model.checkoutv2.ValidPayments ValidPayments) {
        this.mValidPayments = ValidPayments;
        synchronized (this) {
            // Bit 0x800 reapplies the entry's texts, tip visibility and enabled state (mask
            // 0x2800) and also lies in the selection, id and tax-code masks, but not in the
            // module-text masks, so module strings are not re-read.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isShowGooglePayButton, 1
        // getTaxCodText, 2 isSaveTax, 3 getMultiBancoText, 4 getMultiBancoHintText, 5
        // isSaveMultibranco, 6 getTaxHintText, 7 getTaxErrorText, 8 isTaxErrorVisible, 9
        // getPaymentIdSelected. Each handler sets bit 1 << slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleFields0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVisibleFields((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVisibleFields1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVisibleFields2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVisibleFields3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVisibleFields4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeVisibleFields5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVisibleFields6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVisibleFields7((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangePaymentModulePaymentIdSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 1. Only field id 0, which the observable types send when their value is set, marks bit
     * 0x2; returning true lets the base class request a rebind, and this bit refreshes only
     * cvvInput's text.
     */
    public final boolean onChangeVisibleFields(androidx.databinding.ObservableField<java.lang.String> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0x1, which lies in the 0x2c01 mask and so re-derives and reapplies
     * paymethodLayout's visibility.
     */
    public final boolean onChangeVisibleFields0(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which re-derives needTaxCode and reapplies primaryCheckBox's checked
     * state (mask 0x2c04).
     */
    public final boolean onChangeVisibleFields1(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, refreshing cardNumberInput's text (mask 0x2408).
     */
    public final boolean onChangeVisibleFields2(androidx.databinding.ObservableField<java.lang.String> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, refreshing cardNumberInput's hint (mask 0x2410).
     */
    public final boolean onChangeVisibleFields3(androidx.databinding.ObservableField<java.lang.String> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which reapplies secondaryCheckBox's checked state (mask 0x2c20).
     */
    public final boolean onChangeVisibleFields4(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, refreshing cvvInput's hint.
     */
    public final boolean onChangeVisibleFields5(androidx.databinding.ObservableField<java.lang.String> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80, refreshing paymentError's text.
     */
    public final boolean onChangeVisibleFields6(androidx.databinding.ObservableField<java.lang.String> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which reapplies paymentError's visibility (mask 0x2f00).
     */
    public final boolean onChangeVisibleFields7(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 0x200, which lies in the 0x2e00 mask and so re-evaluates whether this row is
     * the selected payment, along with every visibility that depends on that.
     */
    public final boolean onChangePaymentModulePaymentIdSelected(androidx.databinding.ObservableInt paymentModulePaymentIdSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // Each bit of mDirtyFlags marks a variable, observable field or derived value whose views must be refreshed.
    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x200 come from observable slots 0 to 9; 0x400, 0x800 and 0x1000 come from
        // the three setters; 0x2000 comes from invalidateAll. Higher bits are set inside this pass
        // once a condition is known, in true/false pairs (0x8000/0x4000 id 229, 0x80000/0x40000
        // tax error visible, 0x4000000/0x8000000 id 231, and so on), and only decide which lazily
        // read values later steps fetch.
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals hold the variables for the whole pass, so a setter called meanwhile cannot mix
        // old and new objects within one update.
        PaymentModule paymentModule = mPaymentModule;
        ValidPayments validPayments = mValidPayments;
        String multiBancoTextGet;
        String multiBancoHintTextGet;
        String taxHintTextGet;
        boolean taxErrorVisibleGet;
        ObservableInt paymentModulePaymentIdSelected;
        String taxErrorTextGet;
        int paymentIdSelectedGet;
        String taxCodTextGet;
        // Mask 0x2fda covers the module's text and tax-error slots, the selected-id slot, both
        // data setters and the full refresh; if none is set, every module-derived local takes its
        // default.
        if ((0x2fdaL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x2402L) != 0L) {
                ObservableField<String> paymentModuleTaxCodText;
                if (paymentModule != null) {
                    paymentModuleTaxCodText = paymentModule.getTaxCodText();
                } else {
                    paymentModuleTaxCodText = null;
                }
                // Listens to the field now in slot 1 and drops the listener on whatever field held
                // that slot before; a null module passes null, which leaves the slot unregistered.
                updateRegistration(1, paymentModuleTaxCodText);
                if (paymentModuleTaxCodText != null) {
                    taxCodTextGet = paymentModuleTaxCodText.get();
                } else {
                    taxCodTextGet = null;
                }
            } else {
                taxCodTextGet = null;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                ObservableField<String> paymentModuleMultiBancoText;
                if (paymentModule != null) {
                    paymentModuleMultiBancoText = paymentModule.getMultiBancoText();
                } else {
                    paymentModuleMultiBancoText = null;
                }
                updateRegistration(3, paymentModuleMultiBancoText);
                if (paymentModuleMultiBancoText != null) {
                    multiBancoTextGet = paymentModuleMultiBancoText.get();
                } else {
                    multiBancoTextGet = null;
                }
            } else {
                multiBancoTextGet = null;
            }
            if ((0x2410L & dirtyFlags) != 0L) {
                ObservableField<String> paymentModuleMultiBancoHintText;
                if (paymentModule != null) {
                    paymentModuleMultiBancoHintText = paymentModule.getMultiBancoHintText();
                } else {
                    paymentModuleMultiBancoHintText = null;
                }
                updateRegistration(4, paymentModuleMultiBancoHintText);
                if (paymentModuleMultiBancoHintText != null) {
                    multiBancoHintTextGet = paymentModuleMultiBancoHintText.get();
                } else {
                    multiBancoHintTextGet = null;
                }
            } else {
                multiBancoHintTextGet = null;
            }
            if ((dirtyFlags & 0x2440L) != 0L) {
                ObservableField<String> paymentModuleTaxHintText;
                if (paymentModule != null) {
                    paymentModuleTaxHintText = paymentModule.getTaxHintText();
                } else {
                    paymentModuleTaxHintText = null;
                }
                updateRegistration(6, paymentModuleTaxHintText);
                if (paymentModuleTaxHintText != null) {
                    taxHintTextGet = paymentModuleTaxHintText.get();
                } else {
                    taxHintTextGet = null;
                }
            } else {
                taxHintTextGet = null;
            }
            if ((dirtyFlags & 0x2480L) != 0L) {
                ObservableField<String> paymentModuleTaxErrorText;
                if (paymentModule != null) {
                    paymentModuleTaxErrorText = paymentModule.getTaxErrorText();
                } else {
                    paymentModuleTaxErrorText = null;
                }
                updateRegistration(7, paymentModuleTaxErrorText);
                if (paymentModuleTaxErrorText != null) {
                    taxErrorTextGet = paymentModuleTaxErrorText.get();
                } else {
                    taxErrorTextGet = null;
                }
            } else {
                taxErrorTextGet = null;
            }
            long taxErrorVisibleDirty = dirtyFlags & 0x2f00L;
            if (taxErrorVisibleDirty != 0L) {
                ObservableField<Boolean> paymentModuleTaxErrorVisible;
                if (paymentModule != null) {
                    paymentModuleTaxErrorVisible = paymentModule.isTaxErrorVisible();
                } else {
                    paymentModuleTaxErrorVisible = null;
                }
                updateRegistration(8, paymentModuleTaxErrorVisible);
                // safeUnbox turns a null field or null value into false.
                taxErrorVisibleGet = ViewDataBinding.safeUnbox(paymentModuleTaxErrorVisible != null ? paymentModuleTaxErrorVisible.get() : null);
                if (taxErrorVisibleDirty != 0L) {
                    // Records the outcome as bit 0x80000 (visible) or 0x40000; 0x80000 later makes
                    // the pass re-read the selected id.
                    dirtyFlags |= taxErrorVisibleGet ? 524288L : 262144L;
                }
            } else {
                taxErrorVisibleGet = false;
            }
            // 0x2e00 covers the selected-id slot, both data setters and the full refresh; a null
            // module or field yields 0 as the selected id.
            if ((dirtyFlags & 0x2e00L) != 0L) {
                if (paymentModule != null) {
                    paymentModulePaymentIdSelected = paymentModule.getPaymentIdSelected();
                } else {
                    paymentModulePaymentIdSelected = null;
                }
                updateRegistration(9, paymentModulePaymentIdSelected);
                if (paymentModulePaymentIdSelected != null) {
                    paymentIdSelectedGet = paymentModulePaymentIdSelected.get();
                } else {
                    paymentIdSelectedGet = 0;
                }
            } else {
                paymentModulePaymentIdSelected = null;
                paymentIdSelectedGet = 0;
            }
        } else {
            taxCodTextGet = null;
            multiBancoTextGet = null;
            taxHintTextGet = null;
            taxErrorTextGet = null;
            taxErrorVisibleGet = false;
            multiBancoHintTextGet = null;
            paymentModulePaymentIdSelected = null;
            paymentIdSelectedGet = 0;
        }
        boolean validPaymentsPaymentTipVisible;
        Integer validPaymentsPaymentId;
        int paymentSelected;
        int notGooglePay;
        boolean isMultibanco;
        Integer validPaymentsNeedTaxCode;
        String validPaymentsPaymentTipSelectedText;
        boolean notBlocked;
        String validPaymentsPaymentName;
        String validPaymentsPaymentTipText;
        boolean needTaxCode;
        // Mask 0x2e25 adds slots 0, 2 and 5 to the selection bits; inside it, 0x2800 reads the
        // entry's texts and flags, which default to null or false when the entry is null.
        if ((dirtyFlags & 0x2e25L) != 0L) {
            if ((dirtyFlags & 0x2800L) != 0L) {
                boolean validPaymentsIsBlock;
                if (validPayments != null) {
                    validPaymentsPaymentTipSelectedText = validPayments.getPayment_tip_selected_text();
                    validPaymentsPaymentTipVisible = validPayments.getPayment_tip_visible();
                    validPaymentsIsBlock = validPayments.is_block();
                    validPaymentsPaymentName = validPayments.getPayment_name();
                    validPaymentsPaymentTipText = validPayments.getPayment_tip_text();
                } else {
                    validPaymentsPaymentTipSelectedText = null;
                    validPaymentsPaymentTipVisible = false;
                    validPaymentsIsBlock = false;
                    validPaymentsPaymentName = null;
                    validPaymentsPaymentTipText = null;
                }
                // paymentDescription is enabled only for an entry whose is_block is false.
                notBlocked = !validPaymentsIsBlock;
            } else {
                validPaymentsPaymentTipSelectedText = null;
                validPaymentsPaymentTipVisible = false;
                notBlocked = false;
                validPaymentsPaymentName = null;
                validPaymentsPaymentTipText = null;
            }
            if ((dirtyFlags & 0x2e21L) != 0L) {
                if (validPayments != null) {
                    validPaymentsPaymentId = validPayments.getPayment_id();
                } else {
                    validPaymentsPaymentId = null;
                }
                // A null entry or id unboxes to 0, so the comparisons below treat it as id 0; with
                // a selected id of 0, such a row counts as selected.
                int paymentIdValue = ViewDataBinding.safeUnbox(validPaymentsPaymentId);
                long googlePayDirty = dirtyFlags & 0x2c01L;
                if (googlePayDirty != 0L) {
                    // Ids other than 231 set notGooglePay and bit 0x8000000; id 231 sets bit
                    // 0x4000000, which later enables the isGooglePay check and the read of the
                    // show-button field.
                    if (paymentIdValue != 231) {
                        notGooglePay = 1;
                    } else {
                        notGooglePay = 0;
                    }
                    if (googlePayDirty != 0L) {
                        if (notGooglePay != 0) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                } else {
                    notGooglePay = 0;
                }
                long selectedDirty = dirtyFlags & 0x2e00L;
                if (selectedDirty != 0L) {
                    // Example: entry id 229 with selected id 229 gives paymentSelected 1 and bits
                    // 0x20000, 0x200000, 0x800000 and 0x2000000. These later trigger the tax-code
                    // and id-229 re-checks, the read of payment_tip_selected_visible and the
                    // footer choice; a mismatch sets the paired lower bits instead.
                    if (paymentIdValue == paymentIdSelectedGet) {
                        paymentSelected = 1;
                    } else {
                        paymentSelected = 0;
                    }
                    if (selectedDirty != 0L) {
                        if (paymentSelected != 0) {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x800000L | 0x2000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000L | 0x100000L | 0x400000L | 0x1000000L;
                        }
                    }
                } else {
                    paymentSelected = 0;
                }
                long multibancoDirty = dirtyFlags & 0x2c20L;
                if (multibancoDirty != 0L) {
                    // Id 229 sets isMultibanco and bit 0x8000, the only condition under which the
                    // isSaveMultibranco field is read.
                    if (paymentIdValue == 229) {
                        isMultibanco = true;
                    } else {
                        isMultibanco = false;
                    }
                    if (multibancoDirty != 0L) {
                        if (isMultibanco) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    isMultibanco = false;
                }
            } else {
                isMultibanco = false;
                validPaymentsPaymentId = null;
                paymentSelected = 0;
                notGooglePay = 0;
            }
            if ((dirtyFlags & 0x2c04L) != 0L) {
                if (validPayments != null) {
                    validPaymentsNeedTaxCode = validPayments.getNeed_tax_code();
                } else {
                    validPaymentsNeedTaxCode = null;
                }
                // need_tax_code counts only when it unboxes to exactly 1; null or any other value
                // means false. 0x80000000 (true) later gates the save-tax read, and
                // 0x20000000/0x10000000 are set only for a selected row.
                if (ViewDataBinding.safeUnbox(validPaymentsNeedTaxCode) == 1) {
                    needTaxCode = true;
                } else {
                    needTaxCode = false;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    if (needTaxCode) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x2c04L) != 0L) {
                    if (needTaxCode) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                needTaxCode = false;
                validPaymentsNeedTaxCode = null;
            }
        } else {
            notBlocked = false;
            validPaymentsPaymentName = null;
            validPaymentsPaymentTipSelectedText = null;
            validPaymentsPaymentTipText = null;
            needTaxCode = false;
            validPaymentsNeedTaxCode = null;
            validPaymentsPaymentTipVisible = false;
            validPaymentsPaymentId = null;
            paymentSelected = 0;
            notGooglePay = 0;
            isMultibanco = false;
        }
        // When the tax error is visible, the selected id is read again here and paymentSelected is
        // recomputed below. A change to the error flag alone (bit 0x100) skips the earlier
        // selection block and would leave paymentSelected at 0.
        long taxErrorVisibleTrue = dirtyFlags & 0x80000L;
        if (taxErrorVisibleTrue != 0L) {
            ObservableInt paymentIdSelectedField = paymentModule != null ? paymentModule.getPaymentIdSelected() : paymentModulePaymentIdSelected;
            updateRegistration(9, paymentIdSelectedField);
            if (paymentIdSelectedField != null) {
                paymentIdSelectedGet = paymentIdSelectedField.get();
            }
        }
        int isGooglePay;
        // Entered for id 231 (bit 0x4000000) or a visible tax error (bit 0x80000); the id is
        // re-read because the earlier block may not have run.
        if ((dirtyFlags & 0x4080000L) != 0L) {
            if (validPayments != null) {
                validPaymentsPaymentId = validPayments.getPayment_id();
            }
            int paymentIdValue = ViewDataBinding.safeUnbox(validPaymentsPaymentId);
            if (taxErrorVisibleTrue != 0L) {
                if (paymentIdValue == paymentIdSelectedGet) {
                    paymentSelected = 1;
                } else {
                    paymentSelected = 0;
                }
                if ((dirtyFlags & 0x2e00L) != 0L) {
                    if (paymentSelected != 0) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x800000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L | 0x400000L | 0x1000000L;
                    }
                }
            }
            long googlePayBranch = dirtyFlags & 0x4000000L;
            if (googlePayBranch != 0L) {
                if (paymentIdValue == 231) {
                    isGooglePay = 1;
                } else {
                    isGooglePay = 0;
                }
                if (googlePayBranch != 0L) {
                    // Bit 0x800000000 marks id 231 and is the sole trigger for reading the
                    // module's show-button field below.
                    dirtyFlags |= isGooglePay != 0 ? 34359738368L : 17179869184L;
                }
            } else {
                isGooglePay = 0;
            }
        } else {
            isGooglePay = 0;
        }
        long taxErrorDirty = dirtyFlags & 0x2f00L;
        int selectedWithTaxError;
        // selectedWithTaxError is paymentSelected when the tax error is visible and 0 otherwise;
        // its true bit 0x200000000 makes the next block recompute needTaxCode.
        if (taxErrorDirty != 0L) {
            if (taxErrorVisibleGet) {
                selectedWithTaxError = paymentSelected;
            } else {
                selectedWithTaxError = 0;
            }
            if (taxErrorDirty != 0L) {
                dirtyFlags |= selectedWithTaxError != 0 ? 8589934592L : 4294967296L;
            }
        } else {
            selectedWithTaxError = 0;
        }
        boolean paymethodLayoutVisible;
        // Only for id 231 does the row's visibility come from isShowGooglePayButton; a null module
        // or value gives false.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            ObservableField<Boolean> paymentModuleShowGooglePayButton;
            if (paymentModule != null) {
                paymentModuleShowGooglePayButton = paymentModule.isShowGooglePayButton();
            } else {
                paymentModuleShowGooglePayButton = null;
            }
            updateRegistration(0, paymentModuleShowGooglePayButton);
            paymethodLayoutVisible = ViewDataBinding.safeUnbox(paymentModuleShowGooglePayButton != null ? paymentModuleShowGooglePayButton.get() : null);
        } else {
            paymethodLayoutVisible = false;
        }
        boolean tipSelectedVisible;
        // Recomputes isMultibanco, needTaxCode and the tip-selected flag for a selected row, since
        // the earlier blocks ran only when their own masks were dirty;
        // payment_tip_selected_visible is read only for a selected row (bit 0x800000).
        if ((dirtyFlags & 0x202a20000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (validPayments != null) {
                    validPaymentsPaymentId = validPayments.getPayment_id();
                }
                if (ViewDataBinding.safeUnbox(validPaymentsPaymentId) == 229) {
                    isMultibanco = true;
                } else {
                    isMultibanco = false;
                }
                if ((dirtyFlags & 0x2c20L) != 0L) {
                    if (isMultibanco) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x202020000L) != 0L) {
                // With a null entry this falls back to the value found earlier, itself null when
                // that block did not run, which unboxes to 0 and so gives false.
                if (ViewDataBinding.safeUnbox(validPayments != null ? validPayments.getNeed_tax_code() : validPaymentsNeedTaxCode) == 1) {
                    needTaxCode = true;
                } else {
                    needTaxCode = false;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    if (needTaxCode) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x2c04L) != 0L) {
                    if (needTaxCode) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800000L) != 0L && validPayments != null) {
                tipSelectedVisible = validPayments.getPayment_tip_selected_visible();
            } else {
                tipSelectedVisible = false;
            }
        } else {
            tipSelectedVisible = false;
        }
        boolean taxCodeVisible;
        boolean multibancoVisible;
        // The tax-code views show only for a selected row that needs a tax code. The MultiBanco
        // views show only for a selected row with id 229, and the tip-selected title only for a
        // selected row.
        if ((dirtyFlags & 0x2e00L) != 0L) {
            if (paymentSelected != 0) {
                taxCodeVisible = needTaxCode;
            } else {
                taxCodeVisible = false;
            }
            if (paymentSelected != 0) {
                multibancoVisible = isMultibanco;
            } else {
                multibancoVisible = false;
            }
            if (paymentSelected == 0) {
                tipSelectedVisible = false;
            }
        } else {
            tipSelectedVisible = false;
            taxCodeVisible = false;
            multibancoVisible = false;
        }
        boolean taxErrorTextVisible;
        // paymentError shows only when the tax error flag is true, this row is selected and it
        // needs a tax code.
        if ((dirtyFlags & 0x2f00L) != 0L && selectedWithTaxError != 0) {
            taxErrorTextVisible = needTaxCode;
        } else {
            taxErrorTextVisible = false;
        }
        // Resolves the row's visibility: any id other than 231 shows it, and id 231 shows it only
        // if the module's show-button field is true. Example: id 231 with the field false leaves
        // it hidden, while id 229 shows it regardless of the field.
        if ((dirtyFlags & 0x4000000L) == 0L || isGooglePay == 0) {
            paymethodLayoutVisible = false;
        }
        if ((dirtyFlags & 0x2c01L) != 0L) {
            if (notGooglePay != 0) {
                paymethodLayoutVisible = true;
            }
        } else {
            paymethodLayoutVisible = false;
        }
        boolean saveTaxChecked;
        // The save-tax field is read and registered only when a tax code is needed (bit
        // 0x80000000); otherwise primaryCheckBox is set unchecked below.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableField<Boolean> paymentModuleSaveTax;
            if (paymentModule != null) {
                paymentModuleSaveTax = paymentModule.isSaveTax();
            } else {
                paymentModuleSaveTax = null;
            }
            updateRegistration(2, paymentModuleSaveTax);
            saveTaxChecked = ViewDataBinding.safeUnbox(paymentModuleSaveTax != null ? paymentModuleSaveTax.get() : null);
        } else {
            saveTaxChecked = false;
        }
        // For a selected row without a tax code (bit 0x10000000), the footer depends on id 229, so
        // isMultibanco is evaluated here if it is not yet known.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (ViewDataBinding.safeUnbox(validPayments != null ? validPayments.getPayment_id() : validPaymentsPaymentId) == 229) {
                isMultibanco = true;
            } else {
                isMultibanco = false;
            }
            if ((dirtyFlags & 0x2c20L) != 0L) {
                if (isMultibanco) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // paymentFooter shows for a selected row that needs a tax code or has id 229; the next
        // checks force false when the selection bits are clean or the row is not selected.
        boolean footerVisible = (dirtyFlags & 0x2000000L) != 0L ? needTaxCode ? true : isMultibanco : false;
        long saveTaxDirty = dirtyFlags & 0x2c04L;
        if (saveTaxDirty == 0L || !needTaxCode) {
            saveTaxChecked = false;
        }
        long selectionDirty = dirtyFlags & 0x2e00L;
        if (selectionDirty == 0L || paymentSelected == 0) {
            footerVisible = false;
        }
        boolean saveMultibancoChecked;
        // Read and registered in slot 5 only for id 229 (bit 0x8000); other ids leave
        // secondaryCheckBox unchecked.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ObservableField<Boolean> paymentModuleSaveMultibanco;
            if (paymentModule != null) {
                paymentModuleSaveMultibanco = paymentModule.isSaveMultibranco();
            } else {
                paymentModuleSaveMultibanco = null;
            }
            updateRegistration(5, paymentModuleSaveMultibanco);
            saveMultibancoChecked = ViewDataBinding.safeUnbox(paymentModuleSaveMultibanco != null ? paymentModuleSaveMultibanco.get() : null);
        } else {
            saveMultibancoChecked = false;
        }
        long saveMultibancoDirty = dirtyFlags & 0x2c20L;
        if (saveMultibancoDirty == 0L || !isMultibanco) {
            saveMultibancoChecked = false;
        }
        // The listener object never changes, so it is attached only on a full refresh (bit
        // 0x2000), meaning the first pass or a pass after invalidateAll.
        if ((0x2000L & dirtyFlags) != 0L) {
            BodyLibBindingAdapters.singleClick(this.paymethodLayout, this.singleClickListener);
        }
        // Each view update below runs only when a bit feeding its value is in the snapshot, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0x2c01L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.paymethodLayout, paymethodLayoutVisible);
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            this.cardNumberInput.setHint(multiBancoHintTextGet);
        }
        if ((0x2408L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberInput, multiBancoTextGet);
        }
        // Applies every selection-dependent visibility: cardNumberInput and secondaryCheckBox for
        // id 229, primaryCheckBox and cvvInput for the tax code, paymentTitle for the selected
        // tip, and paymentFooter for either case.
        if (selectionDirty != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.cardNumberInput, multibancoVisible);
            BodyLibBindingAdapters.setIsVisible(this.paymentTitle, tipSelectedVisible);
            BodyLibBindingAdapters.setIsVisible(this.primaryCheckBox, taxCodeVisible);
            BodyLibBindingAdapters.setIsVisible(this.secondaryCheckBox, multibancoVisible);
            BodyLibBindingAdapters.setIsVisible(this.paymentFooter, footerVisible);
            BodyLibBindingAdapters.setIsVisible(this.cvvInput, taxCodeVisible);
        }
        // A new ValidPayments or a full refresh reapplies the entry's texts, paymentSubtitle's
        // visibility and paymentDescription's enabled state.
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentTitle, validPaymentsPaymentTipSelectedText);
            TextViewBindingAdapter.setText(this.paymentSubtitle, validPaymentsPaymentTipText);
            BodyLibBindingAdapters.setIsVisible(this.paymentSubtitle, validPaymentsPaymentTipVisible);
            this.paymentDescription.setEnabled(notBlocked);
            TextViewBindingAdapter.setText(this.paymentDescription, validPaymentsPaymentName);
        }
        // Checkbox states are reapplied under the masks of the flags that decide them: 0x2c04 for
        // the tax code and 0x2c20 for id 229.
        if (saveTaxDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.primaryCheckBox, saveTaxChecked);
        }
        if (saveMultibancoDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondaryCheckBox, saveMultibancoChecked);
        }
        if ((0x2440L & dirtyFlags) != 0L) {
            this.cvvInput.setHint(taxHintTextGet);
        }
        if ((0x2402L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cvvInput, taxCodTextGet);
        }
        if ((0x2480L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.paymentError, taxErrorTextGet);
        }
        // Uses the same 0x2f00 mask that produced selectedWithTaxError, covering changes to the
        // error flag, the selection and the data.
        if ((dirtyFlags & 0x2f00L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.paymentError, taxErrorTextVisible);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int callbackArg1, android.view.View callbackArg2) {
        // localize variables for thread safety
        ValidPayments validPayments = mValidPayments;
        PaymentClickHandler paymentHandler = mPaymentHandler;
        // With no handler set, the click does nothing; the current ValidPayments, possibly null,
        // is passed on unchanged.
        if (paymentHandler != null) {
            paymentHandler.onPaymentClick(validPayments);
        }
    }
}
