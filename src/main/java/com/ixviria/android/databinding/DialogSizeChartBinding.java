/*
 * Holds the size chart dialog's view references, the binding of the included chart, and two
 * bindable values, label and selected. No setters for those values are declared here. The
 * constructor copies its arguments into fields in one pass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSizeChartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup rdgGenderChanger;
  @Bindable
  public String mLabel;

  @Bindable
  public Boolean mSelected;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewSizeChartBinding sizeChartInclude;

  @NonNull
  public final RadioButton inchRadio;

  @NonNull
  public final RadioButton cmRadio;

  @NonNull
  public final RadioGroup unitGroup;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * rdgGenderChanger comes last, after headerText, and callers must keep that position even though
   * it is assigned first.
   */
  public DialogSizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ViewSizeChartBinding sizeChartInclude,
      AppCompatImageView headerImage, RadioButton inchRadio, RadioButton cmRadio,
      RadioGroup unitGroup, AppCompatTextView descriptionText, TextView headerText
        , android.widget.RadioGroup rdgGenderChanger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdgGenderChanger = rdgGenderChanger;
    this.rootLayout = rootLayout;
    this.sizeChartInclude = sizeChartInclude;
    this.inchRadio = inchRadio;
    this.cmRadio = cmRadio;
    this.unitGroup = unitGroup;
    this.descriptionText = descriptionText;
  }
}
