/*
 * Binds the change-password screen, with three password inputs, a toggle image beside each, a
 * submit button and an included title bar, to a ChangePwdViewModel. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and writes to just the views whose bits are set. Four LiveData values from the
 * view model drive the toggles' visibility and the button's enabled state. Click and focus events
 * return through numbered callbacks that forward to the view model with a field number: 1 for the
 * old-password input, 2 for the new one and 3 for the confirm one.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import unnamed.BindingClickListener;
import unnamed.ClickHandler;
import unnamed.FocusChangeHandler;

public class ActivityChangepasswordLayoutBindingImpl extends ActivityChangepasswordLayoutBinding implements ClickHandler.ClickCallback, BindingClickListener.ClickCallback, FocusChangeHandler.FocusCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in all; the root, slot 0, hosts the include_title_bar
        // layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {8},
            new int[] {com.ixviria.android.R.layout.include_title_bar});
        // Views found by id take slots 9 to 13, after the slots for tagged views and the include;
        // mapBindings fills one array from both tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view_container, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.suggest, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.cur_pass_edit, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.new_pass_edit, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.reenter_pass_edit, 13);
    }
    /**
     * Each listener is built in the constructor with this binding and a source id, and the
     * callback methods below switch on that id to pick the view-model call.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback5;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback3;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40. Bits: 0x1
     * re-enter filled, 0x2 current filled, 0x4 title bar, 0x8 new filled, 0x10 submit enabled,
     * 0x20 view model replaced, 0x40 full rebind including listeners.
     */
    public long mDirtyFlags = -1L;

    public ActivityChangepasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Delegates to the array constructor after mapBindings walks the root and fills 14 slots
        // using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityChangepasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 to 4 in onFieldChange; each cast takes
        // the slot the tables assigned, in the base constructor's parameter order rather than slot
        // order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Switch) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags that mapBindings used to find these views, so they do not stay on
        // the views.
        this.submitButton.setTag(null);
        this.oldPasswordToggle.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordToggle.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.confirmPasswordInput.setTag(null);
        // The title bar becomes a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback5 = new FocusChangeHandler(this, 5);
        mCallback3 = new FocusChangeHandler(this, 3);
        mCallback1 = new FocusChangeHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        // Sets the full-rebind bit, so the first executeBindings wires the listeners and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this bit alone triggers every branch.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is also fully invalidated, so it rebinds completely along with
        // this binding.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the title bar still holds dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 196 is accepted; the value is cast to the view model, so an object
            // of another type throws ClassCastException. Any other id returns false, so the caller
            // knows nothing was set.
            if (196 == variableId) {
                setViewModel((com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62, 0x68 and 0x70, so a new view model re-reads all four
            // LiveData values. The listeners are not rebound, because 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so LiveData in its own expressions is observed with
        // it.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit: slot 0 re-enter filled 0x1, 1 current filled
        // 0x2, 2 title bar 0x4, 3 new filled 0x8, 4 submit enabled 0x10. An unknown slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onPrimaryVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondaryVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 3 :
                return onTertiaryVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other field id returns false and leaves
     * the flags unchanged.
     */
    public final boolean onTitleBarChanged(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrimaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TertiaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reenterPassFilledViewVISIBLEViewGONE = 0;
        int curPassFilledViewVISIBLEViewGONE = 0;
        int newPassFilledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReenterPassFilled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurPassFilled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewPassFilled = null;
        com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel viewModel = mViewModel;
        boolean viewModelSubmitEnabledGetValue = false;

        // 0x7b covers every data bit except the title bar's 0x4, so a title bar change on its own
        // skips all view-model reads.
        if ((dirtyFlags & 0x7bL) != 0) {


                // Runs when the re-enter LiveData changes, the view model is replaced or a full
                // rebind is pending.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reenterPassFilled
                        viewModelReenterPassFilled = viewModel.getReenterPassFilled();
                    }
                    // Observes this LiveData in slot 0, replacing any earlier one; with no view
                    // model, null is passed and the slot stops observing.
                    updateLiveDataRegistration(0, viewModelReenterPassFilled);
                    // A missing LiveData or a null value unboxes to false. For example, a value of
                    // true gives View.VISIBLE below, and false or null gives View.GONE.
                    boolean reenterPassFilledGetValue = safeUnbox(viewModelReenterPassFilled != null ? viewModelReenterPassFilled.getValue() : null);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(reenterPassFilledGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    reenterPassFilledViewVISIBLEViewGONE = reenterPassFilledGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.curPassFilled
                        viewModelCurPassFilled = viewModel.getCurPassFilled();
                    }
                    // Slot 1 observes the current-password LiveData, matching
                    // onSecondaryVisibilityChanged in onFieldChange.
                    updateLiveDataRegistration(1, viewModelCurPassFilled);
                    boolean curPassFilledGetValue = safeUnbox(viewModelCurPassFilled != null ? viewModelCurPassFilled.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(curPassFilledGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    curPassFilledViewVISIBLEViewGONE = curPassFilledGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPassFilled
                        viewModelNewPassFilled = viewModel.getNewPassFilled();
                    }
                    // Slot 3 observes the new-password LiveData, matching
                    // onTertiaryVisibilityChanged.
                    updateLiveDataRegistration(3, viewModelNewPassFilled);
                    boolean newPassFilledGetValue = safeUnbox(viewModelNewPassFilled != null ? viewModelNewPassFilled.getValue() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(newPassFilledGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    newPassFilledViewVISIBLEViewGONE = newPassFilledGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Slot 4 observes submitEnabled. With no view model or a null value, the
                    // button ends up disabled.
                    updateLiveDataRegistration(4, viewModelSubmitEnabled);

                    // read safeUnbox(viewModel.submitEnabled.getValue())
                    viewModelSubmitEnabledGetValue = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                }
        }
        // Each view is written only under the same mask that guarded its read, so the local values
        // used here were always computed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

                this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
        // Listeners are set only on a full rebind, because the listener fields are final and never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            // The submit button takes mCallback7 through the singleClick binding adapter instead
            // of setOnClickListener.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.submitButton, mCallback7);
            this.oldPasswordToggle.setOnClickListener(mCallback2);
            this.oldPasswordInput.setOnFocusChangeListener(mCallback1);
            this.newPasswordToggle.setOnClickListener(mCallback4);
            this.newPasswordInput.setOnFocusChangeListener(mCallback3);
            this.confirmPasswordToggle.setOnClickListener(mCallback6);
            this.confirmPasswordInput.setOnFocusChangeListener(mCallback5);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.oldPasswordToggle.setVisibility(curPassFilledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.newPasswordToggle.setVisibility(newPassFilledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmPasswordToggle.setVisibility(reenterPassFilledViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings after this binding's own views are written.
        executeBindingsOn(titlebar);
    }
    /**
     * Handles source 7 by asking the view model to hide the keyboard; with no view model set, it
     * does nothing.
     */
    public final void onCallbackSingleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.hideKeyboard();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 7 is sent to onCallbackSingleClick before the switch; the toggle ids fall through
        // to the switch.
        if (sourceId == 7) { onCallbackSingleClick(sourceId, callbackArg_0); return; }
        // viewModel
        com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Toggle clicks: ids 2, 4 and 6 reset fields 1, 2 and 3. A missing view model or any other
        // id does nothing.
        switch(sourceId) {
            case 2: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.resetFieldState(1);
                }
                break;
            }
            case 4: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.resetFieldState(2);
                }
                break;
            }
            case 6: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.resetFieldState(3);
                }
                break;
            }
        }
    }
    @Override
    public final void onCallbackFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Focus events: ids 1, 3 and 5 pass the view, its new focus state and field number 1, 2 or
        // 3 to the view model; with no view model nothing happens.
        switch(sourceId) {
            case 1: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusChanged(callbackArg_0, callbackArg_1, 1);
                }
                break;
            }
            case 3: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusChanged(callbackArg_0, callbackArg_1, 2);
                }
                break;
            }
            case 5: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusChanged(callbackArg_0, callbackArg_1, 3);
                }
                break;
            }
        }
    }
}
