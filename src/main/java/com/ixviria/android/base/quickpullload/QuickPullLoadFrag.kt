/*
 * Hosts a pull-to-load list whose presenter and layout are chosen from fragment arguments.
 * newInstanceWithLayout stores a QuickPLType index, a layout-manager type and a string array.
 * initViews then builds a presenter for that type and a QuickPullLoadManager, which inflates the
 * list into the root view. Event bus messages, activity results and reload requests are forwarded
 * to that presenter and manager. When the arguments give no usable type or data, both stay null
 * and every forwarding method does nothing.
 */
package com.ixviria.android.base.quickpullload

import android.content.Intent
import android.os.Bundle
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.databinding.FragmentBasePullLoadLayoutBinding
import com.ixviria.android.module.merchant.MerchantPresenter
import com.ixviria.android.module.promotions.PromotionsPresenter
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.eventbus.MessageEvent
import unnamed.Logger2
import unnamed.ResourceUtils

class QuickPullLoadFrag : BaseFragment<FragmentBasePullLoadLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_base_pull_load_layout

    @Suppress("unused")
    companion object {
        /**
         * Uses the grid layout. The varargs reach the presenter as its data array.
         */
        fun newInstance(type: Int, vararg args: String): BaseFragment<*> {
            return newInstanceWithLayout(LayoutManagerType.Grid, type, args)
        }

        /**
         * The type is stored as an ordinal of QuickPLType, and setupFromArguments reads it back by
         * index.
         */
        fun newInstanceWithLayout(
            layoutManagerType: LayoutManagerType,
            i: Int,
            item: Array<out String>?
        ): BaseFragment<*> {
            val fragment = QuickPullLoadFrag()
            val bundle = Bundle()
            bundle.putInt("type", i)
            bundle.putSerializable("layout_manager_type", layoutManagerType)
            bundle.putStringArray("data", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Grid unless the arguments carry a different layout-manager type.
     */
    private var layoutManagerType: LayoutManagerType = LayoutManagerType.Grid
    var pullLoadManager: QuickPullLoadManager? = null
    var presenter: BasePullLoadPresenter? = null
        private set

    override fun initViews() {
        setupFromArguments()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pullLoadManager?.let {
            Logger2.i("Inquiries QuickPullLoadFrag onActivityResult ")
            it.itemHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only COUPON gets its own background color; every other type uses the default background.
     */
    private fun getColorForType(type: QuickPLType): Int {
        return when (type) {
            QuickPLType.ORDER_LIST -> ResourceUtils.instance.getColor(R.color.color_background_color)
            QuickPLType.COUPON -> ResourceUtils.instance.getColor(R.color.color_ffff8f00)
            else -> ResourceUtils.instance.getColor(R.color.color_background_color)
        }
    }

    private fun setupFromArguments() {
        var type = QuickPLType.NONE
        var data: Array<out String>? = null
        arguments?.apply {
            val typeIdx = getInt("type")
            // An index at or past the number of QuickPLType values leaves the type NONE and the
            // data null, so no list is built.
            if (typeIdx < QuickPLType.values().size) {
                type = QuickPLType.values()[typeIdx]
                data = getStringArray("data")
            }
        }
        // Replaces the default layout only when the argument is present.
        arguments?.getSerializable("layout_manager_type")?.also {
            layoutManagerType = (it as LayoutManagerType?)!!
        }
        // The presenter has to exist before the manager, because the manager is given it with a
        // non-null assertion.
        if (type != QuickPLType.NONE && data != null) {
            presenter = createPresenter(type, data!!)
            pullLoadManager =
                QuickPullLoadManager(requireContext(), presenter!!, null, layoutManagerType)
            pullLoadManager?.also { manager ->
                manager.inflateInto(
                    mBinding.homeroot,
                    backgroundColor = getColorForType(type)
                )
            }
        }
    }
    /**
     * MERCHANT and THEME_PROMOTIONS get their own presenters; every other type uses the base
     * presenter.
     */
    private fun createPresenter(type: QuickPLType, data: Array<out String>) : BasePullLoadPresenter {
        return when(type) {
            QuickPLType.MERCHANT -> { MerchantPresenter(this, type, *data) }
            QuickPLType.THEME_PROMOTIONS -> { PromotionsPresenter(this, type, *data) }
            else -> { BasePullLoadPresenter(this, type, *data) }
        }
    }


    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
            // The presenter dispatches the event only when the holder reports no quick list.
            // Otherwise the holder handles the event itself, and nothing happens if the holder or
            // presenter is null.
            if (presenter?.getQuickPLHolder()?.hasQuickPL() == false) {
                presenter?.dispatchEvent(event)
            } else {
                presenter?.getQuickPLHolder()?.onMessageEvent(event)
            }
    }

    fun reloadData() {
        // Does nothing until setupFromArguments has created the manager.
        pullLoadManager?.startPull()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
