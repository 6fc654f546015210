package com.ixviria.android.module.goods.comment.report

import android.view.View
import com.ixviria.android.model.businessobj.ReportInfo
import org.aspectj.lang.JoinPoint
import unnamed.StringUtils

/**
 * A report reason row: a tap selects its code as the report type unless it is already selected.
 */
class ItemClickListener(private val itemData: ReportInfo?, private val viewModel: CommentReportViewModel) : View.OnClickListener {
    override fun onClick(v: View) = toggleSelection(this, v, null)

    companion object {
        @JvmStatic
        fun toggleSelection(listener: ItemClickListener, v: View, joinPoint: JoinPoint?) {
            if (!StringUtils.isEqualAsString(listener.viewModel.contact.get(), listener.itemData?.code)) {
                listener.viewModel.contact.set(listener.itemData?.code)
            }
        }
    }
}
