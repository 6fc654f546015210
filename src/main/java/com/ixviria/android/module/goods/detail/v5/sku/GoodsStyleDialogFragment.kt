/*
 * Drives a bottom-sheet dialog where the user picks a product's style values (color, size, others)
 * and a shipping method, and sees matching price, stock and image. initView reads the arguments
 * and passes the parcelled detail to a fragment-scoped AddCartViewModel, then observes it. Each
 * detail that arrives goes through bindGoodsDetailInfo: applyGoodsDetail prepares the style values
 * and the SKU index, and bindGoodsDetailInfoPrice posts prices and restores earlier selections. A
 * click goes through selectStyleValue, then refreshStyleStatus, then updateSelectedSku, which
 * posts sku, price, storage, thumbnail and per-shipping availability. Selection state is split
 * between styleQuantities in the fragment-scoped view model and the activity-scoped
 * StyleViewModel.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.model.sku.RightBuyNowUiModel
import com.ixviria.android.model.sku.SkuResult
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.AddCartBridge
import unnamed.CenteredImageSpan
import unnamed.CountLabelFormatter
import unnamed.Event2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.SkuResultIndex
import unnamed.AbTestManager
import unnamed.setSpanOnFirstMatch
import unnamed.toSafeInt

/**
 * Generic over the concrete layout's binding type; subclasses supply the loading display and
 * bindSkuDetail, while this class keeps the selection state and the tracking.
 */
abstract class GoodsStyleDialogFragment<T : ViewDataBinding> : BaseBottomDialog<T>(){

    /**
     * Created in initView with this fragment; being lateinit, reading it before initView has run
     * throws.
     */
    lateinit var skuControllerClickListener : SkuControllerClickListener//点击状态类
    /**
     * Read from the "sku_launch_origin" argument in readArguments; its pageCode ("product_detail",
     * "cart" or anything else) decides how storage and enablement are computed, and its uniqueId
     * picks the default button colour and text.
     */
    private var launchOrigin : SkuDialogLaunchOrigin? = null //启动sku上下文


    /**
     * Set by the host through setSkuStyleHandle; every call on it is null-safe, so without one the
     * dialog still works but amount updates and confirm results are not forwarded.
     */
    private  var skuStyleHandle : AddCartBridge? = null


    private var buttonUiModel : ButtonUiModel? = null

    /**
     * Built from sku_list in applyGoodsDetail; it must be built before refreshStyleStatus or
     * selectStyleValue query it.
     */
    private val skuController by lazy {//sku管理类
        SkuResultIndex()
    }
    /**
     * Scoped to the activity, so the selected sku, shipping method and style indices outlive this
     * dialog and are shared across the activity until reset is called.
     */
    val styleViewModel: StyleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StyleViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so the loaded detail, styleQuantities and LiveData go away with the
     * dialog.
     */
    val addCartViewModel: AddCartViewModel by lazy {
        this.run { ViewModelProvider(this).get(AddCartViewModel::class.java) }
    }

    /**
     * Filled by readArguments; a blank value suppresses the success toast.
     */
    private var successToastMsg: String = ""

    /**
     * Built on first access and reads addCartViewModel.goodsType and launchOrigin, so what it sees
     * depends on whether those were set before the first read. A parcelled "UI_MODEL" argument
     * replaces the computed defaults, yet the defaults, including the remindEnabled post, are
     * still evaluated first.
     */
    val addCartViewUiModel: AddCartViewUiModel by lazy {

        val defaultButtonBgColor =
            when {
                // Colour is chosen in this order: upcoming flash sale, then a buy-now launch from
                // detail, otherwise orange, which also covers a missing launch origin or uniqueId.
                addCartViewModel.goodsType == GoodsType.FLASH_SALE_UPCOMING -> {
                    ResourceUtils.getColor(R.color.color_4DE367)
                }
                else -> getLaunchOrigin()?.uniqueId?.let {
                    when (it) {
                        SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW -> {
                            ResourceUtils.getColor(R.color.color_FF2779)
                        }
                        else -> {ResourceUtils.getColor(R.color.orange_ff8400)
                        }
                    }
                } ?: ResourceUtils.getColor(R.color.orange_ff8400)
            }

        val defaultButtonText = when {
            // Cart always gets add_to_cart; product_detail depends on goods type and uniqueId; any
            // other or missing page code gets the reminded-condition text.
            getLaunchOrigin()?.pageCode == "cart" -> {
                ResourceUtils.getString(R.string.add_to_cart)
            }
            getLaunchOrigin()?.pageCode == "product_detail" -> {
                if (addCartViewModel.goodsType == GoodsType.FLASH_SALE_UPCOMING) {
                    val remind =
                        addCartViewModel.goodsDetailInfo.value?.product?.flash_sale?.reminded
                    // A reminded flag of exactly 1 shows the reminded text and disables the remind
                    // action; any other value, null included, builds a label whose leading "icon"
                    // placeholder is replaced by a centred info image.
                    if (remind == 1) {
                        addCartViewModel.remindEnabled.postValue(false)
                        ResourceUtils.getString(R.string.cart_reminded)
                    } else
                    {
                        SpannableString("icon " + ResourceUtils.getString(R.string.condition_add_to_reminded)).apply {
                            setSpanOnFirstMatch("icon", CenteredImageSpan(R.drawable.ic_icon_info))
                        }
                    }
                } else {
                    if (getLaunchOrigin()?.uniqueId == SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE) {
                        ResourceUtils.getString(R.string.condition_add_to_reminded)
                    } else {
                        ResourceUtils.getString(R.string.add_to_cart)
                    }
                }
            }
            else -> {
                ResourceUtils.getString(R.string.condition_add_to_reminded)
            }

        }
        val vm = arguments?.getParcelable<AddCartViewUiModel>("UI_MODEL")
            ?: AddCartViewUiModel(
                defaultButtonBgColor,
                ButtonUiModel(
                    defaultButtonText,
                    -1,
                    defaultButtonBgColor

                )
            )
        // keep a copy of the initial button state
        val currentButtonUiModel = vm.buttonUiModel
        // The stored ButtonUiModel is a new object whose RightBuyNowUiModel is never null: missing
        // right-button data becomes rightBuyNowShow false with null text and colours.
        setButtonUiModel(
            ButtonUiModel(
                currentButtonUiModel.text,
                currentButtonUiModel.textColor,
                currentButtonUiModel.backgroundColor,
                RightBuyNowUiModel(
                    currentButtonUiModel.rightBuyNowUiModel?.rightBuyNowShow ?: false,
                    currentButtonUiModel.rightBuyNowUiModel?.rightText,
                    currentButtonUiModel.rightBuyNowUiModel?.rightTextColor,
                    currentButtonUiModel.rightBuyNowUiModel?.rightBackgroundColor
                )
            )
        )
        vm
    }


    /**
     * Called only after a successful confirm; returns early when no detail is loaded, so then none
     * of the events fire.
     */
    private fun trackAddToCartSuccess() {
        val goodsDetailInfo = addCartViewModel.goodsDetailInfo.value ?: return
        AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
        val eventParams = HashMap<Any?, Any?>()
        // Null parameter values are stored as empty strings so the extra map carries no nulls.
        goodsDetailInfo.product?.event_params?.forEach { (key, value) ->
            eventParams[key] = value ?: ""
        }
        eventParams["list_name"] = "orderProcess"
        eventParams["has_video"] = addCartViewModel.goodsDetailInfo.value?.hasVideoStr() ?: ""

        SnowPointUtil.clickBuilder(launchOrigin?.pageCode ?: "")
            .setElementName("pdAddToCartSuccess")
            .setElementId(goodsDetailInfo.product?.virtual_goods_id?.toString() ?: "")
            .setElementType("button")
            .setExtra(eventParams)
            .track()
        val orderProcess = OrderProcess(
            "appSuccess",
            oid = goodsDetailInfo.product?.virtual_goods_id?.toString(),
            elementName = "button_pd_SelectLayer_confirm"
        )
        SnowPlowPointOut.orderProcessClick("product", orderProcess, "")

        // Facebook add-to-cart event
        val skuInfo = styleViewModel.selectedSku.value
        val shopPrice = skuInfo?.shop_price_exchange.orEmpty()
        FaceBookEventUtil.logAddedToCartEvent(goodsDetailInfo.product?.goods_id.toString(), shopPrice)
        //多通道打点 加入购物车
        AnalyticsAssistUtil.FireBase2AppFireEvent.CartEvent()
    }

    /**
     * Fills each shipping method's show_date_list with the first delivery date as title, plus the
     * special fee when the title lacks the currency symbol and the fee is non-zero, followed by
     * the remaining dates. Example: dates ["A","B"], fee "3.5" gives ["A: <formatted 3.5>", "B"];
     * fee "0" or a non-numeric fee leaves the title as "A".
     */
    private fun buildShippingDateLists(data: GoodsDetailPageInfo) {
        data.display_shipping_method_list?.forEach {
            // Methods with a null or empty delivery list keep their existing show_date_list.
            if (it.delivery_date_list_v2?.size ?: 0 > 0) {
                var title = it.delivery_date_list_v2?.firstOrNull().orEmpty()
                if (!title.contains(CurrencyUtil.getSelectedSymbol())) {
                    val priceStr = it.display_special_shipping_fee_exchange
                    val priceFloat = priceStr?.toFloatOrNull() ?: 0F
                    if (priceFloat != 0F) {
                        title = title +
                                ": ${CurrencyUtil.getCurrencyValue(it.display_special_shipping_fee_exchange)}"
                    }
                }
                val tempMutableList = arrayListOf(title)

                // Index 0 is skipped because it is already in the list as the title.
                it.delivery_date_list_v2?.forEachIndexed { index, shipping ->
                    if (index != 0)
                        tempMutableList.add(shipping)
                }
                it.show_date_list = tempMutableList
            }

        }
    }

    fun setSkuStyleHandle(skuStyleHandle: AddCartBridge?) {
        this.skuStyleHandle = skuStyleHandle
    }

    /**
     * 通过img_id查找图片的url
     */
    private fun findGalleryImageUrl(imageId: String?): String? {
        // Full URL of the first gallery image whose img_id equals the given id; null when no
        // detail is loaded, the gallery is missing or nothing matches.
        return addCartViewModel.goodsDetailInfo.value?.goods_gallery?.firstOrNull {
            it.img_id == imageId
        }?.img_full_url
    }

    fun getLaunchOrigin(): SkuDialogLaunchOrigin? {
        return launchOrigin
    }

    fun getButtonUiModel(): ButtonUiModel? {
        return buttonUiModel
    }

    //获取sku的库存
    fun getSkuStorage(sku: Sku?): Int {
        // Shipping method id 0 means none is chosen, so the sku's own display_storage is used;
        // otherwise the storage of the sku's virtual shipment for that method, 0 when the sku or a
        // matching shipment is missing.
        return if (styleViewModel.selectedShippingMethodId.get() == 0) {
            sku?.display_storage ?: 0
        } else {
            sku?.support_virtual_shipments?.firstOrNull {
                it.virtual_shipping_method_id == styleViewModel.selectedShippingMethodId.get()
            }?.display_storage ?: 0
        }
    }

    /**
     * Same choice as getSkuStorage but on a SkuResult, returning null rather than 0 when nothing
     * is found, so callers can tell a missing result from zero stock.
     */
    fun getSkuResultStorage(skuResult: SkuResult?): Int? {
        return if (styleViewModel.selectedShippingMethodId.get() == 0) {
            skuResult?.display_storage
        } else {
            skuResult?.support_virtual_shipments?.firstOrNull {
                it.virtual_shipping_method_id == styleViewModel.selectedShippingMethodId.get()
            }?.display_storage
        }
    }

    fun getSkuStyleHandle(): AddCartBridge? {
        return skuStyleHandle
    }

    /**
     * Order matters here: the shipping method is fixed before the date lists and cart storage use
     * it, and the sku index is built before the status refresh reads it.
     */
    private fun applyGoodsDetail(
        goodsDetailInfo: GoodsDetailPageInfo
    ) {
        skuStyleHandle?.setFragmentRef(this)

        // With no method chosen yet, the first displayed method becomes the default; an id already
        // held by the shared StyleViewModel is kept.
        if (styleViewModel.selectedShippingMethodId.get() == 0) {
            goodsDetailInfo.display_shipping_method_list?.firstOrNull()?.virtual_shipping_method_id?.let {
                styleViewModel.selectedShippingMethodId.set(it.toInt())
            }
        }
        buildShippingDateLists(goodsDetailInfo)

        // STEP 1: init style data binding
        goodsDetailInfo.style_list?.forEach {
            val styleObj = it
            // Each value gets its style's name and name id and its position in the list; the name
            // drives the color/size/other branches elsewhere, and the position becomes the index
            // stored in StyleViewModel.
            styleObj.value_list?.forEachIndexed { valueIndex, value ->
                value.name = styleObj.name
                value.style_name_id = styleObj.style_name_id
                value.position = valueIndex
            }

            val sizeChart = goodsDetailInfo.size_chart
            // The size chart is shown only for the style named exactly "size" when has_size_chart
            // is true.
            if ("size" == styleObj.name && sizeChart?.has_size_chart == true) {
                styleObj.mShowSizeChart.set(true)
            } else {
                styleObj.mShowSizeChart.set(false)
            }

        }
        // STEP 2: init sku data binding
        when (launchOrigin?.pageCode) {
            "product_detail" -> {
            }
            "cart" ->{
                // For cart launches each sku's display_storage is replaced by the storage of the
                // shipment matching the selected method, keeping the old value when nothing
                // matches or the list is null; pages other than product_detail and cart reset the
                // shared StyleViewModel instead.
                goodsDetailInfo.sku_list?.forEach {  sku ->
                    sku.display_storage =
                        if (sku.support_virtual_shipments != null) {
                            sku.support_virtual_shipments?.firstOrNull {
                                it.virtual_shipping_method_id == styleViewModel.selectedShippingMethodId.get()
                            }?.display_storage ?: sku.display_storage
                        } else {
                            sku.display_storage
                        }
                }
            }
            else ->{styleViewModel.reset()}
        }
      // styleSize is the number of styles, 0 when style_list is null.
      skuController.buildSkuResults(
            sku = goodsDetailInfo.sku_list,
            styleSize = goodsDetailInfo.style_list?.size ?: 0
        )
        // STEP 3: mark init default
        addCartViewModel.goodsType = GoodsDetailDataRepository.getCurGoodsType(goodsDetailInfo)

        // STEP 4 refresh (default selected)
        refreshStyleStatus()
    }

    /**
     * Runs after applyGoodsDetail; values go out through postValue, so observers see them on a
     * later main-thread pass, not during this call. It ends by restoring the default style
     * selection.
     */
    private fun bindGoodsDetailInfoPrice(goodsDetailInfo: GoodsDetailPageInfo) {
        if (goodsDetailInfo.buyLimit()) {
            addCartViewModel.buyLimitNum.postValue(goodsDetailInfo.getLimitNum())
        }
        bindSkuDetail(goodsDetailInfo)
        goodsDetailInfo.product?.apply {
            addCartViewModel.shopPrice.postValue(
                if (GoodsDetailDataRepository.getCurGoodsType(goodsDetailInfo) == GoodsType.NORMAL) {
                    getShopPriceRange()
                } else {
                    shop_price_exchange
                }
            )
            // The discount is shown only for these two activity values.
            val showDiscount = activity == "new_user_7day"
                    || activity == "zero_group_user"
            addCartViewModel.showDiscount.postValue(showDiscount)
            // An explicit text colour from the UI model wins; otherwise red is used only when the
            // discount is shown and the after-discount experiment is off.
            if (addCartViewUiModel.goodPriceTextColor != null) {
                addCartViewModel.priceTextColor.postValue(addCartViewUiModel.goodPriceTextColor)
            } else {
                if (AbTestManager.isNewAfterDiscount.not() && showDiscount) {
                    addCartViewModel.priceTextColor.postValue(ResourceUtils.getColor(R.color.color_ff3831))
                } else {
                    addCartViewModel.priceTextColor.postValue(ResourceUtils.getColor(R.color.black2))
                }
            }

            // The impression is tracked only when the view model's launch origin and its page code
            // are both non-null; "newUserSkuAfterDiscount" is used only when the discount is shown
            // and the experiment is on.
            addCartViewModel.launchOrigin?.let {
                it.pageCode?.let {
                    val elementName =
                        if (showDiscount) {
                            if (AbTestManager.isNewAfterDiscount) {
                                "newUserSkuAfterDiscount"
                            } else {
                                "skuPopup"
                            }
                        } else {
                            "skuPopup"
                        }
                    SnowPointUtil.singleImpressionBuilder(it).setElementName(elementName).track()
                }
            }

            addCartViewModel.marketPrice.postValue(
                market_price_exchange)
            // off is parsed to an int, and only positive values show the off label.
            addCartViewModel.showOff.postValue(
                off.toSafeInt() > 0
            )
            // An image already selected in the shared StyleViewModel takes precedence over the
            // product's converted thumbnail.
            addCartViewModel.goodsThumb
                .postValue(
                    styleViewModel.selectedImage.value ?: getConvert_goods_thumb()
                )
        }
        // default selected sku
        selectDefaultStyleValues(goodsDetailInfo)
    }

    /**
     * Must run before observeViewModel and before anything reads launchOrigin; it passes the
     * parcelled detail and vId to loadGoodsDetail, whose result arrives through the
     * goodsDetailInfo LiveData.
     */
    private fun readArguments() {
        arguments?.let {
            launchOrigin = it.getParcelable<SkuDialogLaunchOrigin>("sku_launch_origin")

            val vId = it.getString("vId")

            val goodsDetailInfo =
                it.getParcelable<GoodsDetailPageInfo>("goodsDetailInfo")
            addCartViewModel.launchOrigin = launchOrigin
            addCartViewModel.loadGoodsDetail(
                goodsDetailInfo,//商品详情数据
                vId
            )
            // The default message is used only when the key is absent; passing an empty string
            // disables the toast.
            successToastMsg = it.getString(
                "success_toast_msg",
                ResourceUtils.getString(R.string.text_added_to_cart)
            )
        }
    }

    /**
     * Restores indices from the shared StyleViewModel: colorIndex for color, sizeIndex for size,
     * thirdStyleLiveData for any other style. A missing index becomes -1, and getOrNull then
     * yields null, as it does for an out-of-range index, so nothing is selected.
     */
    private fun selectDefaultStyleValues(goodsDetailInfo: GoodsDetailPageInfo) {
        goodsDetailInfo.style_list?.forEach {
            when (it.name) {
                "color" -> {
                    it.value_list?.getOrNull(styleViewModel.colorIndex.value ?: -1)
                }

                "size" -> {
                    it.value_list?.getOrNull(styleViewModel.sizeIndex.value ?: -1)
                }

                else -> {
                    it.value_list?.getOrNull(styleViewModel.thirdStyleLiveData.value ?: -1)
                }
            }.also {
                if (it != null) {
                    selectStyleValue(it)
                }
            }
        }
    }
    /**
     * Pushes the UI model's button state into the binding and flushes it at once instead of
     * waiting for the next frame.
     */
    fun bindButtonUiModel(){
        binding?.setVariable(BR.buttonUiModel, addCartViewUiModel.buttonUiModel)
        binding?.executePendingBindings()
    }
    /**
     * Applies one lookup result: posts the selected sku, storage label and prices, and updates the
     * size attribute, thumbnail, style label, bridge and per-shipping unsale flags. A null
     * skuResult means the current selection matches no sku.
     */
    private fun updateSelectedSku(
        styleValue: StyleValue?,
        skuResult: SkuResult?,
        cancelSelected: Boolean,
        shippingFilterClick: Boolean
    ) {
        // STEP 1: find sku with selected style values
        val goodsDetailInfo = addCartViewModel.goodsDetailInfo.value
        // A sku is resolved only when the result has a non-empty sku_id and detail is loaded;
        // otherwise null is posted as the selected sku.
        val sku = if (skuResult?.sku_id.isNullOrEmpty().not()
            && skuResult?.sku_id != null && goodsDetailInfo != null
        ) {
            goodsDetailInfo.sku_list?.first {
                it.sku_id == skuResult.sku_id
            }
        } else {
            null
        }
        styleViewModel.selectedSku.postValue(sku)
        // STEP 2: set display_storage, default goods_picture, sku shop_price
        addCartViewModel.run {
            if (skuResult != null) {
                //当多通道切换时候 ，按照多通道库存重置sku的库存
                if (skuResult.sku_id.isNotEmpty()) {
                    storageLabel.postValue(
                        CountLabelFormatter.getCountLabel(
                            getSkuResultStorage(skuResult) ?: 0
                        )
                    )
                } else {
                    storageLabel.postValue(null)
                }
                shopPrice.postValue(skuResult.minPrice)
                marketPrice.postValue(skuResult.minMarketPrice)
            } else {
                // Without a result the price falls back to the product level, using the same rule
                // as bindGoodsDetailInfoPrice.
                storageLabel.postValue(null)
                goodsDetailInfo?.product?.apply {
                    addCartViewModel.shopPrice.postValue(
                        if (GoodsDetailDataRepository.getCurGoodsType(goodsDetailInfo) == GoodsType.NORMAL) {
                            getShopPriceRange()
                        } else {
                            shop_price_exchange
                        }
                    )
                    marketPrice.postValue(market_price_exchange)
                }
            }
        }
        // Shipping-filter clicks skip the size attribute and thumbnail, so the current image and
        // size info stay.
        if (!shippingFilterClick) {
            //设置当前选中尺码的 size_chart
            addCartViewModel.apply {
                // A non-size selection leaves sizeAttr as it is; a cancel or a null value clears
                // it.
                if (styleValue != null && cancelSelected.not()) {
                    if (styleValue.name == "size") {
                        sizeAttr.postValue(styleValue.size_attr)
                    }
                } else {
                    sizeAttr.postValue("")
                }
                // Cancelling with no matching result restores the product thumbnail. Selecting
                // prefers the style value's gallery image, then the sku's. If neither is found the
                // thumbnail is unchanged.
                if (skuResult == null && cancelSelected) {
                    goodsDetailInfo?.product?.run {
                        getConvert_goods_thumb()?.let {
                            goodsThumb.postValue(it)
                        }
                    }
                } else if (styleValue != null && cancelSelected.not()){
                    val skuUrl = findGalleryImageUrl(styleValue.img_id)
                    var finalUrl = skuUrl
                    if (finalUrl.isNullOrEmpty()) {
                        finalUrl = findGalleryImageUrl(sku?.img_id)
                    }
                    finalUrl?.let {
                        goodsThumb.postValue(it)
                    }
                }
            }
        }
        styleValue?.let {
            updateSelectedStyleLabel(it, cancelSelected)
        }
        skuStyleHandle?.updateGoodsAmount(skuResult, sku)

        //update shipping_method sku un sale observable data
        val detail = addCartViewModel.goodsDetailInfo.value
        // With no sku every flag is cleared. Otherwise a method is flagged unsale when the sku
        // lists no shipments, has no shipment for it, or its storage is 0 or less. Example:
        // shipments {1:5, 2:0} leave method 1 on sale, and methods 2 and 3 unsale.
        detail?.display_shipping_method_list?.forEach { shipping ->
            if (sku == null) {
                shipping.skuDialogShippingUnSale.set(false)
            } else {
                val shippingStorage = if(sku.support_virtual_shipments!=null){
                    sku.support_virtual_shipments?.firstOrNull {
                        it.virtual_shipping_method_id == shipping.virtual_shipping_method_id
                    }?.display_storage ?: 0
                }else
                 0
                shipping.skuDialogShippingUnSale.set(
                    shippingStorage <= 0
                )
            }
        }
    }

    /**
     * Recomputes isEnable and styleStatus for every style value by asking the index whether the
     * current selection combined with that value still gives a result; does nothing when no detail
     * is loaded.
     */
    private fun refreshStyleStatus() {
        val goodsDetailInfo = addCartViewModel.goodsDetailInfo.value ?:return
        goodsDetailInfo.style_list?.forEach style@ {
            it.value_list?.forEach value@{ styleValue ->
                var skuRes: SkuResult? = null
                // With nothing selected each value is looked up alone; otherwise the ids from
                // getQuantitiesExcept for this value's style name id, plus this value's id, are
                // looked up together.
                if (addCartViewModel.styleQuantities.size == 0) {
                    skuRes = skuController.getSkuResult(styleValue.style_value_id.toString())
                } else {
                    val styleValueIds = addCartViewModel.getQuantitiesExcept(styleValue.style_name_id)
                    styleValueIds?.add(styleValue.style_value_id.toString())

                    skuRes = skuController.getSkuResultByStyleValues(
                        style_value_ids = styleValueIds
                    )
                }

                val isEnable = skuRes != null
                val skuSotrage = getSkuResultStorage(skuRes)
                // On detail and cart pages a value stays enabled whenever a result exists, even
                // with zero stock; other pages also disable values whose storage is exactly 0,
                // while null storage still enables.
                if ("product_detail" == launchOrigin?.pageCode) {
                    styleValue.isEnable.set(isEnable)
                } else if ("cart" == launchOrigin?.pageCode) {
                    styleValue.isEnable.set(isEnable)
                }else {
                    styleValue.isEnable.set(isEnable && (skuSotrage != 0))
                }
                when {
                    // Selected takes priority over stock; enabled unselected values split on
                    // storage above 0, with null storage counted as 0.
                    isEnable -> {
                        if (styleValue.isSelected.get()) {
                            styleValue.styleStatus.set(4) //已选
                        } else {
                            if (skuSotrage ?: 0 > 0) {
                                styleValue.styleStatus.set(1) //在售
                            } else {
                                styleValue.styleStatus.set(2) //缺货
                            }
                        }
                    }
                    else -> {
                        styleValue.styleStatus.set(3) //不可售
                    }
                }
                // A selected value that no longer forms a result is removed from styleQuantities,
                // so the full-selection lookup in selectStyleValue ignores it; its isSelected flag
                // is not changed here.
                if (isEnable.not() && styleValue.isSelected.get()) {
                    addCartViewModel.styleQuantities.remove(styleValue.style_name_id)
                }
            }
        }
    }

    /**
     * Sets the selected-value label of the matching style and stores the value's position, or -1
     * on cancel, in the shared StyleViewModel index for its style.
     */
    private fun updateSelectedStyleLabel(styleValue: StyleValue, cancelSelected: Boolean) {
        val selectedValues = addCartViewModel.goodsDetailInfo.value?.style_list?.firstOrNull {
            it.style_name_id == styleValue.style_name_id
        }
        val selectedLanguage = if (cancelSelected) {
            ResourceUtils.getString(R.string.product_attr_please_select)
        } else {
            styleValue.value_language
        }
        selectedValues?.mSeledAttrValue?.set(selectedLanguage)

        var styleAnimIndex = if (cancelSelected) {
            -1
        } else {
            styleValue.position
        }
        when (styleValue.name) {
            "color" -> {
                // Color is written with value, synchronously, which needs the main thread; size
                // and the third style use postValue and change later.
                styleViewModel.colorIndex.value = styleAnimIndex
            }
            "size" -> {
                styleViewModel.sizeIndex.postValue(styleAnimIndex)
            }
            else -> {
                styleViewModel.thirdStyleLiveData.postValue(styleAnimIndex)
            }
        }
    }

    /**
     * @param cancelSelected - 当点击已选中的 样式 会再去取消
     */
    fun selectStyleValue(
        styleValue: StyleValue?,
        cancelSelected: Boolean = false,
        shippingFilterClick: Boolean = false
    ) {
        // Records the choice in styleQuantities keyed by style name id, replacing an earlier value
        // of the same style, and marks only that value selected among the values of the style with
        // the same name; on cancel nothing is recorded or removed here.
        if (styleValue != null && cancelSelected.not()) {
            addCartViewModel.styleQuantities[styleValue.style_name_id] = styleValue.style_value_id
            // 当点击了某个style 样式值 需要排它性设置
            val goodsDetailInfo = addCartViewModel.goodsDetailInfo.value
            goodsDetailInfo?.style_list?.first {
                it.name == styleValue.name
            }?.value_list?.forEach { itValue ->
                itValue.isSelected.set(itValue.style_value_id == styleValue.style_value_id)
            }

        }
        // The refresh must come before the full lookup because it can drop selections that became
        // invalid.
        refreshStyleStatus()


        // Looks up a result for all recorded value ids, converted to strings.
        val selSkuQuantity =
            skuController.getSkuResultByStyleValues(addCartViewModel.styleQuantities.values.run {
                ArrayList(this.map { it.toString() })
            })
        // STEP 2: handle select and cancel Selected
        updateSelectedSku(styleValue, selSkuQuantity, cancelSelected, shippingFilterClick)
        if (selSkuQuantity != null) {
            trackSkuChoose(selSkuQuantity)
        }

        // tracking event for the style option click
        Event2.EventBuilder().apply {
            setPageCode("product_detail")
            setEventName(if (cancelSelected) "取消选中商品选项" else "选中商品选项")
            setEventValue(styleValue?.name + "_" + styleValue?.value) // 属性_值
        }.build().fire()
    }

    /**
     * Called while addCartViewUiModel is built and open to subclasses; getButtonUiModel returns
     * the stored value.
     */
    protected fun setButtonUiModel(buttonUiModel: ButtonUiModel?) {
        this.buttonUiModel = buttonUiModel
    }

    /**
     * Sends the product default price and the result's minimum price, both formatted for the
     * current currency, with the virtual goods id as element id.
     */
    private fun trackSkuChoose(skuResult: SkuResult) {
        val goodsDetailInfo = addCartViewModel.goodsDetailInfo.value
        val product = goodsDetailInfo?.product

        val vId = product?.virtual_goods_id.toString()

        val defPrice = CurrencyUtil.getCurrentCurrencyValueString(product?.shop_price_exchange.orEmpty())
        val skuPrice = CurrencyUtil.getCurrentCurrencyValueString(skuResult.minPrice)
        val extra = hashMapOf<Any?, Any?>(
            "default_price" to defPrice,
            "sku_price" to skuPrice
        )
        SnowPointUtil
                .clickBuilder(launchOrigin?.pageCode.orEmpty())
                .setElementName("SKUchoose")
                .setElementId(vId)
                .setExtra(extra)
                .track()
    }

    /**
     * 如果是商详 页面的蒙层展示，将购物车按钮的 loading 状态也一起展示
     */
    abstract fun showSkuLoading()
    /**
     * Called by the loading observer when loading is not true and after every confirm response.
     */
    abstract fun hideSkuLoading()
    /**
     * Subclass hook, run by bindGoodsDetailInfoPrice before any price is posted.
     */
    protected abstract fun bindSkuDetail(goodsDetailInfo: GoodsDetailPageInfo)


    /**
     * Observers are tied to this fragment's lifecycle; a null detail shows an error toast and
     * dismisses, and each non-null detail runs the full binding again.
     */
    private fun observeViewModel() {

        addCartViewModel.goodsDetailInfo.observe(this, Observer {
            if (it == null) {
                ToastUtil.showToast(R.string.text_error)
                dismiss()
            } else {
                bindGoodsDetailInfo(it)
            }
        })
        addCartViewModel.loading.observe(this, Observer {
            if (it == true) {
                showSkuLoading()
            } else {
                hideSkuLoading()
            }
        })
        // 数据成功或失败执行的操作
        addCartViewModel.skuConfirmData.observe(this, Observer {
            val goods_number = it.goods_number
            val msg = it.baseResponse?.msg
            // On success the global cart count grows by the confirmed goods_number, success is
            // tracked, the toast is shown unless its message is blank, and a cart-refresh event is
            // broadcast; on failure the server message is shown.
            if (it.isSuccess) {
                CartInfoManager.cartGoodsNumber.set(
                    CartInfoManager.cartGoodsNumber.get() + goods_number
                )
                trackAddToCartSuccess()
                if (successToastMsg.isNotBlank()) {
                    ToastUtil.showGravityToast(successToastMsg)
                }
                EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")
            } else {
                ToastUtil.showGravityToast(msg)
                AnalyticsAssistUtil.GoodsDetail.productsAddFailed()
            }
            // Runs on both outcomes: forwards the result to the bridge, clears the shared style
            // state so the next dialog starts fresh, and closes the dialog.
            skuStyleHandle?.onSkuConfirmData(it)

            styleViewModel.reset()

            dismiss()
            hideSkuLoading()
        })
    }
    /**
     * applyGoodsDetail must run first, because the price step restores selections using the sku
     * index it builds.
     */
    protected fun bindGoodsDetailInfo(goodsDetailInfo: GoodsDetailPageInfo){
        applyGoodsDetail(goodsDetailInfo)
        bindGoodsDetailInfoPrice(goodsDetailInfo)
    }


    /**
     * Arguments and launch origin come first, then the click listener, and observers last so they
     * receive the load result.
     */
    override fun initView(v: View) {
        readArguments()
        skuControllerClickListener= SkuControllerClickListener(this)
        observeViewModel()

    }

    /**
     * 80%屏幕高度
     */
    override fun getDialogHeight(): Int {
        // Example: a 2000 px screen gives 1600 px, with the fraction dropped by toInt.
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}
