/*
 * Binds the size chart item: the title text and its gone state, the visibility of the tab radio
 * group, the two tab backgrounds chosen by layout direction, and an included size-chart layout
 * held as a child binding. Setters mark bits in mDirtyFlags, and invalidateAll marks bit 0x10 and
 * cascades into the child. executeBindings applies only the view updates whose masks meet the
 * snapshotted bits, then runs the child's pending bindings. The lifecycle owner, invalidation and
 * pending state are all passed through to the child.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;

import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class ItemGoodsDetailSizeChartBindingImpl extends ItemGoodsDetailSizeChartBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root at index 0 includes the view_size_chart layout into slot
        // 5, and the last array holds that layout's resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_size_chart"},
            new int[] {5},
            new int[] {2131559313});
        sViewsWithIds = new android.util.SparseIntArray();
        // rdg_gender_changer has no binding expression, so it is found by id into slot 6. The
        // constructor casts slots 1 to 4 as the tab group, the two tabs and the title.
        sViewsWithIds.put(com.ixviria.android.R.id.rdg_gender_changer, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemGoodsDetailSizeChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailSizeChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange watches as
        // local field 0.
        super(bindingComponent, root, 1
            , (ViewSizeChartBinding) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            );
        // Links the child to this binding, so the child's rebinds are driven through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.sizeChartBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabSelect.setTag(null);
        this.tabUnselect.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every block in executeBindings, because each mask (0x10,
                // 0x18, 0x14) contains it.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it must be invalidated separately or its views would
        // keep stale values.
        sizeChartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding too.
        if (sizeChartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (166 == variableId) {
            setRadioGroupVisible((Boolean) variable);
        }
        else if (186 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 ModuleData) {
    }
    public void setRadioGroupVisible(@Nullable Boolean RadioGroupVisible) {
        this.mRadioGroupVisible = RadioGroupVisible;
        synchronized(this) {
            // Bit 0x4 meets only the 0x14 mask, so only the tab group's visibility is applied
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x8 meets only the 0x18 mask, so the title text is set again and its gone state
            // is derived again from the same string.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes the same lifecycle as this one.
        this.sizeChartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSizeChartView((ViewSizeChartBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSizeChartView(ViewSizeChartBinding SizeChartView, int fieldId) {
        // Records bit 0x1, which none of this binding's masks test. The child's own views are
        // refreshed by the executeBindingsOn call at the end of executeBindings.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable tabUnselectAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232095BooleanPlusAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232096TabUnselectAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232096Tab2131232095 = null;
        android.graphics.drawable.Drawable tabSelectAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232095BooleanPlusAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232096TabSelectAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232096Tab2131232095 = null;
        boolean titleViewViewGONEIsBlankTitleTextTitleViewGONEVISIBLE = false;
        Boolean radioGroupVisible = mRadioGroupVisible;
        java.lang.String titleText = mTitleText;
        boolean utilsBooleanIsLayoutRtl = false;

        // The direction comes from ScreenUtils rather than from a bound variable, so it is checked
        // again only on full invalidation. A direction change after binding appears only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {


            // read ScreenUtils.isRtl()
            utilsBooleanIsLayoutRtl = ScreenUtils.isRtl();
            if((dirtyFlags & 0x10L) != 0) {
                if(utilsBooleanIsLayoutRtl) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // the two tab backgrounds swap sides in right-to-left layouts
                tabUnselectAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232095BooleanPlusAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232096TabUnselectAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232096Tab2131232095 = ((ScreenUtils.isRtl()) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabUnselect.getContext(), 2131232095)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabUnselect.getContext(), 2131232096)));
                // Example: in a right-to-left layout, tabSelect gets drawable 2131232096 and
                // tabUnselect gets 2131232095; in a left-to-right layout the pair is reversed.
                tabSelectAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232095BooleanPlusAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232096TabSelectAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232096Tab2131232095 = ((ScreenUtils.isRtl()) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabSelect.getContext(), 2131232096)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabSelect.getContext(), 2131232095)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // True means StringUtils.isBlank judged the title blank, and that value hides the
            // title view below.
            titleViewViewGONEIsBlankTitleTextTitleViewGONEVISIBLE = StringUtils.isBlank(titleText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabSelect, tabSelectAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232095BooleanPlusAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232096TabSelectAndroidDrawableDrawableTabSelectGetContextResourcesGetDrawable2131232096Tab2131232095);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabUnselect, tabUnselectAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232095BooleanPlusAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232096TabUnselectAndroidDrawableDrawableTabUnselectGetContextResourcesGetDrawable2131232096Tab2131232095);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // radioGroupVisible is passed as the boxed Boolean, which may be null, and it is
            // applied to tabLayout, not to rdgGenderChanger.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tabLayout, radioGroupVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            // Both calls use the same titleText value read at the start of this pass.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.titleView, titleViewViewGONEIsBlankTitleTextTitleViewGONEVISIBLE);
        }
        // Runs the child's pending bindings on every pass, even when no bit of this binding was
        // set.
        executeBindingsOn(sizeChartBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
