/*
 * Binds the home screen layout, which holds two included child bindings and two frame containers
 * found by id, and hands one MainAtyModel to both children. setModel, onFieldChange and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a copy
 * of the mask and clears it under the lock, forwards the model when bit 0x4 or 0x8 is set, and
 * then runs each child's pending bindings. The lifecycle owner and invalidation are passed down to
 * both children so they update together with this binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeUiBindingImpl extends ActivityHomeUiBinding {

    /**
     * Under slot 0, the two named includes fill slots 1 and 2 of the five-slot bindings array, and
     * mapBindings builds a child binding for each of them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 3 and 4 of the bindings array, which the constructor casts to the
     * two FrameLayout fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_navi_tab_radiogroup", "layout_token_loss"},
            new int[] {1, 2},
            new int[] {2131558749, 2131559148});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362947, 3);
        sViewsWithIds.put(2131365242, 4);
    }

    public ActivityHomeUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns five entries laid out by the two static tables; slot
        // 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityHomeUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched local fields: 0 is tokenLossBinding and 1 is naviTabBinding,
        // which matches the cases in onFieldChange. Arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (com.ixviria.android.databinding.IncludeNaviTabRadiogroupBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixviria.android.databinding.LayoutTokenLossBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registering each child links its rebinds to this binding's.
        setContainedBinding(this.naviTabBinding);
        this.mainRoot.setTag(null);
        setContainedBinding(this.tokenLossBinding);
        setRootTag(root);
        // Runs last so that every field above is set before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, so earlier bits are dropped. 0x8 alone still passes the
     * 0xc test in executeBindings, so the model is sent to both children again. Both children are
     * also invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        naviTabBinding.invalidateAll();
        tokenLossBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the read of this binding's own mask, and each child answers for its own
     * state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviTabBinding.hasPendingBindings()) {
            return true;
        }
        if (tokenLossBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 111 is accepted and cast to MainAtyModel. Any other id returns false and
     * leaves state unchanged, and a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setModel((com.ixviria.android.module.main.MainAtyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4. notifyPropertyChanged(111) tells this binding's
     * observers, and requestRebind schedules executeBindings, which passes the new model to both
     * children, null included.
     */
    @Override
    public void setModel(@Nullable com.ixviria.android.module.main.MainAtyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * localFieldId 0 and 1 are the two registered children. An unknown id returns false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTokenLossChange((com.ixviria.android.databinding.LayoutTokenLossBinding) object, fieldId);
            case 1 :
                return onNaviTabChange((com.ixviria.android.databinding.IncludeNaviTabRadiogroupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. That bit is cleared in executeBindings, but it
     * does not re-send the model on its own.
     */
    public final boolean onTokenLossChange(com.ixviria.android.databinding.LayoutTokenLossBinding TokenLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the navigation child, using bit 0x2.
     */
    public final boolean onNaviTabChange(com.ixviria.android.databinding.IncludeNaviTabRadiogroupBinding NaviTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both children observe with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviTabBinding.setLifecycleOwner(lifecycleOwner);
        tokenLossBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Because the mask is copied and cleared under the lock, flags raised while binding runs
     * schedule another pass. Example: after only setModel, dirtyFlags is 0x4 and 0x4 & 0xc is
     * nonzero, so both children get the model. With only bit 0x1 set, 0x1 & 0xc is 0, so the
     * setters are skipped, but both children still run their pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.module.main.MainAtyModel model = mModel;

        if ((dirtyFlags & 0xcL) != 0) {
            this.naviTabBinding.setMainModel(model);
            this.tokenLossBinding.setViewModel(model);
        }
        executeBindingsOn(naviTabBinding);
        executeBindingsOn(tokenLossBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tokenLossBinding
        flag 1 (0x2L): naviTabBinding
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
