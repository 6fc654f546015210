/*
 * Handles the user actions of the favourites screen: opening the cart, switching wish-list
 * category, edit mode with multi-select deletion, long-press deletion of one item and select-all
 * toggling. It mostly updates FavV2ViewModel and adjusts views in ActivityFavV2Binding. Every
 * deletion goes through requestDelete, which shows a confirmation dialog whose confirm listener
 * calls the view model's deleteFavGoods. The nested click listeners hand each click to
 * OperateAspect with a prebuilt join point, then report it to Sensors analytics. Edit mode is
 * shared state in viewModel.editing, and the item click and long-press handlers read it to change
 * what they do.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.databinding.ActivityFavV2Binding
import com.ixviria.android.model.businessobj.FavGoods
import com.ixviria.android.model.businessobj.WishListCategory
import com.ixviria.android.module.favoritev2.FavV2ViewModel
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.utils.view.PopupMenuUtil
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.hideSoftKeyboard
import org.aspectj.lang.JoinPoint

class FavGoodsHandler(val mContext: Context, private val mBinding: ActivityFavV2Binding, val viewModel: FavV2ViewModel) : ClickListener() {

    /**
     * Created on the first long press and reused afterwards; DeleteMenuClickListener dismisses it
     * before the confirmation dialog is requested.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * One fixed wish-list launch origin passed to showSkuDialog on every detail click, so all SKU
     * dialogs opened from here share the same origin.
     */
    private val launchOrigin = SkuDialogLaunchOrigin(
        SkuDialogLaunchUniqueId.LAUNCH_BY_WISH_LIST,
        "my_favorites",
        ""
    )

    // 去购物车页面
    fun navigateToCart() {
        // The cart opens first; then two analytics events record the navigation, one through
        // AnalyticsAssistUtil and one snow-point click named navigationCart on the my_favorites
        // page.
        AppNavigator.instance.openCart(mContext)
        AnalyticsAssistUtil.Cart.cart_channel_saved_page()
        // Snowpoint
        SnowPointUtil.clickBuilder("my_favorites").setElementName("navigationCart").track()
    }

    // 选择分类
    fun selectCategory(category: WishListCategory){
        // Selecting the category already shown returns early, so no loading dialog appears and no
        // reload starts; otherwise categoryId is stored before pull() is called.
        if (viewModel.categoryId.value == category.cat_id) return
        viewModel.categoryId.value = category.cat_id
        LoadingDialogHelper.show(mContext)
        viewModel.pull()
    }

    // 点击删除按钮，删除商品
    // 只有删除商品的multi和已经勾选的item才会被执行内部的操作
    fun deleteCheckedGoods(){
        // Only rows of view type 196619 that hold a checked FavGoods contribute, and a null
        // virtual_goods_id is sent as 0. If nothing is checked or the list is null, an empty array
        // still reaches requestDelete and the dialog still opens.
        val needDelIds = ArrayList<Int>()
        viewModel.goodsListData.value?.forEach { multi ->
            if (multi.mViewType == 196619 && multi.mData is FavGoods
                && (multi.mData as FavGoods).kIsChecked.get()){
                needDelIds.add((multi.mData as FavGoods).virtual_goods_id ?: 0)
            }
        }
        requestDelete(needDelIds.toIntArray())
    }

    // 请求删除商品
    private fun requestDelete(favGoodsIds: IntArray) {
        // The confirm button gets a DeleteConfirmListener carrying these ids; the cancel button
        // gets the shared CancelClickListener object. Nothing is deleted until confirm is pressed.
        val dialog = DialogHelper.create(
            mContext,
            mContext.getString(R.string.string_remove_from_favourite),
            R.string.string_favourite_detele_info,
            R.string.string_i_see,
            DeleteConfirmListener(this, favGoodsIds),
            CancelClickListener,
        )
        // Touching outside does not dismiss the dialog, so the user has to answer through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        DialogHelper.show(mContext, dialog)
    }

    // 进入多选模式
    fun enterEditMode(){
        viewModel.editing.set(true)
        // Reserves 48dp at the bottom of the list and turns off pull-to-refresh while editing;
        // exitEditMode sets the padding back to zero and turns refresh back on.
        mBinding.recyclerView.setPadding(0, 0, 0, ScreenUtils.dpToPx(48))
        mBinding.idSwipeRefreshLayout.setEnableRefresh(false)
    }

    // 退出多选模式
    fun exitEditMode(){
        viewModel.editing.set(false)
        mBinding.recyclerView.setPadding(0, 0, 0, 0)
        // Selections are cleared on exit, so checked items do not carry over into the next edit
        // session.
        viewModel.deselectAll()
        mBinding.idSwipeRefreshLayout.setEnableRefresh(true)
    }

    /**
     * Opens the SKU dialog with the shared launchOrigin; unlike the item click, it does not check
     * edit mode.
     */
    fun onGoodsDetailClick(view: View, favGoods: FavGoods) {
        showSkuDialog(view, favGoods, launchOrigin)
    }

    // 点击商品item
    fun onGoodsItemClick(view: View, favGoods: FavGoods) {
        // In edit mode a tap toggles the check and refreshes selection state instead of reaching
        // onGoodsClick().
        if (viewModel.editing.get()) {
            favGoods.kIsChecked.set(!favGoods.kIsChecked.get())
            viewModel.updateSelectionState()
            return
        }
        onGoodsClick(view, favGoods)
    }

    // 长按商品item
    fun showGoodsPopup(favGoods: FavGoods, dropDownView: View): Boolean {
        // 编辑模式不支持长按操作
        if (viewModel.editing.get()) {
            return true
        }
        // Because the popup is built once, the click listener is replaced on every long press so
        // that the delete entry acts on the item just pressed.
        if (popupWindow == null) {
            popupWindow = PopupMenuUtil.initDelPopupWindow(mContext)
        }
        popupWindow?.contentView?.findViewById<View>(R.id.tv_hold_menu_del)?.setOnClickListener(
            DeleteMenuClickListener(this, favGoods)
        )
        // The popup drops down from the pressed view but is shifted up by 75dp; true is returned
        // here as well as in edit mode.
        popupWindow?.showAsDropDown(dropDownView, 0, -ScreenUtils.dpToPxInt(75f))
        return true
    }


    /**
     * Confirm-button listener for requestDelete's dialog. It keeps the handler and the ids to
     * delete, and aroundClickJP performs the deletion through the handler's view model.
     */
    class DeleteConfirmListener(private val outer: FavGoodsHandler, private val favGoodsIds: IntArray) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // 点击逻辑经切面执行
            val joinPoint =
                JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, view)
            // The work is not done inline: the join point, this listener and the view go to the
            // aspect's aroundClick wrapped in a ClickTrackAdvice, and only then is the click
            // reported to Sensors.
            OperateAspect.aspectOf()
                .aroundClick(ClickTrackAdvice(arrayOf<Any>(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        companion object {
            /**
             * Filled by the companion's init when the class is first used, before any onClick can
             * read it.
             */
            private var joinPointStaticPart: JoinPoint.StaticPart? = null

            init {
                initJoinPointStaticPart()
            }

            private fun initJoinPointStaticPart() {
                val factory = JoinPointFactory(
                    "FavV2ClickListener.kt",
                    DeleteConfirmListener::class.java
                )
                joinPointStaticPart = factory.createStaticPart(
                    "method-execution",
                    factory.makeSignature("11", "onClick", "com.ixviria.android.module.favoritev2.FavV2ClickListener\$deleteFavGoods\$dialog\$1", "android.view.View", "it", "", "void"),
                    165
                )
            }

            fun aroundClickJP(
                listener: DeleteConfirmListener,
                view: View,
                joinPoint: JoinPoint
            ) {
               // 删除商品
                LoadingDialogHelper.show(listener.outer.mContext)
                // Shows a loading dialog on the handler's context, then asks the view model to
                // delete every id collected for this dialog.
                listener.outer.viewModel.deleteFavGoods(listener.favGoodsIds)
            }
        }

    }


    /**
     * A single object serves as the cancel listener for every delete dialog, so it holds nothing
     * specific to any one dialog.
     */
    object CancelClickListener : View.OnClickListener {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPointStaticPart()
        }

        private fun initJoinPointStaticPart() {
            val factory = JoinPointFactory("FavV2ClickListener.kt", CancelClickListener::class.java)
            joinPointStaticPart = factory.createStaticPart("method-execution", factory.makeSignature("11", "onClick", "com.ixviria.android.module.favoritev2.FavV2ClickListener\$deleteFavGoods\$dialog\$2", "android.view.View", "it", "", "void"), 170)
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val joinPoint =
                JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, view)
            // Same aspect path as the confirm listener, but the click is wrapped in a
            // CancelAdvice.
            OperateAspect.aspectOf()
                .aroundClick(CancelAdvice(arrayOf<Any>(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun aroundClickJP(
            listener: CancelClickListener,
            view: View,
            joinPoint: JoinPoint,
        ) {
        }
    }


    /**
     * Listener for the delete entry of the long-press popup, bound to the single FavGoods that was
     * pressed.
     */
    class DeleteMenuClickListener(
        private val outer: FavGoodsHandler,
        private val favGoods: FavGoods
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val joinPoint =
                JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, view)
            OperateAspect.aspectOf()
                .aroundClick(DeleteMenuAdvice(arrayOf<Any>(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        companion object {
            private var joinPointStaticPart: JoinPoint.StaticPart? = null

            init {
                initJoinPointStaticPart()
            }

            private fun initJoinPointStaticPart() {
                val factory = JoinPointFactory("FavV2ClickListener.kt", DeleteMenuClickListener::class.java)
                joinPointStaticPart = factory.createStaticPart("method-execution", factory.makeSignature("11", "onClick", "com.ixviria.android.module.favoritev2.FavV2ClickListener\$favGoodsLongClick\$1", "android.view.View", "it", "", "void"), 145)
            }

            fun aroundClickJP(
                listener: DeleteMenuClickListener,
                view: View,
                joinPoint: JoinPoint,
            ) {
                // The popup is dismissed before the confirmation is requested. The item's id, or 0
                // when it is null, then goes through the same dialog as a multi-select deletion.
                listener.outer.popupWindow?.dismiss()
                listener.outer.requestDelete(intArrayOf(listener.favGoods.virtual_goods_id ?: 0))
            }
        }
    }

    fun hideSoftKeyboard(){
        hideSoftKeyboard(mContext)
    }

    /**
     * Entry point for the selected-items action; it collects the checked goods and asks for
     * confirmation before deleting.
     */
    fun handleSelected() = deleteCheckedGoods()

    fun toggleAllSelected() {
        // Only an explicit true deselects; false or null selects all.
        if (viewModel.allSelected.value == true) {
            viewModel.deselectAll()
        } else {
            viewModel.selectAll()
        }
    }
}
