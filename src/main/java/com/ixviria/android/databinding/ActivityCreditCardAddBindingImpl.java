/*
 * Binds the views of an activity layout to the LiveData values of a CreditCardAddViewModel and
 * routes four view clicks to an OnClickEvent object. The constructor maps the inflated layout into
 * a 42-slot array, hands the typed views to the superclass, links an included title-bar binding
 * and calls invalidateAll. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes those bits, re-reads just the dirty
 * LiveData values and sets text and visibility on the matching views. Clicks arrive through
 * BindingClickListener source ids 1 to 4 and are forwarded in _internalCallbackOnClick.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixviria.android.module.payment.credit.CreditCardAddViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

/**
 * Implements BindingClickListener.Listener so the four click listeners built in the constructor
 * call back into this object with their source id.
 */
public class ActivityCreditCardAddBindingImpl extends ActivityCreditCardAddBinding implements BindingClickListener.Listener {

    /**
     * Describes the one included layout: slot 0 (the root) holds the title-bar layout, whose
     * binding lands in slot 28 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 29 to 41 for views that have ids but no bound expression, so
     * mapBindings still stores them and the superclass can hold typed references.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the size of the bindings array and must match the count passed to mapBindings in
        // the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The three arrays are parallel: layout name, slot index and layout resource id for each
        // include under the root slot.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {28},
            new int[] {2131558764});
        // Each put ties a resource id to a fixed slot; the second constructor reads slots 29 to 41
        // by those same numbers, so changing a slot here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.recognize_card, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.card_number_error, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.expiry_delimiter, 31);
        sViewsWithIds.put(com.ixviria.android.R.id.expiry_delimiter_2, 32);
        sViewsWithIds.put(com.ixviria.android.R.id.cvv_help, 33);
        sViewsWithIds.put(com.ixviria.android.R.id.expiry_delimiter_3, 34);
        sViewsWithIds.put(com.ixviria.android.R.id.security_container, 35);
        sViewsWithIds.put(com.ixviria.android.R.id.security_title, 36);
        sViewsWithIds.put(com.ixviria.android.R.id.security_icon, 37);
        sViewsWithIds.put(com.ixviria.android.R.id.set_default_text, 38);
        sViewsWithIds.put(com.ixviria.android.R.id.bill_address_text, 39);
        sViewsWithIds.put(com.ixviria.android.R.id.checkout_now_button, 40);
        sViewsWithIds.put(com.ixviria.android.R.id.cvv_edit_text, 41);
    }
    /**
     * Bit set of pending work. Bits 0x1 to 0x8000 mark LiveData fields 0 to 15 (0x80 is the title
     * bar), 0x10000 marks the click object, 0x20000 the ViewModel and 0x40000 a full rebind. It
     * starts as -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x40000
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 42-slot array using sIncludes and sViewsWithIds;
     * the result is passed to the array constructor below.
     */
    public ActivityCreditCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable local fields, ids 0 to 15, that
     * onFieldChange dispatches on. Each cast picks a fixed slot from the mapped array, so the
     * order of arguments must match the superclass constructor exactly.
     */
    public ActivityCreditCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.ixviria.android.view.SpaceEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (com.ixviria.android.view.PointOutEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.ixviria.android.view.SwitchView) bindings[13]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (com.ixviria.android.view.PointOutEditText) bindings[41]
            );
        // Tags that mapBindings used to find views are cleared so they do not linger on the live
        // views.
        this.errorText.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.cvvContainer.setTag(null);
        this.cvvLabel.setTag(null);
        this.expiryLabel.setTag(null);
        this.backIcon.setTag(null);
        this.expiryText.setTag(null);
        this.holderText.setTag(null);
        this.expiryContainer.setTag(null);
        this.clearIcon.setTag(null);
        this.holderInput.setTag(null);
        this.holderLabel.setTag(null);
        this.helpText.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cvvText.setTag(null);
        this.noticeText.setTag(null);
        this.saveText.setTag(null);
        this.defaultSwitch.setTag(null);
        // Slot 0 is the root layout; this class keeps it in its own field instead of passing it to
        // super.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.securityText.setTag(null);
        this.defaultText.setTag(null);
        this.submitButton.setTag(null);
        // Registers the included title-bar binding as a child, so it is rebound along with this
        // binding and its change reaches onFieldChange as field 7.
        setContainedBinding(this.titleBar);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        this.scanIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.hintText.setTag(null);
        this.dividerOne.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback40 = new BindingClickListener(this, 2);
        mCallback43 = new BindingClickListener(this, 3);
        mCallback41 = new BindingClickListener(this, 1);
        mCallback44 = new BindingClickListener(this, 4);
        // Runs last so every view field and callback already exists when the first rebind is
        // scheduled.
        invalidateAll();
    }

    /**
     * Marks everything dirty through bit 0x40000 alone. Every view mask in executeBindings
     * includes that bit, so the next pass refreshes all views and also sets the static texts and
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        // The flag write takes the same lock that executeBindings uses to read and clear the
        // flags, so a reset here cannot be lost halfway through a snapshot.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title bar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the click object or the ViewModel by variable id and returns false for any other id, so
     * the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setClick((com.ixviria.android.module.payment.credit.CreditCardAddActivity.OnClickEvent) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.ixviria.android.module.payment.credit.CreditCardAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click object and sets bit 0x10000. No view mask in executeBindings tests that
     * bit, so the new object is picked up only when a click runs _internalCallbackOnClick, which
     * reads mClick at that moment.
     */
    @Override
    public void setClick(@Nullable com.ixviria.android.module.payment.credit.CreditCardAddActivity.OnClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Stores the ViewModel and sets bit 0x20000. Every view mask includes that bit, so the next
     * pass re-reads each LiveData from the new ViewModel and moves the observers over to it.
     */
    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.payment.credit.CreditCardAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so its LiveData values are observed
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId is the id used in
     * updateLiveDataRegistration, or 7 for the title bar, and picks the handler that sets the
     * matching dirty bit. Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCollapsedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onShowExpiryIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onShowHolderClearIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onShowDefaultDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowUnfoldTipChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 8 :
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onCaptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; bit 0x1 then schedules the label text
     * again. Any other fieldId returns false and requests no rebind.
     */
    public final boolean onLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. This bit feeds both the six collapsed visibilities and, through mask 0x61002,
     * the cvv label visibility.
     */
    public final boolean onCollapsedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which updates the expiry text with the subtitle value.
     */
    public final boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which updates the back icon's visibility.
     */
    public final boolean onShowExpiryIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxShowExpiryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which updates the clear icon's visibility.
     */
    public final boolean onShowHolderClearIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxShowHolderClearIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which updates the default switch's visibility.
     */
    public final boolean onShowDefaultDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxShowDefaultDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which updates the help icon's visibility.
     */
    public final boolean onShowUnfoldTipChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxShowUnfoldTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80. No view mask in executeBindings contains it, so the true return only triggers
     * a pass in which executeBindingsOn refreshes the title bar.
     */
    public final boolean onTitleBarChanged(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which updates the security text with the hint value.
     */
    public final boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which updates the expiry label with the error value.
     */
    public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which updates the error text with the value string.
     */
    public final boolean onValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which updates the visibility of the hint text and the fifth divider
     * together.
     */
    public final boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000. This bit shares mask 0x61002 with the collapsed bit, so a change to loading
     * re-evaluates the cvv label visibility.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelxxxLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which updates the tip text with the message value.
     */
    public final boolean onMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000, which updates the holder input with the description value.
     */
    public final boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000, which updates the cvv label text with the caption value.
     */
    public final boolean onCaptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelxxxCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps: it reads each dirty LiveData from the ViewModel,
     * computes the cvv label visibility from loading and collapsed, then calls a setter for each
     * view group whose mask matches. A group whose bits are clear keeps a default local value, but
     * that value is never applied, because the same mask guards the setter.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes a later pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditCardAddViewModel viewModel = mViewModel;
        Boolean collapsedValue;
        int collapsedVisibility;
        String subtitle;
        int holderClearIconVisibility;
        String error;
        String value;
        boolean loading;
        String label;
        int expiryIconVisibility;
        String caption;
        String hint;
        String description;
        int defaultDescriptionVisibility;
        int unfoldTipVisibility;
        String message;
        LiveData collapsedData;
        int visibleVisibility;
        // 0x6ff7f covers fields 0 to 6 and 8 to 15 plus the ViewModel and full-rebind bits. It
        // leaves out the title-bar bit 0x80 and the click bit 0x10000, so a change to only those
        // skips every ViewModel read.
        if ((dirtyFlags & 0x6ff7fL) != 0L) {
            // Each mask is the field's own bit plus 0x60000 (ViewModel or full rebind). Example:
            // 0x60001 is true after setViewModel, after invalidateAll, or when the label LiveData
            // changes.
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.getLabel();
                } else {
                    labelData = null;
                }
                // Re-registers the observer under local field id 0 on whatever LiveData the
                // current ViewModel returns, so later changes come back through onFieldChange case
                // 0. A null ViewModel passes null here.
                updateLiveDataRegistration(0, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            long collapsedDirty = dirtyFlags & 0x60002L;
            if (collapsedDirty != 0L) {
                if (viewModel != null) {
                    collapsedData = viewModel.getCollapsed();
                } else {
                    collapsedData = null;
                }
                updateLiveDataRegistration(1, collapsedData);
                if (collapsedData != null) {
                    collapsedValue = (Boolean) collapsedData.getValue();
                } else {
                    collapsedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing ViewModel or an unset
                // value counts as not collapsed and leaves the views VISIBLE.
                boolean collapsed = ViewDataBinding.safeUnbox(collapsedValue);
                if (collapsedDirty != 0L) {
                    if (collapsed) {
                        // The branch taken is recorded in the local copy of the flags only; this
                        // does not touch mDirtyFlags.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Collapsed true hides the six views set under mask 0x60002; false shows them.
                if (collapsed) {
                    collapsedVisibility = View.GONE;
                } else {
                    collapsedVisibility = View.VISIBLE;
                }
            } else {
                collapsedVisibility = 0;
                collapsedData = null;
                collapsedValue = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            long showExpiryIconDirty = dirtyFlags & 0x60008L;
            if (showExpiryIconDirty != 0L) {
                LiveData showExpiryIconData;
                if (viewModel != null) {
                    showExpiryIconData = viewModel.getShowExpiryIcon();
                } else {
                    showExpiryIconData = null;
                }
                updateLiveDataRegistration(3, showExpiryIconData);
                // A null LiveData or null value unboxes to false, which hides the back icon.
                boolean showExpiryIcon = ViewDataBinding.safeUnbox(showExpiryIconData != null ? (Boolean) showExpiryIconData.getValue() : null);
                if (showExpiryIconDirty != 0L) {
                    dirtyFlags |= showExpiryIcon ? 67108864L : 33554432L;
                }
                if (!showExpiryIcon) {
                    expiryIconVisibility = View.GONE;
                } else {
                    expiryIconVisibility = View.VISIBLE;
                }
            } else {
                expiryIconVisibility = 0;
            }
            long showHolderClearIconDirty = dirtyFlags & 0x60010L;
            if (showHolderClearIconDirty != 0L) {
                LiveData showHolderClearIconData;
                if (viewModel != null) {
                    showHolderClearIconData = viewModel.getShowHolderClearIcon();
                } else {
                    showHolderClearIconData = null;
                }
                updateLiveDataRegistration(4, showHolderClearIconData);
                // Same rule as above: the clear icon is VISIBLE only when the value is exactly
                // true.
                boolean showHolderClearIcon = ViewDataBinding.safeUnbox(showHolderClearIconData != null ? (Boolean) showHolderClearIconData.getValue() : null);
                if (showHolderClearIconDirty != 0L) {
                    dirtyFlags |= showHolderClearIcon ? 17179869184L : 8589934592L;
                }
                if (!showHolderClearIcon) {
                    holderClearIconVisibility = View.GONE;
                } else {
                    holderClearIconVisibility = View.VISIBLE;
                }
            } else {
                holderClearIconVisibility = 0;
            }
            long showDefaultDescriptionDirty = dirtyFlags & 0x60020L;
            if (showDefaultDescriptionDirty != 0L) {
                LiveData showDefaultDescriptionData;
                if (viewModel != null) {
                    showDefaultDescriptionData = viewModel.getShowDefaultDescription();
                } else {
                    showDefaultDescriptionData = null;
                }
                updateLiveDataRegistration(5, showDefaultDescriptionData);
                // Null unboxes to false, which hides the default switch.
                boolean showDefaultDescription = ViewDataBinding.safeUnbox(showDefaultDescriptionData != null ? (Boolean) showDefaultDescriptionData.getValue() : null);
                if (showDefaultDescriptionDirty != 0L) {
                    dirtyFlags |= showDefaultDescription ? 4294967296L : 2147483648L;
                }
                if (!showDefaultDescription) {
                    defaultDescriptionVisibility = View.GONE;
                } else {
                    defaultDescriptionVisibility = View.VISIBLE;
                }
            } else {
                defaultDescriptionVisibility = 0;
            }
            long showUnfoldTipDirty = dirtyFlags & 0x60040L;
            if (showUnfoldTipDirty != 0L) {
                LiveData showUnfoldTipData;
                if (viewModel != null) {
                    showUnfoldTipData = viewModel.getShowUnfoldTip();
                } else {
                    showUnfoldTipData = null;
                }
                updateLiveDataRegistration(6, showUnfoldTipData);
                // Null unboxes to false, which hides the help icon.
                boolean showUnfoldTip = ViewDataBinding.safeUnbox(showUnfoldTipData != null ? (Boolean) showUnfoldTipData.getValue() : null);
                if (showUnfoldTipDirty != 0L) {
                    dirtyFlags |= showUnfoldTip ? 268435456L : 134217728L;
                }
                if (!showUnfoldTip) {
                    unfoldTipVisibility = View.GONE;
                } else {
                    unfoldTipVisibility = View.VISIBLE;
                }
            } else {
                unfoldTipVisibility = 0;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData hintData;
                if (viewModel != null) {
                    hintData = viewModel.getHint();
                } else {
                    hintData = null;
                }
                updateLiveDataRegistration(8, hintData);
                if (hintData != null) {
                    hint = (String) hintData.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(9, errorData);
                if (errorData != null) {
                    error = (String) errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData valueData;
                if (viewModel != null) {
                    valueData = viewModel.getValue();
                } else {
                    valueData = null;
                }
                updateLiveDataRegistration(10, valueData);
                if (valueData != null) {
                    value = (String) valueData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            long visibleDirty = dirtyFlags & 0x60800L;
            if (visibleDirty != 0L) {
                LiveData visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getVisible();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(11, visibleData);
                // Null unboxes to false, which hides both the hint text and the fifth divider.
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibleDirty != 0L) {
                    dirtyFlags |= visible ? 1048576L : 524288L;
                }
                if (!visible) {
                    visibleVisibility = View.GONE;
                } else {
                    visibleVisibility = View.VISIBLE;
                }
            } else {
                visibleVisibility = 0;
            }
            // The mask also holds the collapsed bit 0x2, so loading is re-read whenever collapsed
            // changes, because the cvv label depends on both values.
            long loadingDirty = dirtyFlags & 0x61002L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(12, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        // Bit 0x40000000 marks loading as true. The block below checks it to
                        // decide whether collapsed must be read again.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.getMessage();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(13, messageData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                LiveData descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getDescription();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(14, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData captionData;
                if (viewModel != null) {
                    captionData = viewModel.getCaption();
                } else {
                    captionData = null;
                }
                updateLiveDataRegistration(15, captionData);
                if (captionData != null) {
                    caption = (String) captionData.getValue();
                } else {
                    caption = null;
                }
            } else {
                caption = null;
            }
        } else {
            defaultDescriptionVisibility = 0;
            visibleVisibility = 0;
            expiryIconVisibility = 0;
            collapsedVisibility = 0;
            caption = null;
            subtitle = null;
            holderClearIconVisibility = 0;
            description = null;
            error = null;
            value = null;
            label = null;
            hint = null;
            collapsedData = null;
            collapsedValue = null;
            unfoldTipVisibility = 0;
            message = null;
            loading = false;
        }
        // the cvv label is shown only while loading and not collapsed
        boolean showCvvLabel;
        // Runs only when loading was read as true. collapsedData is still null here if the
        // collapsed bit was clear, so it is fetched again and re-registered under id 1; if the
        // ViewModel is null, collapsedValue is used instead.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (viewModel != null) {
                collapsedData = viewModel.getCollapsed();
            }
            updateLiveDataRegistration(1, collapsedData);
            boolean collapsed = ViewDataBinding.safeUnbox(collapsedData != null ? (Boolean) collapsedData.getValue() : collapsedValue);
            if ((dirtyFlags & 0x60002L) != 0L) {
                if (collapsed) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Example: loading true and collapsed false give true, so the label is shown; loading
            // true and collapsed true give false.
            showCvvLabel = !collapsed;
        } else {
            showCvvLabel = false;
        }
        // Same mask as loadingDirty above, so this runs whenever loading or collapsed may have
        // changed.
        long cvvLabelDirty = dirtyFlags & 0x61002L;
        int cvvLabelVisibility;
        if (cvvLabelDirty != 0L) {
            // Loading false overrides whatever the block above computed. Example: loading false
            // and collapsed false still give GONE.
            if (!loading) {
                showCvvLabel = false;
            }
            if (cvvLabelDirty != 0L) {
                dirtyFlags |= showCvvLabel ? 16777216L : 8388608L;
            }
            cvvLabelVisibility = showCvvLabel ? View.VISIBLE : View.GONE;
        } else {
            cvvLabelVisibility = 0;
        }
        // All six views share one collapsedVisibility: GONE when collapsed is true, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.errorText.setVisibility(collapsedVisibility);
            this.cardNumberEdit.setVisibility(collapsedVisibility);
            this.cvvContainer.setVisibility(collapsedVisibility);
            this.expiryLabel.setVisibility(collapsedVisibility);
            this.cardNumberInput.setVisibility(collapsedVisibility);
            this.dividerOne.setVisibility(collapsedVisibility);
        }
        // The error text view shows the ViewModel's value string, not its error string; the error
        // string goes to the expiry label below.
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, value);
        }
        // The cvv label's text comes from caption, while its visibility comes from the loading and
        // collapsed result set just below.
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(this.cvvLabel, caption);
        }
        if ((dirtyFlags & 0x61002L) != 0L) {
            this.cvvLabel.setVisibility(cvvLabelVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(this.expiryLabel, error);
        }
        // The back icon follows the show-expiry-icon flag: VISIBLE only when it is true.
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.backIcon.setVisibility(expiryIconVisibility);
        }
        // The expiry text view shows the subtitle string.
        if ((dirtyFlags & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(this.expiryText, subtitle);
        }
        // static texts and click listeners, bound once after invalidateAll
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Bit 0x40000 is set only by invalidateAll, so this block runs on the first pass and
            // after any full reset. Each static text formats one shared outer string resource,
            // using a different inner string resource as its argument.
            TextViewBindingAdapter.setText(this.holderText, this.holderText.getResources().getString(2131886763, this.holderText.getResources().getString(2131886613)));
            // Each singleClick call pairs a view with a callback whose source id picks the
            // handler: the submit button leads to onNextClick and the holder label to
            // onHolderTipClick.
            BodyLibBindingAdapters.singleClick(this.submitButton, mCallback44);
            BodyLibBindingAdapters.singleClick(this.holderLabel, mCallback40);
            TextViewBindingAdapter.setText(this.helpText, this.helpText.getResources().getString(2131886763, this.helpText.getResources().getString(2131886615)));
            // The expiry container leads to onExpiryClick (source 3) and the cvv text to
            // onCvvClick (source 1).
            BodyLibBindingAdapters.singleClick(this.expiryContainer, mCallback43);
            BodyLibBindingAdapters.singleClick(this.cvvText, mCallback41);
            TextViewBindingAdapter.setText(this.saveText, this.saveText.getResources().getString(2131886763, this.saveText.getResources().getString(2131886616)));
            TextViewBindingAdapter.setText(this.defaultText, this.defaultText.getResources().getString(2131886763, this.defaultText.getResources().getString(2131886618)));
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(2131886763, this.titleText.getResources().getString(2131886809)));
        }
        // The clear icon follows the show-holder-clear-icon flag.
        if ((dirtyFlags & 0x60010L) != 0L) {
            this.clearIcon.setVisibility(holderClearIconVisibility);
        }
        // The holder input receives the description string.
        if ((dirtyFlags & 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(this.holderInput, description);
        }
        // The notice text receives the label string.
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.noticeText, label);
        }
        // The default switch's visibility follows the show-default-description flag.
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.defaultSwitch.setVisibility(defaultDescriptionVisibility);
        }
        // The security text receives the hint string.
        if ((dirtyFlags & 0x60100L) != 0L) {
            TextViewBindingAdapter.setText(this.securityText, hint);
        }
        // The hint text and the fifth divider share one visibility taken from the visible flag.
        if ((dirtyFlags & 0x60800L) != 0L) {
            this.hintText.setVisibility(visibleVisibility);
            this.dividerFive.setVisibility(visibleVisibility);
        }
        // The tip text receives the message string.
        if ((dirtyFlags & 0x62000L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, message);
        }
        // The help icon follows the show-unfold-tip flag.
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.helpIcon.setVisibility(unfoldTipVisibility);
        }
        // The included title bar runs its own pending bindings last, after this layout's views
        // have been set.
        executeBindingsOn(titleBar);
    }

    /**
     * Receives clicks from the four BindingClickListener objects and calls the matching
     * OnClickEvent method by source id: 1 onCvvClick, 2 onHolderTipClick, 3 onExpiryClick, 4
     * onNextClick. If mClick is null, or the id is not 1 to 4, nothing is called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixviria.android.module.payment.credit.CreditCardAddActivity.OnClickEvent click = mClick;
        // Holds whether a click object was set. The switch below runs only when it is true, so a
        // click before setClick is silently dropped.
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    click.onCvvClick();
                    break;
                }
                case 2: {
                    click.onHolderTipClick();
                    break;
                }
                case 3: {
                    click.onExpiryClick();
                    break;
                }
                case 4: {
                    click.onNextClick();
                    break;
                }
            }
        }
    }
    // callbacks
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback40;
    /**
     * Source id 3, attached to the expiry container. It is built in the constructor and attached
     * in executeBindings, like mCallback40 above, which has source id 2 and serves the holder
     * label.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback43;
    /**
     * Source id 1, attached to the cvv text view on the full-rebind pass.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback41;
    /**
     * Source id 4, attached to the submit button; a click on it reaches onNextClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback44;
}
