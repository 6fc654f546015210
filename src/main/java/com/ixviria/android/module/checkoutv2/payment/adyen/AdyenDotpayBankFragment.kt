/*
 * Full-screen dialog that lists the Dotpay banks from a DotpayBankInfo stored in its arguments,
 * with the selection callback attached by newInstance. initImmersionBar styles the status and
 * navigation bars and pads the root so content starts below the status bar. initView reads the
 * bank list, sets a title bar whose left button dismisses, and gives the list and callback to
 * AdyenDotpayBankAdapter. A selection is only passed to the callback, so the dialog does not close
 * itself after a bank is chosen.
 */
package com.ixviria.android.module.checkoutv2.payment.adyen

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentAdyenDotpayBankBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.DotpayBankInfo
import com.ixviria.android.model.bean.DotpayBankItem
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import unnamed.DisplayUtils
import com.gyf.barlibrary.ImmersionBar
import unnamed.ResourceUtils

class AdyenDotpayBankFragment : BaseCenterDialog<FragmentAdyenDotpayBankBinding>() {
    private var onItemClickListener: ((item: DotpayBankItem?) -> Unit)? = null

    companion object BankFactory {
        fun newInstance(
            dotpayBankInfo: DotpayBankInfo,
            onItemClickListener: ((item: DotpayBankItem?) -> Unit)
        ): AdyenDotpayBankFragment {
            // The key "dotpay_bank_info" must match the one initView reads.
            val args = Bundle().apply {
                putParcelable("dotpay_bank_info", dotpayBankInfo)
            }

            return AdyenDotpayBankFragment().apply {
                arguments = args
                // The listener is held only in this field, not in the Bundle, so an instance the
                // system rebuilds from its arguments has none and closes itself in initView.
                this.onItemClickListener = onItemClickListener
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_adyen_dotpay_bank
    }

    override fun initImmersionBar() {
        ImmersionBarUtils.navigationBar(
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
            , R.color.box_color, true
        ).keyboardEnable(false)
            .init()
        // Only the top padding is replaced, by the status bar height, and the other three sides
        // keep their values.
        mBinding.root.setPadding(
            mBinding.root.paddingLeft,
            DisplayUtils.getStatusBarHeight(),
            mBinding.root.paddingRight,
            mBinding.root.paddingBottom
        )
    }

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, and the height getter returns the
     * same value.
     */
    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun initView(v: View) {
        val items = arguments?.getParcelable<DotpayBankInfo>("dotpay_bank_info")?.items
        // With no banks there is nothing to choose from, and a rebuilt instance has no listener
        // to take a choice, so the dialog closes itself.
        if (items.isNullOrEmpty() || onItemClickListener == null) {
            dismiss()
            return
        }

        // A local copy lets Kotlin smart-cast the Fragment's activity getter to non-null inside
        // the branch.
        val activity = activity
        if (activity != null) {
            mBinding.titleBar.setTitleBarModule(object : TitleBarModule(ResourceUtils.getString(R.string.title_for_dotpay_bank_webview)) {
                override fun leftClick(clickView: View) {
                    dismiss()
                }
            })

            // After the isNullOrEmpty check, Kotlin treats items as a non-null List, so it can be
            // assigned to the adapter directly.
            mBinding.bankList.adapter = AdyenDotpayBankAdapter(activity, onItemClickListener).apply {
                // Assigning through the adapter's setter calls notifyDataSetChanged, so the rows
                // show without a separate refresh.
                this.items = items
            }
        } else {
            // Without a host activity no adapter is built, so the dialog closes instead of staying
            // empty.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }
}
