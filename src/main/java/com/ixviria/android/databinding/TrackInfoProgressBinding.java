/*
 * Declares the abstract binding for a trip progress layout. It holds non-null references to the
 * two route icons, the progress bar and three text views, plus the bindable ProgressRate that a
 * subclass copies into those views. A concrete subclass passes the views in through the
 * constructor and implements setProgressRate, which stores the model and schedules a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.ProgressRate;

public abstract class TrackInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fromIcon;

  @NonNull
  public final AppCompatImageView destinationIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView destinationCityText;

  @NonNull
  public final AppCompatTextView destinationRegionText;

  @NonNull
  public final AppCompatTextView fromRegionText;

  /**
   * Assigning this field directly, without setProgressRate, raises no dirty flag, so the views
   * stay unchanged until some other rebind happens.
   */
  @Bindable
  public ProgressRate mProgressRate;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking; the
   * subclass passes 0 because it observes no fields inside ProgressRate.
   */
  public TrackInfoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, AppCompatImageView fromIcon,
      AppCompatImageView destinationIcon, ProgressBar progressBar,
      AppCompatTextView destinationCityText, AppCompatTextView destinationRegionText,
      AppCompatTextView fromRegionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromIcon = fromIcon;
    this.destinationIcon = destinationIcon;
    this.progressBar = progressBar;
    this.destinationCityText = destinationCityText;
    this.destinationRegionText = destinationRegionText;
    this.fromRegionText = fromRegionText;
  }

  public abstract void setProgressRate(@Nullable ProgressRate progressRate);

}
