/*
 * Fills a service row from a Content object: its icon URL goes to
 * ImageBindingAdapters.bindImageUrl, and its content and title strings go into two TextViews.
 * setContent stores the object, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit
 * 2. executeBindings snapshots and clears the bits under the lock and refreshes all three views
 * when either bit is set. A null Content sends null to all three views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapters;

public class ItemGoodsDetailServiceV5BindingImpl extends ItemGoodsDetailServiceV5Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every bound view is found by its binding tag, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemGoodsDetailServiceV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the image, 2 the title text and 3 the content text, matching
        // the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentContent = null;
        java.lang.String contentTitle = null;
        java.lang.String contentIcon = null;
        com.ixviria.android.model.businessobj.Content content = mContent;

        // Mask 3 covers bit 1 from setContent and bit 2 from invalidateAll; for example, flags 1
        // give 1 & 3 = 1, so all three getters run.
        if ((dirtyFlags & 3L) != 0) {
            // When content is null the three locals keep their null defaults and are still passed
            // to the views below.
            if (content != null) {
                // read content.getTitle()
                contentTitle = content.getTitle();
                // read content.getContent()
                contentContent = content.getContent();
                // read content.getIcon()
                contentIcon = content.getIcon();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.imageView, contentIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is known; it routes to setContent, and any other id returns false.
        if (42 == variableId) {
            setContent((com.ixviria.android.model.businessobj.Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemGoodsDetailServiceV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable com.ixviria.android.model.businessobj.Content Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        // The same id 42 goes through notifyPropertyChanged so observers of this binding see the
        // change.
        notifyPropertyChanged(42);

        super.requestRebind();
    }

}
