/*
 * Shows one tab per store category above a pull-to-refresh store list and reports the store the
 * user taps. showCategories needs the bound view: it stores the region ids and tap callback and
 * rebuilds the tabs. Selecting a tab sets storeTypeId and asks the presenter to pull again. The
 * presenter reads regionIds and storeTypeId back from this fragment and calls its progress methods
 * as results arrive.
 */
package com.ixviria.android.module.cod.taiwan.storeList

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentTabStoreListBinding
import com.ixviria.android.model.cod.CodStore
import com.ixviria.android.model.cod.CodStoreCategory
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.ui.glide.util.ViewState
import unnamed.CodStoreListDecorator
import unnamed.ColorUtils
import unnamed.DimenUtil
import unnamed.DrawableUtils
import unnamed.ResourceUtils
import unnamed.TabSelectedListener
import unnamed.setViewSize

class TabStoreListFragment : BaseFragment<FragmentTabStoreListBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_tab_store_list
    /**
     * Set by showCategories; until then mDecorator has nowhere to send taps and drops them.
     */
    private var storeSelectListener: ((store: CodStore) -> Unit)? = null

    var selectedStore: CodStore? = null

    private val categories = ArrayList<CodStoreCategory>()
    var storeTypeId = ""
    /**
     * Only showCategories sets this; while it is blank the presenter makes no request.
     */
    var regionIds = ""
        private set

    /**
     * Created on first use and shared with the list manager. It looks up the current listener on
     * each tap, so a later showCategories redirects taps without rebuilding it.
     */
    val mDecorator by lazy {
        CodStoreListDecorator(this@TabStoreListFragment) {
            storeSelectListener?.invoke(it)
        }
    }

    /**
     * @param regionIds 请求店铺列表时使用的区域 id
     * @param storeCategory 店铺分类
     * @param select 点击条目时回调
     */
    fun showCategories(regionIds: String, storeCategory: List<CodStoreCategory>, select: (CodStore) -> Unit) {
        storeSelectListener = select
        this.regionIds = regionIds
        categories.clear()
        mBinding.tabLayoutStore.removeAllTabs()
        // Index 0 is a leading category with an empty type id, so that tab requests stores with an
        // empty store_type_id and tab positions match list indexes.
        categories.add(0, CodStoreCategory("", getString(R.string.str_36908)))
        categories.addAll(storeCategory)
        // Minimum width of 74dp applied to every tab.
        val margin = DimenUtil.dp2px(74)
        for (category in categories) {
            val tab = mBinding.tabLayoutStore.newTab()
            val linearLayout = LinearLayout(context2).apply {
                gravity = Gravity.CENTER
                minimumWidth = margin
            }

            val textView = AppCompatTextView(context2).apply {
                gravity = Gravity.CENTER
                text = category.store_type_name
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                // Text colour and the background set below both switch with the tab's selected
                // state.
                setTextColor(
                    ColorUtils.createColorStateList(
                        ResourceUtils.getColor(R.color.color_DE0018),
                        ResourceUtils.getColor(
                            R.color.textColor_units
                        )
                    )
                )
            }
            linearLayout.setViewSize(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DimenUtil.dp2px(30)
            )
            linearLayout.addView(textView)

            // The background swaps between two layer drawables built with the same sizes but the
            // two colours, chosen by selected state.
            val item = DrawableUtils.createStateDrawable(
                ViewState.SELECTED_OR_NOT,
                DrawableUtils.createLayerDrawable(DimenUtil.dp2pxFloat(1), ResourceUtils.getColor(R.color.color_DE0018), 0, DimenUtil.dp2pxFloat(4)),
                DrawableUtils.createLayerDrawable(DimenUtil.dp2pxFloat(1), ResourceUtils.getColor(R.color.textColor_units), 0, DimenUtil.dp2pxFloat(4))
            )
            linearLayout.background = item

            tab.customView = linearLayout
            // TabLayout selects the first tab added to an empty layout. Once initViews has
            // registered its listener, each rebuild therefore fires onTabSelected for tab 0 and
            // starts a pull.
            mBinding.tabLayoutStore.addTab(tab)
        }
    }

    override fun initViews() {
        val presenter = CodStoreListPresenter(this)

        val quickPullLoadManager = QuickPullLoadManager(context2, presenter, mDecorator)
        quickPullLoadManager.bindViewWithDefaults(
            rootView = mBinding.root,
            rv = mBinding.rvStoreList
        )
        mBinding.tabLayoutStore.addOnTabSelectedListener(object : TabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // A null tab falls back to position 0, and a category with a null id sends an
                // empty type id.
                storeTypeId = categories[tab?.position ?: 0].store_type_id ?: ""

                // TYPE_RETRY is not pull-to-refresh, so the presenter shows the progress bar for
                // it.
                presenter.pullData(PullType.TYPE_RETRY)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the item state held by the decorator once the view goes away.
        mDecorator.clearItemStates()
    }

    fun showProgress() {
        hideProgress()
        mBinding.progressBar.isVisible = true
    }

    fun hideProgress() {
        mBinding.progressBar.isVisible = false
    }

    /**
     * Failure and empty results only hide the progress bar; nothing else is shown from here.
     */
    fun onPullFailed() {
        hideProgress()
    }

    fun onPullEmpty() {
        hideProgress()
    }
}
