/*
 * Shows a popup that lists the OrderFilter entries it is given, highlights the one matching the
 * current selection and reports a new pick. The selection lives in selectedFilter and is compared
 * through isSameFilter by order_by and order_type only. The init block enables outside-tap and
 * back-press dismissal, binds the adapter to the popup's list, and forwards every dismissal to
 * dismissListener. Tapping a row that differs from the selection updates it, redraws the list and
 * calls selectedListener before dismissing. refreshSelected lets the caller change the selection
 * from outside.
 */
package com.ixviria.android.module.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.OrderFilter
import razerdp.basepopup.BasePopupWindow

/**
 * selectedFilter may start null; then no row is marked unless a row has both order_by and
 * order_type null.
 */
class SortPopupV3(context: FragmentActivity?, private var selectedFilter: OrderFilter?, val selectOrderFilterData: ArrayList<OrderFilter>, val selectedListener: ((OrderFilter?) -> Unit)?, val dismissListener: (() -> Unit)?) : BasePopupWindow(context) {
    private var recyclerView: RecyclerView? = null
    private lateinit var mInflater: LayoutInflater

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // 初始化弹窗内容
        initPopConentView()

        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                dismissListener?.invoke()
            }
        })
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_filter_window)
    }

    /**
     * Two null filters, or a null one and one whose two fields are null, count as the same;
     * order_name plays no part, so differently named entries with equal fields match.
     */
    private fun isSameFilter(filter1: OrderFilter?, filter2: OrderFilter?): Boolean {
        return filter1?.order_by == filter2?.order_by && filter1?.order_type == filter2?.order_type
    }

    fun initPopConentView() {
        mInflater = LayoutInflater.from(context)
        // Looks up the list inside the content that onCreateContentView inflates from
        // pop_filter_window.
        recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return selectOrderFilterData.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = mInflater.inflate(R.layout.pop_sort_item_v3, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                with(selectOrderFilterData[position]) {
                    val view = holder.itemView
                    val tvTitle = view.findViewById<TextView>(R.id.tv_sort_name)
                    tvTitle.text = order_name
                    // The same match test drives both the highlight colour and the check mark, so
                    // they always agree.
                    tvTitle.setTextColor(ContextCompat.getColor(view.context, if (isSameFilter(this, selectedFilter)) R.color.new_color_fe4673 else R.color.new_color_333333))
                    val flagView = view.findViewById<View>(R.id.vCheck)
                    flagView.visibility = if (isSameFilter(this, selectedFilter)) View.VISIBLE else View.INVISIBLE

                    view.setOnClickListener {
                        // Tapping the row that is already selected skips the update and the
                        // callback and only dismisses.
                        if (!isSameFilter(this, selectedFilter)) {
                            selectedFilter = this
                            notifyDataSetChanged()
                            selectedListener?.invoke(this)
                        }
                        dismiss()
                    }
                }

            }
        }
    }

    /**
     * Does nothing to the list if it was not found; otherwise every row rebinds against the new
     * selection, without calling selectedListener.
     */
    fun refreshSelected(s: OrderFilter?) {
        selectedFilter = s
        recyclerView?.adapter?.notifyDataSetChanged()
    }
}
