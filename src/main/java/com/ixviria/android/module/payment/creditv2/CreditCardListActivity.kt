/*
 * Lists the user's saved credit cards and lets them add or delete cards. Each load calls the shop
 * API's card list under a loading dialog, then rebuilds the card container from scratch, inflating
 * one row per card. Tapping a row opens a confirmation dialog; confirming deletes that card
 * through the API and reloads the list. A tap on the root layout opens the add-card screen, and an
 * add-success event triggers another reload, so the list stays in step after additions.
 */
package com.ixviria.android.module.payment.creditv2

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityCreditCardListBinding
import com.ixviria.android.databinding.ItemCreditCardListBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.CreditCards
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.CreditCardIconHelper
import unnamed.LoadingDialogHelper
import unnamed.runWithContext
import unnamed.runWithContextCode

class CreditCardListActivity : BaseActivity<ActivityCreditCardListBinding>() {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_credit_card_list

    override fun createSnowBaseParam(): SnowBaseEntity? = null

    override fun doTransaction() {
        mBinding.titleBar.titleBarModule = TitleBarModule(getString(R.string.page_my_card))
        // Clicks on the root layout go to this activity's onClick, which opens the add-card page.
        mBinding.rootLayout.setOnClickListener(this)
        loadCreditCardData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rootLayout -> {
                // The null argument and the "credit_list_add" tag are passed as they are to the
                // add-card page.
                AppNavigator.openCreditCardAdd(mContext, null, "credit_list_add")
            }
        }
    }

    /**
     * Captures one card and the activity, so each row's listener deletes exactly the card it was
     * built for.
     */
    private class CardDeleteClickListener(private val card: CreditCard, private val activity: CreditCardListActivity) : View.OnClickListener {
        override fun onClick(it: View) {
            // Puts the card's number tail into the localized delete prompt.
            val msg = String.format(activity.getString(R.string.page_card_management_delete), card.card_number_tail)
            CreditDeleteDialog.newInstance(msg) {
                activity.deleteCreditCard(card)
            }.replaceAndShow(activity.supportFragmentManager)
        }
    }

    private fun deleteCreditCard(card: CreditCard) {
        LoadingDialogHelper.showLoading(this)
        // On failure it hides the loading dialog and toasts the server message. On success it
        // hides it and reloads the list instead of editing rows locally.
        ApiFactory.instance.shopApi.deleteCreditCard(card_sn = card.card_sn).runWithContextCode(mContext, { _, msg ->
            LoadingDialogHelper.dismissLoading(this)
            ToastUtil.showToast(msg)
        }, {
            LoadingDialogHelper.dismissLoading(this)
            loadCreditCardData()
        })
    }

    private fun loadCreditCardData() {
        LoadingDialogHelper.showLoading(this)
        // Both callbacks dismiss the loading dialog opened just above, so it cannot stay on
        // screen.
        runWithContext(ApiFactory.instance.shopApi.getCreditCards(), this, { _, msg ->
            LoadingDialogHelper.dismissLoading(this)
            ToastUtil.showToast(msg)
        }, {
            LoadingDialogHelper.dismissLoading(this)
            refreshCreditCards(it)
        })
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        if (event.eventType == EventType.ADD_CREDIT_CARD_SUCCESS) {
            // Other event types are ignored here.
            loadCreditCardData()
        }
    }

    private fun refreshCreditCards(creditCards: CreditCards?) {
        // The empty hint is shown only when a card list came back and it is empty
        mBinding.emptyLayout.visibility =
                if (creditCards?.card_list?.isNullOrEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        // Old rows are cleared first so a reload does not stack duplicates. A null response leaves
        // the container empty.
        mBinding.cardListContainer.removeAllViews()
        creditCards?.card_list?.forEachIndexed { _, card ->
            val binding = DataBindingUtil.inflate<ItemCreditCardListBinding>(layoutInflater, R.layout.item_credit_card_list, null, false)
            binding.cardNumberTv.text = card.card_number.toString()
            binding.cardImage.setImageResource(CreditCardIconHelper.getCardIconRes(card.card_type))
            mBinding.cardListContainer.addView(binding.root)

            binding.cardLayout.setOnClickListener(CardDeleteClickListener(card, this))
        }
    }
}
