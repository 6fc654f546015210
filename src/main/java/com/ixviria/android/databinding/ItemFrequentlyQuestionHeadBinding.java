/*
 * Base binding for the question-head item; its constructor forwards the binding component, root
 * and observable count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFrequentlyQuestionHeadBinding extends ViewDataBinding {
  public ItemFrequentlyQuestionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
