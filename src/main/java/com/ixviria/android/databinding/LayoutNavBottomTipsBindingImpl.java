/*
 * Binds the bottom tips container by passing its model and a fixed page name down to two included
 * child bindings. It also runs the children's bindings as part of its own pass. `invalidateAll`,
 * `hasPendingBindings` and `setLifecycleOwner` each reach both children as well, so a caller deals
 * only with this parent. `executeBindings` first pushes the changed values into the children and
 * then calls `executeBindingsOn` for each, so the children bind the new model in the same pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;

public class LayoutNavBottomTipsBindingImpl extends LayoutNavBottomTipsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes two layouts, which land in slots 1 and 2 of the three-slot
        // binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_user_7day_tips", "layout_nav_bonus_card_guide"},
            new int[] {1, 2},
            new int[] {R.layout.layout_new_user_7day_tips,
                R.layout.layout_nav_bonus_card_guide});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNavBottomTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNavBottomTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixviria.android.databinding.LayoutNavBonusCardGuideBinding) bindings[2]
            , (com.ixviria.android.databinding.LayoutNewUser7dayTipsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both children as contained in this binding, so their pending work is carried
        // out from this parent's `executeBindings`.
        setContainedBinding(this.bonusCardGuide);
        setContainedBinding(this.newUser7dayTips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Children are invalidated too, so their own first pass is a full one when
                // `executeBindingsOn` reaches them.
                mDirtyFlags = 0x10L;
        }
        newUser7dayTips.invalidateAll();
        bonusCardGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the parent.
        if (newUser7dayTips.hasPendingBindings()) {
            return true;
        }
        if (bonusCardGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setModel((com.ixviria.android.module.main.MainAtyModel) variable);
        }
        else if (126 == variableId) {
            setPageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixviria.android.module.main.MainAtyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setPageName(@Nullable java.lang.String PageName) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        // Passed on to both children so their LiveData registrations, such as the bonus card's
        // `bottomTips`, observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        newUser7dayTips.setLifecycleOwner(lifecycleOwner);
        bonusCardGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBonusCardBindingChanged((com.ixviria.android.databinding.LayoutNavBonusCardGuideBinding) object, fieldId);
            case 1 :
                return onNewUser7dayBindingChanged((com.ixviria.android.databinding.LayoutNewUser7dayTipsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local slot 0 events from the bonus card child set 0x1, and only for `BR._all`.
     */
    public final boolean onBonusCardBindingChanged(com.ixviria.android.databinding.LayoutNavBonusCardGuideBinding BonusCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local slot 1 events from the new-user tips child set 0x2, and only for `BR._all`.
     */
    public final boolean onNewUser7dayBindingChanged(com.ixviria.android.databinding.LayoutNewUser7dayTipsBinding NewUser7dayBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        com.ixviria.android.module.main.MainAtyModel model = mModel;

        // Example: `setModel` leaves the flags at 0x4. 0x4 & 0x14 is nonzero, so both children get
        // the model. 0x4 & 0x10 is zero, so the page name is not sent again.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bonusCardGuide.setModel(model);
            this.newUser7dayTips.setModel(model);
        }
        // The page name is a constant, so it is sent only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bonusCardGuide.setPageName("homepage");
            this.newUser7dayTips.setPageName("homepage");
        }
        // Runs after the setters above so each child binds with the values just given. The
        // new-user tips child runs first, then the bonus card.
        executeBindingsOn(newUser7dayTips);
        executeBindingsOn(bonusCardGuide);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusCardGuide
        flag 1 (0x2L): newUser7dayTips
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
