/*
 * Pushes a PopularCardData into a card layout. setPopularCardData stores the model, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings then reads text, title and image to fill two text
 * views and a cover image. A missing or zero-length text or title hides the matching view. The
 * dirty mask is shared under this object's lock between the setter, invalidateAll and
 * executeBindings, which copies and clears it before reading.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class IncludeToolbarPlistCardBindingImpl extends IncludeToolbarPlistCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id. All four slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeToolbarPlistCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root in 0, coverImage in 1, textView in 2 and titleView in 3, as
        // the next constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeToolbarPlistCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Because executeBindings tests 0x3, one full pass runs
                // even while the model is still null.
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
        if (131 == variableId) {
            setPopularCardData((com.ixviria.android.model.PopularCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopularCardData(@Nullable com.ixviria.android.model.PopularCardData PopularCardData) {
        // Null is accepted and clears the card: every read in executeBindings is skipped, so both
        // texts become null and their views are hidden.
        this.mPopularCardData = PopularCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is registered with updateRegistration and the field count passed up is 0,
        // so there are no field callbacks to route.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPopularCardDataText = null;
        java.lang.String mPopularCardDataTitle = null;
        com.ixviria.android.model.Image mPopularCardDataImage = null;
        java.lang.String mPopularCardDataImageUrl = null;
        java.lang.String mPopularCardDataImageScale = null;
        com.ixviria.android.model.PopularCardData mPopularCardData = this.mPopularCardData;
        boolean mPopularCardDataTextIsEmpty = false;
        boolean mPopularCardDataTitleIsEmpty = false;
        boolean notMPopularCardDataTextIsEmpty = false;
        boolean notMPopularCardDataTitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three reads are skipped, leaving text, title and image
                // null.
                if (mPopularCardData != null) {
                    // read mPopularCardData.text
                    mPopularCardDataText = mPopularCardData.getText();
                    // read mPopularCardData.title
                    mPopularCardDataTitle = mPopularCardData.getTitle();
                    // read mPopularCardData.image
                    mPopularCardDataImage = mPopularCardData.getImage();
                }


                // read TextUtils.isEmpty(mPopularCardData.text)
                mPopularCardDataTextIsEmpty = android.text.TextUtils.isEmpty(mPopularCardDataText);
                // read TextUtils.isEmpty(mPopularCardData.title)
                mPopularCardDataTitleIsEmpty = android.text.TextUtils.isEmpty(mPopularCardDataTitle);
                // The url and scale are read only through a non-null image. Otherwise both stay
                // null and are passed on to the adapters as null.
                if (mPopularCardDataImage != null) {
                    // read mPopularCardData.image.url
                    mPopularCardDataImageUrl = mPopularCardDataImage.getUrl();
                    // read mPopularCardData.image.scale
                    mPopularCardDataImageScale = mPopularCardDataImage.getScale();
                }


                // read !TextUtils.isEmpty(mPopularCardData.title)
                notMPopularCardDataTitleIsEmpty = !mPopularCardDataTitleIsEmpty;
                // read !TextUtils.isEmpty(mPopularCardData.text)
                notMPopularCardDataTextIsEmpty = !mPopularCardDataTextIsEmpty;
        }
        // TextUtils.isEmpty treats null and zero-length alike, and both give visible false. For
        // example, a title of "Sale" gives isEmpty false, so the title view is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text is set on a view together with that same view's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mPopularCardDataText);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.textView, notMPopularCardDataTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mPopularCardDataTitle);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.titleView, notMPopularCardDataTitleIsEmpty);
            // The cover is sized from the image's scale string, with a fixed literal as the third
            // argument, before the image url is bound.
            ViewBindingAdaptersKt.setViewSize(this.coverImage, mPopularCardDataImageScale, "375_128");
            ImageBindingAdapters.bindImageUrl(this.coverImage, mPopularCardDataImageUrl, null);
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces the value with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popularCardData
        flag 1 (0x2L): null
    flag mapping end*/
}
