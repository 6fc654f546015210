/*
 * Binds the pay-net header layout to a PaySuccessModel so that a tap on the title text calls the
 * model's openBoletoUrl and is then tracked. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the flags and, when the model bit or the
 * rebind-everything bit is set, points a reused ModelClickListener at the current model and
 * attaches it to the title with single-click handling.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.module.payresult.success.model.PaySuccessModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemPaySuccessHeaderPayNetBindingImpl extends ItemPaySuccessHeaderPayNetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.textView3, 3);
    }
    /**
     * Created on the first rebind that has a non-null model and reused after that.
     */
    public ModelClickListener mModelClickListener;

    public ItemPaySuccessHeaderPayNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the bound slots 0 and 1 plus the id-only slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPaySuccessHeaderPayNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; the 0x3 mask in executeBindings includes it,
                // so the first pass always attaches the listener.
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
        // Only 128, the id setModel notifies, is accepted; other ids return false.
        if (128 == variableId) {
            setModel((PaySuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PaySuccessModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed under the lock so the bit is not lost if executeBindings is running on another
            // thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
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
        PaySuccessModel model = mModel;
        ModelClickListener modelClickListener = null;

        // 0x3 covers the model bit (0x1) and the rebind-everything bit (0x2); for example, after
        // the constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so the title's click handler is
                // cleared.
                if (model != null) {
                    // read model::openBoletoUrl
                    if (mModelClickListener == null) { mModelClickListener = new ModelClickListener();}
                    modelClickListener = mModelClickListener.withModel(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BodyLibBindingAdapters.singleClick(this.titleText, modelClickListener);
        }
    }
    /**
     * Adapts a PaySuccessModel to the single-click listener: a click calls the model's
     * openBoletoUrl and then reports the view to the Sensors Data tracker.
     */
    public static class ModelClickListener implements BodyLibBindingAdapters.SingleOnClickListener{
        public PaySuccessModel value;
        public ModelClickListener withModel(PaySuccessModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached in that case.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.openBoletoUrl(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
