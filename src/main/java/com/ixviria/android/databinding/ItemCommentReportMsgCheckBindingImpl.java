/*
 * Renders one report reason: messageText shows reportInfo's value, and the middle view is selected
 * when the view model's current code matches reportInfo's code. While the view model's disabled
 * flag is true, the root and the middle view are disabled and get a matching background. The code
 * observable uses slot 0 and bit 0x1, and disabled uses slot 1 and bit 0x2. Setting reportInfo
 * marks 0x4, setting the view model marks 0x8, and invalidateAll marks 0x10. executeBindings turns
 * these bits into masks, so each view is rewritten only when one of its inputs changed.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.businessobj.ReportInfo;
import com.ixviria.android.module.goods.comment.report.CommentReportViewModel;

public class ItemCommentReportMsgCheckBindingImpl extends ItemCommentReportMsgCheckBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView messageText;

    public ItemCommentReportMsgCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root LinearLayout 0, the check view 1 and messageText 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCommentReportMsgCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, for the code and disabled observables.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidation bit and is part of every mask, so the next pass
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 16 match the ids notified by setReportInfo and setReportViewModel; any other id
        // returns false.
        if (15 == variableId) {
            setReportInfo((ReportInfo) variable);
        }
        else if (16 == variableId) {
            setReportViewModel((CommentReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportInfo(@Nullable ReportInfo ReportInfo) {
        this.mReportInfo = ReportInfo;
        synchronized(this) {
            // 0x4 is part of masks 0x14 and 0x1d, so a new ReportInfo refreshes the text and the
            // selection but not the enabled state or background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setReportViewModel(@Nullable CommentReportViewModel ReportViewModel) {
        this.mReportViewModel = ReportViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x1d and 0x1a, so a new view model re-registers both
            // observables and refreshes the selection, enabled state and background, but not the
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReportViewModelDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReportViewModelCode(androidx.databinding.ObservableField<java.lang.String> ReportViewModelCode, int fieldId) {
        // The observable reports a new value with field id 0; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReportViewModelDisabled(androidx.databinding.ObservableBoolean ReportViewModelDisabled, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that are set after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> reportViewModelCode = null;
        java.lang.String reportViewModelCodeGet = null;
        boolean reportViewModelCodeGetEqualsReportInfoCode = false;
        androidx.databinding.ObservableBoolean reportViewModelDisabled = null;
        boolean reportViewModelDisabledGet = false;
        boolean reportViewModelDisabledGetNot = false;
        android.graphics.drawable.Drawable reportViewModelDisabledGetBackground = null;
        java.lang.String reportInfoValue = null;
        java.lang.String reportInfoCode = null;
        com.ixviria.android.module.goods.comment.report.CommentReportViewModel reportViewModel = mReportViewModel;
        com.ixviria.android.model.businessobj.ReportInfo reportInfo = mReportInfo;

        // 0x1d is code 0x1, reportInfo 0x4, view model 0x8 and invalidation 0x10; reportInfo's
        // code is read whenever the comparison is redone, even when only the view model's code
        // changed.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x14: the text depends only on reportInfo or on a full rebind.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (reportInfo != null) {
                        // read reportInfo.value
                        reportInfoValue = reportInfo.getValue();
                    }


            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (reportInfo != null) {
                        // read reportInfo.code
                        reportInfoCode = reportInfo.getCode();
                    }
            }
        }
        // 0x1f covers every bit that a view-model read can depend on.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                        if (reportViewModel != null) {
                            // read reportViewModel.code
                            reportViewModelCode = reportViewModel.getCode();
                        }
                        updateRegistration(0, reportViewModelCode);


                        if (reportViewModelCode != null) {
                            // read reportViewModel.code.get()
                            reportViewModelCodeGet = reportViewModelCode.get();
                        }


                        // read StringUtils.isEqualAsString(reportViewModel.code.get(), reportInfo.code)
                        reportViewModelCodeGetEqualsReportInfoCode = unnamed.StringUtils.isEqualAsString(reportViewModelCodeGet, reportInfoCode);
            }
            // 0x1a is disabled 0x2, view model 0x8 and invalidation 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (reportViewModel != null) {
                            // read reportViewModel.disabled
                            reportViewModelDisabled = reportViewModel.getDisabled();
                        }
                        updateRegistration(1, reportViewModelDisabled);


                        if (reportViewModelDisabled != null) {
                            // read reportViewModel.disabled.get()
                            reportViewModelDisabledGet = reportViewModelDisabled.get();
                        }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(reportViewModelDisabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read !reportViewModel.disabled.get()
                        reportViewModelDisabledGetNot = !reportViewModelDisabledGet;
                        // pick the check background for the disabled or enabled state
                        reportViewModelDisabledGetBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), (reportViewModelDisabledGet) ? (2131232062) : (2131232063));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no disabled observable, the read stays false, so the root and
            // the check view end up enabled.
            this.mboundView0.setEnabled(reportViewModelDisabledGetNot);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, reportViewModelDisabledGetBackground);
            this.mboundView1.setEnabled(reportViewModelDisabledGetNot);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: code.set(...) on the view model arrives as slot 0 and sets 0x1, which
            // matches only mask 0x1d here, so only the selection is recomputed, re-reading
            // reportInfo's code for the comparison.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.mboundView1, reportViewModelCodeGetEqualsReportInfoCode);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Either side of the comparison may be null; the text itself changes only under 0x14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, reportInfoValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportViewModel.code
        flag 1 (0x2L): reportViewModel.disabled
        flag 2 (0x4L): reportInfo
        flag 3 (0x8L): reportViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !reportViewModel.disabled.get()
        flag 6 (0x40L): reportViewModel.disabled.get()
    flag mapping end*/
}
