/*
 * Declares the view references plus the bindable title text and radio-group visibility for the
 * size chart item. The setters are left abstract for a subclass to implement and turn into view
 * updates.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;

public abstract class ItemGoodsDetailSizeChartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup rdgGenderChanger;

    // views
    @NonNull
    public final ViewSizeChartBinding sizeChartBinding;
    @NonNull
    public final android.widget.RadioButton tabSelect;
    @NonNull
    public final android.widget.RadioButton tabUnselect;
    @NonNull
    public final android.widget.RadioGroup tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // variables
    @Bindable
    public Boolean mRadioGroupVisible;
    @Bindable
    public String mTitleText;


    /**
     * The included sizeChartView parameter is stored as sizeChartBinding, and rdgGenderChanger
     * arrives last although it is declared first. A subclass constructor must pass the views in
     * this parameter order.
     */
    public ItemGoodsDetailSizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewSizeChartBinding sizeChartView
        , android.widget.RadioButton tabSelect
        , android.widget.RadioButton tabUnselect
        , android.widget.RadioGroup tabLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.RadioGroup rdgGenderChanger
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rdgGenderChanger = rdgGenderChanger;
        this.sizeChartBinding = sizeChartView;
        this.tabSelect = tabSelect;
        this.tabUnselect = tabUnselect;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    public abstract void setModuleData(@Nullable DetailModuleDataV5 ModuleData);

  /**
   * Both setters take a nullable value; the subclass stores it and schedules a rebind rather than
   * touching the views directly.
   */
  public abstract void setRadioGroupVisible(@androidx.annotation.Nullable Boolean radioGroupVisible);

  public abstract void setTitleText(@androidx.annotation.Nullable String titleText);
}
