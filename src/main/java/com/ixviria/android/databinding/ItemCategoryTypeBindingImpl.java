/*
 * Renders a category row from a TypeItemModel and a shared ObservableInt position. Each setter
 * records a dirty bit (0x2 for the model, 0x1 for the position, 0x4 from invalidateAll) and
 * requests a rebind. setPosition also registers the observable in local field slot 0, so later
 * changes reach onChangePosition and set bit 0x1 again. executeBindings snapshots and clears the
 * bits, derives the selected state, title, text style, colour and background, and writes only the
 * views whose inputs changed.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ViewBindingAdaptersKt;

public class ItemCategoryTypeBindingImpl extends ItemCategoryTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings is told 5 slots: 0 to 3 for the tagged root, the two text views and the
        // indicator, and 4 for this icon found by id.
        sViewsWithIds.put(com.ixviria.android.R.id.icon_view, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;

    public ItemCategoryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCategoryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields; that one slot, 0, is used for
        // the position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 114 and 156 match the ids the two setters pass to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (114 == variableId) {
            setTypeItemModel((com.ixviria.android.model.businessobj.TypeItemModel) variable);
        }
        else if (156 == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItemModel(@Nullable com.ixviria.android.model.businessobj.TypeItemModel TypeItemModel) {
        this.mTypeItemModel = TypeItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Registers this observable in local slot 0, so that its changes call onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other field id is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.TypeItemModel typeItemModel = mTypeItemModel;
        androidx.databinding.ObservableInt position = mPosition;
        int typeItemModelPosition = 0;
        boolean typeItemModelIsActivity = false;
        java.lang.String typeItemModelTitle = null;
        com.ixviria.android.model.businessobj.CategoryData typeItemModelCategoryData = null;
        Drawable typeItemModelBackground = null;
        int positionModel = 0;
        boolean isSelected = false;
        java.lang.String textStyle = null;
        int titleTextColor = 0;
        int indicatorVisibility = 0;
        int rootLayoutSelected = 0;

        // Mask 0x7 covers all three inputs, because selection depends on both the model and the
        // position.
        if ((dirtyFlags & 0x7L) != 0) {

            // Bits 0x2 and 0x4 mean the model changed or everything was invalidated. Only then are
            // the activity flag, the title and the background re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                if (typeItemModel != null) {
                    // read typeItemModel.isActivity()
                    typeItemModelIsActivity = typeItemModel.isActivity();
                    // read typeItemModel.categoryData
                    typeItemModelCategoryData = typeItemModel.getCategoryData();
                }


                // Bits above 0x7 record which branch of each condition was taken; they are set on
                // the local copy only.
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeItemModelIsActivity) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // With a null model, isActivity stays false and the second drawable is chosen.
                typeItemModelBackground = AppCompatResources.getDrawable(mboundView3.getContext(), typeItemModelIsActivity ? 2131232166 : 2131232167);
                if (typeItemModelCategoryData != null) {
                    // read typeItemModel.categoryData.title
                    typeItemModelTitle = typeItemModelCategoryData.getTitle();
                }
            }

            // The model position is read on every pass through this block, because selection must
            // be recomputed even when only the position changed.
            if (typeItemModel != null) {
                // read typeItemModel.position
                typeItemModelPosition = typeItemModel.getPosition();
            }
            // A null position and a null model both read as 0, so together they count as selected.
            if (position != null) {
                // read position.get()
                positionModel = position.get();
            }


            // read position.get() - typeItemModel.getPosition()
            rootLayoutSelected = (positionModel) - (typeItemModelPosition);
            // read position.get() == typeItemModel.getPosition()
            isSelected = (positionModel) == (typeItemModelPosition);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // Example: position.get() of 3 and a model position of 3 give a difference of 0 and
            // isSelected true, so the first colour, bold style and a visible indicator apply. A
            // position of 5 gives a difference of 2, the second colour, normal style and a gone
            // indicator.
            titleTextColor = getColorFromResource(mboundView1, isSelected ? 2131099861 : 2131099737);
            indicatorVisibility = isSelected ? View.VISIBLE : View.GONE;
            textStyle = isSelected ? "bold" : "normal";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setCategoryLeftBg receives the signed difference, not just the selected flag.
            ViewBindingAdaptersKt.setCategoryLeftBg(this.rootLayout, rootLayoutSelected);
            ViewBindingAdaptersKt.setDataTextStyle(this.mboundView1, textStyle);
            this.mboundView1.setTextColor(titleTextColor);
            ViewBindingAdaptersKt.setDataTextStyle(this.mboundView2, textStyle);
            this.mboundView3.setVisibility(indicatorVisibility);
        }
        // Both text views get the same title. The activity flag goes to setIsGone for the first
        // and to setIsVisible for the second.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeItemModelTitle);
            BodyLibBindingAdapters.setIsGone(this.mboundView1, typeItemModelIsActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeItemModelTitle);
            BodyLibBindingAdapters.setIsVisible(this.mboundView2, typeItemModelIsActivity);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, typeItemModelBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
