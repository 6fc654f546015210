/*
 * Binds the retain dialog. A model supplies the title, subtitle, button texts and colours,
 * close-button visibility and a bottom countdown. A Boolean shows or hides the button container. A
 * timer module supplies two observable strings that are appended to the countdown text. Setters
 * and observable-field callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * copies and clears the flags, computes only the values their bits need, then pushes them to
 * views. A timer tick sets only a timer bit, so only the message text is refreshed.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.bean.BottomCountdown;
import com.ixviria.android.model.bean.CommonRetainDialogModel;
import com.ixviria.android.model.time.TimerModule;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class DialogCommonRetainBindingImpl extends DialogCommonRetainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363133, 9);
        sViewsWithIds.put(2131362312, 10);
        sViewsWithIds.put(2131364040, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_dialog_container, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_dialog_bg, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_content_list, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_main_btn, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_vice_btn, 16);
    }

    @NonNull
    public final ConstraintLayout rootLayout7;

    // State field.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout buttonContainer;

    public DialogCommonRetainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public DialogCommonRetainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable timer fields registered under slots
        // 0 and 1 in executeBindings.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[10], (TextView) bindings[5],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (RecyclerView) bindings[11],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]);
        this.messageText.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[3];
        this.buttonContainer.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.mainButton.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        this.viceButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is in every mask executeBindings tests (0x37, 0x24 and 0x28), so every view
                // is refreshed.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (113 == variableId) {
            setRetainModel((CommonRetainDialogModel) variable);
        }
        else if (95 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (182 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetainModel(@Nullable CommonRetainDialogModel RetainModel) {
        this.mRetainModel = RetainModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            // 0x8 reaches only the buttonContainer branch, so a new flag touches no other view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // 0x10 falls in 0x37 but not in 0x24, so a new timer module recomputes only the
            // countdown message and moves the field registrations to the new module.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the timer's time string, 1
        // for its timeMillSec field.
        switch (localFieldId) {
            case 0 :
                return onTimeStrChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTimeMillSecChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeStrChanged(ObservableField<String> TimerModuleTimeStr, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value changes. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeMillSecChanged(ObservableField<String> TimerModuleTimeMillSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonRetainDialogModel retainModel = mRetainModel;
        Boolean visibleFlag = mVisibleFlag;
        TimerModule timerModule = mTimerModule;
        String retainModelViceButtonColor = null;
        String retainModelSubTitleColor = null;
        int buttonCountInt = 0;
        boolean retainModelShowCloseBtn = false;
        String retainModelMainButtonColor = null;
        Integer retainModelButtonCount = null;
        boolean retainModelButtonCountInt11 = false;
        boolean buttonCountInt21 = false;
        String timerModuleTimeStr = null;
        String retainModelSubTitle = null;
        String retainModelBottomCountdownText = null;
        String retainModelIcon = null;
        BottomCountdown retainModelBottomCountdown = null;
        String retainModelBottomCountdownTextColor = null;
        String retainModelViceButtonText = null;
        String retainModelMainButtonText = null;
        String retainModelTitleColor = null;
        String retainModelTitle = null;
        String timerModuleTimeMillSec1 = null;
        String countdownMessage = null;
        ObservableField<String> timerModuleTimeStr1 = null;
        ObservableField<String> timerModuleTimeMillSec = null;

        // 0x37 covers every input except the visibility flag: either timer field, the model, the
        // timer module or a full invalidate.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                    if (retainModel != null) {
                        retainModelViceButtonColor = retainModel.getVice_button_color();
                        retainModelSubTitleColor = retainModel.getSub_title_color();
                        retainModelMainButtonColor = retainModel.getMain_button_color();
                        retainModelSubTitle = retainModel.getSub_title();
                        retainModelShowCloseBtn = retainModel.showCloseBtn();
                        retainModelViceButtonText = retainModel.getVice_button_text();
                        retainModelMainButtonText = retainModel.getMain_button_text();
                        retainModelButtonCount = retainModel.getButton_count();
                        retainModelTitleColor = retainModel.getTitle_color();
                        retainModelTitle = retainModel.getTitle();
                    }

                    // safeUnbox turns a null count, including the one left by a null model, into
                    // 0, which hides both buttons. A count of 1 shows only the main button, and 2
                    // or more shows both.
                    buttonCountInt = ViewDataBinding.safeUnbox(retainModelButtonCount);
                    // main button shows from one button on, vice button from two
                    retainModelButtonCountInt11 = (buttonCountInt) > (0);
                    buttonCountInt21 = (buttonCountInt) > (1);
            }

            // The bottom countdown is read on every pass through this block, not only on a model
            // change, because its text is part of the message rebuilt on each timer tick.
            if (retainModel != null) {
                retainModelBottomCountdown = retainModel.getBottom_countdown();
            }

            if (timerModule != null) {
                timerModuleTimeStr1 = timerModule.getTimeStr();
                timerModuleTimeMillSec = timerModule.getTimeMillSec();
            }
            // Registering on each pass keeps listeners on the current module's fields. Passing
            // null when there is no module drops the earlier registration.
            updateRegistration(0, timerModuleTimeStr1);
            updateRegistration(1, timerModuleTimeMillSec);

            // The icon and text colour are applied only inside the 0x24 block below, so they are
            // read only when that block will run.
            if ((dirtyFlags & 0x24L) != 0 && retainModelBottomCountdown != null) {
                retainModelIcon = retainModelBottomCountdown.getIcon();
                retainModelBottomCountdownTextColor = retainModelBottomCountdown.getText_color();
            }

            if (retainModelBottomCountdown != null) {
                retainModelBottomCountdownText = retainModelBottomCountdown.getText();
            }
            if (timerModuleTimeStr1 != null) {
                timerModuleTimeStr = timerModuleTimeStr1.get();
            }
            if (timerModuleTimeMillSec != null) {
                timerModuleTimeMillSec1 = timerModuleTimeMillSec.get();
            }

            // countdown text, a space, then the remaining time
            String countdownPrefix = retainModelBottomCountdownText + " ";
            String countdownWithTime = countdownPrefix + timerModuleTimeStr;
            // For example, text "Ends in", time "00:05:12" and tenths ".3" give "Ends in
            // 00:05:12.3".
            countdownMessage = countdownWithTime + timerModuleTimeMillSec1;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, countdownMessage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Each colour call passes the model's colour string together with a colour read from
            // app resources.
            ViewBindingAdaptersKt.setTextStrColor(this.messageText, retainModelBottomCountdownTextColor, ViewDataBinding.getColorFromResource(this.messageText, 2131099746));
            // The close button follows the model's showCloseBtn value. It stays false when no
            // model is set.
            BodyLibBindingAdapters.setIsVisible(this.closeButton, retainModelShowCloseBtn);
            ImageBindingAdapters.bindImageUri(this.iconView, retainModelIcon, null);
            TextViewBindingAdapter.setText(this.mainButton, retainModelMainButtonText);
            BodyLibBindingAdapters.setIsVisible(this.mainButton, retainModelButtonCountInt11);
            ViewBindingAdaptersKt.setTextStrColor(this.mainButton, retainModelMainButtonColor, ViewDataBinding.getColorFromResource(this.mainButton, 2131099853));
            // Title and subtitle go through setTextAndVis with the model's strings, or null when
            // no model is set.
            ViewBindingAdaptersKt.setTextAndVis(this.subTitleText, retainModelSubTitle);
            ViewBindingAdaptersKt.setTextStrColor(this.subTitleText, retainModelSubTitleColor, ViewDataBinding.getColorFromResource(this.subTitleText, 2131099838));
            ViewBindingAdaptersKt.setTextAndVis(this.titleText, retainModelTitle);
            ViewBindingAdaptersKt.setTextStrColor(this.titleText, retainModelTitleColor, ViewDataBinding.getColorFromResource(this.titleText, 2131099838));
            TextViewBindingAdapter.setText(this.viceButton, retainModelViceButtonText);
            BodyLibBindingAdapters.setIsVisible(this.viceButton, buttonCountInt21);
            ViewBindingAdaptersKt.setTextStrColor(this.viceButton, retainModelViceButtonColor, ViewDataBinding.getColorFromResource(this.viceButton, 2131099838));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on a new flag (0x8) or a full invalidate (0x20). The flag goes to the adapter
            // as stored, including null.
            BodyLibBindingAdapters.setIsVisible(this.buttonContainer, visibleFlag);
        }
    }
}
