/*
 * Declares the label text view and the divider for a linked-username row of the relationship list,
 * along with the bindable LinkedUsernameItem. Subclasses implement setRelationshipLayoutItem, and
 * the views are fixed once from the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL;

public abstract class ItemRelationshipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;
  @NonNull
  public final View divider;

  @Bindable public RelationshipPL.LinkedUsernameItem mRelationshipLayoutItem;

  /**
   * Both views are stored once into final fields; the local field count is passed on unchanged to
   * ViewDataBinding.
   */
  public ItemRelationshipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.divider = divider;
  }
  public abstract void setRelationshipLayoutItem(@Nullable RelationshipPL.LinkedUsernameItem RelationshipLayoutItem);

}
