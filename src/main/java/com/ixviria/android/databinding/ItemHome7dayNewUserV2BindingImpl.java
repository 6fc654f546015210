/*
 * Binds one home list item to a GoodsDataHolder view model. Seven observables of the holder drive
 * three icon images, a progress bar, the banner background and two text views, and a root click is
 * routed back to the holder. Each observable is registered under a local id from 0 to 6. A change
 * notification sets the matching bit in mDirtyFlags and schedules a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the observables whose mask matches, and
 * writes the results to the views. setViewModel and invalidateAll set bits that every holder mask
 * includes, so either one refreshes every value taken from the holder.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ClickHandler;
import unnamed.GoodsDataHolder;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemHome7dayNewUserV2BindingImpl extends ItemHome7dayNewUserV2Binding implements ClickHandler.Listener {

    /**
     * No other layouts are included here, so mapBindings gets no include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each value is the slot in the bindings
        // array where mapBindings stores that view, after the tagged slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.svBottomText, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_home7day_coupons, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_home7day_goods, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array: slot 0 for the root, 1 to 8
     * for the views tagged for binding, and 9 to 13 for the ids listed above.
     */
    public ItemHome7dayNewUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHome7dayNewUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids and matches cases 0 to 6 in onFieldChange;
        // the array slots are passed by position, so each cast must line up with the base
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.vv.bodylib.vbody.ui.view.BodyLibProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views once they
        // have been stored in fields.
        this.firstIconImage.setTag(null);
        this.secondIconImage.setTag(null);
        this.thirdIconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress.setTag(null);
        this.bannerImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mClickCallback = new ClickHandler(this, 1);
        // Leaves only the full-refresh bit set, so the first pass writes every view and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: bit 0x100 alone is enough, because
                // every check in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        // Id 118 is the only variable this layout accepts, and it is also the id that setViewModel
        // reports through notifyPropertyChanged. Any other id returns false, so the caller can see
        // that the variable was not applied.
        if (118 == variableId) {
            setViewModel((unnamed.GoodsDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every holder mask from 0x181 to 0x1c0. A new holder therefore makes every
     * observable be fetched again, and updateRegistration replaces the listeners that were on the
     * old holder's observables.
     */
    public void setViewModel(@Nullable unnamed.GoodsDataHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case maps
        // one registered observable back to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onBackgroundUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBadgeUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onBackgroundUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBackgroundUrl, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends when it is set,
        // marks bit 0x1. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeUrl, int fieldId) {
        // Bit 0x2 feeds the 0x182 checks, which refresh only thirdIconImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelVisibility, int fieldId) {
        // Bit 0x4 reaches the visibility of loadingProgress through the 0x184 checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        // Bit 0x8 drives both the gone state and the image of secondIconImage through the 0x188
        // checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x10 feeds the 0x190 checks, which rewrite titleText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Bit 0x20 feeds the 0x1a0 checks, which reload firstIconImage only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x40 feeds the 0x1c0 checks, which rewrite subtitleText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that arrives while the views
        // are being written sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and that is what the views receive when the holder or one
        // of its observables is null.
        ObservableField<String> viewModelBackgroundUrl = null;
        String viewModelBackgroundUrlGet = null;
        ObservableField<String> viewModelBadgeUrl = null;
        String viewModelBadgeUrlGet = null;
        ObservableBoolean viewModelVisibility = null;
        boolean viewModelVisibilityGet = false;
        ObservableField<String> viewModelTip = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelImageUrl = null;
        GoodsDataHolder viewModel = mViewModel;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelImageUrlGet = null;
        boolean stringUtilIsBlankViewModelTipGet = false;
        String viewModelTipGet = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;

        // 0x1ff covers all nine bits; if none is set, there is nothing to read from the holder.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a title change sets only 0x10. Then 0x181 & 0x10 is 0, so this block is
            // skipped, while 0x190 matches and only titleText is rewritten below.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelBackgroundUrl = viewModel.getBackgroundUrl();
                    }
                    // Registering under id 0 makes later sets on this observable arrive at
                    // onFieldChange case 0. A null observable clears that id's registration, so a
                    // dropped holder stops sending updates.
                    updateRegistration(0, viewModelBackgroundUrl);


                    if (viewModelBackgroundUrl != null) {
                        viewModelBackgroundUrlGet = viewModelBackgroundUrl.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelBadgeUrl = viewModel.getBadgeUrl();
                    }
                    updateRegistration(1, viewModelBadgeUrl);


                    if (viewModelBadgeUrl != null) {
                        viewModelBadgeUrlGet = viewModelBadgeUrl.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        viewModelVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        viewModelTip = viewModel.getTip();
                    }
                    updateRegistration(3, viewModelTip);


                    if (viewModelTip != null) {
                        viewModelTipGet = viewModelTip.get();
                    }


                    // The blank test is computed next to the tip read, so both outputs of bit 0x8
                    // come from the same string.
                    stringUtilIsBlankViewModelTipGet = (StringUtils.isBlank(viewModelTipGet));
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(5, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(6, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // Each write runs only when its mask matched, so views tied to unchanged observables keep
        // their current state.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageBindingAdapters.bindImage(this.firstIconImage, viewModelImageUrlGet, 2131231398, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The gone state of secondIconImage follows the blank test of the tip string, and the
            // same string is then passed to bindImage as the image source.
            BodyLibBindingAdapters.setIsGone(this.secondIconImage, stringUtilIsBlankViewModelTipGet);
            ImageBindingAdapters.bindImage(this.secondIconImage, viewModelTipGet, 2131231399, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageBindingAdapters.bindImage(this.thirdIconImage, viewModelBadgeUrlGet, 2131231997, null, null, null, null, null);
        }
        // These values don't depend on the holder, so they are applied only on a full refresh and
        // not after setViewModel or field changes.
        if ((dirtyFlags & 0x100L) != 0) {
            BodyLibBindingAdapters.setViewBgColor4Radius(this.contentLayout, getColorFromResource(this.contentLayout, 2131099868),
                    14.0F, 14.0F, 14.0F, 14.0F, null);
            this.rootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.loadingProgress, viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The banner background is set from the background string, with its own four corner
            // values and a color from resources as the last argument. It runs again only when bit
            // 0x1, 0x80 or 0x100 is set.
            BodyLibBindingAdapters.setViewBgColor4Radius(this.bannerImage, viewModelBackgroundUrlGet, 8.0F, 8.0F, 0.0F, 0.0F,
                    getColorFromResource(this.bannerImage, 2131099822));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.GoodsDataHolder viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // When no holder is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // onItemClick receives the clicked view and the constant 1; the V3 item's handler
            // passes 2 at the same point.
            viewModel.onItemClick(callbackArg_0, (int) 1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBackgroundUrl()
        flag 1 (0x2L): viewModel.getBadgeUrl()
        flag 2 (0x4L): viewModel.getProgressVisibility()
        flag 3 (0x8L): viewModel.getTip()
        flag 4 (0x10L): viewModel.getTitle()
        flag 5 (0x20L): viewModel.getImageUrl()
        flag 6 (0x40L): viewModel.getSubtitle()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
