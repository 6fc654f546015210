/*
 * Binds the comment screen layout without any variables or observables: it only locates views and
 * hands them to FragmentCommentBinding. The constructor maps the tree into 33 slots, with slot 0
 * as the root refresh layout and slots 1 to 32 as the views listed in sViewsWithIds, then calls
 * invalidateAll. Because nothing is observed, a rebind only clears mDirtyFlags, so
 * hasPendingBindings stays true from construction until the first executeBindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.view.SimpleRatingBar;
import com.zendesk.sdk.R;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        // Null means the layout contains no included layouts.
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array; the slots run from 1 to 32
        // and must stay below the array size of 33 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(2131362412, 2);
        sViewsWithIds.put(2131361985, 3);
        sViewsWithIds.put(2131363952, 4);
        sViewsWithIds.put(2131363820, 5);
        sViewsWithIds.put(2131362414, 6);
        sViewsWithIds.put(2131363953, 7);
        sViewsWithIds.put(2131363793, 8);
        sViewsWithIds.put(2131363559, 9);
        sViewsWithIds.put(2131362516, 10);
        sViewsWithIds.put(2131362517, 11);
        sViewsWithIds.put(2131363495, 12);
        sViewsWithIds.put(2131363496, 13);
        sViewsWithIds.put(2131363561, 14);
        sViewsWithIds.put(2131362415, 15);
        sViewsWithIds.put(2131364330, 16);
        sViewsWithIds.put(2131362769, 17);
        sViewsWithIds.put(2131363401, 18);
        sViewsWithIds.put(2131365033, 19);
        sViewsWithIds.put(2131364661, 20);
        sViewsWithIds.put(2131362583, 21);
        sViewsWithIds.put(2131364902, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_translation_tip, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.line, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.tag_recyclerview, 25);
        sViewsWithIds.put(com.ixviria.android.R.id.customer_service_rating_bar, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_number, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.comment_number_v2, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.reviews_layout_v1, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.reviews_layout_v2, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.more, 31);
        sViewsWithIds.put(com.ixviria.android.R.id.more_group, 32);
    }

    public FragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 33 covers the root slot plus the 32 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                33, sIncludes, sViewsWithIds));
    }

    public FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0 matches onFieldChange, which handles no ids. The casts follow the
        // order of the FragmentCommentBinding constructor's parameters, and each cast throws
        // ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[15]
                , (CoordinatorLayout) bindings[1]
                , (SimpleRatingBar) bindings[10]
                , (TextView) bindings[11]
                , (View) bindings[21]
                , (RecyclerView) bindings[17]
                , (View) bindings[18]
                , (SimpleRatingBar) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (Group) bindings[14]
                , (SimpleRatingBar) bindings[8]
                , (SimpleRatingBar) bindings[5]
                , (SmartRefreshLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Only the root's tag is cleared; the other views were found through sViewsWithIds by id.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only state to track is whether a pass is still
                // due.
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
        // No value is stored for any id, and the method reports true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view in this layout takes a bound
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
