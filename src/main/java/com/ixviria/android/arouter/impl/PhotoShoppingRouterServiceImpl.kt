/*
 * Implements PhotoShoppingRouterService so that the photo-shopping module can borrow app-level
 * resources. It supplies the empty-state layout and its text view, the result-category fragment,
 * and whether image search is enabled.
 */
package com.ixviria.android.arouter.impl

import android.content.Context
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.databinding.IncludeErrorNoItemBinding
import com.ixviria.android.module.photoshopping.PhotoSearchResultCategoryFragment
import com.ixviria.android.photoshopping.bean.Category
import com.ixviria.android.photoshopping.router.PhotoShoppingRouterService

@Route(path = "/app/photoshopping_router_invoke")
class PhotoShoppingRouterServiceImpl : PhotoShoppingRouterService {

    override fun init(context: Context?) { }

    override fun getEmptyLayoutId(): Int {
        return R.layout.include_error_no_item
    }

    override fun getEmptyTextView(binding: ViewDataBinding): TextView? {
        // Returns null for any binding that is not an IncludeErrorNoItemBinding, such as one
        // inflated from a layout other than getEmptyLayoutId.
        return if (binding is IncludeErrorNoItemBinding) binding.emptyText else null
    }

    override fun getPhotoShoppingResultCategoryFragment(
        parentPosition: Int,
        category: Category?
    ): Fragment {
        return PhotoSearchResultCategoryFragment.newInstance(parentPosition, category)
    }

    override fun openImageSearch(): Boolean {
        // Image search is reported as disabled when no host config is cached or its
        // take_photo_shopping_feature_enabled field is null.
        return DyHostConfigManager.getCachedConfig()?.take_photo_shopping_feature_enabled ?: false
    }
}
