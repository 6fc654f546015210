/*
 * Binds a config title row to two inputs: a ConfigOperationViewModel whose four LiveData values
 * (expanded, title, selected, visible) drive what the views show, and a ConfigPresenter that
 * receives clicks. Setters and LiveData observers mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. Click listeners for the icon, the select icon and the container are
 * attached on a full invalidate. Each click reads mTitleModel at that moment, so swapping the
 * presenter needs no rebind.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.operation.ConfigOperationViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.AlbumClickListener;
import unnamed.ConfigPresenter;

public class LayoutConfigTitleBindingImpl extends LayoutConfigTitleBinding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings places the view with this id into slot 6 of the seven-slot bindings array;
        // slots 0 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds.put(2131362266, 6);
    }

    /**
     * Each listener is built with this binding, which implements AlbumClickListener.ClickCallback,
     * and its own source id; _internalCallbackOnClick dispatches on those same ids.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    // bits 0-3: live data fields, 4: titleModel, 5: viewModel, 6: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutConfigTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six other views at the indices the second
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutConfigTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData.
        super(bindingComponent, root, 4
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (RtlImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        // Clearing the tags used for binding lookup leaves each view's tag free once mapping is
        // done.
        titleText.setTag(null);
        rtlIcon.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        container.setTag(null);
        badgeText.setTag(null);
        setRootTag(root);
        mCallback2 = new AlbumClickListener(this, 2);
        mCallback3 = new AlbumClickListener(this, 3);
        mCallback1 = new AlbumClickListener(this, 1);
        // Replaces the initial -1 flags with only the full-invalidate bit, so the first
        // executeBindings reads every input and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 6 alone makes every mask in executeBindings match,
            // because each mask includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a setter or a LiveData change that
            // has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller knows this binding has no such variable.
        if (39 == variableId) {
            setTitleModel((ConfigPresenter) variable);
        } else if (8 == variableId) {
            setViewModel((ConfigOperationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable ConfigPresenter TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized (this) {
            // Bit 4 appears in no mask in executeBindings; the presenter is only read inside the
            // click callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConfigOperationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 5 matches every LiveData mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads and re-registers all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument to updateLiveDataRegistration: 0 expanded, 1
        // title, 2 selected, 3 visible. Each handler turns a change into its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onExpandedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onExpandedChanged(MutableLiveData<Boolean> ViewModelExpandedGet, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind; other field ids are ignored.
        // The three handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(MutableLiveData<String> ViewModelTitleGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedChanged(MutableLiveData<Boolean> ViewModelSelectedGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleChanged(MutableLiveData<Boolean> ViewModelVisibleGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are updating
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigOperationViewModel viewModel = mViewModel;
        LiveData<Boolean> ViewModelExpandedGet = null;
        LiveData<Boolean> ViewModelVisibleGet = null;
        LiveData<String> ViewModelTitleGet = null;
        LiveData<Boolean> ViewModelSelectedGet = null;
        float arrowRotation = 0f;
        int tagTitleColor = 0;
        Drawable arrowDrawable = null;
        Drawable selectDrawable = null;
        Boolean ViewModelVisibleGetJavaLangObjectNull = null;
        String ViewModelTitleGetJavaLangObjectNull = null;
        // 0x6f covers bits 0 to 3, the view model and full invalidate, but not bit 4, so setting
        // only the title model skips every value read.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    ViewModelExpandedGet = viewModel.getExpanded();
                }
                // Re-registering with the current LiveData moves the observer from an old view
                // model's LiveData to the new one; passing null drops the earlier registration.
                updateLiveDataRegistration(0, ViewModelExpandedGet);
                // safeUnbox maps a missing LiveData or a null value to false, which leaves the
                // arrow at 0 degrees; true gives 180.
                boolean expanded = ViewDataBinding.safeUnbox(ViewModelExpandedGet != null ? ViewModelExpandedGet.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (expanded) {
                    arrowRotation = 180f;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    ViewModelTitleGet = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, ViewModelTitleGet);
                if (ViewModelTitleGet != null) {
                    ViewModelTitleGetJavaLangObjectNull = ViewModelTitleGet.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    ViewModelSelectedGet = viewModel.getSelected();
                }
                updateLiveDataRegistration(2, ViewModelSelectedGet);
                boolean selected = ViewDataBinding.safeUnbox(ViewModelSelectedGet != null ? ViewModelSelectedGet.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // Each drawable and the badge color come from a pair of resources chosen by
                // selected. A null view model counts as not selected and uses the second resource
                // of each pair.
                arrowDrawable = AppCompatResources.getDrawable(iconImage.getContext(), selected ? 2131231213 : 2131231214);
                selectDrawable = AppCompatResources.getDrawable(rtlIcon.getContext(), selected ? 2131232351 : 2131232352);
                tagTitleColor = getColorFromResource(badgeText, selected ? 2131099732 : 2131100567);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    ViewModelVisibleGet = viewModel.getVisible();
                }
                updateLiveDataRegistration(3, ViewModelVisibleGet);
                if (ViewModelVisibleGet != null) {
                    // Visible is left as a nullable Boolean, so null reaches the adapters when the
                    // view model or the value is missing.
                    ViewModelVisibleGetJavaLangObjectNull = ViewModelVisibleGet.getValue();
                }
            }
        }
        // Title and badge both show the title string; a null view model sets null text.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(titleText, ViewModelTitleGetJavaLangObjectNull);
            TextViewBindingAdapter.setText(badgeText, ViewModelTitleGetJavaLangObjectNull);
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change and their target is resolved at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            BodyLibBindingAdapters.singleClick(rtlIcon, mCallback2);
            BodyLibBindingAdapters.singleClick(iconImage, mCallback1);
            BodyLibBindingAdapters.singleClick(container, mCallback3);
        }
        // Bits 5 and 6 also match here, so a new view model applies its selected drawables and
        // color even when its value equals the old one.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(rtlIcon, selectDrawable);
            ImageViewBindingAdapter.setImageDrawable(iconImage, arrowDrawable);
            this.badgeText.setTextColor(tagTitleColor);
        }
        // View.setRotation exists from API 11 on, hence the build-SDK check alongside the expanded
        // mask.
        if ((dirtyFlags & 0x61L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            iconImage.setRotation(arrowRotation);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The same visible value drives the container through setIsVisible and the badge
            // through setInvisible.
            BodyLibBindingAdapters.setIsVisible(container, ViewModelVisibleGetJavaLangObjectNull);
            BodyLibBindingAdapters.setInvisible(badgeText, ViewModelVisibleGetJavaLangObjectNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the listeners: 1 from iconImage, 2 from rtlIcon, 3 from container. With
        // a null presenter the click does nothing.
        switch (sourceId) {
            case 2: {
                ConfigPresenter titleModel = mTitleModel;
                boolean titleModelJavaLangObjectNull = (titleModel) != (null);
                if (titleModelJavaLangObjectNull) {
                    titleModel.onSelectClick();
                }
                break;
            }
            case 3: {
                ConfigPresenter titleModel = mTitleModel;
                boolean titleModelJavaLangObjectNull = (titleModel) != (null);
                if (titleModelJavaLangObjectNull) {
                    // Only the container click passes the clicked view on to the presenter.
                    titleModel.onTagClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                ConfigPresenter titleModel = mTitleModel;
                boolean titleModelJavaLangObjectNull = (titleModel) != (null);
                if (titleModelJavaLangObjectNull) {
                    titleModel.onArrowClick();
                }
                break;
            }
        }
    }
}
