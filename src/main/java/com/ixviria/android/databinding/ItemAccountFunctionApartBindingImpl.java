/*
 * Binds the account function item. It shows or hides the arrow image from the view model's
 * observable visible flag and sends taps on three text rows and the bottom container to the
 * account decorator. Setters and onFieldChange only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits under the lock and applies just the parts
 * they cover. The bits are 0x1 for the visible field, 0x2 for viewModel, 0x4 for accountDecorator
 * and 0x8 for a full invalidate. Each click listener carries a source id that
 * _internalCallbackOnClick maps to a decorator method.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.module.main.account.AccountDecorator;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.commonkit.widget.RtlDrawableTextView;

import unnamed.BindingClickListener;
import unnamed.ItemViewModel;

public class ItemAccountFunctionApartBindingImpl extends ItemAccountFunctionApartBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots in the 11-entry bindings array. Slots
     * 0 to 5 hold the views the constructor reads directly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_divider, 6);
        sViewsWithIds.put(R.id.second_divider, 7);
        sViewsWithIds.put(R.id.third_divider, 8);
        sViewsWithIds.put(R.id.setting_txt, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_self_server, 10);
    }
    // views
    @NonNull
    public final ImageView arrowImage;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener firstTextClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener bottomContainerClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener secondTextClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener thirdTextClickListener;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8
     * alone.
     */
    public long dirtyFlags = -1L;

    public ItemAccountFunctionApartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemAccountFunctionApartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the visible flag.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[7]
            , (RtlDrawableTextView) bindings[3]
            , (RtlDrawableTextView) bindings[1]
            , (RtlDrawableTextView) bindings[2]
            , (TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.arrowImage = (ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // listeners
        thirdTextClickListener = new BindingClickListener(this, 2);
        bottomContainerClickListener = new BindingClickListener(this, 4);
        firstTextClickListener = new BindingClickListener(this, 3);
        secondTextClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and executeBindings checks it before handing out
                // the click listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id is
        // reported as not set.
        if (114 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else if (51 == variableId) {
            setAccountDecorator((AccountDecorator.NavigationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks the view model dirty so the next executeBindings reads its visible field
            // again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setAccountDecorator(@Nullable AccountDecorator.NavigationClickListener accountDecorator) {
        this.accountDecorator = accountDecorator;
        synchronized(this) {
            // 0x4 lies outside every mask executeBindings tests, so a new decorator triggers no
            // view update. Clicks read the field at the moment they happen.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the visible flag registered in executeBindings, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelStatusChanged((ObservableBoolean) object, fieldId);
    }
    public final boolean onViewModelStatusChanged(ObservableBoolean ViewModelstatusChagne_ViewModel, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. Returning true makes
        // ViewDataBinding schedule a rebind for the 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set by setters during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelVisible = null;
        int arrowVisibility = 0;
        // 0xb covers the visible field, the view model and invalidate-all, but not the decorator.
        long visibleDirtyFlags = dirtyFlags & 0xbL;

        if (visibleDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                // Re-points observed slot 0 at the current view model's flag, so later changes to
                // it call onFieldChange.
                updateRegistration(0, viewModelVisible);

                boolean visible;
                if (viewModelVisible != null) {
                    visible = viewModelVisible.get();
                } else {
                    // A missing view model or flag counts as not visible.
                    visible = false;
                }

                if (visibleDirtyFlags != 0) {
                    if (visible)
                    {
                        // These branch bits are set on the local copy only and are not read later
                        // in this pass.
                        dirtyFlags |= 0x20L;
                    }
                    else{
                        dirtyFlags |= 0x10L;
                    }
                }

                if (!visible) {
                    // arrowVisibility stays 0, which is View.VISIBLE, when the flag is true.
                    // Example: a null viewModel gives visible false, and the arrow becomes GONE.
                    arrowVisibility = View.GONE;
                }
            }
        // The listeners are final, so they are handed to the views only on an invalidate-all pass,
        // such as the first one after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.bottomContainer, bottomContainerClickListener);
            BodyLibBindingAdapters.singleClick(this.firstTextView, firstTextClickListener);
            BodyLibBindingAdapters.singleClick(this.secondTextView, secondTextClickListener);
            BodyLibBindingAdapters.singleClick(this.thirdTextView, thirdTextClickListener);
        }
        // This is the same mask as the block above, so arrowVisibility is applied only when it was
        // computed.
        if ((dirtyFlags & 0xbL) != 0) {
            this.arrowImage.setVisibility(arrowVisibility);
        }
    }

    // routes a click by the listener's source id to the account decorator
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each branch reads accountDecorator at click time and does nothing while it is null.
        if (sourceId == 1) {
            AccountDecorator.NavigationClickListener accountDecorator = this.accountDecorator;
            if (accountDecorator != null) {
                accountDecorator.openRecentlyViewed();
            }
        } else if (sourceId == 2) {
            AccountDecorator.NavigationClickListener accountDecorator = this.accountDecorator;
            if (accountDecorator != null) {
                accountDecorator.openFaq();
            }
        } else if (sourceId == 3) {
            AccountDecorator.NavigationClickListener accountDecorator = this.accountDecorator;
            if (accountDecorator != null) {
                accountDecorator.openSettings();
            }
        } else if (sourceId == 4) {
            AccountDecorator.NavigationClickListener accountDecorator = this.accountDecorator;
            if (accountDecorator != null) {
                accountDecorator.openSelfService();
            }
        }
    }
}
