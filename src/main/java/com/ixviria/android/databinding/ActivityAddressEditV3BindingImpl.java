/*
 * Binds the version-three address edit layout, mapping six slots into the base views plus its own
 * root, with the title bar include as observed local field 0. The constructor builds one click
 * callback, and the first full refresh attaches it to the title text. Clicks then reach
 * _internalCallbackOnClick, which forwards them to whichever click listener is stored at that
 * moment. setClickListener stores the listener, sets flag 1 and notifies property 33.
 * Invalidation, pending checks, the lifecycle owner and binding execution are also passed on to
 * the title bar.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zendesk.sdk.R;

import unnamed.BindingClickListener;

public class ActivityAddressEditV3BindingImpl extends ActivityAddressEditV3Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root holds one include, the title bar layout, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                5);
        sIncludes.setIncludes(
                0,
                new String[]{"include_title_bar_delete"},
                new int[]{2},
                new int[]{2131558766});
        // Three views are found by id and fill slots 3, 4 and 5. Slot 1, the title text, is absent
        // here, so mapBindings locates it by its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364099, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.save_layout, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener clickCallback;

    public ActivityAddressEditV3BindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root, the title text, the title bar, then the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAddressEditV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over as container (4), title text (1), scroll view (3), title bar (2)
        // and save layout (5). This follows the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ScrollView) bindings[3]
                , (com.ixviria.android.databinding.IncludeTitleBarDeleteBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the title text carry a binding tag to clear; the other views were
        // found by id.
        this.titleText.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Callback id 1 identifies this click source in _internalCallbackOnClick. It is built
        // before invalidateAll, so the first binding pass has a listener to attach.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 (0x4) requests a full refresh, and it is the flag executeBindings tests
            // before attaching the click callback.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the title bar has queued work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 33 is routed to setClickListener through a cast, so a value that is not an
        // AddressEditClickListener throws; any other id returns false.
        if (33 == variableId) {
            setClickListener((com.ixviria.android.module.address3.click.AddressEditClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.address3.click.AddressEditClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No view needs rebinding for this change: the attached callback reads mClickListener
            // when a click happens, so a new listener takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 33 are told first, then a binding pass is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title bar, is observed; other ids report no change.
                return onChangeTitleBarDelete((com.ixviria.android.databinding.IncludeTitleBarDeleteBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBarDelete(com.ixviria.android.databinding.IncludeTitleBarDeleteBinding TitleBarDelete, int fieldId) {
        // Field id 0 marks flag 0 and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar's observers on the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change made during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the title text gets the click
        // callback. A later setClickListener leaves only 0x2, and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.titleText, this.clickCallback);
        }
        // The title bar's own pending bindings run last.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixviria.android.module.address3.click.AddressEditClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull;

        // With no listener stored, the click does nothing; callbackId and the clicked view are not
        // used to choose the action.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onTitleTextClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
