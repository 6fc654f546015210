/*
 * Connects the country screen's layout, which binds no values of its own, to the three bindings of
 * its included layouts. Construction maps the inflated tree into 15 slots, casts them into the
 * base class fields and invalidates everything. After that, invalidation, the lifecycle owner and
 * pending-binding checks are forwarded to the title bar, divider-text and country bindings.
 * executeBindings clears its flags and runs the children's bindings, and a change a child reports
 * through onFieldChange sets a flag bit that only serves to request another pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCountryV2BindingImpl extends ActivityCountryV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (rootLayout) includes the title bar into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar"},
                new int[]{2},
                new int[]{2131558764});
        // Slot 1 (footerLayout) includes two item layouts into slots 3 and 4, which are cast to
        // the divider-text and country bindings.
        sIncludes.setIncludes(1,
                new String[]{"item_country_divide_text", "item_country"},
                new int[]{3, 4},
                new int[]{2131558874, 2131558873});
        // Plain views found by id land in slots 5 to 13; slots 12 and 13 are the root frame and
        // the notify layout, passed last to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362633, 5);
        sViewsWithIds.put(2131363634, 6);
        sViewsWithIds.put(2131363628, 7);
        sViewsWithIds.put(2131362465, 8);
        sViewsWithIds.put(2131362963, 9);
        sViewsWithIds.put(2131362952, 10);
        sViewsWithIds.put(2131364224, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.home_root_layout, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.notify_layout, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8, the bit
     * for a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivityCountryV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityCountryV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, one per child binding, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                , (com.ixviria.android.databinding.ItemCountryDivideTextBinding) bindings[3]
                , (com.ixviria.android.databinding.ItemCountryBinding) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.view.View) bindings[9]
                , (com.ixviria.android.view.VovaMarqueeTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.ixviria.android.view.SideBarView) bindings[11]
                , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Each included binding is linked so that its rebind requests go through this binding.
        setContainedBinding(this.divideTextBinding);
        setContainedBinding(this.countryBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 marks this binding dirty so that requestRebind schedules a pass. Each
            // child is invalidated too, because each tracks its own flags.
            mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        divideTextBinding.invalidateAll();
        countryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, checked in the same order that executeBindings runs
        // them.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (divideTextBinding.hasPendingBindings()) {
            return true;
        }
        if (countryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        divideTextBinding.setLifecycleOwner(lifecycleOwner);
        countryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 map to divider text, country and title bar. Each handler sets its own bit
        // when the whole child changed (BR._all), and returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDivideText((com.ixviria.android.databinding.ItemCountryDivideTextBinding) object, fieldId);
            case 1:
                return onChangeCountry((com.ixviria.android.databinding.ItemCountryBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        // An unknown slot returns false and requests nothing.
        return false;
    }

    public final boolean onChangeDivideText(com.ixviria.android.databinding.ItemCountryDivideTextBinding DivideText, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountry(com.ixviria.android.databinding.ItemCountryBinding Country, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All pending bits are discarded, since no view here depends on them. The work is done by
        // the children, in the order title bar, divider text, country.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(divideTextBinding);
        executeBindingsOn(countryBinding);
    }
    /* flag mapping
        flag 0 (0x1L): divideText
        flag 1 (0x2L): country
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
