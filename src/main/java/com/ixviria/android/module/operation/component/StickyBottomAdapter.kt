/*
 * Shows sticky-bottom entries as rows with an icon and colored text. When tapped, each row opens
 * its link and records a click event for the page. The adapter keeps the list it was given at
 * construction, and setData refills that same list.
 */
package com.ixviria.android.module.operation.component

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.model.operation.StickyBottomBean
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.utils.jump.ActionUtils
import unnamed.ColorParser
import unnamed.GlideUtils
import unnamed.OperationTracker

class StickyBottomAdapter(private val mContext: ConfigOperationActivity, private val dataList: MutableList<StickyBottomBean>): RecyclerView.Adapter<StickyBottomAdapter.StickyBottomHolder>(){

    private val mInflater = LayoutInflater.from(mContext)

    override fun onBindViewHolder(holder: StickyBottomHolder, position: Int) {
        val bean = dataList[position]

        GlideUtils.displayImage(mContext, url = bean.icon, iv_pic = holder.icon)

        // A text_color that parseColorOrDefault cannot read falls back to black.
        holder.text.setTextColor(ColorParser.parseColorOrDefault(bean.text_color, Color.BLACK))
        holder.text.text = bean.text
        // The listener is set on every bind because rows are recycled; it captures this position's
        // bean.
        holder.itemView.setOnClickListener {
            ActionUtils.navigateToLink(
                    it?.context,
                    bean.vova_link
            )
            OperationTracker.Events.onStickyBottomClick(mContext.pageName, bean.event)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickyBottomHolder {
        val view = mInflater.inflate(R.layout.item_config_template_sticky_bottom, parent, false)
        return StickyBottomHolder(view)
    }

    class StickyBottomHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val icon: ImageView = itemView.findViewById(R.id.iv_sticky_bottom_icon)
        val text: TextView = itemView.findViewById(R.id.tv_sticky_bottom_text)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The held list is cleared before copying, so data must be a different list object; the list
     * passed to the constructor is itself changed.
     */
    fun setData(data: MutableList<StickyBottomBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

}
