/*
 * Shows a full-width popup that lists the instalment plans from an Instalments object and lets the
 * user pick one. The constructor inflates the layout, connects a RecyclerView to the adapter built
 * in initAdapter, and wires the confirm, close and cancel buttons. The mutable selectedIndex is
 * shared state: the adapter reads it to draw each row's marker, a row tap rewrites it, and confirm
 * reads it to report the chosen plan. Callers set the listener through
 * setOnInstallmentClickListener, which the confirm and cancel buttons report to.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdapter
import com.ixviria.android.model.checkoutv2.InstalmentInfo
import com.ixviria.android.model.checkoutv2.Instalments
import com.vv.bodylib.vbody.utils.CurrencyUtil

import unnamed.ResourceUtils

/**
 * selectedIndex is the row highlighted at first; a value outside the list highlights no row, and
 * confirm then reports nothing.
 */
class InstalmentPopupWindow(
    private val context: Activity,
    private val installmentsData: Instalments,
    private var selectedIndex : Int
) : PopupWindow(context) {

    private var adapter: QuickAdapter<InstalmentInfo>? = null
    private var mView: View? = null
    private var listener: InstalmentSelectionListener? = null

    init {
        // All setup runs in the constructor, so the popup is fully built before it can be shown.
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = inflater.inflate(R.layout.popup_window_choose_instalments, null)

        val recyclerView = mView!!.findViewById<RecyclerView>(R.id.rv_instalments)
        recyclerView.layoutManager = LinearLayoutManager(context)

        initAdapter()
        recyclerView.adapter = adapter

        setContentView(mView)
        animationStyle = R.style.PopupMoveUpAnim
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))

        // Dismiss when the touch is released above the popup content
        mView!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // The top of ll_pop, in the root view's coordinates, is the boundary: with a top
                // of 400, a release at y 120 dismisses and a release at y 500 does not.
                val height = mView!!.findViewById<View>(R.id.ll_pop).top
                val y = event.y.toInt()
                if (event.action == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss()
                    }
                }
                // Returning true consumes every touch that reaches the root view, not only the
                // ones that dismiss.
                return true
            }
        })


        mView!!
            .findViewById<View>(R.id.choose_instalments_pay_tv)
            .setOnClickListener(SelectConfirmListener(this@InstalmentPopupWindow))

        mView!!
            .findViewById<ImageView>(R.id.close_iv)
            .setOnClickListener(CloseClickListener(this@InstalmentPopupWindow))

        mView!!
            .findViewById<ImageView>(R.id.cancel_iv)
            .setOnClickListener(CancelClickListener(this@InstalmentPopupWindow))
    }

    private fun initAdapter() {
        // The adapter is built on this same list, so adapter positions and selectedIndex index it
        // directly.
        val data = installmentsData.installments_info!!
        adapter = object : QuickAdapter<InstalmentInfo>(data) {
            override fun onBindItem(holder: QuickAdapter.VH, data: InstalmentInfo, position: Int) {
                val selected = holder.findView<ImageView>(R.id.installment_state_iv)
                val tv = holder.findView<TextView>(R.id.month_and_fee_tv)
                val item = holder.findView<LinearLayout>(R.id.item_ll)
                // A new listener is attached on each bind and keeps the holder, so the row
                // position is read when the click happens, not at bind time.
                item?.setOnClickListener(SelectItemClickListener(this@InstalmentPopupWindow,this,holder))
                if (tv != null) {
                    val currencyCode = installmentsData.order_currency_code ?: ""
                    val fee = CurrencyUtil.getAmountWithCurrency(currencyCode,data.installments_fee)
                    val amount = CurrencyUtil.getAmountWithCurrency(currencyCode,data.installments_amount)
                    // For a plan with 3 instalments this gives "3 of <fee> (<total label>:
                    // <amount>)", with both amounts formatted in the order currency.
                    tv.text = "${data.installments} of $fee (${ResourceUtils.getString(R.string.total)}: $amount)"
                }
                if (selected != null) {
                    // Only the row whose position equals selectedIndex gets the filled oval; all
                    // others get the outlined one.
                    selected.setBackgroundResource(if (selectedIndex == position) R.drawable.svg_primary_oval else R.drawable.svg_line_oval)
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_instalments
            }
        }
    }


    class SelectConfirmListener(
        private val window: InstalmentPopupWindow
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            window.dismiss()
            // The popup closes in every case, but the plan is reported only when a listener is set
            // and the index lies within the list.
            if (window.listener != null && window.selectedIndex >= 0) {
                if (window.selectedIndex < window.installmentsData.installments_info!!.size) {
                    // The hook runs before the listener is told.
                    window.onSelectionChanged(window.selectedIndex)
                    window.listener!!.onInstalmentSelected(window.installmentsData.installments_info!![window.selectedIndex])
                }
            }
        }
    }


    class CloseClickListener(
        private val window: InstalmentPopupWindow
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Unlike cancel, closing sends no callback.
            window.dismiss()
        }
    }


    class CancelClickListener(
        private val window: InstalmentPopupWindow
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            window.dismiss()
            // Cancel closes the popup and then calls onCancel on the listener.
            window.listener!!.onCancel()
        }
    }


    class SelectItemClickListener(
        private val window: InstalmentPopupWindow,
        private val adapter: QuickAdapter<InstalmentInfo>,
        private val holder: QuickAdapter.VH
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The old row is redrawn, then the index moves, then the new row is redrawn, so both
            // markers update.
            adapter.notifyItemChanged(window.selectedIndex)
            window.selectedIndex = holder.adapterPosition
            adapter.notifyItemChanged(window.selectedIndex)
        }
    }


    fun setOnInstallmentClickListener(onInstallmentClick: InstalmentSelectionListener) {
        // Replaces any listener set earlier.
        this.listener = onInstallmentClick
    }

    /**
     * Receives the confirmed plan, or a call when the user cancels.
     */
    interface InstalmentSelectionListener {
        fun onInstalmentSelected(instalmentInfo: InstalmentInfo)
        fun onCancel()
    }

    // Called with the confirmed index before the listener is notified; does nothing
    fun onSelectionChanged(selectedIndex: Int) {

    }
}
