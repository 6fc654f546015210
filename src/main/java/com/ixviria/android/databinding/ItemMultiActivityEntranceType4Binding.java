/*
 * Declares the views of the type-4 item layout that its binding writes to, together with the
 * @Bindable item, and leaves setItemData to a subclass. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the eight bound views as
 * final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.view.AutoSwitchImageView;
import com.ixviria.android.view.shape.RoundRectView;

public abstract class ItemMultiActivityEntranceType4Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout1;

  @NonNull
  public final FrameLayout bottomLayout2;

  @NonNull
  public final AutoSwitchImageView switchImage1;

  @NonNull
  public final AutoSwitchImageView switchImage2;

  @NonNull
  public final AppCompatTextView priceTag1;

  @NonNull
  public final AppCompatTextView priceTag2;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setItemData and read there during executeBindings.
   */
  @Bindable
  public MultiActivityItemData mItemData;

  /**
   * The subclass passes views in this parameter order, so reordering it would hand the wrong views
   * to the wrong fields.
   */
  public ItemMultiActivityEntranceType4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RoundRectView bgView1,
      RoundRectView bgView2, FrameLayout bottomLayout1, FrameLayout bottomLayout2,
      AutoSwitchImageView switchImage1, AutoSwitchImageView switchImage2,
      AppCompatTextView priceTag1, AppCompatTextView priceTag2, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout1 = bottomLayout1;
    this.bottomLayout2 = bottomLayout2;
    this.switchImage1 = switchImage1;
    this.switchImage2 = switchImage2;
    this.priceTag1 = priceTag1;
    this.priceTag2 = priceTag2;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setItemData(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.MultiActivityItemData itemData);
}
