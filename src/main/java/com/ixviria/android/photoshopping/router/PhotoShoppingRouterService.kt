package com.ixviria.android.photoshopping.router

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.ixviria.android.photoshopping.bean.Category

/** What the photo search screens take from the app, found through ARouter. */
interface PhotoShoppingRouterService : IProvider {
    fun getEmptyLayoutId(): Int

    fun getEmptyTextView(binding: ViewDataBinding): TextView?

    fun getPhotoShoppingResultCategoryFragment(parentPosition: Int, category: Category?): Fragment

    fun openImageSearch(): Boolean
}
