/*
 * Writes the payment code found in an ItemModel's BniModel into paymentCodeView; the other views
 * are only located. setItemModel sets bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings rereads the code through the two getters whenever either bit is set. The
 * model is read as a plain object with no observable registration. Changing the payment code
 * inside an existing ItemModel therefore does not refresh the view until setItemModel or
 * invalidateAll is called again.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.BniModel;
import com.ixviria.android.model.ItemModel;

public class ItemBniVaCodeBindingImpl extends ItemBniVaCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to bindings indexes 2 to 5; index 1, paymentCodeView, is not listed
        // here, and its tag is cleared in the constructor along with the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131363715, 3);
        sViewsWithIds.put(2131363714, 4);
        sViewsWithIds.put(2131363713, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemBniVaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBniVaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 becomes textView, 4 and 3 the two title views, 1 paymentCodeView and 2
        // imageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentCodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (13 == variableId) {
            setItemModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x1 lies within the 0x3 mask, so the next pass rereads the payment code.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        ItemModel itemModel = mItemModel;
        BniModel itemModelBniModel = null;
        String itemModelBniModelPayment_code = null;

        // Either bit triggers a full reread. A null itemModel or a null BniModel leaves the code
        // null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemModel != null) {
                    // read itemModel.bniModel
                    itemModelBniModel = itemModel.getBniModel();
                }


                if (itemModelBniModel != null) {
                    // read itemModel.bniModel.payment_code
                    itemModelBniModelPayment_code = itemModelBniModel.getPayment_code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.paymentCodeView, itemModelBniModelPayment_code);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
