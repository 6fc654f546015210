/*
 * Binds a categories card to a HomeRecentlyViewedPresenter so that a tap on either the arrow icon
 * or the title opens category search. The constructor takes the views from a five-slot bindings
 * array, creates two BindingClickListener instances with source ids 1 and 2, and then calls
 * invalidateAll. On that first pass, executeBindings attaches the listeners. Each click comes back
 * through _internalCallbackOnClick, which reads the presenter that setCategoryActions stored, at
 * the moment of the click.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.HomeRecentlyViewedPresenter;

public class ItemHomeV2CategoriesCardBindingImpl extends ItemHomeV2CategoriesCardBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Resolves two views by id into slots 3 and 4. The constructor reads the root from slot 0,
        // the title from slot 1 and the arrow icon from slot 2.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView_item_views, 3);
        viewIds.put(R.id.recyclerView_card_categories, 4);
    }

    /**
     * Source id 2 goes with the arrow icon, and mClickListener1 (source id 1) goes with the title.
     * Both are created once and never replaced.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mClickListener2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mClickListener1;
    @NonNull
    public final ConstraintLayout mRoot;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemHomeV2CategoriesCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which the other constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ItemHomeV2CategoriesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RtlImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );

        arrowIcon.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        title.setTag(null);
        setRootTag(root);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener1 = new BindingClickListener(this, 1);
        // Runs after both listeners exist, so the first executeBindings has non-null listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the one bit that executeBindings checks. Bit 0x1 comes from
            // setCategoryActions.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x1 left by setCategoryActions, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted, and any other id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (33 == variableId) {
            setCategoryActions((HomeRecentlyViewedPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategoryActions(@Nullable HomeRecentlyViewedPresenter CategoryActions) {
        // The presenter is read only when a click arrives, so replacing it takes effect on the
        // next click without attaching the listeners again.
        this.categories = CategoryActions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so any bit set by a setter during this
            // pass waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setCategoryActions alone the flags are 0x1, and 0x1 & 0x2 is 0, so
        // nothing is attached again. Only invalidateAll reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            BodyLibBindingAdapters.singleClick(this.arrowIcon, mClickListener2);
            BodyLibBindingAdapters.singleClick(this.title, mClickListener1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // categories != null
        boolean categoriesJavaLangObjectNull = false;
        // categories
        HomeRecentlyViewedPresenter categories = this.categories;

        // With no presenter set, clicks from both sources do nothing.
        categoriesJavaLangObjectNull = (categories) != (null);
        // Source 2 is the arrow icon and source 1 is the title. Both cases call
        // openCategorySearch.
        switch(sourceId) {
            case 2: {
                if (categoriesJavaLangObjectNull) {
                    categories.openCategorySearch();
                }
                break;
            }
            case 1: {
                if (categoriesJavaLangObjectNull) {
                    categories.openCategorySearch();
                }
                break;
            }
        }
    }
}
