/*
 * Binds the flash sale header to FlashFrgUIModel. The dirty bits are 1 page type, 2 the included
 * timer binding, 4 left image URL, 8 expanded state, 16 right image URL, 32 a new view model and
 * 64 full invalidate. executeBindings snapshots and clears these bits, re-reads and re-registers
 * only the affected LiveData, then updates the views. Page type picks the title text, the price
 * and discount colours and the badge background; the expanded state rotates the two indicators;
 * and the URLs load images. The timer binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.ixviria.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.flashSaleV2.page.FlashFrgUIModel;
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType;

import unnamed.ImageBindingAdapters;

public class LayoutFlashSaleHeaderBindingImpl extends LayoutFlashSaleHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Eleven slots; the include sits under slot 2 (badgeLayout), and the timer layout's
        // binding goes into slot 9.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(2, new String[]{"include_timer_layout_custom_color"}, new int[]{9}, new int[]{2131558761});
        // Slot 10 holds a view without expressions, which the constructor reads as bottomDivider.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365215, 10);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1L;

    public LayoutFlashSaleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    public LayoutFlashSaleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (IncludeTimerLayoutCustomColorBinding) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (View) bindings[4], (View) bindings[6], (View) bindings[10], (ConstraintLayout) bindings[2]);
        // Links the timer binding to this one as its container before any rebind is requested.
        this.setContainedBinding(this.timerBinding);
        this.leftImage.setTag((Object) null);
        this.rightImage.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.discountText.setTag((Object) null);
        this.leftIndicator.setTag((Object) null);
        this.rightIndicator.setTag((Object) null);
        this.badgeLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask in executeBindings, so one pass refreshes all views; the
            // timer binding holds its own flags, so it is invalidated separately.
            this.dirtyFlags = 64L;
        }

        this.timerBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when either this binding or the included timer binding is dirty.
        if (this.timerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 191 is accepted, and it sets the view model.
        if (191 == variableId) {
            this.setViewModel((FlashFrgUIModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlashFrgUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every source mask, so all four LiveData are re-read from the new model.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(191);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the timer binding's LiveData observers follow the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 page type, 2 left image URL,
     * 3 expanded, 4 right image URL. Slot 1 is the timer binding.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onPageTypeChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onTimerBindingChanged((IncludeTimerLayoutCustomColorBinding) object, fieldId);
            case 2:
                return this.onHeaderTextChanged((MutableLiveData) object, fieldId);
            case 3:
                return this.onRotationChanged((MutableLiveData) object, fieldId);
            case 4:
                return this.onFooterTextChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTimerBindingChanged(IncludeTimerLayoutCustomColorBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onPageTypeChanged(MutableLiveData<FlashSalePageType> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onHeaderTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onRotationChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onFooterTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that arrives during this
            // pass set bits for the next one.
            this.dirtyFlags = 0L;
        }

        String viewModelGetValueFlashSalePageTypeOnSaleViewNullCount = null;
        FlashSalePageType viewModelPageTypeGetValue = null;
        int priceTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxPriceTextNullCount = 0;
        int discountTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxDiscountTextNullCount = 0;
        Drawable badgeLayoutContextGetResourcesDrawableDrawableFlashSalePageTypeOnSaleViewNullCount = null;
        LiveData<FlashSalePageType> viewModelPageType = null;
        LiveData<String> viewModelHeader = null;
        String viewModelHeaderGetValue = null;

        boolean viewModelRotationGetValueSafeUnboxFlashSalePageTypeOnSaleViewNullCount = false;
        LiveData<String> viewModelFooter = null;
        String viewModelFooterGetValue = null;
        LiveData<Boolean> viewModelRotation = null;

        FlashFrgUIModel viewModel = this.mViewModel;
        FlashSalePageType flashSalePageTypeOnSaleView;
        // 125 is 1|4|8|16|32|64, the union of the source masks 97, 100, 104 and 112, each made of
        // its own bit plus 32 and 64.
        if ((flags & 125L) != 0L) {
            if ((flags & 97L) != 0L) {
                if (viewModel != null) {
                    viewModelPageType = viewModel.getPageType();
                }

                // Registering the current LiveData, or null, moves the observer off any previous
                // view model's LiveData.
                this.updateLiveDataRegistration(0, viewModelPageType);
                if (viewModelPageType != null) {
                    viewModelPageTypeGetValue = (FlashSalePageType) viewModelPageType.getValue();
                }
                flashSalePageTypeOnSaleView = FlashSalePageType.OnSale;
                // An enum constant can be compared by identity; a null view model or a null page
                // type counts as not on sale.
                boolean viewModelGetValueFlashSalePageTypeOnSaleViewNullFlag = viewModelPageTypeGetValue == flashSalePageTypeOnSaleView;
                if ((flags & 97L) != 0L) {
                    if (viewModelGetValueFlashSalePageTypeOnSaleViewNullFlag) {
                        flags |= 256L;
                        flags |= 1024L;
                        flags |= 16384L;
                        flags |= 262144L;
                    } else {
                        flags |= 128L;
                        flags |= 512L;
                        flags |= 8192L;
                        flags |= 131072L;
                    }
                }

                Resources titleTextResources = this.titleText.getResources();
                // Picks one of two string resources for the title, based on the on-sale test.
                int viewModelGetValueFlashSalePageTypeOnSaleViewNullCount1 = viewModelGetValueFlashSalePageTypeOnSaleViewNullFlag ? 2131887100 : 2131887892;
                viewModelGetValueFlashSalePageTypeOnSaleViewNullCount = titleTextResources.getString(viewModelGetValueFlashSalePageTypeOnSaleViewNullCount1);
                // Price and discount use the same pair of colour resources, so both texts always
                // switch colour together.
                if (viewModelGetValueFlashSalePageTypeOnSaleViewNullFlag) {
                    priceTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxPriceTextNullCount = getColorFromResource(this.priceText, 2131099769);
                } else {
                    priceTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxPriceTextNullCount = getColorFromResource(this.priceText, 2131099737);
                }

                if (viewModelGetValueFlashSalePageTypeOnSaleViewNullFlag) {
                    discountTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxDiscountTextNullCount = getColorFromResource(this.discountText, 2131099769);
                } else {
                    discountTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxDiscountTextNullCount = getColorFromResource(this.discountText, 2131099737);
                }

                // Only the on-sale case loads a drawable; otherwise it stays null and the badge
                // background is set to null below.
                if (viewModelGetValueFlashSalePageTypeOnSaleViewNullFlag) {
                    badgeLayoutContextGetResourcesDrawableDrawableFlashSalePageTypeOnSaleViewNullCount = AppCompatResources.getDrawable(this.badgeLayout.getContext(), 2131232262);
                }
            }

            if ((flags & 100L) != 0L) {
                if (viewModel != null) {
                    viewModelHeader = viewModel.getLeftImageUrl();
                }

                this.updateLiveDataRegistration(2, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGetValue = (String) viewModelHeader.getValue();
                }
            }

            if ((flags & 104L) != 0L) {
                if (viewModel != null) {
                    viewModelRotation = viewModel.getExpanded();
                }

                this.updateLiveDataRegistration(3, viewModelRotation);
                // safeUnbox turns a null LiveData or a null value into false.
                viewModelRotationGetValueSafeUnboxFlashSalePageTypeOnSaleViewNullCount = safeUnbox(viewModelRotation != null ? (Boolean) viewModelRotation.getValue() : null);
                if ((flags & 104L) != 0L) {
                    if (viewModelRotationGetValueSafeUnboxFlashSalePageTypeOnSaleViewNullCount) {
                        flags |= 4096L;
                        flags |= 65536L;
                    } else {
                        flags |= 2048L;
                        flags |= 32768L;
                    }
                }
            }

            if ((flags & 112L) != 0L) {
                if (viewModel != null) {
                    viewModelFooter = viewModel.getRightImageUrl();
                }

                this.updateLiveDataRegistration(4, viewModelFooter);
                if (viewModelFooter != null) {
                    viewModelFooterGetValue = (String) viewModelFooter.getValue();
                }
            }
        }

        if ((flags & 100L) != 0L) {
            // Only the URL is passed, and the remaining adapter arguments are null.
            ImageBindingAdapters.bindImage(this.leftImage, viewModelHeaderGetValue, null, null, null, null, null, null);
        }

        if ((flags & 112L) != 0L) {
            ImageBindingAdapters.bindImage(this.rightImage, viewModelFooterGetValue, null, null, null, null, null, null);
        }

        if ((flags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetValueFlashSalePageTypeOnSaleViewNullCount);
            this.priceText.setTextColor(priceTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxPriceTextNullCount);
            this.discountText.setTextColor(discountTextandroidValueFlashSalePageTypeOnSaleViewGetColorColorFlashSalePageTypeOnSaleUnboxDiscountTextNullCount);
            ViewBindingAdapter.setBackground(this.badgeLayout, (Drawable) badgeLayoutContextGetResourcesDrawableDrawableFlashSalePageTypeOnSaleViewNullCount);
        }

        // Rotation is skipped below API 11. For example, expanded true gives leftIndicator 180 and
        // rightIndicator 0 degrees, while false or unset gives 0 and 180.
        if ((flags & 104L) != 0L && getBuildSdkInt() >= 11) {
            this.leftIndicator.setRotation((float) (viewModelRotationGetValueSafeUnboxFlashSalePageTypeOnSaleViewNullCount ? 180 : 0));
            this.rightIndicator.setRotation((float) (viewModelRotationGetValueSafeUnboxFlashSalePageTypeOnSaleViewNullCount ? 0 : 180));
        }

        // Runs the timer binding's own pending bindings last, in the same pass.
        executeBindingsOn(this.timerBinding);
    }
}
