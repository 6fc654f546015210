/*
 * Shows a dropdown of categories from the top of the screen, laid out as a four-column grid.
 * newInstance puts the current position and the category list into arguments and keeps the click
 * callback in a field. initView reads the arguments back into the adapter. Tapping an item
 * forwards the index and item to the callback, then dismisses the dialog.
 */
package com.ixviria.android.module.main.home.nav

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.databinding.PopNavCategoryPopupBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.bodylib.vbody.ui.dialog.base.BaseTopDialog
import unnamed.DimenUtil
import unnamed.NavCategoryPopupAdapter
import unnamed.ScreenUtils

// 分类下钻浮层
class NavCategoryPopupDialog : BaseTopDialog<PopNavCategoryPopupBinding>() {

    /**
     * This is not saved in arguments, so a dialog recreated from its arguments has it null, and a
     * tap then only dismisses.
     */
    var itemClickListener: ((index: Int, item: CategoryData) -> Unit)? = null

    companion object {
        fun newInstance(
            position: Int,
            newData: ArrayList<CategoryData>,
            itemClick: (index: Int, item: CategoryData) -> Unit
        ) = NavCategoryPopupDialog().apply {
            this.itemClickListener = itemClick
            Bundle().putParcelableArrayList("category_data_tag", newData)
            arguments = bundleOf(
                "current_position_tag" to position,
                "category_data_tag" to newData,
            )
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.pop_nav_category_popup
    }

    override fun initView(v: View) {
        // The top padding adds the status bar height so the title clears the status bar.
        mBinding.title.setPadding(
            0,
            DimenUtil.dpToPx(12) + ScreenUtils.getStatusBarHeightSafe(),
            0,
            DimenUtil.dpToPx(12)
        )
        // This falls back to -1 only when there are no arguments; if arguments exist without the
        // key, getInt gives 0.
        val currentPosition = arguments?.getInt("current_position_tag") ?: -1
        val categoryData = arguments?.getParcelableArrayList<CategoryData>("category_data_tag")

        mBinding.rvCategoryType.layoutManager = GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
        val cabi = NavCategoryPopupAdapter { index, item ->
            itemClickListener?.invoke(index, item)
            dismiss()
        }
        cabi.setCategories(currentPosition, categoryData)
        mBinding.rvCategoryType.adapter = cabi
    }

    override fun getDialogWidth(): Int {
        return LinearLayoutCompat.LayoutParams.MATCH_PARENT
    }
    override fun getDialogHeight(): Int {
        // The height is 80% of the screen, for example 2000 px gives 1600 px.
        return (ScreenUtils.getScreenHeight() * 0.8f).toInt()
    }
}
