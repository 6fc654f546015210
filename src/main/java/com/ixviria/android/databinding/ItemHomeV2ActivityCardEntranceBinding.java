/*
 * Declares the views of a home card row with a left and a right entrance, each shown as a
 * container, icon, title and subtitle. It also declares the two bindable entrance values, and
 * leaves the setters and the binding logic to a subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.ActivityCardEntrance;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemHomeV2ActivityCardEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftSubTitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightSubTitle;

  @NonNull
  public final TextView rightTitle;

  /**
   * Holds the entrance drawn on the left side; the implementation's setter writes it and marks it
   * dirty.
   */
  @Bindable
  public ActivityCardEntrance mLeftEntrance;

  /**
   * Holds the entrance drawn on the right side, set the same way as the left one.
   */
  @Bindable
  public ActivityCardEntrance mRightEntrance;

  /**
   * Receives every view found in the layout. The two arrow images are accepted here but not kept
   * as fields.
   */
  public ItemHomeV2ActivityCardEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView arrowBg, ConstraintLayout leftContainer,
      ImageView leftIcon, TextView leftSubTitle, TextView leftTitle, RtlImageView arrowCard,
      ConstraintLayout rightContainer, ImageView rightIcon, TextView rightSubTitle,
      TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.leftIcon = leftIcon;
    this.leftSubTitle = leftSubTitle;
    this.leftTitle = leftTitle;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.rightSubTitle = rightSubTitle;
    this.rightTitle = rightTitle;
  }

  public abstract void setLeftEntrance(@Nullable ActivityCardEntrance leftEntrance);

  public abstract void setRightEntrance(@Nullable ActivityCardEntrance rightEntrance);
}
