/*
 * Binds the home-page categories card. It fills the card's list with at most the first eight
 * categories, either by creating a list adapter or by giving new items to the existing one. It
 * then reports one impression for the card's "more" entry and one for each category shown. The
 * module stored in the RecyclerView tag is compared with the incoming one, so binding an equal
 * module again skips the adapter update and the impression events. Each item gets a
 * CategoryClickListener that carries its list position.
 */
package com.ixviria.android.module.main.home.popularv2.extensions

import com.ixviria.android.R
import com.ixviria.android.base.adapter.QucickAdpWrapper
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardBinding
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardItemBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.HomeModule
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import unnamed.AnalyticsEvent

fun HomeItemAdapter.decoratorCategories(
    baseBinding: ItemHomeV2CategoriesCardBinding,
    itemData: HomeModule
) {
    baseBinding.recyclerView.let {
        // The check uses equals on the tag, so an equal module returns before any adapter change
        // or tracking.
        if (it.tag == itemData) return

        it.tag = itemData
        // show at most 8 categories
        val data = itemData.category_card?.categoryData?.let {
            ArrayList<CategoryData>().apply {
                for ((index, item) in it.withIndex()) {
                    if (index < 8) {
                        add(item)
                    }
                }
            }
        }

        if (it.adapter == null) {
            it.adapter = QucickAdpWrapper<CategoryData>(
                context = mContext,
                layoutResId = R.layout.item_home_v2_categories_card_item,
                datas = data,
                convert = { binding, position, bean, viewType ->
                    if (viewType == QucickAdpWrapper.typeItem
                        && binding is ItemHomeV2CategoriesCardItemBinding
                    ) {
                        binding.setCategoryData(bean)
                        binding.root.setOnClickListener(CategoryClickListener(this, bean, position))
                    }
                },
                clickListener = clickListener
            )
        } else {
            // This reuses the adapter created earlier for this view and replaces its items instead
            // of building a new adapter.
            @Suppress("UNCHECKED_CAST")
            (it.adapter as QucickAdpWrapper<CategoryData>).setItems(data)
        }

        AnalyticsEvent.Builder().apply {
            pageName = "homepage"
            resourceType = "\u5206\u7c7b\u5361\u7247"
            resourceName = "more"
        }.build().trackImpression()

        // Reported positions start at one, so the first category gives resourcePosition 1. No
        // per-item events are sent when data is null.
        data?.forEachIndexed { index, item ->
            AnalyticsEvent.Builder().apply {
                pageName = "homepage"
                resourceType = "\u5206\u7c7b\u5361\u7247"
                resourceName = item.title
                resourcePosition = index + 1
            }.build().trackImpression()
        }
    }
}
