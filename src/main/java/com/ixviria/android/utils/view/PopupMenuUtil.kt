/*
 * Builds two popups. initDelPopupWindow inflates popup_manager_del into a wrap-content window that
 * takes focus, closes on an outside touch and closes when its content is tapped.
 * showCartLongClickMenu attaches a PopupMenu from cart_long_click_menu to a view. Outside RTL
 * layouts it tries to force item icons. It hands the chosen index to the caller through
 * MenuItemClickListener.
 */
package com.ixviria.android.utils.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.ixviria.android.R
import unnamed.ContentPopupWindow2
import unnamed.ScreenUtils

object PopupMenuUtil {
    /**
     * Only an Activity or a Fragment yields a window; anything else, a plain Context included,
     * returns null.
     */
    fun initDelPopupWindow(mContext: Any): PopupWindow? {
        val inflater: LayoutInflater? = when (mContext) {
            is Activity -> LayoutInflater.from(mContext)
            is Fragment -> mContext.layoutInflater
            else -> null
        }
        if (inflater != null) {
            // Inflating with no parent means the XML root's layout attributes are not applied, so
            // the window's WRAP_CONTENT size governs.
            val root = inflater.inflate(R.layout.popup_manager_del, null, false)
            val pop = ContentPopupWindow2(
                root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            pop.isFocusable = true
            pop.isOutsideTouchable = true

            root.setOnClickListener { pop.dismiss() }
            return pop
        }
        return null
    }

    fun showCartLongClickMenu(
        mContext: Context,
        view: View,
        f: (Int) -> Unit
    ) {
        val menu = PopupMenu(mContext, view)
        val inflate = menu.menuInflater
        val rootMenu = menu.menu
        //加载xml文件
        inflate.inflate(R.menu.cart_long_click_menu, rootMenu)

        //显示菜单项icon
        if (!ScreenUtils.isRtl()) {
            try {
                // Reads PopupMenu's private mPopup helper by reflection. If that fails, the trace
                // is printed and the menu still shows, only without forced icons.
                val field = menu::class.java.getDeclaredField("mPopup")
                field.isAccessible = true
                val mHelper = field.get(menu) as MenuPopupHelper
                mHelper.setForceShowIcon(true)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        menu.setOnMenuItemClickListener(
            MenuItemClickListener(
                f
            )
        )
        menu.show()
    }
}
