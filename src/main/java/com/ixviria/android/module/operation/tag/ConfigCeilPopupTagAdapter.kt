/*
 * Binds a list of CeilTag items into a RecyclerView of single text views, one per tag, each
 * showing its tab_message. Every row is styled either from the optional CeilTabBarData set through
 * setTabBarData or, while that is null, from fallback drawables and colors. Each row's selected
 * state mirrors the item's isChecked, and that state chooses both its background and its text
 * color. Tapping a row passes the holder's current adapter position and the bound item to the
 * itemClick callback.
 */
package com.ixviria.android.module.operation.tag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.R
import com.ixviria.android.model.operation.CeilTabBarData
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.module.operation.head.ConfigHeadRepository
import com.vv.bodylib.vbody.ui.glide.util.ViewState

import unnamed.ColorParser
import unnamed.ResourceUtils
import unnamed.DrawableUtils

class ConfigCeilPopupTagAdapter(
    private val mContext: ConfigOperationActivity,
    private val tagDataList: ArrayList<CeilTag>,
    private val itemClick: (Int, CeilTag) -> Unit
) : RecyclerView.Adapter<ConfigCeilPopupTagAdapter.ViewHolder>() {

    init {
        mContext.prepare()
    }

    private val inflater = LayoutInflater.from(mContext)
    /**
     * Stays null until setTabBarData is called. While it is null, onBindViewHolder uses the
     * fallback state drawable and the plain white and black color state list.
     */
    private var tabBarData: CeilTabBarData? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tagDataList[position]
        holder.textView.text = item.tab_message
        holder.textView.setTextColor(
            if (item.isChecked) {
                ResourceUtils.getColor(2131100567)
            } else {
                ResourceUtils.getColor(2131099739)
            }
        )
        // With bar data, ConfigHeadRepository builds the background. Without it, a state drawable
        // switches between two color drawables depending on whether the view is selected.
        holder.textView.background = tabBarData?.let {
            ConfigHeadRepository.createBackground(it)
        } ?: DrawableUtils.createStateDrawable(
            ViewState.SELECTED_OR_NOT,
            ColorDrawable(ResourceUtils.getColor(2131099739)),
            ColorDrawable(ResourceUtils.getColor(2131099834))
        )
        // This color state list is applied after the plain color set above, so the final text
        // color follows the selected state. White and #1c1c1c are the defaults passed to
        // parseColorOrDefault.
        holder.textView.setTextColor(
            tabBarData?.let { bar ->
                ColorParser.createColorStateList(
                    ColorParser.parseColorOrDefault(bar.tab_selected_text_color, Color.WHITE),
                    ColorParser.parseColorOrDefault(bar.tab_text_color, Color.parseColor("#1c1c1c"))
                )
            } ?: ColorParser.createColorStateList(Color.WHITE, Color.BLACK)
        )
        // Must be set on every bind because holders are recycled, and both the background and the
        // text color state list read this flag.
        holder.textView.isSelected = item.isChecked
        holder.itemView.setOnClickListener {
            // Reads adapterPosition at click time rather than the bound position, so it reflects
            // moves made after binding.
            itemClick.invoke(holder.adapterPosition, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayout: View = inflater.inflate(R.layout.item_home_popup_tab, parent, false)
        return ViewHolder(itemLayout)
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their old styling until
     * they are bound again.
     */
    fun setTabBarData(tabBarData: CeilTabBarData?) {
        this.tabBarData = tabBarData
    }

    override fun getItemCount(): Int {
        return tagDataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_item)
    }

}
