/*
 * Binds a list of share platforms to item views that show each platform's icon and display name,
 * and reports taps on an item to an optional listener. Each item view gets one click listener when
 * it is created. Every bind stores the item's position in the view's tag, and the click listener
 * reads that tag to find the item. Clicks pass through ClickProxy before reaching
 * mItemClickListener.
 */
package com.vv.commonkit.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vv.commonkit.R
import com.vv.commonkit.share.ClickProxy
import com.vv.commonkit.share.util.SharePlatformEnum

import unnamed.ResourceUtils

class SharePlatformAdapter(var context: Context, private var mAdapterData: List<SharePlatformEnum>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mItemClickListener: OnItemClickListener? = null

    val mContext: Context = context

    /**
     * Assigned in the init block from the constructor's context and reused for every item
     * inflation.
     */
    val inflater: LayoutInflater


    /**
     *
     * @Description 转换分享平台名称
     *
     */
    private fun setPlatformName(name: String?): String {
        // A null name returns "" before any mapping. Only "Email", "More" and "Copy Link" are
        // replaced with localized strings. Any other name, such as "Twitter", is shown unchanged.
        var platformName: String = name ?: return ""
        when (platformName) {
            "Email" -> //邮件
                platformName = mContext.resources.getString(R.string.app_email)
            "More" -> //更多
                platformName = mContext.resources.getString(R.string.flash_sale_more)
            "Copy Link" -> //复制链接
                platformName = ResourceUtils.getString2(R.string.app_share_platform_copy_link)
        }
        return platformName
    }


    override fun getItemCount(): Int {
        return mAdapterData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a DataViewHolder.
        val dataHolder = holder as DataViewHolder
        // The tag must be rewritten on every bind because recycled views move to new positions.
        // The click handler depends on it to pick the right item.
        holder.itemView.tag = position
        dataHolder.ivPlatform.setImageResource(mAdapterData[position].getSharePlatformIcon())
        dataHolder.tvPlatformName.text = setPlatformName(mAdapterData[position].getSharePlatformName())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.dialog_share_platfrom_item, parent, false)
        itemView.setOnClickListener(ClickProxy(Click@ View.OnClickListener { v ->
            val position = itemView.tag as Int
            // With no listener set, a tap is ignored.
            if (mItemClickListener != null) {
                mItemClickListener!!.itemClick(mAdapterData[position])
            }
        }))
        return DataViewHolder(itemView)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPlatform: ImageView = itemView.findViewById(R.id.iv_share_platfrom)
        var tvPlatformName: TextView = itemView.findViewById(R.id.tv_platform_name)
    }

    interface OnItemClickListener {
        fun itemClick(data: SharePlatformEnum)
    }

    init {
        inflater = LayoutInflater.from(context)
    }

}
