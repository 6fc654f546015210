/*
 * Declares the refund tips screen binding with no bindable variables. It holds the three tip text
 * views, the title bar include, a goZensesk view and tvRefundTips, each stored once by the
 * constructor and exposed as a final field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRefundTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View goZensesk;
    @NonNull
    public final android.widget.TextView tvRefundTips;

    @NonNull
    public final TextView firstTipView;

    @NonNull
    public final TextView secondTipView;

    @NonNull
    public final IncludeTitleBarBinding titleBarBinding;

    @NonNull
    public final TextView thirdTipView;

    /**
     * Takes goZensesk and tvRefundTips after the title bar and third tip arguments and only stores
     * each reference in its field.
     */
    public ActivityRefundTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTipView, TextView secondTipView, IncludeTitleBarBinding titleBarBinding, TextView thirdTipView
        , android.view.View goZensesk
        , android.widget.TextView tvRefundTips) {
        super(_bindingComponent, _root, _localFieldCount);
    this.goZensesk = goZensesk;
    this.tvRefundTips = tvRefundTips;
        this.firstTipView = firstTipView;
        this.secondTipView = secondTipView;
        this.titleBarBinding = titleBarBinding;
        this.thirdTipView = thirdTipView;
    }
}
