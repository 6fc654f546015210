/*
 * Registers log builders with LogController and provides display helpers. addList stores the
 * builder's list in LogController.map, numbers its key and attaches the key to the parent's
 * childs.
 */
package com.vv.rootlib.aop.vapi.log.util

import android.content.res.Resources

import com.vv.rootlib.aop.vapi.log.ui.LogController

import java.text.SimpleDateFormat
import java.util.Date

class LogUtil {

    companion object {

        fun addList(lbList: LogListBuilder) {
            // The list is stored by reference, so entries added to the builder later also appear
            // through the map.
            LogController.map.put(lbList.key, lbList.list)

            // The pre-increment gives each registered key the next position after the last one
            // handed out.
            lbList.key.position = ++LogController.lastMapPosition

            //如果有parent,则将key赋值给parent的childs集合
            lbList.parent?.let {
                if (it.childs == null) {
                    it.childs = arrayListOf()
                }
                it.childs?.add(lbList.key)
            }

        }

        fun dp2px(f: Float): Int {
            // Uses the system display density and rounds to nearest. For example, 40dp at density
            // 2.75 gives 110.5, which becomes 110.
            return (f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }

        /**
         * 获取当前日期
         */
        val currentDate: String
            get() = SimpleDateFormat("MM-dd HH:mm:ss").format(Date())
    }
}
