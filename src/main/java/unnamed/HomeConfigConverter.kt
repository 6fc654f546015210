package unnamed

import com.ixviria.android.model.businessobj.HomeConfigApiData
import com.ixviria.android.model.operation.ConfigImg
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

fun HomeConfigApiData.convertBannerData(): ArrayList<ConfigImg> {
    val bannerList = arrayListOf<ConfigImg>()
    banner_list?.forEach { bannerApiData ->
        val spanImgs = bannerApiData?.imgs?.filterNotNull()
            ?.takeIf { it.isNotEmpty() } ?: return@forEach
        // A blank or "0" num gives span 1. Otherwise the parsed num is used if it is at most 3,
        // else imgs.size if at most 3, else 1.
        val span = if (bannerApiData.num.isNullOrBlank() || bannerApiData.num == "0") 1 else NumberUtils.parseInt(bannerApiData.num)
            .takeIf { it <= 3 } ?: bannerApiData.imgs.size.takeIf { it <= 3 } ?: 1

        // A negative parsed num passes the at-most-3 check and is dropped here.
        if (span <= 0) {
            return@forEach
        }

        // Spans 1, 2 and 3 give 6, 3 and 2 of the six grid columns.
        val spanCount = 6 / span
        spanImgs.forEach {
            it.setSpanCount(spanCount)
            bannerList.add(it)
        }

        // imgs.size includes null entries. For example, span 3 with 4 images gives fillCount 1,
        // and the inclusive loop adds 3 placeholders.
        val fillCount = bannerApiData.imgs.size % span
        if (fillCount > 0) {
            for (i in 0..span - fillCount) {
                bannerList.add(ConfigImg(spanCount = spanCount))
            }
        }
    }
    return bannerList
}

fun HomeConfigApiData.convertGoodsItemData(pageCode: String, gridSpanSize: Int): ArrayList<MultiTypeRecyclerItemData> {
    val goodsDescList = ArrayList<MultiTypeRecyclerItemData>()

    val tabsGoodsData = productsList
    // With no products, a single 8193 item carrying an empty string is shown instead.
    if (tabsGoodsData == null || tabsGoodsData.data.isNullOrEmpty()) {
        goodsDescList.add(MultiTypeRecyclerItemData(8193, ""))
    } else {
        for (item in tabsGoodsData.data!!) {
            item.convertThumb()
            item.setCompatOrigin(pageCode)
            // The map is created if missing so every item gets element_type set to normal.
            if(item.event_params == null){
                item.event_params = hashMapOf()
            }
            item.event_params?.put("element_type", "normal")
            GoodsCardHelper.addItemsToList(goodsDescList, item, gridSpanSize)
        }
        // The paging item always comes after all goods items.
        if (tabsGoodsData.paging != null) {
            goodsDescList.add(
                MultiTypeRecyclerItemData(
                    196608,
                    tabsGoodsData.paging!!
                )
            )
        }
    }
    return goodsDescList
}
