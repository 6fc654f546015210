/*
 * Declares the view fields and the item-data slot for the second style of two-product activity
 * entrance row. The constructor keeps the rounded images, switching images, frames, price texts
 * and labels for the left and right sides in public fields. A generated subclass supplies the
 * inflated views and implements setItemData to bind them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.view.AutoSwitchImageView;
import com.ixviria.android.view.shape.RoundRectView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemMultiActivityEntranceType2Binding extends ViewDataBinding {

    /**
     * Stores the value passed to setItemData. The concrete binding reads it when evaluating
     * expressions, so assigning it directly schedules no update.
     */
    @Bindable
    public MultiActivityItemData mItemData;

    @NonNull
    public final RoundedImageView leftImg;
    @NonNull
    public final RoundedImageView rightImg;
    @NonNull
    public final AutoSwitchImageView leftImage;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final FrameLayout leftLayout;
    @NonNull
    public final AppCompatTextView leftPrice;
    @NonNull
    public final AutoSwitchImageView rightImage;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final FrameLayout rightLayout;
    @NonNull
    public final AppCompatTextView rightPrice;

    /**
     * Field names differ from parameter names. leftFrame and rightFrame become leftLayout and
     * rightLayout, and leftSwitchImg and rightSwitchImg become leftImage and rightImage. The
     * leftImg and rightImg fields hold the RoundedImageView parameters.
     */
    public ItemMultiActivityEntranceType2Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView leftImg, RoundedImageView rightImg, RoundRectView bg1, RoundRectView bg2, FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout imgLayout, AutoSwitchImageView leftSwitchImg, AutoSwitchImageView rightSwitchImg, AppCompatTextView leftPrice, AppCompatTextView rightPrice, TextView leftLabel, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.leftImage = leftSwitchImg;
        this.leftLabel = leftLabel;
        this.leftLayout = leftFrame;
        this.leftPrice = leftPrice;
        this.rightImage = rightSwitchImg;
        this.rightLabel = rightLabel;
        this.rightLayout = rightFrame;
        this.rightPrice = rightPrice;
    }

  /**
   * Implementations are expected to store itemData and schedule a rebind. The layout's views
   * change only when the bindings next execute.
   */
  public abstract void setItemData(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.MultiActivityItemData itemData);
}
