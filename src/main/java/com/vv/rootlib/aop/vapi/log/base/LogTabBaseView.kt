/*
 * Horizontal row of tabs in which subclasses build each tab view and define how selection looks. A
 * tab click goes through tabClick, which marks only the clicked child as selected and calls the
 * subclass's selectChange for each visited child. It then reports the entity and the subclass's
 * tab type to the registered listener. clickCount limits how many children the selection pass
 * visits. The tabs list holds the entities, and tabInit pairs child 0 with tabs[0].
 */
package com.vv.rootlib.aop.vapi.log.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vv.rootlib.aop.vapi.log.entity.LogKeyEntity

/**
 * @param context Context
 * @param attrs AttributeSet
 * @param defStyleAttr Int
 */
abstract class LogTabBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Upper bound for the selection loop in tabClick; clearAll sets it back to 0.
     */
    protected var clickCount: Int = 0;
    protected var mOnTabClickListener: OnTabClickListener? = null
    protected var tabs: ArrayList<LogKeyEntity> = arrayListOf()

    protected var inflater: LayoutInflater = LayoutInflater.from(context)

    protected val mContext: Context = context

    init {
        setOrientation(LinearLayout.HORIZONTAL)
        removeAllViews()
    }

    /**
     * 清空所有child
     */
    fun clearAll() {
        removeAllViews()
        clickCount = 0;
    }

    /**
     * 获取tabView
     * @param text
     * @return
     */
    abstract fun getTabChildView(text: String?): View

    /**
     * 获取Tab类型
     * @return
     */
    abstract fun getTabType(): Int

    /**
     * 选中状态改变
     * @param v View
     * @param isSelected Boolean
     */
    abstract fun selectChange(v: View, isSelected: Boolean)

    /**
     * 添加一个tab
     * @param child LogKeyEntity
     */
    abstract fun addChildTab(child: LogKeyEntity)

    /**
     * tab 点击回调
     * @param v View
     * @param child Bean
     */
    protected fun tabClick(v: View, child: LogKeyEntity) {
        // With clickCount 3 and v being child 1, child 1 becomes selected and children 0 and 2 are
        // cleared. With clickCount 0 nothing is updated, but the listener is still called.
        for (i in 0..(clickCount - 1)) {
            var childAt = this.getChildAt(i)
            childAt?.let {
                it.isSelected = (it == v);
                selectChange(it, it.isSelected);
            }
        }

        mOnTabClickListener?.onTabClick(child, getTabType());
    }

    fun setOnTabClickListener(tabClickListener: OnTabClickListener) {
        mOnTabClickListener = tabClickListener
    }

    /**
     * 初始化默认选中的tab
     */
    fun tabInit() {
        // Requires tabs to be non-empty whenever a child exists, otherwise tabs[0] throws.
        if (this.childCount > 0) {
            var childAt = this.getChildAt(0)
            tabClick(childAt, tabs[0]);
        }
    }


    interface OnTabClickListener {
        fun onTabClick(keyName: LogKeyEntity, type: Int)
    }


}
