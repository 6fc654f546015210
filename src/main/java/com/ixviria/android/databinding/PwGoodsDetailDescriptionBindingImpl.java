/*
 * Binds a goods-detail description layout that has no variables and no observed fields: it only
 * locates its views and sets none of their values. The FrameLayout root sits in slot 0, and six
 * other views are found by id into slots 1 to 6 and handed to the superclass.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class PwGoodsDetailDescriptionBindingImpl extends PwGoodsDetailDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the seven-slot bindings array; two of the ids
        // come from the imported R class instead of literal values.
        sViewsWithIds.put(2131362112, 1);
        sViewsWithIds.put(2131364728, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131362146, 4);
        sViewsWithIds.put(2131362495, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public PwGoodsDetailDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PwGoodsDetailDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (ScrollView) bindings[5]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        mboundView0 = (FrameLayout) bindings[0];
        // Only the root's binding tag is cleared; the id-mapped views are left as they are.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
