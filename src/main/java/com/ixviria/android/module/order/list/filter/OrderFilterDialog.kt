/*
 * Shows a filter panel with preset options from the shared OrderTabViewModel's tabs and a custom
 * start/end date range, and publishes the chosen filter to the view model's keywords. The
 * published value is a Pair whose first value 1 means a preset option with its value, 2 means a
 * "start,end" date string, and null means no filter. Option clicks, date picks and the clear
 * action all go through handleFilterSelection, which keeps the preset highlight and the date
 * fields from both being active. initData must run before initView, because initView reads
 * orderViewModel and the dialog's context must be an OrderTabFragmentActivity.
 */
package com.ixviria.android.module.order.list.filter

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogOrderFilterLayoutBinding
import com.ixviria.android.databinding.ItemOrderSearchOptionsBinding
import com.ixviria.android.model.order.list.OrderFilter
import com.ixviria.android.model.order.list.OrderTabs
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.order.list.OrderTabViewModel
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ExpiryDatePicker
import unnamed.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 订单筛选弹窗
 */
class OrderFilterDialog : BaseDialogFragment<DialogOrderFilterLayoutBinding>() {

    /**
     * Obtained from the host activity's ViewModelProvider, so the panel and the order list share
     * one instance.
     */
    private lateinit var orderViewModel: OrderTabViewModel

    private lateinit var adapter: QuickAdp<OrderFilter, ItemOrderSearchOptionsBinding>

    /**
     * Adapter position of the highlighted preset, or -1 for none; rows set it while binding and on
     * click, and handleFilterSelection resets it.
     */
    private var selectedIndex = -1

    /**
     * Locale.US keeps parsing of the date fields independent of the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun getGravity(): Int {
        // Anchors the panel to the top corner on the leading side of the layout direction: left in
        // RTL, right otherwise.
        return if (ScreenUtils.isRtl())
            Gravity.TOP or Gravity.LEFT
        else
            Gravity.TOP or Gravity.RIGHT
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_order_filter_layout
    }

    override fun updateWindowLayout() {}

    override fun getStyleRes(): Int {
        return R.style.LeftRightTransFadeOutAnim
    }

    override fun initView(v: View) {
        // Top padding equal to the status bar height keeps the panel's content below the status
        // bar.
        mBinding.filterBottomLayout
            .setPadding(
                0, ScreenUtils.getStatusBarHeightSafe(), 0,
                0
            )
        initData()
        initView()

        // 埋点：筛选浮层曝光
        SnowPointUtil.impressionsBuilder("my_orders").setImpressionList(
            arrayListOf(
                ImpressionItem(
                    null, "FilterLayer", null,
                    0, null
                )
            )
        ).track()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so animation and gravity are applied
        // here rather than in initView.
        dialog?.window?.apply {
            setWindowAnimations(
                if (ScreenUtils.isRtl()) R.style.LeftRightTransFadeAnimBtm else R.style.LeftRightTransFadeAnim
            )
            setGravity(this@OrderFilterDialog.getGravity())
        }
    }

    private fun initData() {
        orderViewModel = ViewModelProvider(mContext as OrderTabFragmentActivity).get(OrderTabViewModel::class.java)

        adapter = QuickAdp<OrderFilter, ItemOrderSearchOptionsBinding>(
            mContext,
            R.layout.item_order_search_options,
            null
        ) { binding, position, item, _ ->
            binding.optionsText.text = item?.name
            // A null item or flag counts as unselected; binding a selected row records its
            // position so a later type 1 selection knows which tab to pick.
            val status = item?.selectStatus ?: false
            binding.root.isSelected = status
            if (status) {
                selectedIndex = position
            }

            // Tapping the highlighted option clears every filter; tapping another one selects it
            // and clears the date range.
            binding.root.setOnClickListener {
                val selected = item?.selectStatus ?: false
                // 再次点击已选中的选项则取消筛选
                if (selected) {
                    handleFilterSelection(null)
                } else {
                    selectedIndex = position

                    // A null option value is sent as ","; selectedIndex is set first because
                    // handleFilterSelection reads it.
                    handleFilterSelection(Pair(1, item?.value ?: ","))

                    // 默认选项点击埋点
                    SnowPointUtil.clickBuilder("my_orders").setElementName("DefaultTimeFilter")
                        .setElementPosition((position + 1)).track()
                }

                // Flips this item's flag after the filter is handled, so the next tap on the same
                // row takes the other branch.
                item?.selectStatus = !selected
            }
        }
        mBinding.rvOptions.adapter = adapter

        orderViewModel.tabs.observe(this, Observer<OrderTabs> {
            // The option list is replaced on every tabs update; a null filter list leaves the
            // current rows in place.
            it?.filter?.let { filter -> adapter.replaceItems(filter) }
        })
    }

    private fun initView() {
        // Refills the date fields only when the current keyword is a date range containing a
        // comma; for "a,b" the start shows a and the end shows b.
        orderViewModel.keywords.value?.also { pair ->
            if (pair.first == 2) {
                pair.second?.also { str ->
                    if (str.contains(",")) {
                        mBinding.tvOrderStartTime.text = str.split(",")[0]
                        mBinding.tvOrderEndTime.text = str.split(",")[1]
                    }
                }
            }
        }

        // 选择开始时间
        mBinding.tvOrderStartTime.setOnClickListener {
            showDatePicker(
                type = 1
            )

            // 埋点：点击开始时间
            SnowPointUtil.clickBuilder("my_orders").setElementName("CustomTimeFilter")
                .setElementType("start").track()
        }

        // 选择结束时间
        mBinding.tvOrderEndTime.setOnClickListener {
            showDatePicker(
                type = 2
            )

            // 埋点：点击结束时间
            SnowPointUtil.clickBuilder("my_orders").setElementName("CustomTimeFilter")
                .setElementType("end").track()
        }

        // 清空
        mBinding.filterSubtitle.setOnClickListener {
            // Clearing does nothing when no filter is currently set.
            orderViewModel.keywords.value?.also {
                handleFilterSelection(null)
            }
        }

        // 关闭弹窗
        mBinding.filterTitle.setOnClickListener {
            dismiss()
        }
    }

    private fun parseDateOrDefault(dateString: String?, default: Calendar): Calendar {
        // Blank or unparsable text returns the given default instead of failing; otherwise the
        // parsed date becomes the calendar's time.
        if (dateString.isNullOrBlank()) {
            return default
        }
        return Calendar.getInstance().apply {
            try {
                time = dateFormat.parse(dateString)
            } catch (e: Exception) {
                e.printStackTrace()
                return default
            }
        }
    }

    private fun getCalendarBefore(before: Int): Calendar {
        // Current moment moved back by the given number of years: 0 is now, 100 is a century ago.
        return Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - before) }
    }

    /**
     * @param type 1:表示点击的是开始时间 2:表示点击的是结束时间
     */
    private fun showDatePicker(type: Int) {
        var min: Calendar
        var max: Calendar
        var selected: Calendar
        var view: android.widget.TextView

        // 开始时间不能晚于结束时间
        if (type == 1) {
            min = getCalendarBefore(100)
            max = parseDateOrDefault(mBinding.tvOrderEndTime.text.toString(), getCalendarBefore(0))
            selected = parseDateOrDefault(
                mBinding.tvOrderStartTime.text.toString(),
                getCalendarBefore(0)
            )
            view = mBinding.tvOrderStartTime
        } else {
            min = parseDateOrDefault(
                mBinding.tvOrderStartTime.text.toString(),
                getCalendarBefore(100)
            )
            max = getCalendarBefore(0)
            selected = parseDateOrDefault(mBinding.tvOrderEndTime.text.toString(), getCalendarBefore(0))
            view = mBinding.tvOrderEndTime
        }

        val picker = ExpiryDatePicker()
        picker.show(
            mContext,
            selected,
            min,
            max,
            object : ExpiryDatePicker.OnApplyListener {
                // Writes the pick into the field that opened the picker, then publishes both
                // fields joined by a comma; if the other field is empty the value is like "a," or
                // ",b".
                override fun onApply(data: String, y: Int, m: Int, d: Int) {
                    // 选择时间后监听
                    view.text = data
                    val start = mBinding.tvOrderStartTime.text.toString()
                    val end = mBinding.tvOrderEndTime.text.toString()
                    handleFilterSelection(
                        Pair(
                            2,
                            "$start,$end"
                        )
                    )
                }
            }, mBinding.filterTopLayout
        )
    }

    /**
     * 设置特定选中项
     */
    private fun updateSelectedOption(pos: Int) {
        // Only rows currently on screen are updated; off-screen rows take their state from
        // selectStatus when bound.
        val count = mBinding.rvOptions.childCount
        if (count <= 0) {
            return
        }
        for (index in 0 until count) {
            mBinding.rvOptions.getChildAt(index).let { child ->
                child.isSelected = pos == mBinding.rvOptions.getChildAdapterPosition(child)
            }
        }
    }

    /**
     * Shows or hides the progress overlay of this panel.
     */
    internal fun setProgressVisible(show: Boolean) {
        mBinding.progressParent.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Null clears the dates and the preset highlight, type 1 keeps the preset and clears the
     * dates, and any other type keeps the dates and clears the preset highlight.
     */
    private fun handleFilterSelection(data: Pair<Int, String>?) {
        var shouldReset: Boolean = true
        var shouldCleanData: Boolean = false

        when {
            data == null -> {
                // 设置默认为空
                shouldReset = true
                shouldCleanData = true
            }

            data.first == 1 -> {
                updateSelectedOption(selectedIndex)
                // Tells the view model which preset tab is active; the reset branch below calls it
                // with -1 instead.
                orderViewModel.selectTab(
                    selectedIndex
                )
                shouldReset = false
                shouldCleanData = true
            }

            else -> {
                shouldReset = true
                shouldCleanData = false
            }
        }

        if (shouldCleanData) {
            mBinding.tvOrderStartTime.text = null
            mBinding.tvOrderEndTime.text = null
        }

        if (shouldReset) {
            selectedIndex = -1
            updateSelectedOption(-1)
            orderViewModel.selectTab(
                selectedIndex
            )
        }

        // postValue hands the result to observers of keywords on the main thread, including null
        // after a clear.
        orderViewModel.keywords.postValue(data)
    }
}
