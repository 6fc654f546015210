/*
 * Handles the clicks on flash-sale list items shown in a FlashTabFragment: adding on-sale goods to
 * the cart, opening goods detail, and asking to be reminded about upcoming goods. Each action
 * records a tracking event first, then opens the SKU add-cart dialog or navigates away. The
 * dialog's action handler gets the result; on success it runs the caller's callback and posts
 * ADD_FLASH_SALE_SUCCESS on EventBus. Reminders then send a reminder request whose reply updates
 * the goods' observable reminder fields and posts REMINDME_REFRENSH. The fragment must be attached
 * to a BaseActivity host, since its activity is cast to that type.
 */
package com.ixviria.android.module.flashSaleV2.interfaze

import android.text.SpannableString
import android.view.View
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.module.coins.NoticeDialog
import com.ixviria.android.module.flashSaleV2.tab.FlashTabFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.utils.view.VovaDialogUtils
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.CenteredImageSpan
import unnamed.NotificationUtil
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.SkuDialogActionHandler
import unnamed.UserSession
import unnamed.setSpanOnFirstMatch
import unnamed.runBaseResponseWithContext

/**
 * The fragment supplies the category name for tracking, its activity for dialogs and navigation,
 * its child fragment manager, and its loading and remind-count state.
 */
class FlashSaleClickListener(val mFragment: FlashTabFragment) : ClickListener() {

    /**
     * Holds the outer listener only to reach its fragment's activity; used as the primary button
     * of the notification-permission notice in remindMe.
     */
    private class RemindAuthorityClickListener(val listener: FlashSaleClickListener) : View.OnClickListener {
        override fun onClick(it: View?) {
            SnowPointUtil.clickBuilder("flashsale").setListType("/upcoming").setElementName("flashsaleAskAuthorityEnable").track()
            NotificationUtil.openNotificationSettings(listener.mFragment.activity)
        }
    }

    /**
     * addSuccessFunction may be null and runs only after the dialog reports success.
     */
    fun addToCart(goods: Goods, addSuccessFunction: (() -> Unit)?) {
        // Goods whose flash_store is 0 get no tracking and no dialog.
        if (goods.flash_store == 0) return
        SnowPointUtil.clickBuilder("flashsale").setListType("/onsale").setElementName("flashsaleListadd2cartIcon").setElementType(mFragment.category?.category_name_en ?: "").setElementId(goods.virtual_goods_id?.toString() ?: "").track()

        SnowPointUtil.singleImpressionBuilder("flashsale")
            .setListType("/onsale").setElementName("flashsaleSkuPopupImp")
            .setElementType(mFragment.category?.category_name_en ?: "")
            .track()
        // The cast throws if the fragment is detached (null activity) or hosted by a different
        // activity type.
        val activity = (mFragment.activity as BaseActivity<*>)
        val lunchOrigin = SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.LAUNCH_BY_FLASH_SALE_ON_SALE, "flashsale", "flash_sale_on_sale")

        // The theme color and the button background use the same color resource, so the button
        // matches the dialog theme.
        VovaDialogUtils.showAddCartDialog(
            context = activity,
            launchOrigin = lunchOrigin,
            goodsId = goods.virtual_goods_id?.toString(),
            model = AddCartViewUiModel(
                themeColor = ResourceUtils.getColor(2131099836),
                buttonUiModel = ButtonUiModel(
                    text = SpannableString(ResourceUtils.getString(2131886237)),
                    textColor = ResourceUtils.getColor(2131099876),
                    backgroundColor = ResourceUtils.getColor(2131099836)
                )
            ),
            bridge = SkuDialogActionHandler {
                // The click is tracked for every dialog action, whether or not it succeeded.
                SnowPointUtil.clickBuilder("flashsale").setListType("/onsale").setElementName("flashsaleSkuPopupBuynowButton").setElementType(mFragment.category?.category_name_en ?: "").setElementId(goods.virtual_goods_id?.toString() ?: "").track()
                if (it.isSuccess) {
                    addSuccessFunction?.invoke()
                    // Here the callback runs before the event is posted; remindMe posts first and
                    // calls back second.
                    EventBus.getDefault().post(MessageEvent(EventType.ADD_FLASH_SALE_SUCCESS, it.goods_number))
                }
            }
        )
    }

    /**
     * type 1 selects the on-sale list type and source; any other value selects upcoming, e.g. type
     * 2 gives "/upcoming" and "flash_sale_upcoming".
     */
    fun trackGoodsClick(clickView: View, goods: Goods?, type: Int) {
        // Returns only for non-null goods with flash_store 0; a null goods still tracks and
        // navigates.
        if (goods?.flash_store == 0) return
        SnowPointUtil.goodsClickBuilder("flashsale").setListType(if (type == 1) "/onsale" else "/upcoming").setElementName("flashsaleListItem").setElementId(goods?.virtual_goods_id?.toString() ?: "").setElementType(mFragment.category?.category_name_en ?: "").setElementPosition(goods?.absolute_position).setExtra(hashMapOf("recall_pool" to "")).track()
        AppNavigator.openGoodsDetail(clickView, goods?.virtual_goods_id.toString(), fromType = if (type == 1) "flash_sale_on_sale" else "flash_sale_upcoming", goodsThumb = goods?.goods_thumb
        )
    }

    /**
     * Checks run in order: already reminded, then login, then notification permission, and only
     * after that the SKU dialog opens.
     */
    fun remindMe(goods: Goods?, addSuccessFunction: (() -> Unit)?) {
        // Already-reminded goods return before any tracking is recorded.
        if (goods?.kReminded?.get() == true) return
        // Falls back to an empty string, and this one value is used for tracking, the dialog and
        // the reminder request.
        val virtualGoodsId = goods?.virtual_goods_id?.toString() ?: ""
        SnowPointUtil.clickBuilder("flashsale").setListType("/upcoming").setElementName("flashsaleCatListRemindme").setElementType(mFragment.category?.category_name_en ?: "").setElementId(virtualGoodsId).track()

        if (!UserSession.isLoggedIn()) {
            AppNavigator.openLogin(mFragment.activity)
            return
        }

        if (!NotificationUtil.isNotificationEnabled()) {
            SnowPointUtil.singleImpressionBuilder("flashsale").setListType("/upcoming").setElementName("flashsaleAskAuthorityImp").track()

            val dialog = NoticeDialog.newInstanceFromText(ResourceUtils.getString(2131887826))
            dialog.setPrimaryButton(ResourceUtils.getString(2131887099), RemindAuthorityClickListener(this))
            // The notice is shown through the fragment's child fragment manager, and no dialog or
            // request follows until the user taps remindMe again.
            dialog.replaceAndShow(mFragment.childFragmentManager)
            return
        }


        SnowPointUtil.singleImpressionBuilder("flashsale")
            .setListType("/upcoming").setElementName("flashsaleSkuPopupImp")
            .setElementType(mFragment.category?.category_name_en ?: "")
            .track()
        val activity = (mFragment.activity as BaseActivity<*>)
        val lunchOrigin = SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.LAUNCH_BY_FLASH_SALE_UPCOMING, "flashsale", "flash_sale_upcoming")
        VovaDialogUtils.showAddCartDialog(
            context = activity,
            launchOrigin = lunchOrigin,
            goodsId = virtualGoodsId,
            model = AddCartViewUiModel(
                themeColor = ResourceUtils.getColor(2131099753),
                buttonUiModel = ButtonUiModel(
                    // the "icon" placeholder is replaced by an image span
                    text = SpannableString("icon " + ResourceUtils.getString(2131886237)).apply {
                        // The placeholder starts the string, so the first match is always that
                        // leading word and never text taken from the resource string.
                        setSpanOnFirstMatch("icon", CenteredImageSpan(2131231239))
                    },
                    textColor = ResourceUtils.getColor(2131099876),
                    backgroundColor = ResourceUtils.getColor(2131099753)
                )
            ),
            bridge = SkuDialogActionHandler {
                SnowPointUtil.clickBuilder("flashsale").setListType("/upcoming").setElementName("flashsaleSkuPopupBuynowButton").setElementType(mFragment.category?.category_name_en ?: "").setElementId(virtualGoodsId).track()
                if (it.isSuccess) {
                    EventBus.getDefault().post(MessageEvent(EventType.ADD_FLASH_SALE_SUCCESS, it.goods_number))
                    addSuccessFunction?.invoke()
                    // The fragment's remind count is reset to 0 before the reminder request is
                    // sent.
                    mFragment.setRemindCount(0)
                    // The request runs with the fragment as its context, and both outcomes hide
                    // the fragment's loading state.
                    ApiFactory.instance.shopApi.setReminderGood(goods_id = virtualGoodsId, flash_sale_id = goods?.flash_sale_id.toString()).runBaseResponseWithContext(mFragment, object : RequestCallback<ResultBean> {
                        override fun success(bean: ResultBean?) {
                            // Loading is hidden even when bean is null, but the toast and the
                            // state changes need a non-null bean.
                            mFragment.hideLoading()
                            bean?.let {
                                ToastUtil.showGravityToast(ResourceUtils.getString(2131887874))
                                // The observable count goes up by one, e.g. 41 becomes 42, so
                                // views bound to it refresh.
                                goods?.kRemindNumber?.let { ob -> ob.set((ob.get() + 1)) }
                                goods?.reminded = true
                                // Setting kReminded makes later remindMe calls for these goods
                                // stop at the first check.
                                goods?.kReminded?.set(true)
                                // Other listeners get the goods id plus an empty second argument
                                // to refresh their reminder state.
                                EventBus.getDefault().post(MessageEvent(EventType.REMINDME_REFRENSH, virtualGoodsId, ""))
                            }
                        }

                        override fun onFailure(code: Int, desc: String?) {
                            // A null failure description shows an empty toast text.
                            ToastUtil.showGravityToast(desc ?: "")
                            mFragment.hideLoading()
                        }
                    })
                }
            }
        )
    }
}
