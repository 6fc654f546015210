/*
 * Wraps the tips view of the popup_comment_more_tips_v2 layout. It is reachable by inflating into
 * an optional parent, inflating without a parent, or binding an existing view. All three defer to
 * DataBindingUtil, which returns the concrete binding registered for that layout.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupCommentMoreTipsV2Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View tips;

  protected PopupCommentMoreTipsV2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
  }

  @NonNull
  public static PopupCommentMoreTipsV2Binding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixviria.android.R.layout.popup_comment_more_tips_v2, root, attachToRoot);
  }

  @NonNull
  public static PopupCommentMoreTipsV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Parentless variant: with a null parent and attachToRoot false, no parent's layout parameters
    // are applied to the root, and the caller adds the root itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixviria.android.R.layout.popup_comment_more_tips_v2, null, false);
  }

  public static PopupCommentMoreTipsV2Binding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
