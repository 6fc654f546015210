/*
 * Hosts the wishlist screen: a pull-to-load fragment tagged "homefrag" shows the list, and this
 * activity drives its title bar, select-all bar and bulk delete button. Edit mode lives in
 * enableModule.kEnableCheck, and the edit toggle, cancel and updateEditState switches go through
 * syncEditViews. That method flips the flag, then brings the title bar buttons, the fragment's
 * selection, pull-to-refresh and the load-more footer in line with it. Each handler looks the
 * fragment up by tag on every call and does nothing if it is absent or its list is not a
 * FavoritePL. Bus events reload the fragment when favorites or login change.
 */
package com.ixviria.android.module.favorite

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixviria.android.R
import com.ixviria.android.extensions.CartCountUtil
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitle2Binding
import com.ixviria.android.databinding.IncludeTitleBar2Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.domain.EnableModule
import com.ixviria.android.model.recently.KRecentlyHeadInfo
import com.ixviria.android.model.recently.updateCheckStatus
import com.ixviria.android.model.recently.updateCount
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.bodylib.vbody.extensions.inTransaction

@PushJumpExcludeAnno(0)
class FavoriteActivity : BaseActivity<ActivityBaseLayoutWithTitle2Binding>() {

    /**
     * Holds the load-more footer row while edit mode hides it, so leaving edit mode can put the
     * same row back at the end of the list.
     */
    private var loadMoreItem: MultiTypeRecyclerItemData? = null

    override fun getLayoutId() = R.layout.activity_base_layout_with_title2
    /**
     * Bound into the layout; its kEnableCheck flag is true while the list is in edit
     * (multi-select) mode.
     */
    var enableModule = EnableModule()

    /**
     * Bound into the layout as headInfo; it carries the select-all check state and the selected
     * count.
     */
    private var headInfo = KRecentlyHeadInfo()

    /**
     * Only flips the flag; callers that need the views kept in step go through syncEditViews
     * instead.
     */
    fun toggleEditCheck() {
        enableModule.kEnableCheck.set(!enableModule.kEnableCheck.get())
    }

    override fun doTransaction() {
        mBinding.titleBarBinding.apply {
            // The right side has an edit toggle (rightContainer) and a text button (rightText);
            // syncEditViews shows rightText only during edit mode and rightContainer only outside
            // it.
            setTitleBarModule(TitleBarModule(getString(R.string.app_my_wishlist), isShowRight = true))
            cartCount.visibility = View.GONE
            rightText.text = getString(R.string.string_key_2212)
            rightText.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))

            // Because rightText is visible only in edit mode, tapping it clears the selection and
            // then leaves edit mode.
            rightText.setOnClickListener(CancelEditClickListener(this, this@FavoriteActivity))
            rightContainer.setOnClickListener(
                ToggleEditClickListener(this, this@FavoriteActivity)
            )
        }

        mBinding.enableModule = enableModule
        mBinding.headInfo = headInfo

        mBinding.selectAllLayout.setOnClickListener {
            // Returns early when no head info is bound.
            val isChecked = mBinding.headInfo?.kIsChecked ?: return@setOnClickListener
            (supportFragmentManager.findFragmentByTag("homefrag") as? QuickPullLoadFrag)?.apply {
                presenter?.getQuickPLHolder()?.quickPL?.let { pl ->
                    if (pl is FavoritePL) {
                        // isChecked is read here before the state changes: if everything was
                        // checked the count drops to 0, otherwise it becomes the full goods count,
                        // e.g. 5 unchecked goods shows "(5)". selectAllGoods on the next line
                        // reads isChecked after updateSelection has applied the new check status.
                        updateSelection(!isChecked.get(), if (isChecked.get()) 0 else pl.getGoodsCount())
                        pl.selectAllGoods(isChecked.get())
                    }
                }
            }
        }

        mBinding.tvAllDel.setOnClickListener {
            (supportFragmentManager.findFragmentByTag("homefrag") as? QuickPullLoadFrag)?.apply {
                presenter?.getQuickPLHolder()?.quickPL?.let { pl ->
                    if (pl is FavoritePL) {
                        pl.deleteWishList(true)
                    }
                }
            }
        }

        // The fragment is added under the "homefrag" tag that every other lookup in this class
        // uses.
        loadFragment(intent)
    }

    /**
     * Keeps the head info and the delete button label in step; e.g. count 3 shows "<title> (3)",
     * while count 0 shows the title alone.
     */
    fun updateSelection(selectAll: Boolean, count: Int) {
        mBinding.headInfo?.updateCheckStatus(selectAll)
        mBinding.headInfo?.updateCount(count)
        val title = getString(R.string.app_edit_address_delete)
        mBinding.tvAllDel.text = if (count > 0) "${title} ($count)" else title
    }

    fun loadFragment(intent: Intent?) {
        // A missing goods_ids extra becomes an empty string, which is passed to the fragment as it
        // is.
        val pushGoodsIds = intent?.getStringExtra("goods_ids") ?: ""
        supportFragmentManager.inTransaction {
            add(
                R.id.fragment_container,
                QuickPullLoadFrag.newInstance(QuickPLType.FAV.ordinal, pushGoodsIds),
                "homefrag"
            )
        }
    }

    /**
     * Reloads the list in place without touching edit mode.
     */
    fun refreshFragment() {
        (supportFragmentManager.findFragmentByTag("homefrag") as? QuickPullLoadFrag)?.apply {
            reloadData()
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    /**
     * Favorite upload, login and refresh events all reload the list; cart count changes clear the
     * cartCount view, which doTransaction already hides.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.UPLOAD_FAV_GOODS_SUCCESS,
            EventType.FdLoginIn,
            EventType.flashRefresh,
            EventType.FavRefresh -> {
                refreshFragment()
            }
            EventType.cartGoodsCountRefresh -> {
                CartCountUtil.clearCartCount(findViewById<TextView>(R.id.cartCount))
            }
            else -> {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When a fragment is already shown, the top back-stack entry is popped before a new
        // fragment is added with the new intent's goods ids.
        if (supportFragmentManager.findFragmentByTag("homefrag") != null) {
            supportFragmentManager.popBackStack(null, 0)
        }
        loadFragment(intent)
    }

    /**
     * Switches edit mode on or off, then rebinds every row so the item views pick up the new check
     * mode.
     */
    private class ToggleEditClickListener(private val binding: IncludeTitleBar2Binding, private val activity: FavoriteActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            (activity.supportFragmentManager.findFragmentByTag("homefrag") as? QuickPullLoadFrag)?.apply {
                this@ToggleEditClickListener.activity.syncEditViews(this@ToggleEditClickListener.binding.rightText, this@ToggleEditClickListener.binding.rightContainer, this)
                pullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Enables the edit toggle only when visible is true; if edit mode is on, it is also left,
     * because syncEditViews flips the flag.
     */
    fun updateEditState(visible: Boolean) {
        mBinding.titleBarBinding.rightContainer.isEnabled = visible
        if (enableModule.kEnableCheck.get()) {
            (supportFragmentManager.findFragmentByTag("homefrag") as? QuickPullLoadFrag)?.apply {
                syncEditViews(this@FavoriteActivity.mBinding.titleBarBinding.rightText, this@FavoriteActivity.mBinding.titleBarBinding.rightContainer, this)
            }
        }
    }

    /**
     * Order matters here: the flag is flipped first and every later step reads its new value, so
     * doneView (rightText) shows only in edit mode and deleteView (rightContainer) only outside
     * it.
     */
    private fun syncEditViews(doneView: View, deleteView: View, fragment: QuickPullLoadFrag) {
        toggleEditCheck()
        doneView.visibility = if (enableModule.kEnableCheck.get()) View.VISIBLE else View.GONE
        deleteView.visibility = if (!enableModule.kEnableCheck.get()) View.VISIBLE else View.GONE

        fragment.presenter?.getQuickPLHolder()?.quickPL?.let { cl ->
            if (cl is FavoritePL) {
                // Entering edit mode starts with nothing checked; the selected id set is cleared
                // in both directions.
                if (enableModule.kEnableCheck.get()) {
                    cl.selectAllGoods(false)
                }
                cl.getSelectedIds().clear()
            }
        }

        // Pull-to-refresh works only outside edit mode.
        fragment.pullLoadManager?.refreshLayout
            ?.setEnableRefresh(!enableModule.kEnableCheck.get())

        fragment.presenter?.getQuickPLHolder()?.quickPL?.let { cl ->
            // 加载更多情况有差异
            if (cl is FavoritePL) {
                // For lists that load more, the footer row is taken out while editing and restored
                // afterwards; for other lists any stored footer is dropped.
                if (cl.supportsLoadMore()) {
                    fragment.pullLoadManager?.adapter?.items?.also { list ->
                        if (enableModule.kEnableCheck.get()) {
                            val lastData = list.lastOrNull()
                            // 8192 is the load-more footer's view type
                            if (lastData?.mViewType == 8192 && list.isNotEmpty()) {
                                loadMoreItem = list[list.size - 1]
                            }
                        }
                        if (enableModule.kEnableCheck.get()) {
                            if (loadMoreItem != null && list.isNotEmpty()) {
                                list.removeAt(list.size - 1)
                            }
                        } else {
                            // On leaving edit mode the footer goes back only when its Paging has a
                            // non-empty after cursor; either way the stored row is cleared.
                            loadMoreItem?.let {
                                if (it.mData is Paging) {
                                    if (!TextUtils.isEmpty((it.mData as Paging).cursors?.after)) {
                                        list.add(list.size, it)
                                    }
                                }
                                loadMoreItem = null
                            }
                        }
                    }
                } else {
                    loadMoreItem = null
                }
            }
        }

        // Edit mode and check mode on the list manager both follow the flag's final value.
        fragment.pullLoadManager?.setEditMode(enableModule.kEnableCheck.get())
        fragment.pullLoadManager?.setCheckMode(enableModule.kEnableCheck.get())
    }

    /**
     * Unchecks every good and resets the counter and delete label to zero, then leaves edit mode
     * through syncEditViews.
     */
    private class CancelEditClickListener(private val binding: IncludeTitleBar2Binding, private val activity: FavoriteActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            (activity.supportFragmentManager.findFragmentByTag("homefrag") as? QuickPullLoadFrag)?.apply {
                presenter?.getQuickPLHolder()?.quickPL?.let { pl ->
                    if (pl is FavoritePL) {
                        pl.selectAllGoods(false)
                        this@CancelEditClickListener.activity.updateSelection(false, 0)
                    }
                }
                this@CancelEditClickListener.activity.syncEditViews(this@CancelEditClickListener.binding.rightText, this@CancelEditClickListener.binding.rightContainer, this)
                pullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun showRightContainer() {
        mBinding.titleBarBinding.rightContainer.visibility = View.VISIBLE
    }

    /**
     * FavoritePresenter calls this when the list reports no data, so the edit toggle is not
     * offered on an empty list; showRightContainer restores it.
     */
    fun hideRightContainer() {
        mBinding.titleBarBinding.rightContainer.visibility = View.GONE
    }
}
