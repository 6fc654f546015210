/*
 * Binds a two-button bar to a ButtonUiModel and an AddCartViewModel, and reports clicks to a
 * StateListener as false for the secondary button and true for the primary one. The setters and
 * the LiveData observer each OR a bit into dirtyFlags and request a rebind. executeBindings takes
 * a snapshot of those bits and clears them. It then derives extra bits: 0x40 or 0x20 for whether
 * the right button should show, and 0x80 or 0x100 for whether the view model is present. Only the
 * view properties whose inputs changed are written. Text, colors and the secondary button's gone
 * state come from the UI model. Enabled state and primary visibility also depend on the view
 * model's enabled LiveData.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.model.sku.ButtonUiModel;
import com.ixviria.android.model.sku.RightBuyNowUiModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.StateListener;

public class IncludeDialogBottomBuyBindingImpl extends IncludeDialogBottomBuyBinding implements BindingClickListener.ClickCallback {

    /**
     * Both null values tell mapBindings there are no included layouts and no views looked up by
     * id, so all three slots come from the layout's binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with source id 2, so primaryButton clicks arrive in
     * _internalCallbackOnClick as source 2.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener rightClickListener;
    /**
     * Built once in the constructor with source id 1, for secondaryButton.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener leftClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 for the enabled LiveData changing, 0x2 for buttonUiModel, 0x4 for
     * addCartViewModel, 0x8 for bottomBuyListener and 0x10 for a full rebind; 0x20 to 0x100 are
     * added only inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public IncludeDialogBottomBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the view array: root at 0, secondaryButton at 1, primaryButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    /**
     * bottomBuyListener is read when the click happens, not captured during binding, so a listener
     * set after the last executeBindings still receives the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Source 1 is the left listener on secondaryButton and reports false. Source 2 is the
        // right listener on primaryButton and reports true. A click with no listener set does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                StateListener vm = this.bottomBuyListener;

                if ((vm != null)) {
                    vm.onStateChanged(true);
                }
            }
        } else {
            StateListener vm = this.bottomBuyListener;

            if ((vm != null)) {
                vm.onStateChanged(false);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs while bindings execute sets
        // fresh bits and gets its own pass, instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonUiModel buttonUiModel = this.buttonUiModel;
        AddCartViewModel addCartViewModel = this.addCartViewModel;
        boolean addCartVisible = false;
        // 0x17 groups the LiveData, buttonUiModel, addCartViewModel and full-rebind bits; any of
        // them can change the primary button's visibility.
        long uiDirtyFlags = dirtyFlags & 0x17L;
        int buttonUiModelTextColor;
        boolean buttonUiModelLeftAddCartNotShow;
        int buttonUiModelBackgroundColor;
        boolean buttonUiModelRightBuyNowUiModelRightBuyNowShow;
        CharSequence rightBuyNowUiModelRightText;
        CharSequence buttonUiModelText;
        int rightBuyNowUiModelRightTextColor;
        Integer rightBuyNowUiModelRightBackgroundColor;

        if (uiDirtyFlags != 0) {
            // Text, colors and the secondary button's gone state depend only on buttonUiModel, so
            // they are reread only for bit 0x2 or a full rebind.
            long textDirtyFlags = dirtyFlags & 0x12L;
            if (textDirtyFlags != 0 && buttonUiModel != null) {
                // read buttonUiModel.textColor
                buttonUiModelTextColor = buttonUiModel.getTextColor();
                // read buttonUiModel.leftAddCartNotShow
                buttonUiModelLeftAddCartNotShow = buttonUiModel.getLeftAddCartNotShow();
                // read buttonUiModel.backgroundColor
                buttonUiModelBackgroundColor = buttonUiModel.getBackgroundColor();
                // read buttonUiModel.text
                buttonUiModelText = buttonUiModel.getText();
            } else {
                buttonUiModelTextColor = 0;
                buttonUiModelLeftAddCartNotShow = false;
                buttonUiModelBackgroundColor = 0;
                buttonUiModelText = null;
            }

            RightBuyNowUiModel buttonUiModelRightBuyNowUiModel;
            // Read whenever this block runs, even if only the view model changed, because the
            // visibility decision below needs rightBuyNowShow.
            if (buttonUiModel != null) {
                // read buttonUiModel.rightBuyNowUiModel
                buttonUiModelRightBuyNowUiModel = buttonUiModel.getRightBuyNowUiModel();
            } else {
                buttonUiModelRightBuyNowUiModel = null;
            }

            if (textDirtyFlags != 0) {
                Integer rightBuyNowUiModelRightTextColor1;
                if (buttonUiModelRightBuyNowUiModel != null) {
                    // read buttonUiModel.rightBuyNowUiModel.rightText
                    rightBuyNowUiModelRightText = buttonUiModelRightBuyNowUiModel.getRightText();
                    // read buttonUiModel.rightBuyNowUiModel.rightTextColor
                    rightBuyNowUiModelRightTextColor1 = buttonUiModelRightBuyNowUiModel.getRightTextColor();
                    // read buttonUiModel.rightBuyNowUiModel.rightBackgroundColor
                    rightBuyNowUiModelRightBackgroundColor = buttonUiModelRightBuyNowUiModel.getRightBackgroundColor();
                } else {
                    rightBuyNowUiModelRightText = null;
                    rightBuyNowUiModelRightTextColor1 = null;
                    rightBuyNowUiModelRightBackgroundColor = null;
                }
                // A null right text color unboxes to 0 and is applied as 0. The background color
                // stays an Integer and can reach setViewBgColor as null.
                rightBuyNowUiModelRightTextColor = ViewDataBinding.safeUnbox(rightBuyNowUiModelRightTextColor1);
            } else {
                rightBuyNowUiModelRightText = null;
                rightBuyNowUiModelRightTextColor = 0;
                rightBuyNowUiModelRightBackgroundColor = null;
            }

            if (buttonUiModelRightBuyNowUiModel != null) {
                // read buttonUiModel.rightBuyNowUiModel.rightBuyNowShow
                buttonUiModelRightBuyNowUiModelRightBuyNowShow = buttonUiModelRightBuyNowUiModel.getRightBuyNowShow();
            } else {
                buttonUiModelRightBuyNowUiModelRightBuyNowShow = false;
            }

            // This test repeats the enclosing one, so it always passes. It records the show
            // decision as 0x40 (show) or 0x20 (hide), so later steps can test it as a flag.
            if (uiDirtyFlags != 0) {
                if (buttonUiModelRightBuyNowUiModelRightBuyNowShow) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            buttonUiModelRightBuyNowUiModelRightBuyNowShow = false;
            buttonUiModelTextColor = 0;
            buttonUiModelLeftAddCartNotShow = false;
            buttonUiModelBackgroundColor = 0;
            rightBuyNowUiModelRightText = null;
            buttonUiModelText = null;
            rightBuyNowUiModelRightTextColor = 0;
            rightBuyNowUiModelRightBackgroundColor = null;
        }

        boolean addCartViewModelIsNull;
        // 0x15 is the LiveData, view-model or full-rebind bit. 0x55 contains all of these, so the
        // inner test always passes here and presence is recorded as 0x80 or 0x100.
        if ((dirtyFlags & 0x15L) != 0) {
            addCartViewModelIsNull = addCartViewModel == null;
            if ((dirtyFlags & 0x55L) != 0) {
                if (addCartViewModelIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            addCartViewModelIsNull = false;
        }
        // When the primary button is to show, view-model presence is recomputed even if only
        // buttonUiModel changed, so the enabled value below is fresh. Example: setting a UI model
        // with rightBuyNowShow true, with a non-null view model, yields bits 0x2, 0x40 and 0x80.
        if ((dirtyFlags & 0x40L) != 0) {
            addCartViewModelIsNull = addCartViewModel == null;
            if ((dirtyFlags & 0x55L) != 0) {
                if (addCartViewModelIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        boolean addCartViewModelEnabledValue;
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<Boolean> addCartViewModelEnabled;
            if (addCartViewModel != null) {
                addCartViewModelEnabled = addCartViewModel.getEnabledObservable();
            } else {
                addCartViewModelEnabled = null;
            }
            // Registers the LiveData as local field 0, replacing any earlier one, so its later
            // changes reach onFieldChange and set bit 0x1.
            updateLiveDataRegistration(0, addCartViewModelEnabled);
            // A null LiveData or a null value unboxes to false.
            addCartViewModelEnabledValue = ViewDataBinding.safeUnbox(addCartViewModelEnabled != null ? addCartViewModelEnabled.getValue() : null);
        } else {
            addCartViewModelEnabledValue = false;
        }

        // without a view model the buttons stay enabled
        boolean buttonsEnabled;
        if ((dirtyFlags & 0x55L) != 0) {
            // Example: a view model whose enabled LiveData holds false gives false here. That
            // disables both buttons and hides the primary one, even if the UI model asks to show
            // it.
            buttonsEnabled = addCartViewModelIsNull ? true : addCartViewModelEnabledValue;
        } else {
            // This false is never applied, because every later read sits behind a test that
            // implies one of the 0x55 bits.
            buttonsEnabled = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x17L;
        // primaryButton is visible only when the model asks to show it and the buttons are enabled.
        // Otherwise it stays hidden.
        if (visibilityDirtyFlags != 0 && buttonUiModelRightBuyNowUiModelRightBuyNowShow) {
            addCartVisible = buttonsEnabled;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.primaryButton.setEnabled(buttonsEnabled);
            this.secondaryButton.setEnabled(buttonsEnabled);
        }
        // Click listeners are attached only on a full rebind. The listener objects are final, and
        // a new bottomBuyListener is picked up at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {
            BodyLibBindingAdapters.singleClick(this.primaryButton, rightClickListener);
            BodyLibBindingAdapters.singleClick(this.secondaryButton, leftClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, rightBuyNowUiModelRightText);
            this.primaryButton.setTextColor(rightBuyNowUiModelRightTextColor);
            // Both buttons receive the same 18.0f argument. The right background color is null
            // when the UI model or its right-button model is null.
            BodyLibBindingAdapters.setViewBgColor(this.primaryButton, rightBuyNowUiModelRightBackgroundColor, 18.0f, null);

            TextViewBindingAdapter.setText(this.secondaryButton, buttonUiModelText);
            this.secondaryButton.setTextColor(buttonUiModelTextColor);
            // leftAddCartNotShow is false when the UI model is null, so the gone state is then
            // cleared.
            BodyLibBindingAdapters.setIsGone(this.secondaryButton, buttonUiModelLeftAddCartNotShow);
            BodyLibBindingAdapters.setViewBgColor(this.secondaryButton, buttonUiModelBackgroundColor, 18.0f, null);
        }
        if (visibilityDirtyFlags != 0) {
            BodyLibBindingAdapters.setIsVisible(this.primaryButton, addCartVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it holds no child bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is part of every mask tested in executeBindings,
            // so the next pass rewrites every view property.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 19, 3 and 33 match the ids the setters pass to notifyPropertyChanged, and any other
        // id returns false. A wrong object type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setButtonUiModel((ButtonUiModel) variable);
        } else if (3 == variableId) {
            setAddCartViewModel((AddCartViewModel) variable);
        } else if (33 == variableId) {
            setBottomBuyListener((StateListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the enabled LiveData registered in executeBindings; no other
                // local field is registered.
                return onChangeAddCartViewModelEnabledEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAddCartViewModelEnabledEnable(MutableLiveData<Boolean> AddCartViewModelEnabledEnable, int fieldId) {
        // Only field id 0, the whole-value change, dirties the binding; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonUiModel(@Nullable ButtonUiModel buttonUiModel) {
        this.buttonUiModel = buttonUiModel;
        // Each setter stores the value before setting its bit and requesting a rebind, so the
        // scheduled executeBindings reads the new value.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setAddCartViewModel(@Nullable AddCartViewModel addCartViewModel) {
        this.addCartViewModel = addCartViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBottomBuyListener(@Nullable StateListener bottomBuyListener) {
        this.bottomBuyListener = bottomBuyListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x8, so this rebind changes no view. The new
            // listener takes effect because the click callback reads the field directly.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public IncludeDialogBottomBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the enabled LiveData. Slot 2 becomes primaryButton and slot 1
        // becomes secondaryButton in the superclass.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // The tags that mapBindings used to find these views are cleared once the views are
        // resolved.
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        this.leftClickListener = new BindingClickListener(this, 1);
        // Both listeners are final and must exist before invalidateAll, because the first
        // executeBindings attaches them on bit 0x10.
        this.rightClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
