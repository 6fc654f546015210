/*
 * Lays out primary log tabs in a single row. The first MAX_COUNT calls to addChildTab each add a
 * clickable button sized from the screen width. The next call appends one full-width extra view,
 * and later calls add no view. Every call still records the entry in tabs, so tabs can hold more
 * entries than there are buttons. selectChange tints the tabTitle text of the given view.
 */
package com.vv.rootlib.aop.vapi.log.ui

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vv.rootlib.aop.vapi.log.base.LogTabBaseView
import com.vv.rootlib.aop.vapi.log.entity.LogKeyEntity
import com.vv.rootlib.aop.vapi.log.util.LogUtil

/**
 * LogTabView的ViewGroup容器
 *
 * 1: 依次增加子类
 * 2: 当子类超过4个时，显示前四个A，B，C，D,最后一个为MoreView
 */

class LogTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LogTabBaseView(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_COUNT = 4;
    }

    /**
     * Screen width in pixels, read once at construction. Each tab is given 10/47 of it. For
     * example, 1080 * 10 / 47 = 229 with integer division, so four tabs take 916 px.
     */
    var mWidth = context.getResources().getDisplayMetrics().widthPixels;




    override fun getTabType(): Int = 1

    override fun addChildTab(child: LogKeyEntity) {
        tabs.add(child)
        // childCount counts views already added. Calls made at childCount 0 to 3 get tab buttons,
        // and the call at childCount 4 adds the extra view. After that both branches are false.
        if(childCount<MAX_COUNT){
            val view = getTabChildView(child.name)
            val layoutParams = LinearLayout.LayoutParams(mWidth * 10 / 47, LogUtil.dp2px(40f))
            view.setOnClickListener { tabClick(it, child) }
            clickCount++
            addView(view, layoutParams)
        }else if(childCount<MAX_COUNT+1){
            //添加多余的view
            val view = getMoreView()
            // This view fills the remaining width and uses the same 40dp height as the tabs.
            addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LogUtil.dp2px(40f)))
        }

    }

    override fun selectChange(v:View,isSelected:Boolean){
        val textView = v.findViewById<TextView>(com.vv.rootlib.vbase.R.id.tabTitle)
        if(isSelected){
            textView.setTextColor(ContextCompat.getColor(context,com.vv.rootlib.vbase.R.color.vapilog_type_sel))
        }else{
            textView.setTextColor(ContextCompat.getColor(context,com.vv.rootlib.vbase.R.color.vapilog_type_nor))
        }
    }


    override fun getTabChildView(text: String?): View {
        val view = inflater.inflate(com.vv.rootlib.vbase.R.layout.vapilog_button, null)
        val textView = view.findViewById<TextView>(com.vv.rootlib.vbase.R.id.tabTitle)
        textView.text = text
        return view
    }

    /**
     * Inflates the same layout as a tab button but sets no title text.
     */
    fun getMoreView():View {
        return inflater.inflate(com.vv.rootlib.vbase.R.layout.vapilog_button, null)
    }
}
