/*
 * Base binding for the related-word row, holding its root constraint layout, the expandable
 * flexbox of words and the arrow image, with the view objects supplied by the generated subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.ExpandableFlexboxLayout;

public abstract class ItemTypeGoodsRelatedWordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;
  
  @NonNull
  public final ExpandableFlexboxLayout flexboxLayout;
  
  @NonNull
  public final AppCompatImageView arrowImage;
  
  /**
   * paramInt goes to ViewDataBinding as the observable slot count; the subclass passes 0.
   */
  public ItemTypeGoodsRelatedWordBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ExpandableFlexboxLayout paramExpandableFlexboxLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2) {
    super(paramObject, paramView, paramInt);
    this.constraintRoot = paramConstraintLayout;
    this.flexboxLayout = paramExpandableFlexboxLayout;
    this.arrowImage = paramAppCompatImageView1;
  }
}
