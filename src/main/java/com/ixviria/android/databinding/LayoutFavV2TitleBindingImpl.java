/*
 * Binds a favourites title bar to FavV2ViewModel and forwards its taps to a FavGoodsHandler. Each
 * change source sets one bit in dirtyFlags under the object lock: the loading LiveData, the
 * editing and cart-count observables, the view model, the handler, and a full-invalidate bit.
 * executeBindings takes and clears those bits, re-registers observers for the sources they cover,
 * then pushes the values into views. Four BindingClickListener instances share one callback and
 * are told apart by an integer id.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.favoritev2.FavV2ViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.FavGoodsHandler;
import unnamed.ViewBindingAdaptersKt;

public class LayoutFavV2TitleBindingImpl extends LayoutFavV2TitleBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Places two views that have no binding expressions in slots 7 and 8 of the bindings
        // array; the constructor reads slot 7 as divider and slot 8 as a text view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365247, 7);
        viewIdMap.put(2131364458, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener subtitleClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener closeClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener shareClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener arrowClickListener;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 32. Bits: 1
     * loading LiveData, 2 editing, 4 cart count, 8 view model, 16 click handler, 32 full
     * invalidate.
     */
    public long dirtyFlags = -1L;

    public LayoutFavV2TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are tagged views, and 7 and 8 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public LayoutFavV2TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields match ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (RtlImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[8], (View) bindings[7]);
        this.closeIcon.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        this.shareIcon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.footerLayout = (ConstraintLayout) bindings[2];
        this.footerLayout.setTag((Object) null);
        this.setRootTag(root);
        // The ids 1 to 4 passed here select the branch taken in _internalCallbackOnClick.
        this.subtitleClickListener = new BindingClickListener(this, 4);
        this.closeClickListener = new BindingClickListener(this, 2);
        this.shareClickListener = new BindingClickListener(this, 3);
        this.arrowClickListener = new BindingClickListener(this, 1);
        // Forces a first full bind, which is also the only pass that attaches the click listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only the view model (114) and the click handler (33) are accepted; any other id changes
     * nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (114 == variableId) {
            this.setViewModel((FavV2ViewModel) variable);
        } else if (33 == variableId) {
            this.setClickHandler((FavGoodsHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in all three source masks, so every observed value is re-read from the new
            // instance.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable FavGoodsHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 16 is in no mask in executeBindings, because the handler is read only when a
            // click arrives.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 is the
     * loading LiveData, 1 editing, 2 cart count. Returning true marks the change as handled, and a
     * rebind follows.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLiveDataChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onBooleanFieldChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onIntFieldChanged((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onLiveDataChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onBooleanFieldChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onIntFieldChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are updating sets fresh bits for another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Defaults apply when the view model or an observable is null: not editing, and a count of
        // 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxEditingGet = false;
        int unboxCartCountViewNullCount = 0;

        LiveData<Boolean> viewModelGetLoadingLiveData = null;
        Boolean viewModelGetLoadingLiveDataGetValue = null;
        FavV2ViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelGetEditing = null;
        ObservableInt viewModelGetCartCount = null;
        // 47 is 1|2|4|8|32, the union of the three masks below, each made of its own change bit
        // plus 8 and 32. For example, if only the cart count changes, flags is 4, so only the 44
        // branches run.
        if ((flags & 47L) != 0L) {

            if ((flags & 41L) != 0L) {
                if (viewModel != null) {
                    viewModelGetLoadingLiveData = viewModel.getLoadingLiveData();
                }

                // Registration runs even when the value is null, so the observer on a previous
                // view model's LiveData is dropped.
                this.updateLiveDataRegistration(0, viewModelGetLoadingLiveData);
                if (viewModelGetLoadingLiveData != null) {
                    viewModelGetLoadingLiveDataGetValue = (Boolean) viewModelGetLoadingLiveData.getValue();
                }
            }

            if ((flags & 42L) != 0L) {
                if (viewModel != null) {
                    viewModelGetEditing = viewModel.getEditing();
                }

                this.updateRegistration(1, viewModelGetEditing);
                if (viewModelGetEditing != null) {
                    androidxDatabindingViewDataBindingSafeUnboxEditingGet = viewModelGetEditing.get();
                }
            }

            if ((flags & 44L) != 0L) {
                if (viewModel != null) {
                    viewModelGetCartCount = viewModel.getCartCount();
                }

                this.updateRegistration(2, viewModelGetCartCount);
                if (viewModelGetCartCount != null) {
                    unboxCartCountViewNullCount = viewModelGetCartCount.get();
                }

            }
        }

        // Listeners are attached only on a full invalidate, since they are fixed at construction.
        if ((flags & 32L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.closeIcon, this.closeClickListener);
            BodyLibBindingAdapters.singleClick(this.subtitleView, this.subtitleClickListener);
            BodyLibBindingAdapters.singleClick(this.arrowIcon, this.arrowClickListener);
            BodyLibBindingAdapters.singleClick(this.shareIcon, this.shareClickListener);
        }

        if ((flags & 44L) != 0L) {
            // The title shows the cart count, which is 0 when there is no view model or no
            // observable.
            ViewBindingAdaptersKt.setCartGoodsCount(this.titleView, unboxCartCountViewNullCount);
        }

        if ((flags & 42L) != 0L) {
            // Both views follow the same editing flag, the subtitle through setIsVisible and the
            // footer through setIsGone.
            BodyLibBindingAdapters.setIsVisible(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxEditingGet);
            BodyLibBindingAdapters.setIsGone(this.footerLayout, androidxDatabindingViewDataBindingSafeUnboxEditingGet);
        }

        if ((flags & 41L) != 0L) {
            // The loading value is passed as it was read from the LiveData and can be null.
            BodyLibBindingAdapters.setIsGone(this.shareIcon, viewModelGetLoadingLiveDataGetValue);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        FavGoodsHandler clickHandler = this.mClickHandler;
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId != 3) {
                    if (viewId == 4) {
                        if (clickHandler != null) {
                            clickHandler.exitEditMode();
                        }
                    }
                } else if (clickHandler != null) {
                    clickHandler.enterEditMode();
                }
            } else if (clickHandler != null) {
                clickHandler.navigateToCart();
            }
        } else if (clickHandler != null) {
            clickHandler.hideSoftKeyboard();
        }
    }
}
