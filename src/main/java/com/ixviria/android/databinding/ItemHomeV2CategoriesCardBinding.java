/*
 * Declares the views of a home categories card, namely an arrow icon, a category list and a title,
 * plus a bindable presenter field. The variable setter is left to a subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.HomeRecentlyViewedPresenter;

public abstract class ItemHomeV2CategoriesCardBinding extends ViewDataBinding {
    /** The card's one list, categoryList, under the name the categories decorator fills. */
    @NonNull
    public final RecyclerView recyclerView;
  @NonNull
  public final RtlImageView arrowIcon;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Bindable presenter value; nothing in this class assigns it.
   */
  @Bindable
  public HomeRecentlyViewedPresenter categories;

  /**
   * The extraText view is accepted here but not stored. The arrow icon and title are kept as
   * passed.
   */
  public ItemHomeV2CategoriesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView arrowIcon, RecyclerView categoryList,
      AppCompatTextView extraText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = categoryList;
    this.arrowIcon = arrowIcon;
    this.categoryList = categoryList;
    this.title = title;
  }

  /**
   * Implementations receive the presenter, which may be null.
   */
  public abstract void setCategoryActions(@androidx.annotation.Nullable unnamed.HomeRecentlyViewedPresenter categoryActions);
}
