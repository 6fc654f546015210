/*
 * Binds a popular-card data object and a back listener to the goods template screen. The setters
 * set dirty bits and request a rebind. executeBindings then reads the card's title, text and
 * image, shows each text view only when its text is not empty, and sizes and loads the cover
 * image. The background image gets a single-click callback that calls the listener's navigateBack.
 * A null card or image makes every derived value null or false, which hides both text views.
 */
package com.ixviria.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.Image;
import com.ixviria.android.model.PopularCardData;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.GoodsTemplateBackListener;
import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ActivityGoodsTemplateBindingImpl extends ActivityGoodsTemplateBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Seven views with ids but no expressions take slots 5 to
        // 11 in the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364308, 5);
        sViewsWithIds.put(2131362450, 6);
        sViewsWithIds.put(2131361986, 7);
        sViewsWithIds.put(2131362976, 8);
        sViewsWithIds.put(2131363845, 9);
        sViewsWithIds.put(2131362019, 10);
        sViewsWithIds.put(2131363283, 11);
    }
    /* flag mapping
        0x1L: popularCard
        0x2L: clickHandler
        0x4L: invalidate all
    */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Attached once during the invalidate-all pass. It calls the current clickHandler at click
     * time, so later setClickHandler calls need no rebind of the click.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;

    public ActivityGoodsTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots hold the root (0), four tagged views (1 to 4) and seven id-only views
        // (5 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (RtlImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (CoordinatorLayout) bindings[6]
            , (CollapsingToolbarLayout) bindings[8]
            , (AppCompatImageButton) bindings[11]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.backgroundImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Source id 1 is passed, but _internalCallbackOnClick ignores the id, because there is
        // only one callback.
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It makes executeBindings attach the click
                // callback and, because 0x4 is part of the card mask 0x5, also apply the card
                // values.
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
        // Id 131 is popularCard and id 33 is clickHandler. Unknown ids return false.
        if (131 == variableId) {
            setPopularCard((PopularCardData) variable);
        }
        else if (33 == variableId) {
            setClickHandler((GoodsTemplateBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopularCard(@Nullable PopularCardData PopularCard) {
        this.popularCard = PopularCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable GoodsTemplateBackListener ClickHandler) {
        // Only the field and the dirty bit change here. No view reads clickHandler during binding,
        // so the 0x2 bit causes no view update.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopularCardData popularCard = this.popularCard;
        boolean hasPopularCardText = false;
        String popularCardText = null;
        // 0x5 combines the card bit 0x1 and invalidate all (0x4). Setting only the click handler
        // (0x2) skips the card work.
        long popularCardDirty = dirtyFlags & 0x5L;
        String popularCardTitle;
        boolean hasPopularCardTitle;
        String popularCardImageUrl;
        String popularCardImageScale;

        if (popularCardDirty != 0) {
            Image popularCardImage;
            String text;
            // A null card produces a null title, text and image, which leads to hidden text views
            // and a null image URL.
            if (popularCard != null) {
                popularCardImage = popularCard.getImage();
                text = popularCard.getText();
                popularCardTitle = popularCard.getTitle();
            } else {
                popularCardTitle = null;
                popularCardImage = null;
                text = null;
            }
            String scale = null;
            if (popularCardImage != null) {
                scale = popularCardImage.getScale();
                popularCardImageUrl = popularCardImage.getUrl();
            } else {
                popularCardImageUrl = null;
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing title or text hides
            // its view.
            hasPopularCardText = !TextUtils.isEmpty(text);
            hasPopularCardTitle = !TextUtils.isEmpty(popularCardTitle);
            popularCardImageScale = scale;
            popularCardText = text;
        } else {
            popularCardTitle = null;
            popularCardImageScale = null;
            popularCardImageUrl = null;
            hasPopularCardTitle = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.backgroundImage, this.mCallback2);
        }
        if (popularCardDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, popularCardTitle);
            BodyLibBindingAdapters.setIsVisible(this.titleView, hasPopularCardTitle);
            TextViewBindingAdapter.setText(this.subtitleView, popularCardText);
            BodyLibBindingAdapters.setIsVisible(this.subtitleView, hasPopularCardText);
            // Sizes the cover image from the card's scale string. The fixed string is passed as
            // the second argument.
            ViewBindingAdaptersKt.setViewSize(this.coverImage, popularCardImageScale, "375_128");
            // Only the URL is supplied; the remaining optional image parameters are null.
            ImageBindingAdapters.bindImage(this.coverImage, popularCardImageUrl, null, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View paramView) {
        // The listener is read at click time, and the click does nothing while the listener is
        // null.
        GoodsTemplateBackListener clickHandler = this.clickHandler;
        boolean hasClickHandler = (clickHandler) != (null);
        if (hasClickHandler) {
            clickHandler.navigateBack();
        }
    }
}
