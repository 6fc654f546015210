/*
 * Shows comment tags as a RecyclerView list in which one tag at a time is marked selected. setTags
 * replaces the whole list and redraws it. Every bound row gets the same ObservableField holding
 * the selected tag code, so each layout can compare it with its own tag, and all rows update when
 * it changes. Tapping a row stores that tag's code and passes the tag to the callback, but taps on
 * the tag that is already selected are ignored.
 */
package com.ixviria.android.module.goods.detail.v5.comment

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailTagBinding
import com.ixviria.android.model.businessobj.CommentTag

class CommentTagAdapter(private val host: CommentFragment, private val onTagClickListener: (CommentTag?) -> Unit) : RecyclerView.Adapter<CommentTagAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(host.context)

    /**
     * selected的tag
     */
    val selectedTagCode = ObservableField<String>("")

    /**
     * 评论tag数据源
     */
    private val tags = arrayListOf<CommentTag>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull yields null for a position outside the list, and both bind and the click
        // handler accept a null tag.
        val item = tags.getOrNull(position)
        holder.bind(item, selectedTagCode)
        holder.itemView.setOnClickListener {
            val curSelectedTagCode = selectedTagCode.get()
            if (curSelectedTagCode == item?.tag_code) {
                //不响应重复点击
                return@setOnClickListener
            }
            selectedTagCode.set(item?.tag_code)
            // The listener runs after the code is stored, so a listener reading selectedTagCode
            // sees the new value.
            onTagClickListener.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val activity = host.requireActivity()
        val binding: ItemGoodsDetailTagBinding = DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_tag, parent, false)
        return ViewHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * 设置评论tags
     */
    fun setTags(tagArr: List<CommentTag>?) {
        tags.clear()
        // A null or empty list leaves the adapter with no rows.
        if (!tagArr.isNullOrEmpty()) {
            tags.addAll(tagArr)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(private val activity: Activity, private val binding: ItemGoodsDetailTagBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The styling is applied once per holder, not on every bind, since it does not depend
            // on the tag.
            binding.root.setBackgroundResource(R.drawable.shape_cartv3_coupon_submit_selector)
            ContextCompat.getColorStateList(activity, R.color.selector_text_color_black_gray)?.let {
                binding.tagContentText.setTextColor(it)
                binding.commentCountText.setTextColor(it)
            }
        }

        fun bind(tag: CommentTag?, selectedTagCodeOb: ObservableField<String>) {
            binding.commentTag = tag
            binding.selectedTag = selectedTagCodeOb
            // Applies the binding at once so the recycled row shows its new tag right away.
            binding.executePendingBindings()
        }

    }

}
