/*
 * Binds the flash-sale sticky tab layout to a FlashFrgUIModel. The content frame's visibility
 * follows the model's pageType LiveData, the title text follows its title LiveData, and a click on
 * the content frame goes to the model along with the current fragment. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and re-reads only the inputs whose masks they hit. Bit 0x10 means a full
 * rebind and is in every mask, so invalidateAll refreshes everything and also attaches the click
 * listener.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixviria.android.R;
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class LayoutFlashSaleStickyTabBindingImpl extends LayoutFlashSaleStickyTabBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The tab layout has no bound expression, so mapBindings finds it by id and puts it in
        // slot 3 of the four-slot array; the constructor casts it to TabLayout from there.
        viewIdMap.put(R.id.tablayout, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener tabClickListener;

    public LayoutFlashSaleStickyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public LayoutFlashSaleStickyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: pageType in slot 0 and title in slot 1,
        // matching the registrations in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        tabClickListener = new BindingClickListener(this, 1);
        // binding is dirty
        invalidateAll();

    }

    /**
     * The -1 (all bits set) lasts only until the constructor's invalidateAll replaces it with
     * 0x10; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x10 alone forces every read and view update,
            // including the one-time click-listener hookup.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (191 == variableId) {
            setViewModel((com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel) variable);
        } else if (70 == variableId) {
            setFragment((com.trello.rxlifecycle3.components.support.RxFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model re-reads and
            // re-registers both its pageType and title LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.trello.rxlifecycle3.components.support.RxFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a new fragment updates no
            // view; the field is read only when the content frame is clicked.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPageTypeChanged((androidx.lifecycle.MutableLiveData<com.ixviria.android.module.flashSaleV2.page.FlashSalePageType>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onPageTypeChanged(androidx.lifecycle.MutableLiveData<com.ixviria.android.module.flashSaleV2.page.FlashSalePageType> ViewModelPageType, int fieldId) {
        // Only fieldId 0, a change of the LiveData's own value, marks bit 0x1; returning true lets
        // the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // update sets fresh bits for the next pass. For example, a title change sets 0x2: 0x2 &
        // 0x15 is 0 and 0x2 & 0x16 is 0x2, so only the title is re-read and re-applied.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelTitle = null;
        FlashSalePageType viewModelPageTypeGetValue = null;
        com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel viewModel = this.viewModel;
        LiveData<FlashSalePageType> viewModelPageType = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelPageTypeEqualsFlashSalePa = false;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageType
                        viewModelPageType = viewModel.getPageType();
                    }
                    // This runs even when viewModelPageType is null, so slot 0 tracks the current
                    // model's LiveData rather than one from an earlier model.
                    updateLiveDataRegistration(0, viewModelPageType);


                    if (viewModelPageType != null) {
                        // read viewModel.pageType.getValue()
                        viewModelPageTypeGetValue = viewModelPageType.getValue();
                    }


                    // read viewModel.pageType.getValue() == FlashSalePageType.Upcoming
                    viewModelPageTypeEqualsFlashSalePa = viewModelPageTypeGetValue == FlashSalePageType.Upcoming;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind, since the listener object is not
            // replaced after construction.
            BodyLibBindingAdapters.singleClick(this.contentFrame, tabClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.contentFrame, viewModelPageTypeEqualsFlashSalePa);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // viewModelTitleGetValue stays null when the model or its title LiveData is missing,
            // and that null is passed to richText.
            BodyLibBindingAdapters.richText(this.titleText, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __internalClickSourceId, android.view.View __internalClickSource) {
            com.trello.rxlifecycle3.components.support.RxFragment fragment = this.fragment;
            com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel viewModel = this.viewModel;
            // The source id is not checked, because tabClickListener is the only listener built
            // with this callback. Without a view model the click is dropped, and the fragment is
            // passed even when it is null.
            boolean viewModelNotNull = (viewModel != null) ? true : false;
        if(viewModelNotNull) {
            
            viewModel.onStickyTabClick(fragment);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageType
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
