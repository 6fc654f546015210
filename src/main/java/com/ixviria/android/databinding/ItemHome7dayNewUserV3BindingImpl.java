/*
 * Binds the V3 home item to a GoodsDataHolder and keeps an included timer layout in step with it.
 * Five holder observables and the timer binding are tracked under local ids 0 to 5. A change sets
 * a bit in mDirtyFlags, and executeBindings re-reads only the observables whose masks match, then
 * sets the avatar image, two visibilities and two texts. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to the timer binding. A root click calls the
 * holder's onItemClick with the constant 2.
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

public class ItemHome7dayNewUserV3BindingImpl extends ItemHome7dayNewUserV3Binding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the container that includes the timer layout; the binding of that include is
        // stored in slot 6 of the 11-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
            sIncludes.setIncludes(4, 
            new String[] {"include_timer_layout_1c1c1c_text"},
            new int[] {6},
            new int[] {R.layout.include_timer_layout_1c1c1c_text});
        // Views that have only an id go to slots 7, 8 and 10, after the tagged slots and the
        // include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flipper, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.flipper_home7day_goods, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_multi_activity, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public ItemHome7dayNewUserV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHome7dayNewUserV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local ids match cases 0 to 5 in onFieldChange, with id 1 used by the timer
        // binding.
        super(bindingComponent, root, 6
            , (android.widget.AdapterViewFlipper) bindings[7]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (IncludeTimerLayout1c1c1cTextBinding) bindings[6]
            , (com.vv.bodylib.vbody.ui.view.BodyLibProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[4];
        this.container.setTag(null);
        // Registers this binding as the container of the timer binding, so rebind requests from
        // the timer go through this binding.
        setContainedBinding(this.timerLayout);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickHandler(this, 1);
        // Leaves only bit 0x80 set, so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask checked in executeBindings, so setting it alone
                // refreshes all values.
                mDirtyFlags = 0x80L;
        }
        // The included timer binding keeps its own flags, so it has to be invalidated separately.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the timer binding counts as well, because executeBindings ends by
        // running it.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the only variable id accepted, and it is the one that notifyPropertyChanged
        // reports in setViewModel.
        if (118 == variableId) {
            setViewModel((unnamed.GoodsDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every holder mask from 0xc1 to 0xe0, so a new holder makes each observable be
     * fetched again and re-registered.
     */
    public void setViewModel(@Nullable unnamed.GoodsDataHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The timer layout gets the same owner, so anything it observes follows this item's
        // lifecycle.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case turns a notification from the object registered under that id into its dirty
        // bit. Only fieldId 0, the whole-value notification, marks a bit; any other id returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimerBindingChanged((IncludeTimerLayout1c1c1cTextBinding) object, fieldId);
            case 2 :
                return onIconUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTextVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBodyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onProgressVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimerBindingChanged(IncludeTimerLayout1c1c1cTextBinding TimerBinding, int fieldId) {
        // Bit 0x2 is not in 0xfd. A timer-only change therefore skips every holder read and view
        // write, and reaches only executeBindingsOn(timerLayout) at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBodyChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so any bit set during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelIconUrl = null;
        String viewModelIconUrlGet = null;
        ObservableBoolean viewModelTextVisibility = null;
        ObservableField<String> viewModelBody = null;
        ObservableBoolean viewModelProgressVisibility = null;
        GoodsDataHolder viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelBodyGet = null;
        boolean viewModelTextVisibilityGet = false;
        boolean viewModelProgressVisibilityGet = false;

        // 0xfd is every bit except the timer bit 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: after setViewModel, only 0x40 is set. It matches 0xc1, 0xc4, 0xc8, 0xd0 and
            // 0xe0, so all five observables are fetched from the new holder, while the 0x80 block
            // that sets the click listener is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registers the title observable under id 0 so its changes reach
                    // onTitleChanged. With a null holder the registration is cleared and titleText
                    // receives null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                    updateRegistration(2, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // The observable under id 3 comes from getProgressVisibility and drives
                        // the visibility of progressBar.
                        viewModelTextVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(3, viewModelTextVisibility);


                    if (viewModelTextVisibility != null) {
                        viewModelTextVisibilityGet = viewModelTextVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        viewModelBody = viewModel.getSubtitle();
                    }
                    updateRegistration(4, viewModelBody);


                    if (viewModelBody != null) {
                        viewModelBodyGet = viewModelBody.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // The observable under id 5 comes from getTimerVisibility and drives the
                        // visibility of the container that holds the timer layout.
                        viewModelProgressVisibility = viewModel.getTimerVisibility();
                    }
                    updateRegistration(5, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The avatar image is reloaded only when bit 0x4, 0x40 or 0x80 is set.
            ImageBindingAdapters.bindImage(this.avatarImage, viewModelIconUrlGet, 2131231996, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener doesn't depend on the holder, so it is attached only on a full refresh.
            this.rootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.container, viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.progressBar, viewModelTextVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBodyGet);
        }
        // Runs the timer binding after this binding's own views, on every pass, whichever bits
        // were set.
        executeBindingsOn(timerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.GoodsDataHolder viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // When no holder is set, the click does nothing; otherwise onItemClick receives the view
        // and the constant 2.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0, (int) 2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): timerLayout
        flag 2 (0x4L): viewModel.getIconUrl()
        flag 3 (0x8L): viewModel.getProgressVisibility()
        flag 4 (0x10L): viewModel.getSubtitle()
        flag 5 (0x20L): viewModel.getTimerVisibility()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
