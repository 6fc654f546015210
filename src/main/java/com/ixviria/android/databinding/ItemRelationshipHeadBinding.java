/*
 * Declares the head-layout view and the bindable head item for the top of a relationship list. The
 * Impl subclass implements setRelationshipItem and binds the item's observable name, invite count
 * and inviter flag.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL;

public abstract class ItemRelationshipHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headLayout;

  /**
   * Replaced through setRelationshipItem, whose implementation also flags the change for the next
   * rebind.
   */
  @Bindable public RelationshipPL.HeadItem mRelationshipItem;

  public ItemRelationshipHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LinearLayout headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
  }
  public abstract void setRelationshipItem(@Nullable RelationshipPL.HeadItem RelationshipItem);

}
