/*
 * Shows the report reasons as a RecyclerView list, each row bound through data binding to one
 * ReportInfo and to the CommentReportViewModel taken from the host activity. A tap on a row writes
 * that row's code into the view model's contact field, which the rows read back to show the
 * selection. updateReportData replaces the whole list. Every holder shares the one activity-scoped
 * view model.
 */
package com.ixviria.android.module.goods.comment.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemCommentReportMsgCheckBinding
import com.ixviria.android.model.businessobj.CommentReportApiData
import com.ixviria.android.model.businessobj.ReportInfo
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.StringUtils

class CommentReportAdapter(val host: BaseActivity<*>) :
    RecyclerView.Adapter<CommentReportAdapter.CommentReportHolder>() {
    private val inflater: LayoutInflater
    /**
     * Filled only by updateReportData and read by position in onBindViewHolder.
     */
    private val reportList = ArrayList<ReportInfo>()
    /**
     * Activity-scoped, so it is the same instance the host activity gets from ViewModelProvider,
     * and a selection made in a row is visible to the activity.
     */
    private val viewModel: CommentReportViewModel
    override fun onBindViewHolder(holder: CommentReportHolder, position: Int) {
        // getOrNull yields null for a position outside the list, and bind then shows the row with
        // no data.
        holder.bind(reportList.getOrNull(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentReportHolder {
        val binding = ItemCommentReportMsgCheckBinding.inflate(inflater, parent, false)
        return CommentReportHolder(binding, viewModel)
    }

    /**
     * Clears first, so a null response or null types leaves the list empty, then
     * notifyDataSetChanged redraws every row.
     */
    fun updateReportData(reportData: CommentReportApiData?) {
        reportList.clear()
        reportData?.types?.let { reportList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reportList.size

    class CommentReportHolder(
        private val binding: ItemCommentReportMsgCheckBinding,
        private val reportViewModel: CommentReportViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: ReportInfo?) {
            binding.apply {
                reportInfo = itemData
                reportViewModel = this@CommentReportHolder.reportViewModel
                // Clicking an item selects its report type code unless it is already selected
                root.setOnClickListener {
                    // Compares as strings, so tapping the row that is already selected leaves
                    // contact as it is.
                    if (!StringUtils.isEqualAsString(
                            this@CommentReportHolder.reportViewModel.contact.get(),
                            itemData?.code
                        )
                    ) {
                        this@CommentReportHolder.reportViewModel.contact.set(itemData?.code)
                    }
                }
            }.executePendingBindings()
        }
    }

    init {
        inflater = LayoutInflater.from(host)
        // Must be set before any holder is created, because onCreateViewHolder hands this view
        // model to each holder.
        viewModel = ViewModelProvider(host).get(CommentReportViewModel::class.java)
    }
}
