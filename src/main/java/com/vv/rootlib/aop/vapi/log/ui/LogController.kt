/*
 * Builds the log panel: a row of top-level tabs, a child-tab row and a list of entries, all fed
 * from a process-wide map from tab keys to entry lists. Tab clicks come back through onTabClick,
 * which either expands a parent's child tabs or copies the chosen key's entries into the adapter's
 * list. The clear button empties the selected key's entries, and the hide button is passed to the
 * TabHideListener. initView must run first, because it creates the adapter and child-tab view that
 * the handlers use.
 */
package com.vv.rootlib.aop.vapi.log.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.vv.rootlib.aop.vapi.log.base.LogTabBaseView
import com.vv.rootlib.aop.vapi.log.entity.LogKeyEntity
import com.vv.rootlib.aop.vapi.log.entity.LogValueEntity
import com.vv.rootlib.vbase.R
import java.util.Collections
import java.util.LinkedHashMap

class LogController(tabHideListener: TabHideListener?) : View.OnClickListener,
    LogTabBaseView.OnTabClickListener {

    companion object {

        /**
         * Shared counter that only goes down; each click on a parent tab takes the next lower
         * value as that tab's position.
         */
        var lastMapPosition:Int = 0
        /**
         * Shared by every controller. It keeps insertion order, and the synchronized wrapper
         * guards single calls on the map.
         */
        var map: MutableMap<LogKeyEntity, MutableList<LogValueEntity>> = Collections.synchronizedMap(LinkedHashMap<LogKeyEntity, MutableList<LogValueEntity>>())
    }

    var recyclerView: RecyclerView? = null
    var adapter: LogAdapter? = null
    /**
     * The adapter holds this same instance, so the handlers refill it in place and then notify,
     * rather than replacing it.
     */
    var list: ArrayList<LogValueEntity> = ArrayList()
    var logTabChildView: LogTabChildView? = null
    var mTabHideListener: TabHideListener? = tabHideListener
    var selKey:LogKeyEntity? = null

    fun initView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.vapilog_main, null) as LinearLayout
        val logTabView = view.findViewById<LogTabView>(R.id.logTabView)

        recyclerView = view.findViewById(R.id.vapilogRecycleView)
        logTabChildView = view.findViewById(R.id.logTabChildView)
        recyclerView!!.layoutManager = LinearLayoutManager(context)

        adapter = LogAdapter(list,context)
        recyclerView!!.adapter = adapter

        // top-level tabs, ordered by position
        var sortMap =  map.toList().sortedBy { it.first.position }
        for ((key, value) in sortMap) {
            if (key.parent == null) {
                logTabView.addChildTab(key)
            }
        }
        logTabView.setOnTabClickListener(this)
        logTabChildView!!.setOnTabClickListener(this)
        logTabView.tabInit()

        val tabHideLayout = view.findViewById<RelativeLayout>(R.id.tabHideLayout)
        tabHideLayout.setOnClickListener(this)

        val tabClearLayout = view.findViewById<RelativeLayout>(R.id.tabClearLayout)
        tabClearLayout.setOnClickListener(this)

        return view
    }

    /**
     * tab click
     * @param keyName tab标签对象
     * @param type 0-子标签 1-有子标签父标签
     */
    override fun onTabClick(keyName: LogKeyEntity, type:Int) {
        selKey = keyName
        var valueList = ArrayList<LogValueEntity>()
        if (type == 1) {
            // Example: starting from 0, clicking tab A gives it -1 and then tab B gives it -2, so
            // on the next initView B sorts before A.
            lastMapPosition--
            keyName.position = lastMapPosition
            if (keyName.childs != null && keyName.childs!!.size > 0) {
                logTabChildView?.clearAll()
                logTabChildView?.visibility = View.VISIBLE
                if (keyName.childs != null) {
                    for (item in keyName.childs!!) {
                        logTabChildView?.addChildTab(item)
                    }
                }
                logTabChildView?.tabInit()
                // Returns without touching the entry list, so the entries shown before stay
                // visible until a child tab is clicked.
                return
            } else {
                logTabChildView?.clearAll()
                logTabChildView?.visibility = View.GONE
                var tempList = map[keyName]
                if (tempList != null && tempList.size > 0) {
                    valueList.addAll(tempList)
                }
            }
        }else {
            var tempList = map[keyName]
            if (tempList != null && tempList.size > 0) {
                valueList.addAll(tempList)
            }
        }

        list.clear()
        list.addAll(valueList)
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if(id == R.id.tabClearLayout) {
            tabClear()
        } else if (id == R.id.tabHideLayout) {
            tabHide()
        }
    }

    private fun tabClear() {
        list.clear()
        // With no tab selected yet, only the visible list is cleared. Otherwise the stored entries
        // for the selected key are emptied too, so reopening that tab shows nothing.
        selKey?.let {
            var tempList = map[it]
            tempList?.clear()
        }

        adapter?.notifyDataSetChanged()
    }

    private fun tabHide() {
        mTabHideListener?.onTabHide()
    }

    interface TabHideListener {
        fun onTabHide()
    }

}
