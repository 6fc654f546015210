/*
 * Base binding for one category entry in a navigation popup. It holds the category image and name
 * views and a bindable CategoryData field. The setter is left to the implementing class, and
 * getCategoryData returns whatever was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemNavPopupCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView categoryImage;

  @NonNull
  public final AppCompatTextView categoryName;

  @Bindable
  public CategoryData mCategoryData;

  public ItemNavPopupCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView categoryImage, AppCompatTextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  public abstract void setCategoryData(@Nullable CategoryData categoryData);

    /**
     * Returns the field directly, so it is null until a category is set.
     */
    public CategoryData getCategoryData() {
        return mCategoryData;
    }
}
