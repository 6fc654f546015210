/*
 * Base type for the on-sale countdown layout. It keeps the root and the hour, minute and second
 * texts. It also holds two bindable variables: a timer whose fields feed the texts, and a click
 * listener for the root. Subclasses implement both setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class IncludeFlashSaleOnSaleCountdownBinding extends ViewDataBinding {
  /**
   * Supplies the observable hour, minute and second strings shown in the three texts.
   */
  @Bindable
  public TimerModule mTimer;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  /**
   * The countdown container and the image view fill their positions in the view list but are not
   * kept as fields here.
   */
  public IncludeFlashSaleOnSaleCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout countdownLayout,
      ImageView imageView, TextView hourText, TextView minuteText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  public abstract void setClickListener(
      @Nullable GoodsDetailV5ClickListener clickListener);
}
