/*
 * Binds a coupon goods screen's views to a CouponGoodsViewModel and a CouponFilterClickListener
 * through the data binding framework. Four LiveData values of the view model (selected, title,
 * state and loading state) and the included title bar each own one observed slot. Every value
 * change, variable set or full invalidation ORs a bit into mDirtyFlags. executeBindings then takes
 * and clears those bits under the object lock, updates only the views whose bits are set, and
 * finally rebinds the title bar. Three ClickHandler instances route clicks back through
 * _internalCallbackOnClick to whichever handler is current at click time.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ClickHandler;
import unnamed.CouponFilterClickListener;

/**
 * Implements ClickCallback so the ClickHandler listeners built in the constructor can call
 * _internalCallbackOnClick with the id each one was created with.
 */
public class ActivityCouponGoodsBindingImpl extends ActivityCouponGoodsBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen binding slots in all; slot 0, the root layout, includes the title bar layout,
        // which mapBindings places in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar"},
                new int[]{9},
                new int[]{com.ixviria.android.R.layout.include_title_bar});
        // Views found by id rather than by binding tag, keyed to slots 10 to 13, which the
        // constructor casts them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.title_count_text, 10);
        // Registered by raw resource number; the constructor casts slot 11 to SmartRefreshLayout
        // and slot 12 to RecyclerView.
        sViewsWithIds.put(2131364308, 11);
        sViewsWithIds.put(2131363845, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout2;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewMiddle;
    @NonNull
    public final View viewBottom;
    @Nullable
    public final View.OnClickListener clickListenerMiddle;
    @Nullable
    public final View.OnClickListener clickListenerEnd;
    @Nullable
    public final View.OnClickListener clickListenerStart;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80 before any
     * binding pass. Bits: 0x1 selected, 0x2 title bar, 0x4 title, 0x8 state, 0x10 loading state,
     * 0x20 view model, 0x40 handler, 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityCouponGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-element array whose indexes match
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityCouponGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching slot ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[8]
                , (RecyclerView) bindings[12]
                , (ImageView) bindings[4]
                , (SmartRefreshLayout) bindings[11]
                , (IncludeTitleBarBinding) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clearing the tags drops the binding markers that were used to locate these views, now
        // that they are held in fields.
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.viewBottom = (View) bindings[7];
        this.viewBottom.setTag(null);
        this.viewMiddle = (View) bindings[5];
        this.viewMiddle.setTag(null);
        this.viewTop = (View) bindings[2];
        this.viewTop.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included title bar as a child so its pending state, invalidation and
        // lifecycle owner follow this binding.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        // listeners
        this.clickListenerMiddle = new ClickHandler(this, 2);
        this.clickListenerEnd = new ClickHandler(this, 3);
        this.clickListenerStart = new ClickHandler(this, 1);
        // Sets only 0x80, which makes the first executeBindings compute every view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked under the lock first; the title bar is asked only when
            // none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x80 is in every mask
            // executeBindings tests, so each view is recomputed.
            mDirtyFlags = 0x80L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers also follow the owner's
        // lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, or 1
        // for the contained title bar. Each handler marks its matching dirty bit, and a true
        // result makes the framework schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
            case 2:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onSelectedChanged(MutableLiveData<Boolean> ViewModelViewSelected, int fieldId) {
        // fieldId 0 means the whole value changed; any other id is ignored and returns false. The
        // four handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(MutableLiveData<String> ViewModelViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStateChanged(MutableLiveData<Integer> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleChanged(MutableLiveData<Boolean> ViewModelViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 114 and 33 match the ids notified by setViewModel and setHandler; any other
        // id returns false, so the caller knows it was not applied.
        if (114 == variableId) {
            setViewModel((CouponGoodsViewModel) variable);
        } else if (33 == variableId) {
            setHandler((CouponFilterClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every view-model mask, so a new view model re-reads all four LiveData
            // values and moves the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CouponFilterClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x40; the click methods read mHandler at click
            // time, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponGoodsViewModel ViewModel = mViewModel;
        Drawable backImageDrawable;
        String viewModelViewTitle;
        boolean viewModelViewState0;
        boolean viewModelViewStateEquals1;
        boolean viewModelViewStateEquals2;
        Boolean viewModelLoadingStateValue;

        // 0xbd is the union of the four value masks below. When none of them matches, all locals
        // get defaults, but those defaults are never written, because the same masks guard each
        // view update.
        if ((dirtyFlags & 0xbdL) != 0) {
            // 0xa1 covers full rebind, view model or selected. For example, after only
            // setViewModel, dirtyFlags is 0x20, so this mask and 0xa4, 0xa8 and 0xb0 all match.
            long selectedDirtyFlags = dirtyFlags & 0xa1L;
            if (selectedDirtyFlags != 0) {
                LiveData<Boolean> viewModelViewSelected = ViewModel != null ? ViewModel.getSelected() : null;
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model is null, so later changes reach onSelectedChanged.
                updateLiveDataRegistration(0, viewModelViewSelected);
                // safeUnbox turns a missing view model or an unset value into false, so the
                // unselected drawable is chosen.
                boolean viewModelViewSelectedValue = safeUnbox(viewModelViewSelected != null ? viewModelViewSelected.getValue() : null);
                if (selectedDirtyFlags != 0) {
                    dirtyFlags |= viewModelViewSelectedValue ? 0x200L : 0x100L;
                }
                // the back image drawable depends on the selected flag
                backImageDrawable = AppCompatResources.getDrawable(backImage.getContext(),
                        viewModelViewSelectedValue ? 2131232415 : 2131232414);
            } else {
                backImageDrawable = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<String> viewModelTitle = ViewModel != null ? ViewModel.getTitle() : null;
                updateLiveDataRegistration(2, viewModelTitle);
                viewModelViewTitle = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelViewTitle = null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Integer> viewModelViewState1 = ViewModel != null ? ViewModel.getState() : null;
                updateLiveDataRegistration(3, viewModelViewState1);
                // A null view model or null value unboxes to 0, so viewTop is shown and the other
                // two are hidden.
                int viewModelViewState = safeUnbox(viewModelViewState1 != null ? viewModelViewState1.getValue() : null);
                // At most one of the three flags is true. For a state of 1 only viewMiddle is
                // shown; for any value outside 0 to 2 all three are hidden.
                viewModelViewStateEquals1 = viewModelViewState == 1;
                viewModelViewState0 = viewModelViewState == 0;
                viewModelViewStateEquals2 = viewModelViewState == 2;
            } else {
                viewModelViewStateEquals1 = false;
                viewModelViewStateEquals2 = false;
                viewModelViewState0 = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> viewModelStateLoadingState = ViewModel != null ? ViewModel.getLoadingState() : null;
                updateLiveDataRegistration(4, viewModelStateLoadingState);
                // Kept boxed, so it may be null when there is no view model or no value yet.
                viewModelLoadingStateValue = viewModelStateLoadingState != null ? viewModelStateLoadingState.getValue() : null;
            } else {
                viewModelLoadingStateValue = null;
            }
        } else {
            viewModelLoadingStateValue = null;
            backImageDrawable = null;
            viewModelViewState0 = false;
            viewModelViewTitle = null;
            viewModelViewStateEquals1 = false;
            viewModelViewStateEquals2 = false;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelViewTitle);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The title text's visibility follows the loading state value, not the title.
            BodyLibBindingAdapters.setIsVisible(this.titleText, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.viewTop, viewModelViewState0);
            BodyLibBindingAdapters.setIsVisible(this.viewMiddle, viewModelViewStateEquals1);
            BodyLibBindingAdapters.setIsVisible(this.viewBottom, viewModelViewStateEquals2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backImage, backImageDrawable);
        }
        // Listeners are set only on a full rebind, since the ClickHandler objects never change.
        // countText fires id 1, emptyText fires id 3 and rootLayout fires id 2.
        if ((dirtyFlags & 0x80L) != 0) {
            this.countText.setOnClickListener(this.clickListenerStart);
            this.emptyText.setOnClickListener(this.clickListenerEnd);
            this.rootLayout.setOnClickListener(this.clickListenerMiddle);
        }
        // Runs the included title bar's own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickHandler at construction; an unknown id does
        // nothing.
        switch (sourceId) {
            case 1:
                handleClick1(sourceId, callbackArg_0);
                break;
            case 2:
                handleClick2(sourceId, callbackArg_0);
                break;
            case 3:
                handleClick3(sourceId, callbackArg_0);
                break;
            default:
                break;
        }
    }

    private void handleClick1(int sourceId, View callbackArg_0) {
        // Reads the handler at click time, so with no handler set the click is dropped;
        // handleClick2 and handleClick3 follow the same rule.
        CouponFilterClickListener mOnCountTextClick = mHandler;

        if ((mOnCountTextClick != null) ? true : false) {
            mOnCountTextClick.onPriceClick();
        }
    }

    private void handleClick2(int sourceId, View callbackArg_0) {
        CouponFilterClickListener mOnEmptyTextClick = mHandler;

        if ((mOnEmptyTextClick != null) ? true : false) {
            mOnEmptyTextClick.onMatchClick();
        }
    }

    private void handleClick3(int sourceId, View callbackArg_0) {
        CouponFilterClickListener mOnRootLayoutClick = mHandler;
        boolean mOnRootLayoutClickJavaLangObjectNull = false;

        mOnRootLayoutClickJavaLangObjectNull = (mOnRootLayoutClick) != (null);
        if (mOnRootLayoutClickJavaLangObjectNull) {
            mOnRootLayoutClick.onOrderClick();
        }
    }
}
