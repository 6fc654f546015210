/*
 * Fills the confidence row from a plain Content: the icon URL goes to iconView through
 * ImageBindingAdapters, and the content and title strings go to their text views. setContent sets
 * bit 0x1 and invalidateAll sets 0x2, and executeBindings rereads all three getters when either
 * bit is set. Content is not observed, so edits made to it in place show only after setContent or
 * invalidateAll runs again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.Content;

public class ItemCartV2VovaConfidenceBindingImpl extends ItemCartV2VovaConfidenceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no sViewsWithIds, every view in the four slots is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // property
    public long mDirtyFlags = -1L;

    public ItemCartV2VovaConfidenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCartV2VovaConfidenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 icon, 2 title and 3 content; the count of zero observable fields is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright; mask 0x3 includes it, so the next pass rereads everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setContent((com.ixviria.android.model.businessobj.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.Content content = mContent;
        java.lang.String contentContent = null;
        java.lang.String contentIcon = null;
        java.lang.String contentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Content leaves all three values null, and they are still passed on below,
                // so the views receive a null URL and null text.
                if (content != null) {
                    // read content.content
                    contentContent = content.getContent();
                    // read content.icon
                    contentIcon = content.getIcon();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is passed as null.
            unnamed.ImageBindingAdapters.bindImageUrl(this.iconView, contentIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }
}
