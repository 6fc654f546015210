/*
 * Bridges an add-to-cart flow to a GoodsStyleDialogFragment that it holds only weakly. It reads
 * the selected SKU and quantity from the fragment's styleViewModel, and the launch origin, buy
 * limit and product from its addCartViewModel. setFragmentRef must be called before any other
 * member, because reading the lateinit reference first throws
 * UninitializedPropertyAccessException. handleAddToCart checks the selection and sends analytics,
 * createSkuConfirmData packages the choice, and updateGoodsAmount posts the quantity cap back to
 * the view models. Once the fragment has been collected, most members do nothing or fall back to
 * defaults.
 */
package unnamed

import android.view.Gravity
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.model.sku.SkuResult
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.lang.ref.WeakReference

/**
 * Description: 加购流程和 GoodsStyleDialogFragment 通信的桥接
 */
abstract class AddCartBridge : AddCartHandler {
    /**
     * Weak so the bridge does not keep a closed dialog alive; get() may return null at any later
     * call.
     */
    private lateinit var reference: WeakReference<GoodsStyleDialogFragment<*>>

    fun trackClick(elementName: String, elementType: String) {
        val mFragment = reference.get()
        val addCartViewModel = mFragment?.addCartViewModel
        SnowPointUtil.clickBuilder(addCartViewModel?.launchOrigin?.pageCode ?: "")
            .setElementName(elementName)
            .setElementType(elementType)
            .setElementId("${addCartViewModel?.goodsDetailInfo?.value?.product?.virtual_goods_id ?: ""}")
            .track()
    }

    /**
     * Returns false and shows a bottom toast when no SKU is picked or the quantity passes a buy
     * limit, and true otherwise. If the fragment has been collected, the checks are skipped and
     * the call counts as success.
     */
    fun handleAddToCart(isBuyNow: Boolean): Boolean {
        val mFragment = reference.get()
        val addCartViewModel = mFragment?.addCartViewModel
        var toastResId: Int? = null
        mFragment?.let {
            val goodsAmount = it.styleViewModel.quantityLiveData.value ?: 1
            // With a limit of 2 and a quantity of 3, the limit toast is chosen; a missing limit
            // reads as -1.
            val stock = it.addCartViewModel.buyLimitNum.value ?: -1
            val isBuyLimited = it.addCartViewModel.goodsDetailInfo.value?.buyLimit() ?: false
            val selectedSkuId = it.styleViewModel.selectedSku.value?.sku_id

            // A missing SKU is checked first, so its toast wins over the limit toast.
            if (selectedSkuId.isNullOrBlank()) {
                toastResId = R.string.order_payment_sheet_option_toast
                SnowPointUtil.dataBuilder(addCartViewModel?.launchOrigin?.pageCode ?: "")
                    .setElementName("pdAddToCartToast")
                    .setElementId("${it.addCartViewModel.goodsDetailInfo.value?.product?.virtual_goods_id ?: ""}")
                    .track()
            } else if (isBuyLimited && goodsAmount > stock) {
                toastResId = R.string.product_details_store_of_about_2
            }

            // These events go out before the toast decision, so failed attempts send them too; the
            // dialog-specific names send nothing here.
            when (getAddToCartEventName(isBuyNow)) {
                "confirm_add_to_cart" -> {
                    Event2.builder()
                        .setPageName("product_detail")
                        .setEventName("确认加入购物车")
                        .build().send()
                }

                "confirm_buy_now" -> {
                    Event2.builder()
                        .setPageName("product_detail")
                        .setEventName("确认立即购买")
                        .build().send()
                }

                else -> {
                }
            }

            // The !! is needed because toastResId is a local var changed inside a lambda, which
            // blocks a smart cast.
            if (toastResId != null) {
                ToastUtil.showGravityToast(
                    ResourceUtils.getString(toastResId!!),
                    Gravity.BOTTOM,
                    0,
                    ScreenUtils.dpToPxInt(104f)
                )
                trackClick(getAddToCartEventName(isBuyNow), "fail")
                return false
            }
        }
        trackClick(getAddToCartEventName(isBuyNow), "success")
        return true
    }

    /**
     * A buy-now launch always maps to "confirm_buy_now", whatever isBuyNow says. An unknown origin
     * or a collected fragment falls to "confirm_add_to_cart".
     */
    fun getAddToCartEventName(isBuyNow: Boolean): String {
        val mFragment = reference.get()
        return when (mFragment?.addCartViewModel?.launchOrigin?.uniqueId) {
            SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE -> {
                if (isBuyNow) {
                    "buy_now_at_product_options_dialog"
                } else {
                    "add_to_cart_at_prodcut_options_dialog"
                }
            }

            SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW -> {
                "confirm_buy_now"
            }

            else -> {
                "confirm_add_to_cart"
            }
        }
    }

    fun getFragmentRef(): WeakReference<GoodsStyleDialogFragment<*>> {
        return reference
    }

    /**
     * Returns null when the fragment is gone; an unselected SKU becomes an empty id, and the
     * quantity defaults to 1.
     */
    fun createSkuConfirmData(isGoodsConfirmed: Boolean): SkuConfirmData? {
        val mFragment = reference.get()
        return mFragment?.let {
            SkuConfirmData(
                it.styleViewModel.selectedSku.value?.sku_id ?: "",
                it.styleViewModel.quantityLiveData.value ?: 1,
                isBuyNow = isGoodsConfirmed || it.addCartViewModel.launchOrigin?.uniqueId == SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW,
                stock = it.styleViewModel.stockCount.value
            )
        }
    }

    /**
     * Caps quantity by stock and buy limit. Stock 10 with limit 3 posts 3, and stock 10 with no
     * limit (-1) posts 10. Unknown stock with no limit posts 99, and stock of 0 or less posts 0
     * and resets quantity to 1. postValue applies these later on the main thread.
     */
    open fun updateGoodsAmount(
        skuResult: SkuResult?,
        selectedSku: Sku?,
    ) {
        reference.get()?.apply {
            val goodsAmount = styleViewModel.quantityLiveData.value ?: 1
            val maxBuy = addCartViewModel.buyLimitNum.value ?: -1

            var maxQuantity = getSkuResultStorage(skuResult)
            if (maxQuantity == null) {
                if (goodsAmount <= 0) {
                    styleViewModel.quantityLiveData.postValue(1)
                }
                if (maxBuy < 0) {
                    maxQuantity = 99
                } else {
                    maxQuantity = maxBuy
                }
                addCartViewModel.maxQuantity.postValue(maxQuantity)
                return@apply
            }
            if (maxQuantity!! > 0) {
                if (goodsAmount <= 0) {
                    styleViewModel.quantityLiveData.postValue(1)
                }
                if (maxBuy < 0 || maxQuantity!! <= maxBuy) {
                    maxQuantity = maxQuantity
                } else {
                    maxQuantity = maxBuy
                }
                addCartViewModel.maxQuantity.postValue(maxQuantity)
            } else {
                styleViewModel.quantityLiveData.postValue(1)
                addCartViewModel.maxQuantity.postValue(0)
            }
        }
    }

    /**
     * Drives the dialog's loading indicator through LiveData postValue, so it may be called off
     * the main thread.
     */
    fun showLoading() {
        reference.get()?.addCartViewModel?.loadingLiveData()?.postValue(true)
    }

    fun hideLoading() {
        reference.get()?.addCartViewModel?.loadingLiveData()?.postValue(false)
    }

    fun dismissLoading() {
        reference.get()?.addCartViewModel?.loadingLiveData()?.postValue(false)
    }

    open fun setFragmentRef(addCartViewDialogFragment: GoodsStyleDialogFragment<*>) {
        this.reference = WeakReference(addCartViewDialogFragment)
    }

    /**
     * Empty default that subclasses may override.
     */
    override fun onSkuConfirmData(skuConfirmData: SkuConfirmData) {

    }
}
