/*
 * Shows promotion notices in a list that can loop forever. With polling on, the item count is
 * Int.MAX_VALUE and each position maps back into mData by modulo. Binding sets the text and
 * attaches a link click that reports a click event. An impression is reported only on the first
 * pass through the data. Items are read from mData directly, not from the list submitted to the
 * ListAdapter.
 */
package com.ixviria.android.module.main.account

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.News
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ActionUtils
import unnamed.NewsDiffCallback
import unnamed.UrlUtils

class AutoPollAdapter(private val mData: List<News>, private val canPoll: Boolean) : ListAdapter<News, AutoPollAdapter.ViewHolder>(NewsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vo_promotion_notification_layout, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the position into the data, so with 3 items position 7 shows mData[1].
        val news = mData[position % mData.size]
        holder.notificationText.text = news.news_content.orEmpty()
        // The parsed event parameters feed both the click tracking and the impression tracking
        // below.
        val map: HashMap<String, Any?> = UrlUtils.parseParams(news.event)
        if (!news.news_link.isNullOrEmpty()) {
            holder.notificationText.setOnClickListener {
                ActionUtils.openLink(it?.context, news.news_link)
                // the list uri is reported both as extra and as element name
                trackClick(map["list_uri"] as String? ?: "", map["list_uri"] as String? ?: "")
            }
        } else {
            // Holders are recycled, so this clears any click listener left by an earlier item that
            // had a link.
            holder.notificationText.setOnClickListener(null)
        }
        // Positions past the first lap are repeats, so each item reports one impression; with 3
        // items only positions 0 to 2 report.
        if (position < mData.size) {
            SnowPointUtil.singleImpressionBuilder("me").setElementName("${map["event"] as String?}Imp").setExtra(hashMapOf("list_uri" to map["list_uri"])).track()
        }
    }

    override fun getItemCount(): Int {
        return if (canPoll) Int.MAX_VALUE else mData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val notificationText: TextView = itemView.findViewById(R.id.tv_notification)
    }

    private fun trackClick(listUri: String?, eventName: String?) {
        SnowPointUtil.clickBuilder("me").setElementName(eventName.orEmpty()).setExtra(hashMapOf("list_uri" to (listUri.orEmpty()))).track()
    }
}
