/*
 * Binds the red-pack dialog. Views get their text and visibility from LiveData properties of a
 * RedPackDataModule, and three click listeners forward to a CouponPopupHandler. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-registers the LiveData observers and updates only the
 * views whose masks intersect the bits. An included timer binding is carried along: invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.redPack.RedPackDataModule;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CouponPopupHandler;

public class DialogRedpackLayoutBindingImpl extends DialogRedpackLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must match the count given to mapBindings. The include entry places the
        // timer layout inside the view at index 7 (buttonRow after the super call) and stores its
        // binding at index 13 (timerBinding).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(7, 
            new String[] {"include_timer_layout_card_black"},
            new int[] {13},
            new int[] {com.ixviria.android.R.layout.include_timer_layout_card_black});
        // These views are found by id rather than by binding tag. Slots 0 to 12 are the tagged
        // views whose tags are cleared in the constructor, slot 13 is the include, and slots 14 to
        // 23 come from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.cover, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.time_top_line, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_header, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_coupon_top_line, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_coupon_title, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.login_divider_bottom, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_recycle, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_coupon_content_list, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.load_more, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_left_tip, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the caption text from redPackData.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Shows the title, the separator and the subtitle as one string. It is visible only when the
     * visibility value equals 1.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * These listeners carry source ids 1, 2 and 3. They are created once in the constructor,
     * attached by executeBindings on a full refresh, and route clicks through
     * _internalCallbackOnClick.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mBackClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mActionClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCloseClickListener;

    public DialogRedpackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 24-slot array using the view tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DialogRedpackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching onFieldChange ids 0 to 7. Each slot
        // is cast to the type the superclass constructor expects, and the superclass stores
        // several under other names, so changing an index here changes which view a field refers
        // to.
        super(bindingComponent, root, 8
            , (com.ixviria.android.view.CustomRedPackView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.ixviria.android.view.CoinView) bindings[23]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[21]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (IncludeTimerLayoutCardBlackBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.ixviria.android.view.CouponRangeView) bindings[19]
            , (android.view.View) bindings[15]
            );
        // Once the array is filled, the binding lookup tags are not needed; clearing them leaves
        // each view's tag free.
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.buttonRow.setTag(null);
        this.timerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.actionButton.setTag(null);
        // Registers the included timer binding as a child of this binding.
        setContainedBinding(this.timerBinding);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new BindingClickListener(this, 1);
        mActionClickListener = new BindingClickListener(this, 2);
        mCloseClickListener = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 alone is enough because every mask tested in
                // executeBindings includes it, and it also triggers the one-time listener
                // attachment.
                mDirtyFlags = 0x400L;
        }
        // The included timer binding is invalidated as well, so a full refresh of this dialog also
        // refreshes it.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the timer binding counts as pending here, since executeBindings runs
        // that work at the end of each pass.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132 and 33 are the same ids this class passes to notifyPropertyChanged for redPackData
        // and actions. Any other id leaves the state unchanged and returns false.
        if (132 == variableId) {
            setRedPackData((com.ixviria.android.module.redPack.RedPackDataModule) variable);
        }
        else if (33 == variableId) {
            setActions((unnamed.CouponPopupHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPackData(@Nullable RedPackDataModule RedPackData) {
        // Sets 0x100, which every data mask includes. A new module, or null, therefore recomputes
        // every text and visibility and moves the LiveData registrations to the new properties.
        // The click listeners are not attached again.
        this.redPackData = RedPackData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable CouponPopupHandler Actions) {
        this.actions = Actions;
        synchronized(this) {
            // 0x200 is in no mask tested by executeBindings, so a new handler causes no view
            // update. The click callbacks read this.actions at click time instead.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the timer binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings: 0 title, 1 amount, 2
        // suffix, 3 subtitle, 4 visibility, 5 caption, 6 footer, 7 timer binding. Returning true
        // tells the base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSuffixChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onCaptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onFooterChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onTimerBindingChanged((com.ixviria.android.databinding.IncludeTimerLayoutCardBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only for field id 0, the id used for a whole-value
     * change. Any other id returns false, so no rebind follows. Bit 0x1 refreshes titleText and
     * the combined text in mboundView2.
     */
    public final boolean onTitleChanged(MutableLiveData<String> RedPackDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the amount block and the amountText update.
     */
    public final boolean onAmountChanged(MutableLiveData<String> RedPackDataAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates hintText from the suffix.
     */
    public final boolean onSuffixChanged(MutableLiveData<String> RedPackDataSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes subtitleText and the combined text in mboundView2.
     */
    public final boolean onSubtitleChanged(MutableLiveData<String> RedPackDataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the visibility choice for timerContainer and mboundView2.
     */
    public final boolean onVisibilityChanged(MutableLiveData<Integer> RedPackDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the caption in mboundView11.
     */
    public final boolean onCaptionChanged(MutableLiveData<String> RedPackDataCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes summaryText from the footer.
     */
    public final boolean onFooterChanged(MutableLiveData<String> RedPackDataFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside every mask tested in executeBindings. It only causes a rebind pass, and
     * that pass ends with executeBindingsOn(timerBinding).
     */
    public final boolean onTimerBindingChanged(IncludeTimerLayoutCardBlackBinding TimerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated sets a new bit and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> redPackDataSuffix = null;
        java.lang.String titleAndSubtitleText = null;
        java.lang.String redPackDataFooterGetValue = null;
        java.lang.Integer redPackDataVisibilityGetValue = null;
        boolean visibilityIsOne = false;
        java.lang.String titleWithSeparator = null;
        java.lang.String redPackDataSubtitleGetValue = null;
        java.lang.String redPackDataCaptionGetValue = null;
        java.lang.String redPackDataAmountGetValue = null;
        int visibilityValue = 0;
        LiveData<java.lang.String> redPackDataSubtitle = null;
        LiveData<java.lang.String> redPackDataFooter = null;
        // The field is read once into a local, so the whole pass uses one module even if
        // setRedPackData runs during it.
        com.ixviria.android.module.redPack.RedPackDataModule redPackData = this.redPackData;
        LiveData<java.lang.String> redPackDataTitle = null;
        LiveData<java.lang.Integer> redPackDataVisibility = null;
        java.lang.String redPackDataSuffixGetValue = null;
        java.lang.String redPackDataTitleGetValue = null;
        LiveData<java.lang.String> redPackDataCaption = null;
        LiveData<java.lang.String> redPackDataAmount = null;
        int timerContainerVisibility = 0;
        int titleAndSubtitleVisibility = 0;

        // 0x57f covers bits 0 to 6, bit 8 and bit 10: every LiveData property, the module itself
        // and full refresh. If only bit 7 or bit 9 is set, all value reads are skipped.
        if ((dirtyFlags & 0x57fL) != 0) {


            // 0x509 combines title (0x1), subtitle (0x8), module (0x100) and full refresh (0x400).
            // Example: only the title changes, so dirtyFlags is 0x1. This block rebuilds the
            // combined text and the 0x501 update sets titleText, but the 0x508 subtitleText update
            // is skipped.
            if ((dirtyFlags & 0x509L) != 0) {

                    if (redPackData != null) {
                        // read redPackData.title
                        redPackDataTitle = redPackData.j();
                        // read redPackData.subtitle
                        redPackDataSubtitle = redPackData.l();
                    }
                    // With a null module the registration is updated with null, which drops the
                    // observer on the previous LiveData. Each index must match its case in
                    // onFieldChange.
                    updateLiveDataRegistration(0, redPackDataTitle);
                    updateLiveDataRegistration(3, redPackDataSubtitle);


                    // If the LiveData is missing or its value is unset, the string stays null.
                    // Java concatenation below then puts the text null into the combined string.
                    if (redPackDataTitle != null) {
                        // read redPackData.title.getValue()
                        redPackDataTitleGetValue = redPackDataTitle.getValue();
                    }
                    if (redPackDataSubtitle != null) {
                        // read redPackData.subtitle.getValue()
                        redPackDataSubtitleGetValue = redPackDataSubtitle.getValue();
                    }


                    // title followed by a separator string resource
                    titleWithSeparator = redPackDataTitleGetValue + (mboundView2.getResources().getString(2131888029));
                    // ... followed by the subtitle
                    titleAndSubtitleText = titleWithSeparator + redPackDataSubtitleGetValue;
            }
            // 0x502 is the amount bit plus the module and full-refresh bits; the suffix,
            // visibility, caption and footer blocks below follow the same pattern with 0x4, 0x10,
            // 0x20 and 0x40.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (redPackData != null) {
                        // read redPackData.amount
                        redPackDataAmount = redPackData.o();
                    }
                    updateLiveDataRegistration(1, redPackDataAmount);


                    if (redPackDataAmount != null) {
                        // read redPackData.amount.getValue()
                        redPackDataAmountGetValue = redPackDataAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (redPackData != null) {
                        // read redPackData.suffix
                        redPackDataSuffix = redPackData.n();
                    }
                    updateLiveDataRegistration(2, redPackDataSuffix);


                    if (redPackDataSuffix != null) {
                        // read redPackData.suffix.getValue()
                        redPackDataSuffixGetValue = redPackDataSuffix.getValue();
                    }
            }
            // A null module, a null LiveData or a null value all unbox to 0 through safeUnbox, so
            // only a value of exactly 1 counts. Example: a value of 1 makes timerContainer
            // INVISIBLE and mboundView2 VISIBLE, and a value of 0, 2 or null gives the reverse.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (redPackData != null) {
                        // read redPackData.visibility
                        redPackDataVisibility = redPackData.p();
                    }
                    updateLiveDataRegistration(4, redPackDataVisibility);


                    if (redPackDataVisibility != null) {
                        // read redPackData.visibility.getValue()
                        redPackDataVisibilityGetValue = redPackDataVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(redPackData.visibility.getValue())
                    visibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(redPackDataVisibilityGetValue);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(redPackData.visibility.getValue()) == 1)
                    visibilityIsOne = (visibilityValue == 1);
                if((dirtyFlags & 0x510L) != 0) {
                    if(visibilityIsOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // redPackData.visibility.getValue() == 1 ? View.INVISIBLE : View.VISIBLE
                    timerContainerVisibility = visibilityIsOne ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // redPackData.visibility.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
                    titleAndSubtitleVisibility = visibilityIsOne ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (redPackData != null) {
                        // read redPackData.caption
                        redPackDataCaption = redPackData.m();
                    }
                    updateLiveDataRegistration(5, redPackDataCaption);


                    if (redPackDataCaption != null) {
                        // read redPackData.caption.getValue()
                        redPackDataCaptionGetValue = redPackDataCaption.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (redPackData != null) {
                        // read redPackData.footer
                        redPackDataFooter = redPackData.k();
                    }
                    updateLiveDataRegistration(6, redPackDataFooter);


                    if (redPackDataFooter != null) {
                        // read redPackData.footer.getValue()
                        redPackDataFooterGetValue = redPackDataFooter.getValue();
                    }
            }
        }
        // The listeners are attached only when the full-refresh bit is set, which happens through
        // invalidateAll. Other passes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {

            BodyLibBindingAdapters.singleClick(this.closeButton, mCloseClickListener);
            BodyLibBindingAdapters.singleClick(this.backButton, mBackClickListener);
            BodyLibBindingAdapters.singleClick(this.actionButton, mActionClickListener);
        }
        // The two visibilities are set together and are always opposite. INVISIBLE is used, so the
        // hidden view keeps its layout space.
        if ((dirtyFlags & 0x510L) != 0) {

            this.timerContainer.setVisibility(timerContainerVisibility);
            this.mboundView2.setVisibility(titleAndSubtitleVisibility);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, redPackDataCaptionGetValue);
        }
        // Text and visibility for mboundView2 use separate masks, so a change to the visibility
        // value alone does not rewrite the text.
        if ((dirtyFlags & 0x509L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleAndSubtitleText);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, redPackDataFooterGetValue);
        }
        // The title and subtitle also feed mboundView2, but their own text views update only on
        // their own bit, a module change or a full refresh.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, redPackDataTitleGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, redPackDataSubtitleGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, redPackDataAmountGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, redPackDataSuffixGetValue);
        }
        // The included timer binding's pending work runs at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(timerBinding);
    }
    // callback impls
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.CouponPopupHandler actions = this.actions;
        boolean actionsJavaLangObjectNull = false;

        // With no handler set, the click does nothing; the other two callbacks below behave the
        // same way.
        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {

            actions.onCloseClicked();
        }
    }
    private  void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.CouponPopupHandler actions = this.actions;
        boolean actionsJavaLangObjectNull = false;

        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {

            actions.onCloseClicked();
        }
    }
    private  void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.CouponPopupHandler actions = this.actions;
        boolean actionsJavaLangObjectNull = false;

        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {

            actions.onMainButtonClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source ids come from the constructor. 1 (back listener) and 3 (close listener) both
        // call onCloseClicked, 2 (action listener) calls onMainButtonClicked, and unknown ids are
        // ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPackData.title
        flag 1 (0x2L): redPackData.amount
        flag 2 (0x4L): redPackData.suffix
        flag 3 (0x8L): redPackData.subtitle
        flag 4 (0x10L): redPackData.visibility
        flag 5 (0x20L): redPackData.caption
        flag 6 (0x40L): redPackData.footer
        flag 7 (0x80L): timerBinding
        flag 8 (0x100L): redPackData
        flag 9 (0x200L): actions
        flag 10 (0x400L): null
        flag 11 (0x800L): redPackData.visibility.getValue() == 1 ? View.INVISIBLE : View.VISIBLE, false branch
        flag 12 (0x1000L): redPackData.visibility.getValue() == 1 ? View.INVISIBLE : View.VISIBLE, true branch
        flag 13 (0x2000L): redPackData.visibility.getValue() != 1 ? View.INVISIBLE : View.VISIBLE, false branch
        flag 14 (0x4000L): redPackData.visibility.getValue() != 1 ? View.INVISIBLE : View.VISIBLE, true branch
    flag mapping end*/
}
