/*
 * Shows a centered dialog with a title and a list of checkout goods, plus a back-to-cart button
 * and an optional get-it button; touching outside does not close it. newInstance puts the title,
 * goods and hide flag into the fragment arguments and keeps the two click callbacks on the
 * instance. initView reads the arguments back, binds each goods item through the adapter, and
 * makes each button dismiss the dialog before running its callback.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemBuyLimitGoodsBinding
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.DialogBuyLimitBinding
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import unnamed.ScreenUtil

class BuyLimitDialogFragment : BaseCenterDialog<DialogBuyLimitBinding>() {
    /**
     * Set only by newInstance; if the fragment is built another way both callbacks stay null and
     * the buttons only dismiss.
     */
    private var onBackToCartClick: (() -> Unit)? = null
    private var onGetItClick: (() -> Unit)? = null

    companion object {
        private const val HIDE_GET_IT = "hide_get_it"
        private const val TITLE = "title"
        private const val GOODS_LIST = "goods_list"
        fun newInstance(
                title: String,
                goodsList: List<CheckoutGoodsInfoV2>,
                hideGetIt: Boolean,
                onBackToCartClickListener: () -> Unit,
                onGetItClickListener: () -> Unit
        ): BuyLimitDialogFragment {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            // The list is wrapped in an ArrayList because putParcelableArrayList takes only that
            // type.
            bundle.putParcelableArrayList(GOODS_LIST, ArrayList(goodsList))
            bundle.putBoolean(HIDE_GET_IT, hideGetIt)
            val buyLimitDialogFragment = BuyLimitDialogFragment()
            buyLimitDialogFragment.arguments = bundle
            buyLimitDialogFragment.onBackToCartClick = onBackToCartClickListener
            buyLimitDialogFragment.onGetItClick = onGetItClickListener
            return buyLimitDialogFragment
        }
    }

    override fun getLayoutId2(): Int = R.layout.dialog_buy_limit
    /**
     * Multiplying before dividing keeps the fraction: a 2000 px screen gives 2000 * 7 / 10 = 1400,
     * whereas computing 7 / 10 first would give 0.
     */
    override fun getDialogHeight(): Int = ScreenUtil.getScreenHeight() * 7 / 10
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun initView(v: View) {
        // Without arguments, the dialog falls back to an empty title, an empty list and a visible
        // get-it button.
        val title = arguments?.getString(TITLE) ?: ""
        val goodsList = arguments?.getParcelableArrayList<CheckoutGoodsInfoV2>(GOODS_LIST) ?: listOf()
        val hideGetIt = arguments?.getBoolean(HIDE_GET_IT) ?: false

        mBinding.tvBuyLimitTip.text = title
        mBinding.invalidGoodsList.adapter = VVSimpleAdapter<CheckoutGoodsInfoV2, ItemBuyLimitGoodsBinding>(requireContext(), R.layout.item_buy_limit_goods, goodsList) { binding, _, e ->
            binding.setGoodsInfo(e)
            binding.executePendingBindings()
        }
        mBinding.tvBackToCart.setOnClickListener {
            dismiss()
            onBackToCartClick?.invoke()
        }
        mBinding.tvGetIt.setOnClickListener {
            dismiss()
            onGetItClick?.invoke()
        }
        // Hiding the divider together with the button stops a stray separator from being left
        // beside back-to-cart.
        if (hideGetIt) {
            mBinding.tvGetIt.visibility = View.GONE
            mBinding.lineVertical.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
