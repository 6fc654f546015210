/*
 * Binds a main surprise-category item: the category supplies an icon string and a name, and the
 * selection flag picks one of two arrow drawables for a second image view. The two inputs have
 * separate dirty bits, 0x2 for the category and 0x1 for the flag, with 0x4 for a full rebind, so
 * changing one refreshes only its own views. The flag is observed in slot 0, so flipping its value
 * alone triggers a rebind through onFieldChange and onSelectedChanged. The category is not
 * observed and is refreshed only when setCategory is called again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.SurpriseCategory;

import unnamed.ImageBindingAdapters;

public class ItemSurpriseMainCategoryBindingImpl extends ItemSurpriseMainCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView2;

    public ItemSurpriseMainCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: 0 the root ConstraintLayout, 1 the arrow image, 2 the category icon
        // and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSurpriseMainCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // iconView2 is the arrow whose drawable follows the selection flag; it is a different view
        // from the base class's iconView, which shows the category icon.
        this.iconView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView2.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which passes both the 0x6 and the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 113 routes to the category and 157 to the selection flag; any other id returns false.
        if (113 == variableId) {
            setCategory((SurpriseCategory) variable);
        }
        else if (157 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable SurpriseCategory Category) {
        // Stored without an observable registration, so only a new call to this setter refreshes
        // the icon and name.
        this.mcategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable ObservableBoolean Selected) {
        // Slot 0 is moved to the new flag, so only that flag's value changes mark bit 0x1 from now
        // on.
        updateRegistration(0, Selected);
        this.mselected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification a set on the flag produces; returning true asks for a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String categoryGetCatIcon = null;
        java.lang.String categoryGetCatName = null;
        android.graphics.drawable.Drawable selectedGetIconView2GetContextDrawable = null;
        boolean selectedGet = false;
        com.ixviria.android.model.businessobj.SurpriseCategory category = mcategory;
        androidx.databinding.ObservableBoolean selected = mselected;

        // 0x6 matches a category change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null category both strings stay null and are still handed to the adapters
            // below.
            if (category != null) {
                // read category.getCat_icon()
                categoryGetCatIcon = category.getCat_icon();
                // read category.getCat_name()
                categoryGetCatName = category.getCat_name();
            }
        }
        // 0x5 matches a flag change or a full rebind. Example: after the flag's value becomes
        // true, dirtyFlags is 0x1; 0x1 & 0x6 is zero, so icon and name are skipped, and 0x1 & 0x5
        // is nonzero, so the arrow switches to the first drawable of the pair.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag counts as unselected.
                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // arrow drawable for the selected / unselected state
                selectedGetIconView2GetContextDrawable = AppCompatResources.getDrawable(iconView2.getContext(), selectedGet ? 2131231345 : 2131231346);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Only the icon string is supplied; the remaining six adapter arguments are passed as
            // null.
            ImageBindingAdapters.bindImage(this.iconView, categoryGetCatIcon, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryGetCatName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for a flag change or a full rebind, so a category change leaves the arrow
            // as it is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView2, selectedGetIconView2GetContextDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
