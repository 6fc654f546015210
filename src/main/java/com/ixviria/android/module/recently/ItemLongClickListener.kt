/*
 * Shows a delete popup above a long-pressed goods row. One popup is stored on the view model and
 * reused across rows, and its delete item is wired to a DeleteClickListener, which reads this
 * listener's model and data.
 */
package com.ixviria.android.module.recently

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemTypeGoodsFavBinding
import com.ixviria.android.utils.view.PopupMenuUtil
import unnamed.ScreenUtils

class ItemLongClickListener(val model: RecentlyViewModel,private val binding: ViewDataBinding?,val data: Any) : View.OnLongClickListener {
    override fun onLongClick(it: View?): Boolean {
        return showPopupMenu(it)
    }

    fun showPopupMenu(view: View?): Boolean {
        val enableDel = (binding as ItemTypeGoodsFavBinding).enableModule?.kEnableCheck?.get()
        if (enableDel == true) {
            return true // 执行批量删除，不弹出long 删除按钮
        }
        // The popup is created once and kept on the model. Each press only rebinds the delete
        // click to the current row's data.
        if (model.popupWindow == null) {
            model.popupWindow = PopupMenuUtil.initDelPopupWindow(model.mContext)
        }
        model.popupWindow?.contentView?.findViewById<View>(R.id.menu_delete)
            ?.setOnClickListener(DeleteClickListener(this))
        // The negative y offset of 75 dp lifts the popup from its drop-down spot below favIcon.
        model.popupWindow?.showAsDropDown(binding.favIcon, 0, -ScreenUtils.dpToPx(75f))
        return true
    }
}
