/*
 * Shows comment filter tags as rows in a RecyclerView, each bound through data binding to its tag
 * and to one observable selected-tag code that every row shares. setTags replaces the whole list
 * and redraws every row. Binding a row picks which star bars and separator text to show from the
 * tag code, then sets a click handler. A click on a tag other than the current selection stores
 * its code in selectedTagCode and then calls onTagClick.
 */
package com.ixviria.android.module.goods.detail.v5.comment

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailTagBinding
import com.ixviria.android.model.businessobj.CommentTag

class FilterTagAdapter(
    private val fragment: CommentFragment,
    private val onTagClick: (CommentTag?) -> Unit
) : RecyclerView.Adapter<FilterTagAdapter.ViewHolder>() {

    private val inflater : LayoutInflater = LayoutInflater.from(fragment.context)
    /**
     * Handed to every row's binding, so all rows read the same selection value.
     */
    val selectedTagCode = ObservableField<String>("")

    private val tags : ArrayList<CommentTag> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags.getOrNull(position)
        holder.bind(tag, selectedTagCode)

        val tagCode = tag?.tag_code
        // Holders are recycled, so all three views are made visible first and each branch below
        // hides only what it does not use.
        holder.binding.ratingBar.visibility = View.VISIBLE
        holder.binding.tvTagContent.visibility = View.VISIBLE
        holder.binding.ratingBar2.visibility = View.VISIBLE
        // For example, "rating_1_2" shows a one-star bar and a two-star bar joined by " & ".
        // "rating_4" shows a single four-star bar. Any other code, or a null tag, hides both bars
        // and leaves only the text.
        when (tagCode) {
            "rating_1_2" -> {
                holder.binding.ratingBar.rating = 1f
                holder.binding.ratingBar.setRatingCount(1)

                holder.binding.ratingBar2.rating = 2f
                holder.binding.ratingBar2.setRatingCount(2)

                holder.binding.tvTagContent.text = " & "
            }
            "rating_3", "rating_4", "rating_5" -> {
                // the star count is the last digit of the tag code
                val ratingValue: Int = Integer.valueOf(tagCode!!.last().toString())
                holder.binding.ratingBar.rating = ratingValue.toFloat()
                holder.binding.ratingBar.setRatingCount(ratingValue)

                holder.binding.tvTagContent.visibility = View.GONE
                holder.binding.ratingBar2.visibility = View.GONE
            }
            else -> {
                holder.binding.ratingBar.visibility = View.GONE
                holder.binding.tvTagContent.visibility = View.VISIBLE
                holder.binding.ratingBar2.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            // Clicking the tag that is already selected returns here, so onTagClick fires only
            // when the selection changes.
            if (selectedTagCode.get() == tag?.tag_code) return@setOnClickListener
            selectedTagCode.set(tag?.tag_code)
            onTagClick(tag)
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            fragment,
            DataBindingUtil.inflate(
                inflater, R.layout.item_goods_detail_tag, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    fun setTags(tagArr: List<CommentTag>?) {
        tags.clear()
        // Null or empty input leaves the list empty.
        if (tagArr?.isNotEmpty() == true) tags.addAll(tagArr)
        notifyDataSetChanged()
    }

    class ViewHolder(
        val fragment: CommentFragment,
        val binding: ItemGoodsDetailTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The background selector and text color list are set once per holder. The colors are
         * applied only when the color resource resolves to a non-null list.
         */
        init {
            binding.root.setBackgroundResource(R.drawable.goods_detail_filter_tag_selector)
            val colorList: ColorStateList? =
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.goods_detail_filter_tag_text_selector)
            if (colorList != null) {
                binding.tvTagContent.setTextColor(colorList)
                binding.commentCountText.setTextColor(colorList)
            }
        }

        fun bind(tag: CommentTag?, selectedTagCodeOb: ObservableField<String>) {
            binding.apply {
                commentTag = tag
                selectedTag = selectedTagCodeOb
                // Applies the new tag and selection right away instead of on the next frame, so a
                // recycled row does not keep showing its previous tag.
                executePendingBindings()
            }
        }
    }
}
