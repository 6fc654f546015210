/*
 * Base binding for a category-type row. It holds the root layout and an icon view, plus two
 * bindable inputs: a TypeItemModel and a shared ObservableInt position. The concrete binding
 * implements the abstract setters and compares the two inputs to decide whether the row is
 * selected. The getters return the last values set, which are null until a setter runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.TypeItemModel;

public abstract class ItemCategoryTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public TypeItemModel mTypeItemModel;

  /**
   * Shared selection index; the concrete binding registers it so that its changes trigger a
   * rebind.
   */
  @Bindable
  public ObservableInt mPosition;

  public ItemCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout
        , android.view.View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  public abstract void setTypeItemModel(@Nullable TypeItemModel typeItemModel);

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  @Nullable
  public TypeItemModel getTypeItemModel() {
    return mTypeItemModel;
  }
}
