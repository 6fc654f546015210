/*
 * Declares the typed views and the observable input text of the merchant refund screen. The
 * subclass fills six view fields from its mapped array. It also implements setInputText so that
 * the edit text and the inputText holder stay linked in both directions.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ActivityMerchantRefundBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RtlImageView rtlImage;
    @NonNull
    public final TextView summaryText;
    /**
     * Observable holder for the text; the subclass registers it as local field 0, so each set() on
     * it marks the binding dirty.
     */
    @Bindable
    public ObservableField<String> mInputText;
    /**
     * Arguments arrive in this order from the subclass call, with divider last even though it
     * occupies slot 4 there.
     */
    public ActivityMerchantRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.vv.bodylib.vbody.ui.view.RtlImageView rtlImage
        , android.widget.TextView costText
        , TextView hintText
        , android.widget.TextView orderMostSummary
        , android.widget.TextView summaryText
        , android.widget.LinearLayout summaryText1
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.divider = divider;
        this.hintText = hintText;
        this.recyclerView = recyclerView;
        this.rtlImage = rtlImage;
        this.summaryText = summaryText;
    }
    /**
     * The subclass implements this and registers the value for change tracking.
     */
    public abstract void setInputText(@Nullable ObservableField<String> InputText);

}
