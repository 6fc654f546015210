/*
 * Binds the checkout summary row's total text to the module's observable total. setModule or a
 * change of that observable ORs a dirty bit and requests a rebind. executeBindings then
 * re-registers on the current module's total field and copies its value into totalText. Bit 0x1 is
 * the total field, 0x2 the module and 0x4 a full refresh.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemCheckoutSummaryBindingImpl extends ItemCheckoutSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The summary view is found by id into slot 2 and passed to the superclass, while
        // totalText and the root fill slots 1 and 0 from their binding tags.
        sViewsWithIds.put(R.id.summary_view, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView totalText;

    public ItemCheckoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the module's total observable.
        super(bindingComponent, root, 1
                , (com.ixviria.android.module.checkoutv2.checkout.SummaryInfoView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText = (android.widget.TextView) bindings[1];
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies within the 0x7 mask, so the first pass fills totalText.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 114, the module, is accepted; other ids return false.
        if (114 == variableId) {
            setModule((com.ixviria.android.model.checkoutv2.CheckoutModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.ixviria.android.model.checkoutv2.CheckoutModule Module) {
        this.mModule = Module;
        synchronized (this) {
            // A module change sets 0x2 so the next pass moves the registration to the new module's
            // total.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModuleTotal(androidx.databinding.ObservableField<java.lang.String> ModuleTotal, int fieldId) {
        // ObservableField reports value changes with field id 0, and only that id marks the total
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Bits are taken and cleared under the lock, so changes during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTotal = null;
        com.ixviria.android.model.checkoutv2.CheckoutModule module = mModule;

        // Every bit lies in 0x7, so any dirty state refreshes the total.
        if ((dirtyFlags & 0x7L) != 0) {


                if (module != null) {
                    // read module.total
                    moduleTotal = module.getMTotal();
                }
                // Registering the current field, or null when the module or its field is null,
                // keeps onFieldChange tied to the module set last.
                updateRegistration(0, moduleTotal);


                if (moduleTotal != null) {
                    // read module.total.get()
                    moduleTotalGet = moduleTotal.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no module or an unset field, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, moduleTotalGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
