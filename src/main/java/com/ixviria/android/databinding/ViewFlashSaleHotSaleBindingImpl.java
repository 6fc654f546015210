/*
 * Binds a HotSaleModule's observable update time into the time text and hosts an included
 * network-error layout. The constructor maps fourteen views, with the included layout's binding in
 * slot 3, registers that binding as contained, and calls invalidateAll. setHotSale raises flag
 * 0x2, and a change inside the module's ObservableField raises 0x1 through onFieldChange. For
 * either flag, executeBindings reformats the time string and then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding so
 * the two stay in step.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.R;

public class ViewFlashSaleHotSaleBindingImpl extends ViewFlashSaleHotSaleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the bindings array length. The include under parent slot 2 puts the included
        // layout's binding in slot 3, using the layout name and resource id given here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"module_net_error"},
            new int[] {3},
            new int[] {2131559149});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot that the constructor casts; slots 4 to 13 are all
        // filled from these ids.
        sViewsWithIds.put(2131365016, 4);
        sViewsWithIds.put(2131363400, 5);
        sViewsWithIds.put(2131363035, 6);
        sViewsWithIds.put(2131363847, 7);
        sViewsWithIds.put(2131363486, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.error_layout, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.lin_update, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.load_layout, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 13);
    }
    // views
    @Nullable
    public final ModuleNetErrorBinding netErrorBinding;

    public ViewFlashSaleHotSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings place a binding object for the included layout in its
        // slot, and not just a raw view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewFlashSaleHotSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable-field slot, which executeBindings uses through
        // updateRegistration(0, ...) for the module's update time.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.containerLayout.setTag(null);
        this.headerLayout.setTag(null);
        // setContainedBinding ties the included binding to this one, so it follows this binding's
        // rebinds.
        this.netErrorBinding = (ModuleNetErrorBinding) bindings[3];
        setContainedBinding(this.netErrorBinding);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It falls inside the 0x7 mask, so the first pass
                // always computes the time text.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well; otherwise a full invalidate of the parent
        // would leave its views stale.
        netErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the only variable id accepted, and any other id returns false. A value that is
        // not a HotSaleModule fails the cast.
        if (114 == variableId) {
            setHotSale((com.ixviria.android.model.flashsale.HotSaleModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotSale(@Nullable com.ixviria.android.model.flashsale.HotSaleModule HotSale) {
        this.mHotSale = HotSale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only 0x2 is raised here. The listener on the new module's update time is registered
        // later, inside executeBindings.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        netErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the update-time ObservableField registered in executeBindings. No other
        // id is registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHotSaleUpdateTime((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHotSaleUpdateTime(androidx.databinding.ObservableField<java.lang.Long> HotSaleUpdateTime, int fieldId) {
        // fieldId 0 reports a change of the whole value. Only that case sets 0x1 and returns true,
        // and true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps bits set by concurrent setters for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.flashsale.HotSaleModule hotSale = mHotSale;
        java.lang.String hotSaleUpdateTimeGetJavaLangObjectStringBuilderForAndroidContentResResourcesGetStringIntObject = null;
        androidx.databinding.ObservableField<java.lang.Long> hotSaleUpdateTime = null;
        java.lang.Long hotSaleUpdateTimeGet = null;

        // A new module, a changed time and a full refresh all affect the text, so any of the three
        // flags recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (hotSale != null) {
                    // read hotSale.updateTime
                    hotSaleUpdateTime = hotSale.getUpdateTime();
                }
                // Called even when the field is null: registering null drops the listener on the
                // previous module's field, so a replaced module no longer triggers rebinds.
                updateRegistration(0, hotSaleUpdateTime);


                // When the module, its field or the stored Long is null, the format argument is
                // null, and String.format writes it as the text "null" into the resource pattern.
                if (hotSaleUpdateTime != null) {
                    // read hotSale.updateTime.get()
                    hotSaleUpdateTimeGet = hotSaleUpdateTime.get();
                }


                // read java.lang.String.format(timeText.getResources().getString(2131887516), hotSale.updateTime.get())
                hotSaleUpdateTimeGetJavaLangObjectStringBuilderForAndroidContentResResourcesGetStringIntObject = java.lang.String.format(timeText.getResources().getString(2131887516), hotSaleUpdateTimeGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on every qualifying pass; TextViewBindingAdapter.setText skips the write
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, hotSaleUpdateTimeGetJavaLangObjectStringBuilderForAndroidContentResResourcesGetStringIntObject);
        }
        // Runs outside the dirty-flag check, so the included binding's pending bindings execute on
        // every pass, after this binding's own.
        executeBindingsOn(netErrorBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotSale.updateTime
        flag 1 (0x2L): hotSale
        flag 2 (0x4L): null
    flag mapping end*/
}
