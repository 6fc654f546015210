/*
 * Holds the state behind the sku dialogs. Goods detail, sku confirmation and loading are exposed
 * as read-only LiveData over private mutable ones, while most other fields are plain
 * MutableLiveData or observable fields set from outside. loadGoodsDetail either posts the goods
 * data it is given or fetches it, and add2Chart sends an add-to-cart request and reports the
 * outcome through skuConfirmData. Both requests read launchOrigin's fromPage and send an empty
 * string while it is null. A block of getters gives the dialog layouts other names for the same
 * LiveData objects.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.vv.bodylib.vbody.bean.base.BaseResponse
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext
import unnamed.runWithContextCode

open class AddCartViewModel : ViewModel() {
    var launchOrigin: SkuDialogLaunchOrigin? = null

    /**
     * 商品详情数据结构
     */
    private val _goodsDetailInfo: MutableLiveData<GoodsDetailPageInfo> = MutableLiveData()
    val goodsDetailInfo: LiveData<GoodsDetailPageInfo>
        get() = _goodsDetailInfo

    /**
     * sku 确认完毕之后的回调
     */
    private val _skuConfirmData: MutableLiveData<SkuConfirmData> = MutableLiveData()
    val skuConfirmData: LiveData<SkuConfirmData>
        get() = _skuConfirmData

    /**
     * 加载 数据 加车 其他数据状态
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Whether the buttons take a tap, for the add-to-cart bridge to set: its showLoading comes with
     * a usable button (default, flash sale), hideLoading with a sold-out or reminded one.
     */
    fun loadingLiveData(): MutableLiveData<Boolean> = enabled

    val title: ObservableField<String> = ObservableField()

    var styleNameId: MutableLiveData<Int> = MutableLiveData()


    /**
     * 按钮是否可用
     */
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 按钮文本
     */
    val buttonText: MutableLiveData<String> = MutableLiveData()
    /**
     * 眼睛提示是否显示
     */
    val visible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 眼睛提示文本
     */
    val message: MutableLiveData<String> = MutableLiveData()

    /**
     * 下面是错误文案，根据它确定文案的显示
     */
    val errorMsg: MutableLiveData<String> = MutableLiveData()

    /**
     * 库存临时字段，默认为99
     */
    val maxQuantity: MutableLiveData<Int?> = MutableLiveData(99)

    val quantityVisible: MutableLiveData<Boolean?> = MutableLiveData(true)
    /**
     * Returns the same object as quantityVisible, so a value set on one is seen through the other.
     */
    val isShowQuantity: LiveData<Boolean?> get() = quantityVisible

    val soldOut = ObservableBoolean(false)

    val priceText = ObservableField<String>()


    /**
     * Quantity per style id; getQuantitiesExcept reads every entry but one.
     */
    val styleQuantities: HashMap<Int, Int> = HashMap()


    var goodsType: GoodsType = GoodsType.NORMAL

    /** Whether the flash-sale remind button can still be tapped. */
    val remindEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val buyLimitNum: MutableLiveData<Int> = MutableLiveData()
    val shopPrice: MutableLiveData<String?> = MutableLiveData()
    val marketPrice: MutableLiveData<String?> = MutableLiveData()
    val showDiscount: MutableLiveData<Boolean> = MutableLiveData()
    val priceTextColor: MutableLiveData<Int?> = MutableLiveData()
    val showOff: MutableLiveData<Boolean> = MutableLiveData()
    val goodsThumb: MutableLiveData<String?> = MutableLiveData()
    val storageLabel: MutableLiveData<String?> = MutableLiveData()
    val sizeAttr: MutableLiveData<String?> = MutableLiveData()
    val showAfterCouponPrice = ObservableBoolean(false)
    val afterCouponPrice = ObservableField<String>()

    // The names the sku dialog layouts read.
    val price: LiveData<String?> get() = shopPrice
    /**
     * Each getter here hands back one of the fields above itself, not a copy or transformation, so
     * a value set on that field shows through every name that returns it.
     */
    val priceData: LiveData<String?> get() = shopPrice
    val goodsDetailPageInfo: LiveData<GoodsDetailPageInfo> get() = goodsDetailInfo
    val pageInfoData: LiveData<GoodsDetailPageInfo> get() = goodsDetailInfo
    val deletePriceShown: LiveData<Boolean> get() = showDiscount
    val originalPrice: LiveData<String?> get() = marketPrice
    /** The buy bar's buttons take a tap unless [enabled] was set false (sold out, reminded), as the quick buy reads it. */
    val enabledObservable: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        // A null or true enabled maps to true and only false maps to false; the mediator starts at
        // true, so a layout sees usable buttons before enabled is ever set, and it follows enabled
        // only while it has an active observer.
        addSource(enabled) { value = it != false }
    }
    val deletePrice: LiveData<String?> get() = marketPrice
    val imageUrl: LiveData<String?> get() = goodsThumb
    val badgeTextData: LiveData<String?> get() = goodsThumb
    val priceEnabled: LiveData<Boolean> get() = enabled
    val codeData: LiveData<String> get() = message
    val loadingData: LiveData<Boolean> get() = loading
    val stockData: LiveData<Int?> get() = priceTextColor
    val subtitleData: LiveData<String?> get() = shopPrice
    val visibleData: LiveData<Boolean> get() = visible
    /**
     * Passing soldOut as a dependency makes this field notify its own observers whenever soldOut
     * changes; get() returns the inverse, so sold out means disabled.
     */
    val buttonEnabled = object : ObservableBoolean(soldOut) {
        override fun get() = !soldOut.get()
    }

    fun add2Chart(vId: Int, goodsNumber: Int,
                  skuId: String, virtual_shipping_method_id: Int) {
        // postValue may be called from any thread; values posted before the main thread runs are
        // merged and only the last is delivered, so a very fast reply can make observers skip the
        // true.
        _loading.postValue(true)
        // A shipping method id of 0 is sent with isInvalid 1, any other id with 0.
        val isInvalid = if (virtual_shipping_method_id == 0) 1 else 0

        val from_scene_type = "goods_detail"
        val fromPage = launchOrigin?.fromPage ?: ""
        ApiFactory.getInstance().getShopApi()
                .addToCart(vId = vId,
                        goodsNumber = goodsNumber,
                        skuId = skuId,
                        virtual_shipping_method_id = virtual_shipping_method_id,
                        isInvalid = isInvalid,
                        from_scene_type = from_scene_type,
                        fromPage = fromPage)
                .runWithContextCode(this, { code, msg ->
                    _loading.postValue(false)
                    // The first lambda handles failure: it passes the server code and message on
                    // in a response marked isSuccess false.
                    val response = BaseResponse<Any>().apply {
                        this.code = code
                        this.msg = msg
                    }
                    _skuConfirmData.postValue(SkuConfirmData(isSuccess = false, baseResponse = response))
                }, {
                    _loading.postValue(false)
                    // On success the response carries code 0, and the confirm data carries the sku
                    // id and quantity that were sent.
                    val response = BaseResponse<Any>().apply {
                        code = 0
                    }
                    _skuConfirmData.postValue(SkuConfirmData(skuId, goodsNumber, true, response))
                })
    }

    fun loadGoodsDetail(goodsDetailInfo: GoodsDetailPageInfo?, vId: String?) {
        // Only missing info triggers a request; given info is posted as is, with no change to
        // loading.
        if (goodsDetailInfo == null) {
            _loading.postValue(true)
            // A null vId is sent as an empty goods id.
            ApiFactory.getInstance().getShopApi()
                    .getGoodsDetailInfo(
                            goodsId = vId ?: "",
                            fromPage = launchOrigin?.fromPage ?: "")
                    .apply {
                        runBaseResponseWithContext(this@AddCartViewModel, object : RequestCallback<GoodsDetailPageInfo> {
                            override fun success(info: GoodsDetailPageInfo?) {
                                _loading.postValue(false)
                                _goodsDetailInfo.postValue(info)
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                _loading.postValue(false)
                                // Failure posts null, so observers of goodsDetailInfo receive null
                                // as the failed case.
                                _goodsDetailInfo.postValue(null)
                            }

                        })
                    }
        } else {
            _goodsDetailInfo.postValue(goodsDetailInfo)
        }
    }

    /**
     * Returns the other styles' quantities as strings in HashMap order, which is unspecified; for
     * example {1: 2, 5: 3} with id 1 gives ["3"], an id not in the map gives every value, and an
     * empty map gives an empty list.
     */
    fun getQuantitiesExcept(style_name_id: Int): MutableList<String> {
        val result = mutableListOf<String>()
        styleQuantities.entries.forEach {
            if (it.key != style_name_id) {
                result.add(it.value.toString())
            }
        }
        return result
    }
}
