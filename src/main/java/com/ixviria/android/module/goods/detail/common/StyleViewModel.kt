/*
 * Shared state for the goods detail page, exposed partly as LiveData and partly as data-binding
 * observables so that views of either kind can observe it. Any code that gets it from
 * ViewModelProvider with the same activity, as GalleryVC does, sees one instance, so a write to
 * imageSelection moves that gallery's pager. reset() clears the selection fields but keeps the
 * item count, coupon fields, style and image fields and the boolean flags.
 */
package com.ixviria.android.module.goods.detail.common

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.businessobj.GoodsPromoTag
import com.ixviria.android.model.businessobj.Sku

/**
 * 商品详情页面属性与版式组件信息
 */
class StyleViewModel : ViewModel() {
    /**
     * 加载状态指示器
     */
    var loading = false
    val progressVisible = MutableLiveData<Boolean?>()
    /**
     * Read-only view of progressVisible: both names observe the same LiveData, so a value set on
     * progressVisible reaches flagData observers.
     */
    val flagData: androidx.lifecycle.LiveData<Boolean?> get() = progressVisible

    //选中的序号
    val selectedIndex = MutableLiveData<Int?>()

    //库存数量
    val stockCount = MutableLiveData<Int?>()

    // 保存颜色索引
    val colorIndex = MutableLiveData<Int?>()

    //保存尺码索引
    val sizeIndex = MutableLiveData<Int?>()

    //保存异常信息
    val errorMessage = MutableLiveData<String?>()

    //商品是否enable
    var enabled = false

    /**
     * saved current selected sku
     */
    var selectedSku = MutableLiveData<Sku?>()

    /**
     * 加购数量
     */
    val itemCount = ObservableInt()

    val promoTags = MutableLiveData<List<GoodsPromoTag>?>()

    /**
     * 各属性规格名称
     */
    val selectedStyleName = ObservableField<String?>()

    /**
     * 当前预览的的类型和id
     */
    val imageSelection = ObservableField<Pair<String?, ImgIdChangeType>?>()

    //选中sku组合
    var styleKey: String? = ""

    /** The chosen shipping method's id: the goods page's shipping dialog and the cart write it under itemCount, so both names read one value. */
    val selectedShippingMethodId: ObservableInt get() = itemCount
    val quantityLiveData = MutableLiveData<Int?>()
    val thirdStyleLiveData = MutableLiveData<Int?>()
    val styleId = MutableLiveData<Int?>()
    val selectedImage = MutableLiveData<String?>()
    val selectedImageId = ObservableField<String?>()
    var styleSelected = false
    var isCouponEnabled = false
    var couponCode: String? = null
    
    /**
     * Uses setValue, so it must run on the main thread; imageSelection.set(null) notifies
     * callbacks, and GalleryVC's listener then searches its gallery for an image whose id is null.
     */
    fun reset() {
        progressVisible.value = null
        selectedIndex.value = null
        stockCount.value = null
        colorIndex.value = null
        sizeIndex.value = null
        errorMessage.value = null
        selectedStyleName.set(null)
        imageSelection.set(null)
        selectedSku.value = null
    }
}
