/*
 * Binds the config-operation activity layout to a ConfigOperationViewModel and a ConfigPresenter,
 * and forwards both into three included layouts. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates just the views whose inputs changed. Each pass that touches the view model's
 * enabled, title or subtitle LiveData registers it again, so observation follows the current view
 * model. Included bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.operation.ConfigOperationViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ConfigPresenter;
import unnamed.ImageBindingAdapters;

public class ActivityConfigOperationBindingImpl extends ActivityConfigOperationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. Each setIncludes call names the layout slot (0, 2, 3) that holds
        // an include and the slot (8, 6, 7) its child binding occupies. The second constructor
        // casts those slots back to IncludeActivityErrorBinding, LayoutConfigTitleBinding and
        // IncludeConfigTagLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_activity_error"},
            new int[] {8},
            new int[] {com.ixviria.android.R.layout.include_activity_error});
        sIncludes.setIncludes(2, 
            new String[] {"layout_config_title"},
            new int[] {6},
            new int[] {2131559165});
        sIncludes.setIncludes(3, 
            new String[] {"include_config_tag_layout"},
            new int[] {7},
            new int[] {2131558786});
        // These view ids have no binding expression of their own; mapBindings places them in slots
        // 9 to 13, which the constructor casts to the refresh layout, coordinator, app bar,
        // collapsing toolbar and view pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363131, 9);
        sViewsWithIds.put(2131363494, 10);
        sViewsWithIds.put(2131362006, 11);
        sViewsWithIds.put(2131362440, 12);
        sViewsWithIds.put(2131365498, 13);
    }
    /**
     * Slot 0 of the mapped bindings array, the layout's root, whose tag is cleared along with the
     * other bound views.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityConfigOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-entry array using sIncludes and
        // sViewsWithIds; the other constructor then reads fixed slots out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityConfigOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of local observable ids, matching the
        // onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[11]
            , (CollapsingToolbarLayout) bindings[12]
            , (IncludeActivityErrorBinding) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (LayoutConfigTitleBinding) bindings[6]
            , (IncludeConfigTagLayoutBinding) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (CoordinatorLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (ViewPager) bindings[13]
            );
        // Marks each included binding as a child of this one, which this binding then invalidates,
        // executes and reports as pending.
        setContainedBinding(this.errorBinding);
        setContainedBinding(this.configTitleBinding);
        setContainedBinding(this.configTagLayoutBinding);
        // Bound views have their layout tags cleared after mapping, and setRootTag then attaches
        // this binding to the root.
        this.iconImage.setTag(null);
        this.tagContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainRecycler.setTag(null);
        this.tagRecycler.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation so the first executeBindings pass updates
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all blocks run on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated before requestRebind so they refresh in the same scheduled
        // pass.
        configTitleBinding.invalidateAll();
        configTagLayoutBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each child in turn; the first pending
        // one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (configTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (configTagLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable; 38 and
        // 8 are the same ids the setters pass to notifyPropertyChanged.
        if (38 == variableId) {
            setConfigPresenter((ConfigPresenter) variable);
        }
        else if (8 == variableId) {
            setViewModel((ConfigOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigPresenter(@Nullable ConfigPresenter ConfigPresenter) {
        // The field is written outside the lock and only the dirty bit inside it; executeBindings
        // reads the field again when it runs, so several setter calls before a pass collapse into
        // one update.
        this.mConfigPresenter = ConfigPresenter;
        synchronized(this) {
            // 0x40 drives only the presenter block in executeBindings (mask 0x140), besides a full
            // refresh.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConfigOperationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 makes the next pass fetch the enabled, title and subtitle LiveData from the new
            // view model and hand it to two included layouts, since masks 0x181, 0x184, 0x188 and
            // 0x180 all contain it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so the LiveData they bind is observed on the same lifecycle.
        configTitleBinding.setLifecycleOwner(lifecycleOwner);
        configTagLayoutBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each observable was registered under: 0, 2 and 3 for the
        // LiveData registered in executeBindings, and 1, 4 and 5 for the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeConfigTitleBinding((LayoutConfigTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeErrorBinding((IncludeActivityErrorBinding) object, fieldId);
            case 5 :
                return onChangeConfigTagLayoutBinding((IncludeConfigTagLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // Only field id 0 sets the bit; any other field id leaves the flags untouched and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfigTitleBinding(LayoutConfigTitleBinding ConfigTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitleText(MutableLiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorBinding(IncludeActivityErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfigTagLayoutBinding(IncludeConfigTagLayoutBinding ConfigTagLayoutBinding, int fieldId) {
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
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelEnabledGetValue = null;
        String viewModelTitleTextGetValue = null;
        ConfigPresenter configPresenter = mConfigPresenter;
        ConfigOperationViewModel viewModel = mViewModel;
        LiveData<String> viewModelSubtitleText = null;
        String viewModelSubtitleTextGetValue = null;
        LiveData<String> viewModelTitleText = null;
        LiveData<Boolean> viewModelEnabled = null;

        // 0x18d joins the full-refresh, view-model, subtitle, title and enabled bits, the only
        // ones that need the view model's LiveData read.
        if ((dirtyFlags & 0x18dL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model the LiveData stays null, the slot 0 registration is
                    // dropped and setIsVisible receives null.
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Registering again on each pass moves observation to whatever LiveData the
                    // current view model returns, so after a view model swap the old one's updates
                    // no longer reach this binding.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(2, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                    }
            }
        }
        // These forwards run only on a full refresh or a new view model, not on LiveData changes,
        // because the included layouts hold the view model themselves.
        if ((dirtyFlags & 0x180L) != 0) {

                this.configTitleBinding.setViewModel(viewModel);
                this.configTagLayoutBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.configTitleBinding.setTitleModel(configPresenter);
                this.configTagLayoutBinding.setTagHandler(configPresenter);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // The placeholder drawable is resolved from iconImage's context on every pass that
                // reaches this block (bits 0x8, 0x80 or 0x100).
                ImageBindingAdapters.bindImageUrl(this.iconImage, viewModelSubtitleTextGetValue, AppCompatResources.getDrawable(iconImage.getContext(), 2131232283));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BodyLibBindingAdapters.setViewBgColor(this.mainRecycler, viewModelTitleTextGetValue, 0.0F, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BodyLibBindingAdapters.setIsVisible(this.tagRecycler, viewModelEnabledGetValue);
        }
        // Children execute last, after receiving the view model and presenter above, so they bind
        // those new values in the same pass.
        executeBindingsOn(configTitleBinding);
        executeBindingsOn(configTagLayoutBinding);
        executeBindingsOn(errorBinding);
    }
    // bit set of values whose bindings must be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
