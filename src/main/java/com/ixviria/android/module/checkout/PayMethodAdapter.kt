/*
 * Binds the checkout's payment options to a list adapter and tracks one selected row by adapter
 * position. Each choice is pushed into the shared CheckoutViewState, the presenter and the hosting
 * CheckoutActivity. getItemViewType picks one of three row shapes: a plain payment row, a
 * composite row holding saved cards plus card-entry sections, and a composite row whose toggle
 * inserts or removes the other payments below it. convert binds every row: selection clicks, the
 * optional PAN/CPF input with one shared text watcher, discount and fee badges, tips and a hint
 * dialog. A selection change calls notifyDataSetChanged so all rows rebind against the new
 * selectPosition, and the context is cast to CheckoutActivity on selection, so it must be one.
 */
package com.ixviria.android.module.checkout

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdapter
import com.ixviria.android.model.bean.CreditCardInfo
import com.ixviria.android.model.bean.ValidPaymentsBean
import com.ixviria.android.model.bean.wrapper.ValidPaymentWrapper
import com.ixviria.android.view.SwitchView
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.view.RtlEditText
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import unnamed.CheckoutPresenter
import unnamed.DialogHelper
import unnamed.DisplayUtils
import com.vv.rootlib.log.ErrorLogger
import unnamed.InputValidator
import unnamed.PayMethodManager

/**
 * defaultPos seeds selectPosition. validPayments feeds QuickAdapter's data and is also read
 * directly for the first-card auto-selection and for getSelectedPaymentId.
 */
class PayMethodAdapter(
    private val context: Context,
    private val presenter: CheckoutPresenter,
    private val validPayments: List<ValidPaymentWrapper>?,
    private val creditCardInfo: CreditCardInfo?,
    defaultPos: Int,
    private val fromType: String?,
    private val modelAdapter: CheckoutActivity.CheckoutViewState
) : QuickAdapter<ValidPaymentWrapper>(validPayments) {

    /**
     * Adds otherPayments, which the primary constructor leaves null. Only with a non-empty
     * otherPayments does a payment id 216 row get view type 2.
     */
    constructor(
        context: Context,
        presenter: CheckoutPresenter,
        validPayments: List<ValidPaymentWrapper>?,
        otherPayments: List<ValidPaymentWrapper>?,
        creditCardInfo: CreditCardInfo?,
        defaultPos: Int,
        fromType: String?,
        modelAdapter: CheckoutActivity.CheckoutViewState
    ) : this(context, presenter, validPayments, creditCardInfo, defaultPos, fromType, modelAdapter) {
        // A secondary constructor body runs after all property initializers, including the null
        // initializer of otherPayments below, so this assignment is the value that stays.
        this.otherPayments = otherPayments
    }

    private var otherPayments: List<ValidPaymentWrapper>? = null

    /**
     * A single watcher instance serves every row; getCpfWatcher re-points it at the row being
     * bound.
     */
    private var cpfWatcher: CpfTextWatcher? = null

    /**
     * Card views in card_list order. convert reads card_list with the same index i, so both must
     * keep the same length and order.
     */
    val creditCardViewList: ArrayList<View> by lazy { arrayListOf<View>() }

    /**
     * Adapter position of the selected row. Every bound row compares its own position against it
     * to set the checkbox, tips and CPF input.
     */
    private var selectPosition = defaultPos
    /**
     * Stays true until the user taps a card, the card row or a checkbox row. While true, binding
     * the card row auto-selects its first card.
     */
    private var autoSelectPending = true
    /**
     * Whether the other payments are shown below the type 2 row. It starts collapsed when
     * isCodOnly is already set at construction.
     */
    private var expanded = !modelAdapter.isCodOnly.get()

    /**
     * Selects the icon at position and clears all others. Passing -1 clears every card, which is
     * what happens when a non-card row is chosen.
     */
    private fun markSelectedCard(position: Int) {
        creditCardViewList.forEachIndexed { i, v ->
            v.findViewById<ImageView>(R.id.iv_card_select).isSelected = i == position
        }
    }


    /**
     * Type 1 needs payment id 170 and hasCreditCards; type 2 needs payment id 216 and a non-empty
     * otherPayments; everything else, including a null entry, is 0. Example: a 216 row built
     * through the primary constructor has null otherPayments and gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        val validPaymentWrapper = data[position]
        if (validPaymentWrapper != null) {
            // 只有credit_card 才算
            if (validPaymentWrapper.paymentsBean.payment_id == 170 && modelAdapter.hasCreditCards) {
                return 1
            }
            if (validPaymentWrapper.paymentsBean.payment_id == 216) {
                if (otherPayments != null && otherPayments!!.isNotEmpty()) {
                    return 2
                }
            }
        }
        return 0
    }

    /**
     * Types 1 and 2 are assembled in code as vertical LinearLayouts. Each starts with the
     * item_payment header, so convert finds the same ids as on a plain row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        when (viewType) {
            1 -> {
                val linearLayout = LinearLayout(context)

                linearLayout.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                linearLayout.orientation = LinearLayout.VERTICAL

                val credit_header = LayoutInflater.from(context).inflate(R.layout.item_payment,linearLayout,false)
                linearLayout.addView(credit_header)

                val iv_header = ImageView(context)
                iv_header.setImageResource(R.drawable.bitmap_credit_card)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The 20dp margin goes on the start edge (right in RTL, left otherwise), with 10dp
                // below in both cases.
                if (DisplayUtils.isRtl()) {
                    params.setMargins(0, 0, DisplayUtils.dp2px(20F), DisplayUtils.dp2px(10F))
                } else {
                    params.setMargins(DisplayUtils.dp2px(20F), 0, 0, DisplayUtils.dp2px(10F))
                }
                iv_header.layoutParams = params
                linearLayout.addView(iv_header)


                // Cleared before refilling, so the list only holds the card views of the most
                // recently created card holder.
                creditCardViewList.clear()
                // card_list must be non-null whenever a type 1 row exists. One
                // item_credit_card_layout is added per card, in list order.
                creditCardInfo!!.card_list!!.forEachIndexed { i, card ->
                    val v = LayoutInflater.from(context).inflate(R.layout.item_credit_card_layout,linearLayout,false)
                    linearLayout.addView(v)

                    creditCardViewList.add(i, v)

                }

                // The entry section and then the CPF section follow the saved cards. convert
                // reaches their views through holder ids, not through creditCardViewList.
                val included_vova_payment_layout = LayoutInflater.from(context).inflate(R.layout.included_vova_payment_layout,linearLayout,false)
                linearLayout.addView(included_vova_payment_layout)

                val item_vova_payment_layout_cpf = LayoutInflater.from(context).inflate(R.layout.item_vova_payment_layout_cpf,linearLayout,false)
                linearLayout.addView(item_vova_payment_layout_cpf)


                return VH(linearLayout)
            }
            2 -> {
                val linearLayout = LinearLayout(context)

                linearLayout.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                linearLayout.orientation = LinearLayout.VERTICAL

                val boleto_header = LayoutInflater.from(context).inflate(R.layout.item_payment,linearLayout,false)
                linearLayout.addView(boleto_header)


                val included_boleto_card_layout = LayoutInflater.from(context).inflate(R.layout.included_boleto_card_layout,linearLayout,false)
                linearLayout.addView(included_boleto_card_layout)

                return VH.get(linearLayout)
            }
            else -> {
                // Any other view type is a plain single-layout payment row.
                return VH.get(parent, R.layout.item_payment)
            }
        }
    }


    /**
     * Binds one row. First comes type-specific wiring (cards or expand toggle), then the shared
     * parts every type gets: CPF input, icon, name, checkbox click, badges, tip, enabled state and
     * hint icon.
     */
    override fun convert(holder: VH?, data: ValidPaymentWrapper, position: Int) {


        val paymentsBean = data.paymentsBean
        val payMethod = PayMethodManager.getPayMethod(paymentsBean.payment_id)

        // All lookups use nullable casts, so a lookup that yields null for a row's layout passes
        // through, and the safe calls below skip that view.
        val image = holder?.getView(R.id.img) as ImageView?
        val boletoInfoView = holder?.getView(R.id.boleto_info) as ImageView?
        val text = holder?.getView(R.id.text_pay_method) as TextView?
        val checkbox = holder?.getView(R.id.checkbox) as ImageView?
        val checkboxy = holder?.getView(R.id.ll_checkbox) as RelativeLayout?
        val tips = holder?.getView(R.id.tips) as TextView?
        val paymentTipView = holder?.getView(R.id.payment_tip) as TextView?
        val tvOff = holder?.getView(R.id.tv_off) as TextView?
        val tvCod = holder?.getView(R.id.tv_cod) as TextView?
        val inputCpfView = holder?.getView(R.id.ll_input_cpf) as LinearLayout?
        val otherPaymentsText = holder?.getView(R.id.tv_input_cpf_title) as TextView?
        val inputcpf = holder?.getView(R.id.et_input_cpf) as RtlEditText?
        val inputCpfAttention = holder?.getView(R.id.ll_input_cpf_attention) as LinearLayout?
        val inputCpfAttentionText = holder?.getView(R.id.tv_input_cpf_attention) as TextView?

        if (holder != null && getItemViewType(position) == 1) {

            // The card row hides its header checkbox; its selection is shown on the per-card icons
            // instead.
            checkbox?.visibility = View.GONE

            // Index i lines up with card_list because creditCardViewList was filled in card_list
            // order.
            creditCardViewList.forEachIndexed { i, cardView ->
                val card = creditCardInfo!!.card_list!![i]
                val creditCardText = cardView.findViewById<TextView>(R.id.tv_card_number)
                // Auto-selection applies only to the first card, only before any tap, and only
                // when selectPosition is in range and points at a payment 170 row. Example:
                // selectPosition 0 with row 0 being 170 makes card 0's card_sn the selectedCardId
                // and highlights it.
                if (i == 0  && autoSelectPending && validPayments != null && validPayments.size > selectPosition  && validPayments[selectPosition].paymentsBean.payment_id == 170) {
                    modelAdapter.selectedCardId = card.card_sn
                    markSelectedCard(i)
                }
                creditCardText.text = "**** ${card.card_number}"

                // A card tap always records that card's card_sn and highlight. The row switch,
                // presenter update and CPF refresh run only when selection moves here from another
                // row, so switching cards within this row changes only selectedCardId.
                cardView.setOnClickListener {
                    autoSelectPending = false
                    modelAdapter.selectedCardId = card.card_sn
                    markSelectedCard(i)
                    val old = selectPosition
                    selectPosition = holder.adapterPosition
                    if (old != selectPosition) {
                        notifyDataSetChanged()
                        updatePayment(paymentsBean)
                        (context as CheckoutActivity).updateCpfInput(paymentsBean)
                    }
                }

            }

            (holder.getView(R.id.place_order_cv_coupon_credit_card) as ConstraintLayout?)?.setOnClickListener {

                // Taps are ignored while placing an order is disabled. A null selectedCardId means
                // no saved card is chosen for this path.
                if (!modelAdapter.placeOrderEnabled) return@setOnClickListener
                autoSelectPending = false
                modelAdapter.selectedCardId = null
                // Arriving from another row sets the payment id and leaves it to the presenter's
                // callback whether to place the order. If this row was already selected, the order
                // is placed at once. This path does not call updatePayment, so isCodOnly is left
                // unchanged.
                val old = selectPosition
                selectPosition = holder.adapterPosition
                if (old != selectPosition) {
                    notifyDataSetChanged()
                    modelAdapter.paymentMethodId.set(paymentsBean.payment_id)
                    presenter.selectCardPayment(paymentsBean) {
                        if (it == true) {
                            (context as CheckoutActivity).placeOrder()
                        }
                    }
                    (context as CheckoutActivity).updateCpfInput(paymentsBean)
                } else {
                    (context as CheckoutActivity).placeOrder()
                }
            }

            // The switch shows the inverse of is_save_card, and toggling stores the inverse of the
            // switch. Example: is_save_card true shows the switch off; turning it on sets
            // cardBillingFlag to false.
            if (creditCardInfo != null && creditCardInfo.getShow_card_saving_switch()) {
                val switchView = holder.getView(R.id.item_vova_payment_layout_card_billing_address_switch) as SwitchView?
                switchView?.setChecked(!creditCardInfo.is_save_card())
                switchView?.setOnCheckedChangeListener(object : SwitchView.OnCheckedChangeListener {
                    override fun onCheckedChanged(view: SwitchView, zhuan: Boolean) {
                        modelAdapter.cardBillingFlag = (!zhuan)
                    }
                })
            } else {
                (holder.getView(R.id.item_vova_payment_layout_card_billing_address_layout) as ConstraintLayout?)?.visibility = View.GONE
            }
        } else if (holder != null && getItemViewType(position) == 2) {
            if (otherPayments != null && otherPayments!!.isNotEmpty()) {
                // The toggle only exists when there are other payments to show or hide.
                val expandLayoutView = holder.getView(R.id.cl_other_payments_expand) as ConstraintLayout?
                val expandLayoutViewImg = holder.getView(R.id.iv_other_payments_expand) as ImageView?
                if (expanded) {
                    // The arrow is re-animated to the state matching expanded on every rebind.
                    rotateArrowDown(expandLayoutViewImg)
                } else {
                    rotateArrowUp(expandLayoutViewImg)
                }

                // toggles the other payment methods listed below this item
                expandLayoutView?.setOnClickListener {
                    // Collapsing removes otherPayments.size rows directly after this one, and
                    // expanding inserts them there. This relies on those rows sitting exactly at
                    // position+1 onward. Example: at position 3 with 2 others, rows 4 and 5 are
                    // removed.
                    if (expanded) {
                        expanded = false
                        removeItems(position + 1, otherPayments!!.size)
                        rotateArrowUp(expandLayoutViewImg)
                    } else {
                        expanded = true
                        addItems(position + 1, otherPayments)
                        rotateArrowDown(expandLayoutViewImg)
                    }
                }
            }
        }


        // The input appears only on the selected row that asks for it, and an impression is
        // tracked on each such bind.
        if (data.isShowInputCPF && selectPosition == position) {
            inputCpfView?.visibility = View.VISIBLE
            SnowPointUtil.singleImpressionBuilder("checkout").setElementName("checkoutPAN")
                .setExtra(
                    hashMapOf("payment_method" to paymentsBean.payment_name)
                ).track()
            otherPaymentsText?.text = data.inputCpfTitle
            // The input must exist in any layout where isShowInputCPF can be true.
            inputcpf!!.let {
                DisplayUtils.setHint(it, data.inputCpfHint, 13)
                // Restores the shared text from editPanTxt so it survives rebinds and row
                // switches.
                it.setText(modelAdapter.editPanTxt.get())

                //焦点发生变化时
                it.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (data.isIndiaPan) {
                            // For India PAN, losing focus marks the field normal only if it is
                            // non-empty and valid; otherwise it shows the error background and the
                            // attention line.
                            if (!hasFocus) {
                                if (!TextUtils.isEmpty(it.text.toString()) && InputValidator.isValidPan(it.text.toString())) {
                                    inputCpfAttention?.visibility = View.GONE
                                    it.background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.cp_buy_fast_register_normal
                                    )
                                } else {
                                    inputCpfAttention?.visibility = View.VISIBLE
                                    it.background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.cp_buy_fast_register_error
                                    )
                                }

                                // One event per outcome: status_0 for empty, status_1 for a valid
                                // PAN, status_2 for a non-empty invalid one.
                                if (TextUtils.isEmpty(it.text.toString())) {
                                    SnowPointUtil.dataBuilder("checkout")
                                        .setElementName("checkoutPAN").setElementType("status_0")
                                        .setExtra(
                                            hashMapOf(
                                                "payment_method" to paymentsBean.payment_name,
                                                "element_type" to "status_0",
                                                "element_url" to ""
                                            )
                                        ).track()
                                } else if (!TextUtils.isEmpty(it.text.toString()) && InputValidator.isValidPan(
                                                it.text.toString()
                                            )
                                ) {
                                    SnowPointUtil.dataBuilder("checkout")
                                        .setElementName("checkoutPAN").setElementType("status_1")
                                        .setExtra(
                                            hashMapOf(
                                                "payment_method" to paymentsBean.payment_name,
                                                "element_type" to "status_1",
                                                "element_url" to ""
                                            )
                                        ).track()
                                } else if (!TextUtils.isEmpty(it.text.toString()) && !InputValidator.isValidPan(
                                                it.text.toString()
                                            )
                                ) {
                                    SnowPointUtil.dataBuilder("checkout")
                                        .setElementName("checkoutPAN").setElementType("status_2")
                                        .setExtra(
                                            hashMapOf(
                                                "payment_method" to paymentsBean.payment_name,
                                                "element_type" to "status_2",
                                                "element_url" to ""
                                            )
                                        ).track()
                                }
                            } else {
                                // Regaining focus clears the error look until the next focus loss.
                                inputCpfAttention?.visibility = View.GONE
                                it.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.cp_buy_fast_register_normal
                                )
                            }
                        } else if (data.isMoroccoCnie) {

                        }

                    }
                // Removing before adding keeps the shared watcher from being attached twice to
                // this field; both calls return the same instance, now targeted at this row.
                it.removeTextChangedListener(getCpfWatcher(data, position))
                it.addTextChangedListener(getCpfWatcher(data, position))
            }
        } else {
            // Rows that are not showing the input detach the shared watcher, so their field no
            // longer drives editPanTxt.
            inputCpfView?.visibility = View.GONE
            inputcpf?.removeTextChangedListener(cpfWatcher)
        }

        // -1 marks no resource. In that case the view keeps whatever it showed before.
        if (payMethod.imageRes != -1) {
            image?.setImageResource(payMethod.imageRes)
        }

        if (payMethod.imageNameRes != -1) {
            text?.text = context.resources.getString(payMethod.imageNameRes)
        }

        // A card row with saved cards selects through its own cards, so only the other rows get
        // the checkbox handler. markSelectedCard(-1) clears any card highlight when leaving them.
        if (!(modelAdapter.hasCreditCards && data.paymentsBean.payment_id == 170)) {
            checkboxy?.setOnClickListener {
                autoSelectPending = false
                val old = selectPosition
                // adapterPosition is read at tap time, not the bound position, so it follows the
                // row after inserts and removals.
                selectPosition = holder?.adapterPosition!!
                if (old != selectPosition) {
                    notifyDataSetChanged()
                    updatePayment(paymentsBean)
                    (context as CheckoutActivity).updateCpfInput(paymentsBean)
                    markSelectedCard(-1)
                }
            }
        }

        // off is a fraction turned into a whole percent by moving the point two places and
        // truncating. Example: "0.15" gives 15 and "0.125" gives 12. A non-numeric value is logged
        // and skips every badge after it in this block, including the fee.
        try {
            if (data.paymentsBean.off != null) {
                if (data.paymentsBean.off.toDouble() == 0.0) {
                    tvOff?.visibility = View.GONE
                } else {
                    val off = data.paymentsBean.off.toBigDecimal().movePointRight(2).toInt()
                    tvOff?.visibility = View.VISIBLE
                    tvOff?.text = off.toString() + "% " + context.getString(R.string.vova_cart_off)
                }
            }
            // A zero fee hides the badge; any other value is shown formatted in the current
            // currency.
            if (data.paymentsBean.payment_fee != null) {
                if (data.paymentsBean.payment_fee.toDouble() == 0.0) {
                    tvCod?.visibility = View.GONE
                } else {
                    tvCod?.visibility = View.VISIBLE
                    tvCod?.text =
                        CurrencyUtil.getCurrentCurrencyValueString(data.paymentsBean.payment_fee)
                }
            }
        } catch (e: NumberFormatException) {
            ErrorLogger.log(e)
        }

        if (data.paymentsBean.paymentTip.isNullOrEmpty()) {
            paymentTipView?.visibility = View.GONE
        } else {
            paymentTipView?.visibility = View.VISIBLE
            // Turns literal backslash-n sequences from the tip text into real line breaks.
            val replace: String = data.paymentsBean.paymentTip.replace("\\n", "\n")
            paymentTipView?.text = replace
        }

        //selected状态
        text?.isSelected = true

        // On an enabled row, tips show only when the row is selected and either isNeedTips is set
        // or fromType is free_sale on payment 170. A disabled row gets the disabled checkbox image
        // and a click-disabled container.
        if (data.isEnable) {
            checkbox?.setImageResource(R.drawable.checkbox_selecter)
            checkbox?.isSelected = selectPosition == position
            tips?.visibility = when {
                selectPosition != position -> View.GONE
                data.isNeedTips -> View.VISIBLE
                "free_sale" == fromType && data.paymentsBean.payment_id == 170 -> View.VISIBLE
                else -> View.GONE
            }
            // A null tip text becomes empty.
            tips?.text = data.getPaymentTips2(context, fromType)
                ?: ""
            checkboxy?.isEnabled = true
        } else {
            checkbox?.setImageResource(R.drawable.checkbox_1dp_disabled)
            checkboxy?.isEnabled = false
        }

        //boleto提示
        if (payMethod.isHasQuestion) {
            boletoInfoView?.visibility = View.VISIBLE
            boletoInfoView?.setOnClickListener {
                showBoletoHint()
            }
        } else {
            boletoInfoView?.visibility = View.GONE
        }
    }

    /**
     * A null payloads list does nothing, and an empty one runs a full convert. Otherwise only the
     * checkbox and tips refresh, with a simpler rule: no free_sale case, and paymentTips as a
     * string resource where -1 means none.
     */
    override fun convertPayloads(holder: VH?, data: ValidPaymentWrapper, position: Int, payloads: List<Any>?) {

        if (payloads != null) {
            if (payloads.isEmpty()) {
                convert(holder, data, position)
            } else {
                val checkbox = holder?.getView(R.id.checkbox) as ImageView?
                val tips = holder?.getView(R.id.tips) as TextView?
                checkbox?.isSelected = selectPosition == position
                tips?.visibility = when {
                    selectPosition != position -> View.GONE
                    data.isNeedTips -> View.VISIBLE
                    else -> View.GONE
                }
                tips?.text = if (data.paymentTips != -1) context.getString(data.paymentTips) else ""
            }
        }
    }

    /**
     * isCodOnly becomes true only for payment 216 with authorized_status "2", and false for every
     * other choice. Then the id is stored and the presenter is told.
     */
    private fun updatePayment(payment: ValidPaymentsBean) {
        if (payment.payment_id == 216 && payment.authorized_status == "2") {
            modelAdapter.isCodOnly.set(true)
        } else {
            modelAdapter.isCodOnly.set(false)
        }
        modelAdapter.paymentMethodId.set(payment.payment_id)
        presenter.selectPayment(payment)
    }

    fun getModelAdapter(): CheckoutActivity.CheckoutViewState {
        return modelAdapter
    }

    /**
     * Reads the constructor list, not the adapter data, and returns -1 when that list is null or
     * selectPosition is outside it. Example: selectPosition 5 with 3 payments gives -1.
     */
    fun getSelectedPaymentId(): Int = validPayments?.takeIf { selectPosition in it.indices }?.let { list -> list[selectPosition].paymentsBean.payment_id } ?: -1

    fun getPresenter(): CheckoutPresenter {
        return presenter
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Holds the row position and data given by getCpfWatcher. Every change is stored into
     * editPanTxt, but validation only runs while that position is the selected row.
     */
    inner class CpfTextWatcher : TextWatcher {
        private var position: Int = 0
        private var data: ValidPaymentWrapper? = null

        fun setPosition(position: Int) {
            this.position = position
        }

        fun setData(data: ValidPaymentWrapper?) {
            this.data = data
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            modelAdapter.editPanTxt.set(s.toString())
            if (selectPosition != position) {
                return
            }
            // India PAN runs the PAN check, and Morocco CNIE runs the CNIE check. Either one
            // enables or disables placing the order by the result.
            data?.takeIf { it.isShowInputCPF }?.let {
                if (it.isIndiaPan) {
                    onPanValid()
                } else if (it.isMoroccoCnie) {
                    onPanInvalid()
                }
            }

        }
    }

    /**
     * Creates the shared watcher once, then overwrites its position and data on every call. Rows
     * never hold separate watchers.
     */
    fun getCpfWatcher(data: ValidPaymentWrapper, position: Int): TextWatcher? {
        if (cpfWatcher == null) {
            cpfWatcher = CpfTextWatcher()
        }
        cpfWatcher?.setPosition(position)
        cpfWatcher?.setData(data)
        return cpfWatcher
    }

    /**
     * Tracks the hint event before showing the dialog.
     */
    fun showBoletoHint() {
        AnalyticsAssistUtil.CheckOut.checkout_boleto_hint()
        val dialog = DialogHelper.createBoletoHintDialog(context)
        DialogHelper.showDialog(context, dialog)
    }

    fun onPanValid() {
        // A null editPanTxt is validated as an empty string.
        val pan = modelAdapter.editPanTxt.get() ?: ""
        (context as CheckoutActivity).setPlaceOrderEnabled(InputValidator.isValidPan(pan))
    }

    fun onPanInvalid() {
        // Same as onPanValid but with the CNIE rule; a null editPanTxt is checked as an empty
        // string.
        val pan = modelAdapter.editPanTxt.get() ?: ""
        (context as CheckoutActivity).setPlaceOrderEnabled(InputValidator.isValidCnie(pan))
    }

    fun rotateArrowUp(view: View?) {
        view?.let {
            // Rotates from -180 back to 0 over 150 ms; rotateArrowDown runs the reverse.
            val oa = ObjectAnimator.ofFloat(it, "rotation", -180F, 0F)
            oa.duration = 150
            oa.start()
        }
    }

    fun rotateArrowDown(view: View?) {
        view?.let {
            val oa = ObjectAnimator.ofFloat(it, "rotation", 0F, -180F)
            oa.duration = 150
            oa.start()
        }
    }
}
