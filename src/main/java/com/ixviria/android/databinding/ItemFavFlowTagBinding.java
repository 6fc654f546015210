/*
 * Declares the base binding for a category tag item with a name text view and a count text view,
 * and holds the WishListCategory and FavV2ViewModel it is bound to. The concrete subclass
 * implements both setters, which store the value, mark it dirty and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.WishListCategory;
import com.ixviria.android.module.favoritev2.FavV2ViewModel;

public abstract class ItemFavFlowTagBinding extends ViewDataBinding {

    @Bindable
    public WishListCategory mCategory;
    @Bindable
    public FavV2ViewModel mViewModel;
    /**
     * The views arrive in the order count, name; the subclass fills them from binding slots 2 and
     * 1 respectively.
     */
    public ItemFavFlowTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView count
, android.widget.TextView name
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = count;
        this.nameText = name;
    }

    public abstract void setCategory(@Nullable WishListCategory category);

    public abstract void setViewModel(@Nullable FavV2ViewModel ViewModel);

    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView nameText;


  @Nullable
  public FavV2ViewModel getViewModel() {
    return mViewModel;
  }
}
