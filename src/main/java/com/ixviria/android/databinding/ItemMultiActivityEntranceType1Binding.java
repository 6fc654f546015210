/*
 * Declares the view fields and the model slot for a two-product activity entrance row. The
 * generated subclass fills the fields from the inflated layout and pushes a MultiActivityItemData
 * into them. The left frame, image, off label and price belong to the first product, and the right
 * ones to the second. Callers assign data through setModel, which records mModel and schedules a
 * rebind in the subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.view.AutoSwitchImageView;

public abstract class ItemMultiActivityEntranceType1Binding extends ViewDataBinding {

    /**
     * Holds the last value passed to setModel. The subclass reads it at the start of each
     * executeBindings run, so changing it directly schedules no rebind.
     */
    @Bindable
    public MultiActivityItemData mModel;

    @NonNull
    public final AppCompatTextView goods1OffView;
    @NonNull
    public final AppCompatTextView goods1PriceView;
    @NonNull
    public final AppCompatTextView goods2OffView;
    @NonNull
    public final AppCompatTextView goods2PriceView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final AutoSwitchImageView leftImage;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final AutoSwitchImageView rightImage;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameter names differ from field names. leftOffView and leftPriceView feed the goods1
     * fields, and rightOffView and rightPriceView feed the goods2 fields. This keeps "left"
     * meaning the first product throughout.
     */
    public ItemMultiActivityEntranceType1Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout imgLayout, FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout priceLayout, AutoSwitchImageView leftImage, AutoSwitchImageView rightImage, AppCompatTextView leftOffView, AppCompatTextView rightOffView, AppCompatTextView leftPriceView, AppCompatTextView rightPriceView, TextView titleView, TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.goods1OffView = leftOffView;
        this.goods2OffView = rightOffView;
        this.goods1PriceView = leftPriceView;
        this.goods2PriceView = rightPriceView;
        this.titleView = titleView;
        this.tagView = tagView;
    }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views update on the
   * next executeBindings, not inside this call.
   */
  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.MultiActivityItemData model);
}
