/*
 * Lists comment tags as selectable chips whose selection is a single shared observable tag code.
 * Each bind hands the tag and that field to the item binding, so every chip's layout can react
 * when the code changes. It also sets a click listener that updates the code and reports the
 * tapped tag. Chip styling and the repeat-tap rule both depend on whether the host is a
 * CommentActivity.
 */
package com.ixviria.android.module.goods.comment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailTagBinding
import com.ixviria.android.model.businessobj.CommentTag

class CommentTagAdapter(
    val host: Activity,
    private val onTagClickListener: ((CommentTag?) -> Unit)
) :
    RecyclerView.Adapter<CommentTagAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(host)
    /**
     * Starts as an empty string, is shared by every holder, and is set to null when a null tag is
     * tapped.
     */
    val selectedTagCode = ObservableField("")

    /**
     * The adapter's own copy of the caller's tags, so later changes to the passed list do not
     * reach it.
     */
    private val tags = ArrayList<CommentTag>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags.getOrNull(position)
        holder.bind(tag, selectedTagCode)
        // A new listener per bind captures this row's tag, so a recycled view reports the row it
        // now shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(it: View) {
                val selectTag = selectedTagCode.get()
                // Inside CommentActivity, a tap on the already selected tag does nothing. In any
                // other host, every tap sets the code and calls back, even a repeat tap.
                if (selectTag != tag?.tag_code || host !is CommentActivity) {
                    selectedTagCode.set(tag?.tag_code)
                    onTagClickListener.invoke(tag)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        })
    }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            host, DataBindingUtil.inflate(
                inflater,
                R.layout.item_goods_detail_tag,
                parent,
                false
            )
        )

    fun setTags(tagArr: List<CommentTag>?) {
        tags.clear()
        // Null and empty input both end as an empty list.
        if (!tagArr.isNullOrEmpty()) {
            tags.addAll(tagArr)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val host: Activity, private val binding: ItemGoodsDetailTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Chosen once per holder, since a holder's host never changes.
            binding.root.setBackgroundResource(
                if (host is CommentActivity) R.drawable.bg_ee_6_gra_border_1
                else R.drawable.bg_white_6_gra_border_1
            )
            // If no color state list is returned, both texts keep the color from the layout.
            ContextCompat.getColorStateList(
                host,
                if (host is CommentActivity) R.color.tv_ee_p_color_selector
                else R.color.tv_auto_p_color_selector
            )?.apply {
                binding.tagContentText.setTextColor(this)
                binding.commentCountText.setTextColor(this)
            }

        }

        fun bind(tag: CommentTag?, selectedTagCodeOb: ObservableField<String>) {
            binding.apply {
                setCommentTag(tag)
                // Passes the field itself rather than its value, so the binding keeps observing
                // later selection changes.
                setSelectedTag(selectedTagCodeOb)
                executePendingBindings()
            }
        }
    }
}
