/*
 * Shows the recently viewed list with an edit mode for selecting and deleting entries. The
 * activity sets up the title bar and bindings, then builds a presenter, a view model and a
 * pull-load list manager that share one EnableModule. The presenter reports changes through an
 * integer tag callback, and the activity updates the adapter, the select-all state and the delete
 * label in response. Edit mode is switched by toggling kEnableCheck, which swaps the title-bar
 * views, turns pull-to-refresh on or off and detaches or restores a special trailing list item.
 */
package com.ixviria.android.module.recently

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitle2Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.domain.EnableModule
import com.ixviria.android.model.recently.KRecentlyHeadInfo
import com.ixviria.android.model.recently.updateCheckStatus
import com.ixviria.android.model.recently.updateCount
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/recentlyView")
class RecentlyViewActivity : BaseActivity<ActivityBaseLayoutWithTitle2Binding>() {

    /**
     * These three stay null until initListView runs at the end of doTransaction, so earlier code
     * reaches them only through safe calls.
     */
    var listManager: QuickPullLoadManager? = null
    var presenter: RecentlyViewPresenter? = null
    var viewModel: RecentlyViewModel? = null

    // 记录列表末尾的特殊类型项数据
    var checkedItemData: MultiTypeRecyclerItemData? = null

    val layoutResId: Int = R.layout.activity_base_layout_with_title2

    /**
     * Bound to the layout in doTransaction and updated with the checked count and select-all
     * state.
     */
    var headInfo: KRecentlyHeadInfo = KRecentlyHeadInfo()

    /**
     * Shared by the binding, presenter and view model, so a change to kEnableCheck or kVisibility
     * is seen by all of them.
     */
    val enableModule = EnableModule()

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(page_code = "recently_view", needPageTime = true, autoPageViewType = true)
    }

    override fun doTransaction() {
        // The progress bar stays visible until the presenter reports typeLoadFinished.
        showProgressBar(true)
        mBinding.titleBarBinding.apply {
            setTitleBarModule(object : TitleBarModule(mTitle = getString(R.string.page_common_recentlyView), isShowCart = true) {
                override fun cartClick(context: Context) {
                    super.cartClick(context)
                    trackClick("rv_topBag")
                }

                override fun leftClick(clickView: View) {
                    super.leftClick(clickView)
                    trackClick("rv_topBack")
                }
            })
            rightText.apply {
                text = getString(R.string.sf_edit)
            }
            rightText.setTextColor(ContextCompat.getColor(mContext, R.color.color_111111))
            // Outside edit mode only rightContainer is visible, and inside it only rightText is,
            // so these two listeners enter and leave edit mode.
            rightText.setOnClickListener {
                applyEditMode(rightText, rightContainer)
            }
            rightContainer.setOnClickListener {
                trackClick("rv_topDelete")
                applyEditMode(rightText, rightContainer)
                listManager?.recyclerView?.adapter?.notifyDataSetChanged()
                // The check runs after the toggle, so the count is refreshed only when edit mode
                // has just been entered.
                if (enableModule.kEnableCheck.get()) {
                    headInfo.updateCount(presenter?.getCheckedCount() ?: 0)
                }
            }
        }
        mBinding.enableModule = enableModule
        mBinding.headInfo = headInfo
        mBinding.titleLayout.setOnClickListener {
            // checkAll is passed the value read after updateCheckStatus, so this order decides
            // whether it selects or clears every entry.
            mBinding.headInfo?.kIsChecked?.let { isChecked ->
                mBinding.headInfo?.updateCheckStatus(!isChecked.get())
                presenter?.checkAll(isChecked.get())
            }
        }
        mBinding.tvAllDel.setOnClickListener {
            val checkedDataList = presenter?.getCheckedDataList()
            trackClick("rv_goodsBottomButton")
            presenter?.deleteItems(checkedDataList) { success: Boolean ->
                if (success) {
                    refreshAfterCheck(checkedDataList)
                    // Posted only after a successful delete, so other screens listening for this
                    // event refresh as well.
                    EventBus.getDefault().post(MessageEvent(EventType.RECENTLY_CHANGED_REFRESH))
                }
            }
        }
        initListView()
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    fun updateDeleteLabel() {
        val size = presenter?.getCheckedCount() ?: 0
        mBinding.headInfo?.updateCount(size)
        val rootLabel = getString(R.string.app_edit_address_delete)
        // With 3 entries checked the label reads "<delete text> (3)", and with 0 checked only the
        // delete text is shown.
        val label = if (size > 0) "$rootLabel ($size)" else rootLabel
        mBinding.tvAllDel.text = label
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Logging in or out reloads the list from the start, because the history it shows may
            // change.
            EventType.FdLoginIn -> {
                presenter?.reload(PullType.TYPE_PULL2REFRESH)
            }
            EventType.FdLoingOut -> {
                presenter?.reload(PullType.TYPE_PULL2REFRESH)
            }
            else -> {

            }
        }
    }

    fun refreshAfterCheck(checkedDataList: List<Any>?) {
        presenter?.reload(PullType.TYPE_PULL2REFRESH)
    }

    fun trackClick(elementName: String, listUri: String? = "rv_goods") {
        val extrasMap = hashMapOf<String?, Any?>()
        // A null listUri is sent as an empty string, so the extra is always present.
        extrasMap["list_uri"] = listUri ?: ""
        SnowPointUtil.clickBuilder("recently_view")
                .setElementName(elementName)
                .setExtra(extrasMap)
                .track()
    }

    @SuppressLint("SetTextI18n")
    fun initListView() {
        // 数据操作通过 presenter 进行
        val recentlyPresenter = RecentlyViewPresenter(this, enableModule) { tag: Int ->
            presenter?.let { current ->
                when (tag) {
                    current.typeDataChanged() -> {
                        listManager?.recyclerView?.adapter?.notifyDataSetChanged()
                        updateDeleteLabel()
                    }
                    current.typeAllChecked() -> {
                        mBinding.headInfo?.updateCheckStatus(true)
                        updateDeleteLabel()
                    }
                    current.typeAllUnchecked() -> {
                        mBinding.headInfo?.updateCheckStatus(false)
                        updateDeleteLabel()
                    }
                    current.typeCheckChanged() -> {
                        updateDeleteLabel()
                    }
                    // The title-bar views follow the current edit state, so showing the edit
                    // controls in the middle of edit mode keeps rightText visible rather than
                    // rightContainer.
                    current.typeShowEdit() -> {
                        enableModule.kVisibility.set(true)
                        trackClick("recentlyView_imp", "recentlyView_imp")
                        mBinding.titleBarBinding.apply {
                            this.rightContainer.visibility = if (enableModule.kEnableCheck.get()) View.GONE else View.VISIBLE
                            this.rightText.visibility = if (enableModule.kEnableCheck.get()) View.VISIBLE else View.GONE
                        }
                    }
                    current.typeHideEdit() -> {
                        enableModule.kVisibility.set(false)
                        mBinding.titleBarBinding.apply {
                            this.rightContainer.visibility = View.GONE
                            this.rightText.visibility = View.GONE
                        }
                    }
                    current.typeLoadFinished() -> {
                        showProgressBar(false)
                    }
                    else -> {
                    }
                }
            }
        }
        presenter = recentlyPresenter
        viewModel = RecentlyViewModel(this, recentlyPresenter, enableModule)
        // 列表视图部分
        listManager = QuickPullLoadManager(mContext, presenter!!, viewModel)
        listManager?.inflateInto(mBinding.contentFrame)
    }

    fun toggleEnableCheck() {
        enableModule.kEnableCheck.set(!enableModule.kEnableCheck.get())
    }

    fun applyEditMode(doneView: View, deleteView: View) {
        // 切换编辑态
        toggleEnableCheck()
        doneView.visibility = if (enableModule.kEnableCheck.get()) View.VISIBLE else View.GONE
        deleteView.visibility = if (enableModule.kEnableCheck.get()) View.GONE else View.VISIBLE
        // Pull-to-refresh is turned off for as long as edit mode is on.
        listManager?.refreshLayout?.setEnableRefresh(!enableModule.kEnableCheck.get())
        // 列表操作：编辑态移除末尾特殊类型项，退出编辑态时加回
        listManager?.adapter?.getDataList()?.apply {
            // Entering edit mode while the last item has this view type stores it and removes it.
            // Leaving edit mode while the last item has another type appends the stored item
            // again. For example, a list of 10 items ending in this type shrinks to 9 in edit mode
            // and returns to 10 afterwards.
            if (lastOrNull()?.mViewType == 196608) {
                checkedItemData = get(lastIndex)
                if (enableModule.kEnableCheck.get() && checkedItemData != null) {
                    removeAt(lastIndex)
                }
            } else if (!enableModule.kEnableCheck.get() && checkedItemData != null) {
                add(size, checkedItemData!!)
            }
        }

        listManager?.adapter?.notifyDataSetChanged()
    }
}
