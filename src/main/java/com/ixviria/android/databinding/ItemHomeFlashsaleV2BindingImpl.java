/*
 * Binds the flash-sale section to a HomeRecentlyViewedPresenter through click handlers and runs
 * the included timer binding alongside it. The constructor maps 17 slots, registers the timer
 * binding as contained, and creates three listeners that route back into _internalCallbackOnClick
 * and _internalCallbackOnLongClick by source id. executeBindings attaches the listeners only on a
 * full refresh and then runs the timer binding's own pending work on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the timer binding so the two stay in
 * step.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CardLongClickListener;
import unnamed.HomeRecentlyViewedPresenter;

public class ItemHomeFlashsaleV2BindingImpl extends ItemHomeFlashsaleV2Binding implements BindingClickListener.ClickCallback, CardLongClickListener.LongClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots; setIncludes says the layout named in the string array is included inside slot
        // 1 and its binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_timer_layout_1c1c1c_text"},
            new int[] {3},
            new int[] {2131558756});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 4 to 15; the last five ids are taken by name from the
        // R class.
        sViewsWithIds.put(2131363154, 4);
        sViewsWithIds.put(2131364460, 5);
        sViewsWithIds.put(2131362800, 6);
        sViewsWithIds.put(2131362797, 7);
        sViewsWithIds.put(2131362796, 8);
        sViewsWithIds.put(2131362807, 9);
        sViewsWithIds.put(2131363847, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.flash_sale_earn, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.flash_text_view_page, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.flash_view_page, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.flast_text_tv, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;

    public ItemHomeFlashsaleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemHomeFlashsaleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the timer binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.ixviria.android.view.mutiplypage.VerticalViewPager) bindings[8]
            , (com.ixviria.android.view.mutiplypage.ClickViewPager) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ixviria.android.view.VVHorizontalRecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixviria.android.databinding.IncludeTimerLayout1c1c1cTextBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.ixviria.android.view.mutiplypage.ClickViewPager) bindings[12]
            , (com.ixviria.android.view.mutiplypage.ClickViewPager) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Slot 1 is the LinearLayout that holds the include; the base class has no field for it.
        this.mboundView01 = (android.widget.LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.constraintRoot.setTag(null);
        // Makes the included timer binding a child of this one so its rebinds are handled with
        // this binding's.
        setContainedBinding(this.timerBinding);
        this.actionText.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are what the callbacks switch on: 1 is the root click, 2 the long
        // click on actionText and 3 the click on actionText.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new CardLongClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only one executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the timer.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either this binding or the timer binding counts as pending.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 185 is the timer module and id 33 the presenter; any other id returns false.
        if (185 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (33 == variableId) {
            setPresenter((HomeRecentlyViewedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
    }
    public void setPresenter(@Nullable HomeRecentlyViewedPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x4 is not tested in executeBindings, so a new presenter redraws nothing; the
            // listeners read mPresenter when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimerChange((com.ixviria.android.databinding.IncludeTimerLayout1c1c1cTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTimerChange(com.ixviria.android.databinding.IncludeTimerLayout1c1c1cTextBinding Timer
            , int fieldId) {
        // fieldId 0 is a whole-binding change from the timer; it sets 0x1 and returns true to
        // request a rebind, other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            BodyLibBindingAdapters.singleClick(this.constraintRoot, mCallback1);
            // actionText gets both a long-click and a single-click listener, and the root gets a
            // single-click listener.
            this.actionText.setOnLongClickListener(mCallback2);
            BodyLibBindingAdapters.singleClick(this.actionText, mCallback3);
        }
        // Runs on every pass, whatever the flags, so the timer's own pending changes apply in the
        // same frame.
        executeBindingsOn(timerBinding);
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        HomeRecentlyViewedPresenter presenter = mPresenter;
        // presenter.isDismissible()
        boolean presenterIsDismissible = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the method returns false, so the long click is not consumed; otherwise
        // isDismissible decides.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterIsDismissible = presenter.isDismissible();
        }
        return presenterIsDismissible;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 (actionText) calls openPageAlternate and source 1 (the root) calls openPage;
        // any other id does nothing.
        switch(sourceId) {
            case 3: {
                HomeRecentlyViewedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openPageAlternate();
                }
                break;
            }
            case 1: {
                HomeRecentlyViewedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openPage();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Timer
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag mapping end*/
}
