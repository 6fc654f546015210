/*
 * Shows a horizontal row of secondary log tabs. addChildTab records each LogKeyEntity in the
 * inherited tabs list, inflates a child button labelled with its name and routes clicks to the
 * inherited tabClick. selectChange recolors that button's tabTitle text. Unlike LogTabView, it
 * puts no limit on the number of tabs and uses its own selected color.
 */
package com.vv.rootlib.aop.vapi.log.ui

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vv.rootlib.aop.vapi.log.base.LogTabBaseView
import com.vv.rootlib.aop.vapi.log.entity.LogKeyEntity

class LogTabChildView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LogTabBaseView(context, attrs, defStyleAttr) {

    override fun getTabType(): Int = 2

    override fun addChildTab(child: LogKeyEntity) {
        tabs.add(child)
        // A null name is shown as an empty label.
        val view = getTabChildView(child.name ?: "")
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.setOnClickListener { tabClick(it, child) }
        // The margin is in raw pixels, not dp, so the gap between neighbouring tabs depends on
        // screen density.
        layoutParams.rightMargin = 20
        clickCount++
        addView(view, layoutParams)
    }

    override fun selectChange(v: View, isSelected: Boolean) {
        val textView = v.findViewById<TextView>(com.vv.rootlib.vbase.R.id.tabTitle)
        if(isSelected){
            textView.setTextColor(ContextCompat.getColor(mContext,com.vv.rootlib.vbase.R.color.vapilog_typeback_sel))
        }else{
            textView.setTextColor(ContextCompat.getColor(mContext,com.vv.rootlib.vbase.R.color.vapilog_type_nor))
        }
    }


    override fun getTabChildView(text: String?): View {
        // Because the view is inflated with a null parent, the layout root's XML layout params are
        // dropped. addChildTab supplies its own.
        val view = LayoutInflater.from(mContext).inflate(com.vv.rootlib.vbase.R.layout.vapilog_child_button, null)
        val textView = view.findViewById<TextView>(com.vv.rootlib.vbase.R.id.tabTitle)
        textView.text = text
        return view
    }
}
