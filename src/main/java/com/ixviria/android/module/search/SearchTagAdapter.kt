/*
 * Shows search tags in a RecyclerView, inflating each row from a data-binding layout chosen by the
 * caller. setTags supplies the list and redraws every row, and query is handed to each row when it
 * binds. A row click looks up the tag by adapter position and opens the searchable screen through
 * AppNavigator. Rows of type "popular" also log an impression each time they bind.
 */
package com.ixviria.android.module.search

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator

class SearchTagAdapter(private val host: Activity,
                       private val layoutId: Int,
                       @SearchTagType private val searchTagType: String) :
        RecyclerView.Adapter<SearchTagAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(host)
    /**
     * Null until setTags is called; a null list gives a count of zero, and a null entry leaves its
     * row unbound.
     */
    private var tags: List<Tag?>? = null
    var query: String? = null
    private fun getTag(position: Int): Tag? {
        // getOrNull returns null for out-of-range positions, including RecyclerView.NO_POSITION
        // (-1) from a click during a layout change, so callers skip those.
        return tags?.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return if (tags == null) 0 else tags!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = getTag(position)
        if (tag != null) {
            holder.bind(tag, searchTagType, query)
            // An impression is logged on every bind, so a row scrolled back into view is counted
            // again; positions are sent 1-based, e.g. adapter position 0 is sent as 1.
            if (searchTagType == "popular") {
                SnowPointUtil.singleImpressionBuilder("search_begin")
                        .setElementName("hot_search")
                        .setElementId(tag.value)
                        .setElementPosition(position + 1)
                        .setListType("/hot_search")
                .track()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                layoutId, parent, false)
        // The click lambda reads the adapter's current tag list at click time rather than the tag
        // the row was bound with.
        return ViewHolder(binding)  { position: Int ->
            val tag = getTag(position)
            if (tag != null) {
                AppNavigator.openSearchable(host, tag, null, searchTagType, position, Intent.ACTION_VIEW)
            }
        }
    }

    /**
     * Replaces the whole list; passing null empties the adapter.
     */
    fun setTags(value: List<Tag?>?) {
        tags = value
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ViewDataBinding, private val onItemClickListener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { onItemClickListener(adapterPosition) }
        }

        fun bind(data: Tag?, searchTagType: String, query: String?) {
            if (data != null) {
                // data binding variable ids of the tag and the query
                binding.setVariable(178, data)
                binding.setVariable(142, query)
                binding.executePendingBindings()
            }
        }
    }
}
