/*
 * Holds four typed view handles for a return-policy help item, two text views and two icons, with
 * no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReturnPolicyHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Parameters come in text, icon, text, icon order, and the subclass maps its slots into this
   * order.
   */
  public ItemReturnPolicyHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, ImageView firstIcon, TextView secondText,
      ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstIcon = firstIcon;
    this.secondText = secondText;
    this.secondIcon = secondIcon;
  }
}
