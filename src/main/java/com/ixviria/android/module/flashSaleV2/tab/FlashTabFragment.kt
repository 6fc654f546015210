/*
 * Builds one category tab from its arguments and joins a FlashTabPresenter to a grid
 * QuickPullLoadManager through a BaseDecorator that also sets up goods and hot-sale rows.
 * newInstance must be used so the category, page type and position are in the arguments. initViews
 * creates the presenter, so refreshData and scrollToTop do nothing before it runs. The show and
 * hide methods switch between the progress, empty and error layouts.
 */
package com.ixviria.android.module.flashSaleV2.tab

import android.view.View
import androidx.core.os.bundleOf
import com.ixviria.android.R
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentFlashSaleTagBinding
import com.ixviria.android.databinding.ItemFlashSaleGoodsBinding
import com.ixviria.android.databinding.ItemFlashSaleHotSaleBinding
import com.ixviria.android.model.flashsale.FlashSaleCategory
import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/**
 * One category tab of the flash sale page: the category's goods of the page's type (on sale or
 * upcoming), with loading, empty and error states.
 */
class FlashTabFragment : BaseFragment<FragmentFlashSaleTagBinding>() {
    companion object {
        /**
         * category reads its key back with getParcelable and getPageType reads its key with
         * getSerializable, so these keys must stay as written here.
         */
        fun newInstance(category: FlashSaleCategory?, type: FlashSalePageType, position: Int) = FlashTabFragment().apply {
            arguments = bundleOf("category" to category, "status_type_tag" to type, "position" to position)
        }
    }

    /**
     * Read once, on first access; later changes to the arguments are not seen.
     */
    @get:JvmName("categoryValue")
    val category: FlashSaleCategory? by lazy { arguments?.getParcelable<FlashSaleCategory>("category") }
    /** Reminders set from this tab since it was last reset. */
    var remindCount = 0
        private set
    private var presenter: FlashTabPresenter? = null
    private var pullLoadManager: QuickPullLoadManager? = null

    override fun getLayoutId(): Int = R.layout.fragment_flash_sale_tag

    fun getCategory() = category

    /**
     * With no type, or a value of another class, the tab treats itself as OnSale.
     */
    fun getPageType() = arguments?.getSerializable("status_type_tag") as? FlashSalePageType ?: FlashSalePageType.OnSale

    override fun initViews() {
        // The position defaults to 0 when the argument is absent.
        val tabPresenter = FlashTabPresenter(this, arguments?.getInt("position") ?: 0)
        presenter = tabPresenter
        val flashClick = FlashSaleClickListener(this)
        val decorator = object : BaseDecorator(flashClick) {
            override fun retry() = refreshData()

            // a goods row takes the listener as its flashClick and the page's type as its position; the hot-sale row's view, this tab (it loads nothing before)
            override fun convertItem(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
                (holder.binding as? ItemFlashSaleHotSaleBinding)?.hotSaleView?.setType(this@FlashTabFragment)
                // For other bindings row is null, so only goods rows get the listener and the
                // page-type value, and they get them before the base class binds the data.
                val row = holder.binding as? ItemFlashSaleGoodsBinding
                row?.setClickListener(flashClick)
                row?.setPosition(getPageType().fromPageInt)
                super.convertItem(holder, position, itemType, data)
            }
        }
        pullLoadManager = QuickPullLoadManager(requireContext(), tabPresenter, decorator, LayoutManagerType.Grid).apply {
            bindViewWithDefaults(mBinding.root, null, mBinding.recyclerView4)
        }
        mBinding.errorLayout.retryButton.setOnClickListener { refreshData() }
        mBinding.imageButton5.setOnClickListener { scrollToTop() }
    }

    fun refreshData() {
        // The error layout's retry button and the decorator's retry both come here, so every retry
        // goes through the presenter with TYPE_RETRY.
        presenter?.pullData(PullType.TYPE_RETRY)
    }

    fun scrollToTop() {
        pullLoadManager?.resetToTop()
    }

    fun setRemindCount(count: Int) {
        remindCount = count
    }

    /**
     * Hides the empty and error layouts so that only the spinner shows while loading.
     */
    fun showLoading() {
        mBinding.errorLayout.root.visibility = View.GONE
        mBinding.emptyLayout.root.visibility = View.GONE
        mBinding.progressLayout.progressParent.visibility = View.VISIBLE
        mBinding.progressLayout.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        mBinding.progressLayout.progressParent.visibility = View.GONE
        mBinding.progressLayout.progressBar.visibility = View.GONE
    }

    /**
     * Hides the spinner before showing the layout; showErrorView does the same.
     */
    fun showEmptyView() {
        hideLoading()
        mBinding.emptyLayout.root.visibility = View.VISIBLE
    }

    fun showErrorView() {
        hideLoading()
        mBinding.errorLayout.root.visibility = View.VISIBLE
    }
}
