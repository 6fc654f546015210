/*
 * Shows one MissionListBean as an icon, a name and a divider view whose visibility follows the
 * bean's showDivider. The bean is not observed, so no slot is registered and onFieldChange returns
 * false. A pass does work only when setMission sets bit 0x1 or invalidateAll sets 0x2.
 * executeBindings reads all three bean values together and writes all three views whenever either
 * bit is dirty.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.bean.MissionListBean;

public class ItemCoinsTaskListBindingImpl extends ItemCoinsTaskListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView3;

    public ItemCoinsTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: root 0, icon 1, name 2 and divider 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCoinsTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.missionIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.missionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; together with the mission bit 0x1 it forms mask
                // 0x3, which guards every read and write.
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
        // 37 matches the id that setMission notifies; other ids return false.
        if (37 == variableId) {
            setMission((MissionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMission(@Nullable MissionListBean Mission) {
        this.mMission = Mission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Copying and clearing under the lock keeps bits that are set after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String missionMissionName = null;
        boolean missionShowDivider = false;
        int missionMissionImageResource = 0;
        com.ixviria.android.model.bean.MissionListBean mission = mMission;
        int missionShowDividerViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mission the name stays null, the image resource stays 0 and
                // showDivider stays false, so the divider is made INVISIBLE.
                if (mission != null) {
                    // read mission.mission_name
                    missionMissionName = mission.getMission_name();
                    // read mission.showDivider
                    missionShowDivider = mission.getShowDivider();
                    // read mission.missionImageResource
                    missionMissionImageResource = mission.getMissionImageResource();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(missionShowDivider) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mission.showDivider ? View.VISIBLE : View.INVISIBLE
                missionShowDividerViewVISIBLEViewINVISIBLE = ((missionShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource id goes to bindLocalResId unchanged, including 0 when there is no
            // mission.
            unnamed.ImageBindingAdapters.bindLocalResId(this.missionIcon, missionMissionImageResource);
            this.mboundView3.setVisibility(missionShowDividerViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missionName, missionMissionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mission
        flag 1 (0x2L): null
        flag 2 (0x4L): !mission.showDivider
        flag 3 (0x8L): mission.showDivider
    flag mapping end*/
}
