/*
 * Binds a left and a right ActivityCardEntrance into the two halves of a card row. Each side's
 * card style supplies an icon URL, title and subtitle texts, and their color strings. The setters
 * mark a per-side dirty bit and request a rebind, and executeBindings reads and writes only the
 * sides whose own bit or the full-refresh bit is set. Nothing inside an entrance is observed, so a
 * change to an entrance that is already set appears only after its setter runs again or
 * invalidateAll is called.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.ActivityCardEntrance;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemHomeV2ActivityCardEntranceBindingImpl extends ItemHomeV2ActivityCardEntranceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id: slot 7 becomes leftContainer, 8 and
        // 10 the arrow images, and 9 rightContainer.
        sViewsWithIds.put(R.id.left_virtual_group, 7);
        sViewsWithIds.put(R.id.arrow_bg, 8);
        sViewsWithIds.put(R.id.right_virtual_group, 9);
        sViewsWithIds.put(R.id.arrow_card, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4. Each
     * access in this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout14;

    public ItemHomeV2ActivityCardEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An 11-slot array, enough for the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    public ItemHomeV2ActivityCardEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slots 1 to 3 are the left icon, title
        // and subtitle, and slots 4 to 6 the right ones.
        super(bindingComponent, root, 0
                , (RtlImageView) bindings[8], (ConstraintLayout) bindings[7], (ImageView) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[2], (RtlImageView) bindings[10]
                , (ConstraintLayout) bindings[9], (ImageView) bindings[4], (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Clears the binding tags on the six bound views and, below, on the root.
        this.leftIcon.setTag(null);
        this.leftSubTitle.setTag(null);
        this.leftTitle.setTag(null);
        this.rootLayout14 = (ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.rightIcon.setTag(null);
        this.rightSubTitle.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind so both sides are drawn from whatever entrances are set.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which both side masks 0x5 and 0x6 include, so the next pass
     * redraws both sides.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Id 155 goes to the right entrance and id 67 to the left, the same ids each setter notifies.
     * Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setRightEntrance((ActivityCardEntrance) variable);
        } else if (67 == variableId) {
            setLeftEntrance((ActivityCardEntrance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2. For example, after only this call the flags are 0x2, so 0x2 & 0x6 is nonzero and
     * 0x2 & 0x5 is 0, and only the left views are rewritten.
     */
    @Override
    public void setLeftEntrance(@Nullable ActivityCardEntrance LeftEntrance) {
        this.mLeftEntrance = LeftEntrance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Marks 0x1, which only the right-side mask 0x5 includes.
     */
    @Override
    public void setRightEntrance(@Nullable ActivityCardEntrance RightEntrance) {
        this.mRightEntrance = RightEntrance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }


    /**
     * No observables are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads each dirty side's card style and
     * writes that side's views. A null entrance or a null card style leaves that side's strings
     * null, and those nulls are passed on to the adapters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightEntranceCardStyleTitleColor = null;
        java.lang.String rightEntranceCardStyleIcon = null;
        com.ixviria.android.model.businessobj.CardStyle rightEntranceCardStyle = null;
        java.lang.String rightEntranceCardStyleSubTitleCode = null;
        com.ixviria.android.model.businessobj.ActivityCardEntrance rightEntrance = mRightEntrance;
        java.lang.String rightEntranceCardStyleSubTitleColor = null;
        java.lang.String leftEntranceCardStyleTitleColor = null;
        com.ixviria.android.model.businessobj.CardStyle leftEntranceCardStyle = null;
        java.lang.String rightEntranceCardStyleTitleCode = null;
        com.ixviria.android.model.businessobj.ActivityCardEntrance leftEntrance = mLeftEntrance;
        java.lang.String leftEntranceCardStyleTitleCode = null;
        java.lang.String leftEntranceCardStyleIcon = null;
        java.lang.String leftEntranceCardStyleSubTitleCode = null;
        java.lang.String leftEntranceCardStyleSubTitleColor = null;

        // Right side: 0x5 is its own bit 0x1 plus full refresh 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            if (rightEntrance != null) {
                // read rightEntrance.cardStyle
                rightEntranceCardStyle = rightEntrance.getCard_style();
            }


            if (rightEntranceCardStyle != null) {
                // read rightEntrance.cardStyle.titleColor
                rightEntranceCardStyleTitleColor = rightEntranceCardStyle.getTitle_color();
                // read rightEntrance.cardStyle.icon
                rightEntranceCardStyleIcon = rightEntranceCardStyle.getIcon();
                // read rightEntrance.cardStyle.subTitleCode
                rightEntranceCardStyleSubTitleCode = rightEntranceCardStyle.getSub_title_code();
                // read rightEntrance.cardStyle.subTitleColor
                rightEntranceCardStyleSubTitleColor = rightEntranceCardStyle.getSub_title_color();
                // read rightEntrance.cardStyle.titleCode
                rightEntranceCardStyleTitleCode = rightEntranceCardStyle.getTitle_code();
            }
        }
        // Left side: 0x6 is its own bit 0x2 plus full refresh 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


            if (leftEntrance != null) {
                // read leftEntrance.cardStyle
                leftEntranceCardStyle = leftEntrance.getCard_style();
            }


            if (leftEntranceCardStyle != null) {
                // read leftEntrance.cardStyle.subTitleColor
                leftEntranceCardStyleSubTitleColor = leftEntranceCardStyle.getSub_title_color();
                // read leftEntrance.cardStyle.titleColor
                leftEntranceCardStyleTitleColor = leftEntranceCardStyle.getTitle_color();
                // read leftEntrance.cardStyle.titleCode
                leftEntranceCardStyleTitleCode = leftEntranceCardStyle.getTitle_code();
                // read leftEntrance.cardStyle.icon
                leftEntranceCardStyleIcon = leftEntranceCardStyle.getIcon();
                // read leftEntrance.cardStyle.subTitleCode
                leftEntranceCardStyleSubTitleCode = leftEntranceCardStyle.getSub_title_code();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon URL goes to bindImage, with the other six arguments null.
            ImageBindingAdapters.bindImage(this.leftIcon, leftEntranceCardStyleIcon, null,null,null,null,null,null);
            TextViewBindingAdapter.setText(this.leftSubTitle, leftEntranceCardStyleSubTitleCode);
            // Each text color comes from the card style's color string, with a color read from a
            // resource as the third argument. Titles and subtitles use different resource ids, and
            // both sides share them.
            ViewBindingAdaptersKt.setTextStrColor(this.leftSubTitle, leftEntranceCardStyleSubTitleColor, getColorFromResource(leftSubTitle, 2131099769));
            TextViewBindingAdapter.setText(this.leftTitle, leftEntranceCardStyleTitleCode);
            ViewBindingAdaptersKt.setTextStrColor(this.leftTitle, leftEntranceCardStyleTitleColor, getColorFromResource(leftTitle, 2131099737));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Repeats the left-side writes for the right views, with the same default color
            // resources.
            ImageBindingAdapters.bindImage(this.rightIcon, rightEntranceCardStyleIcon, null,null,null,null,null,null);
            TextViewBindingAdapter.setText(this.rightSubTitle, rightEntranceCardStyleSubTitleCode);
            ViewBindingAdaptersKt.setTextStrColor(this.rightSubTitle, rightEntranceCardStyleSubTitleColor, getColorFromResource(rightSubTitle, 2131099769));
            TextViewBindingAdapter.setText(this.rightTitle, rightEntranceCardStyleTitleCode);
            ViewBindingAdaptersKt.setTextStrColor(this.rightTitle, rightEntranceCardStyleTitleColor, getColorFromResource(rightTitle, 2131099737));
        }
    }
    /* flag mapping
        flag 0 (0x1L): rightEntrance
        flag 1 (0x2L): leftEntrance
        flag 2 (0x4L): null
    flag mapping end*/
}
