/*
 * Binds the COD verification screen's views to a CODVerificationViewModel and a click handler,
 * with the title bar as a nested binding. Setters, LiveData change callbacks and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and re-reads and re-applies only the values whose bits are set. The view
 * model's status message and step state are watched as LiveData on local field ids 0 and 1; they
 * drive textView3's text and enabled state and textView2's visibility. Four click listeners are
 * attached on a full pass and route by source id into _internalCallbackOnClick, which forwards to
 * the click handler read at click time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.payment.cod.CODVerificationActivity;
import com.ixviria.android.module.payment.cod.CODVerificationViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;

public class ActivityCodVerificationBindingImpl extends ActivityCodVerificationBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 26 matches the size of the bindings array that mapBindings fills; view 1
        // hosts the include_title_bar layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {7},
            new int[] {com.ixviria.android.R.layout.include_title_bar});
        // Maps view ids to binding-array slots 8 through 25 so mapBindings can place views that
        // have an id; the constructor picks these slots out by number, so a change here must be
        // matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.phone_code_view, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.phone_view, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.change_number_view, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.verify_code_group, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.verify_code_view, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.resend_code_view, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.reset_view, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.line_2, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.get_code_again_view, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.get_email_code_view, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_free_call_area, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_free_call_text, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_order_number, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_phone_edit, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_phone_number, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_total_price, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.cod_verification_code, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.send_smsbutton, 25);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView21;
    /**
     * Click listener with source id 2; it is attached to textView1 and routed to onRetryClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView31;
    /**
     * Click listener with source id 3; it is attached to constraintLayout1 and routed to
     * onAgeHintClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView41;
    /**
     * Click listener with source id 1; it is attached to textView3 and routed to onSubmitClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView4;

    public ActivityCodVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-slot array using the include and
        // id tables above, then hands the array to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityCodVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observable local fields, matching onFieldChange's ids 0 (status
        // message), 1 (step state) and 2 (title bar).
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[11]
            , (EditText) bindings[12]
            , (View) bindings[15]
            , (RtlImageView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (IncludeTitleBarBinding) bindings[7]
            , (View) bindings[2]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.textView1.setTag(null);
        this.constraintLayout1.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.textView3.setTag(null);
        // Makes the title bar binding report to this one as its container, so the title bar's
        // rebinds run through this binding.
        setContainedBinding(this.titleBar);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mboundView21 = new BindingClickListener(this, 4);
        mboundView31 = new BindingClickListener(this, 2);
        mboundView41 = new BindingClickListener(this, 3);
        mboundView4 = new BindingClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x20 alone opens every branch in
                // executeBindings, since each mask (0x33, 0x31, 0x32) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar also counts, because executeBindings rebinds it
        // through executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 195 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (33 == variableId) {
            setClick((CODVerificationActivity.OnViewClickEvent) variable);
        }
        else if (195 == variableId) {
            setViewModel((CODVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CODVerificationViewModel viewModel) {
        // Flag 0x10 falls inside both the 0x31 and 0x32 masks, so a new view model makes the next
        // pass re-read the status message and step state and register observers on the new
        // LiveData objects.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable CODVerificationActivity.OnViewClickEvent click) {
        // Flag 0x8 is not tested in executeBindings; the listeners read mClick only when a click
        // happens, so storing the handler is enough.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the title bar's own LiveData bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from updateLiveDataRegistration in executeBindings, and id 2 is the
        // title bar; true means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStepState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only the catch-all BR._all id sets flag 0x4; any other field id returns false without
        // scheduling work.
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStepState(MutableLiveData<Integer> ViewModelStepState, int fieldId) {
        // A step-state change sets 0x2, so the next pass takes only the 0x32 branches: it re-reads
        // the step state and updates textView3's enabled state and textView2's visibility, leaving
        // the status text alone.
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusMessage(MutableLiveData<String> ViewModelStatusMessage, int fieldId) {
        // Sets 0x1, which only the 0x31 branches test, so a new status message re-sets textView3's
        // text without touching its enabled state.
        if (fieldId == com.ixviria.android.BR._all) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelStatusMessage = null;
        String viewModelStatusMessageGet = null;
        boolean viewModelStepStateNotOne = false;
        LiveData<Integer> viewModelStepState = null;
        Integer viewModelStepStateGet = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        CODVerificationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMessage
                    viewModelStatusMessage = viewModel.getStatusMessage();
                }
                // Called even with a null LiveData, so an observer left on an earlier view model's
                // LiveData is dropped rather than kept attached.
                updateLiveDataRegistration(0, viewModelStatusMessage);

                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.getValue()
                    viewModelStatusMessageGet = viewModelStatusMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stepState
                    viewModelStepState = viewModel.getStepState();
                }
                // Observed at local field id 1, which onFieldChange maps back to
                // onChangeViewModelStepState.
                updateLiveDataRegistration(1, viewModelStepState);

                // A missing view model or an unset value leaves viewModelStepStateGet null;
                // safeUnbox turns that into 0, and 0 != 1, so textView3 ends up enabled and
                // textView2 visible.
                if (viewModelStepState != null) {
                    // read viewModel.stepState.getValue()
                    viewModelStepStateGet = viewModelStepState.getValue();
                }

                // any step state other than 1 enables the submit view and shows its state view
                viewModelStepStateNotOne = safeUnbox(viewModelStepStateGet) != 1;
            }
        }
        // Only a full invalidate attaches the click listeners; they are final and never replaced,
        // so later passes skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            BodyLibBindingAdapters.singleClick(this.textView1, mboundView31);
            BodyLibBindingAdapters.singleClick(this.constraintLayout1, mboundView41);
            BodyLibBindingAdapters.singleClick(this.mboundView2, mboundView21);
            BodyLibBindingAdapters.singleClick(this.textView3, mboundView4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: step state 1 gives false, which disables textView3 and hides textView2;
            // step state 2 gives true.
            this.textView3.setEnabled(viewModelStepStateNotOne);
            BodyLibBindingAdapters.setIsVisible(this.textView2, viewModelStepStateNotOne);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing view model or unset LiveData leaves the message null, and that null is
            // passed straight to setText.
            TextViewBindingAdapter.setText(this.textView3, viewModelStatusMessageGet);
        }
        // Runs the title bar's pending bindings after this layout's own.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match those given to the BindingClickListener instances in the constructor; a
        // click that arrives before setClick finds mClick null and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CODVerificationActivity.OnViewClickEvent click = mClick;
                if (click != null) {
                    click.onSubmitClick();
                }
                break;
            }
            case 2: {
                CODVerificationActivity.OnViewClickEvent click = mClick;
                if (click != null) {
                    click.onRetryClick();
                }
                break;
            }
            case 3: {
                CODVerificationActivity.OnViewClickEvent click = mClick;
                if (click != null) {
                    click.onAgeHintClick();
                }
                break;
            }
            case 4: {
                CODVerificationActivity.OnViewClickEvent click = mClick;
                if (click != null) {
                    click.onTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusMessage
        flag 1 (0x2L): viewModel.stepState
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
