/*
 * Binds a layout that has no observable data: its only variable is a WelcomeFragment.ClickHandler,
 * and its work is giving seven image views click listeners that forward to that handler. The
 * constructor builds the listeners and calls invalidateAll. Bit 0x2 is the only bit
 * executeBindings acts on, so the listeners are attached once, on the first pass. Each click
 * reaches _internalCallbackOnClick with its listener's number, and that method reads the current
 * handler and calls one of its methods, so replacing the handler needs no rebinding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class FragmentWelcomeSexBindingImpl extends FragmentWelcomeSexBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views by id into slots 8 to 42 of the bindings array. Slots below 8 are filled by
     * mapBindings from the root and the seven views that carry bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 8);
        sViewsWithIds.put(2131365052, 9);
        sViewsWithIds.put(2131364455, 10);
        sViewsWithIds.put(2131365054, 11);
        sViewsWithIds.put(2131365053, 12);
        sViewsWithIds.put(2131364004, 13);
        sViewsWithIds.put(2131363995, 14);
        sViewsWithIds.put(2131363030, 15);
        sViewsWithIds.put(2131363989, 16);
        sViewsWithIds.put(2131363026, 17);
        sViewsWithIds.put(2131363976, 18);
        sViewsWithIds.put(2131365059, 19);
        sViewsWithIds.put(2131363033, 20);
        sViewsWithIds.put(2131363020, 21);
        sViewsWithIds.put(2131363021, 22);
        sViewsWithIds.put(2131363034, 23);
        sViewsWithIds.put(2131364963, 24);
        // The rest of the entries are keyed by named ids instead of raw numbers, and both give the
        // same kind of lookup.
        sViewsWithIds.put(com.ixviria.android.R.id.img18_to30_tick, 25);
        sViewsWithIds.put(com.ixviria.android.R.id.img31_to45_tick, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.img_famale_icon, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.img_famale_tick, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.img_male_icon, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.img_male_tick, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.img_under18_tick, 31);
        sViewsWithIds.put(com.ixviria.android.R.id.img_up45_tick, 32);
        sViewsWithIds.put(com.ixviria.android.R.id.ll_skip_layout, 33);
        sViewsWithIds.put(com.ixviria.android.R.id.rl18_to30_layout, 34);
        sViewsWithIds.put(com.ixviria.android.R.id.rl31_to45_layout, 35);
        sViewsWithIds.put(com.ixviria.android.R.id.rl_age_layout, 36);
        sViewsWithIds.put(com.ixviria.android.R.id.rl_sex_layout, 37);
        sViewsWithIds.put(com.ixviria.android.R.id.rl_under18_layout, 38);
        sViewsWithIds.put(com.ixviria.android.R.id.rl_up45_layout, 39);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_skip, 40);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_welcome_subtitle, 41);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_welcome_title, 42);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexMaleClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexFemaleClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexNextClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexBackClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexSkipClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexOptionClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mSexViewModelSexConfirmClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass. Access happens only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * 43 slots means indexes 0 to 42, which is the highest slot in sViewsWithIds plus one.
     */
    public FragmentWelcomeSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FragmentWelcomeSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so there are no updateRegistration calls and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // These are the seven views that receive listeners in executeBindings. Their tags are
        // cleared once mapBindings has matched them.
        this.imageView2.setTag(null);
        this.imageView1.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mSexViewModelSexMaleClickAndroidViewViewOnClickListener = new BindingClickListener(this, 6);
        mSexViewModelSexFemaleClickAndroidViewViewOnClickListener = new BindingClickListener(this, 4);
        mSexViewModelSexNextClickAndroidViewViewOnClickListener = new BindingClickListener(this, 2);
        mSexViewModelSexBackClickAndroidViewViewOnClickListener = new BindingClickListener(this, 7);
        mSexViewModelSexSkipClickAndroidViewViewOnClickListener = new BindingClickListener(this, 5);
        mSexViewModelSexOptionClickAndroidViewViewOnClickListener = new BindingClickListener(this, 3);
        mSexViewModelSexConfirmClickAndroidViewViewOnClickListener = new BindingClickListener(this, 1);
        // Must run last, so that the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of ORing. A pending 0x1 is dropped, which changes nothing
            // because no binding step reads it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also returns true when only 0x1 is set, although that pass changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 33 is known here, and setSexClickHandler passes the same number to
            // notifyPropertyChanged. Any other id returns false. A value of the wrong type for 33
            // throws ClassCastException in the cast.
            if (33 == variableId) {
                setSexClickHandler((com.ixviria.android.module.main.WelcomeFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSexClickHandler(@Nullable com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler) {
        // The handler is read on every click, so the listeners need no rebinding. The pass
        // scheduled below finds only bit 0x1 and does nothing.
        this.mSexClickHandler = sexClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no slot can report a change and this method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass trigger another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation attaches listeners. They are fixed at construction, so there is
        // nothing to re-apply when the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairing below sets the action of each view. imageView2 gets 2 (selectFemale) and
            // imageView1 gets 1 (selectMale). imageView3 gets 7 (skip). imageView6, imageView4,
            // imageView5 and imageView7 get 3, 4, 5 and 6, which call selectAgeGroup with 0, 1, 2
            // and 3.
            BodyLibBindingAdapters.singleClick(this.imageView2, mSexViewModelSexNextClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.imageView1, mSexViewModelSexConfirmClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.imageView3, mSexViewModelSexBackClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.imageView4, mSexViewModelSexFemaleClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.imageView5, mSexViewModelSexSkipClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.imageView6, mSexViewModelSexOptionClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.imageView7, mSexViewModelSexMaleClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mSexClickHandler at click time and skips the call while it is null, so
        // clicks before setSexClickHandler are dropped.
        switch(sourceId) {
            // Number 1 is the listener bound to imageView1.
            case 1: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.selectMale
                    sexClickHandler.selectMale();
                }
                break;
            }
            // Number 2 is the listener bound to imageView2.
            case 2: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.selectFemale
                    sexClickHandler.selectFemale();
                }
                break;
            }
            // Numbers 3 to 6 pass age group index 0 to 3. They come from imageView6, imageView4,
            // imageView5 and imageView7, in that order.
            case 3: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.selectAgeGroup
                    sexClickHandler.selectAgeGroup(0);
                }
                break;
            }
            case 4: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.selectAgeGroup
                    sexClickHandler.selectAgeGroup(1);
                }
                break;
            }
            case 5: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.selectAgeGroup
                    sexClickHandler.selectAgeGroup(2);
                }
                break;
            }
            case 6: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.selectAgeGroup
                    sexClickHandler.selectAgeGroup(3);
                }
                break;
            }
            // Number 7 is the listener bound to imageView3.
            case 7: {
                // sexClickHandler null check
                com.ixviria.android.module.main.WelcomeFragment.ClickHandler sexClickHandler = mSexClickHandler;
                // sexClickHandler != null
                boolean sexClickHandlerJavaLangObjectNull = false;
                sexClickHandlerJavaLangObjectNull = (sexClickHandler) != (null);
                if (sexClickHandlerJavaLangObjectNull) {
                    // call sexClickHandler.skip
                    sexClickHandler.skip();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): sexClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
