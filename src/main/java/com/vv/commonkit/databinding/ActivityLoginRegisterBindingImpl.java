/*
 * Concrete binding for the login-register layout, which has no variables or observed fields. It
 * locates five views, hands them to the base class and otherwise only tracks a single dirty bit.
 * Its rebind cycle sets 0x1 in invalidateAll and clears it in executeBindings without touching any
 * view.
 */
package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.vv.commonkit.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map four views to slots 1 to 4; slot 0 is the root view, which becomes rootLayout.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.tv_protocol, 2);
        sViewsWithIds.put(R.id.tv_login_tips, 3);
        sViewsWithIds.put(com.vv.commonkit.R.id.vp_fragment_container, 4);
    }

    public ActivityLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Only the root's tag is cleared here; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
