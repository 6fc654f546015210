/*
 * Turns home-page banner groups into rows whose item widths and shared height come from "W_H" size
 * strings, then hands every usable item to one HomeMultiBannerAdapter. Each group's width parts
 * are summed into gcd, and each item gets its share of the content width: screen width minus 20dp,
 * matching the 10dp side padding. Goods widths, analytics maps and fallback sizes are written onto
 * the same MultiBannerData objects before they are flattened into one list.
 */
package unnamed

import com.ixviria.android.databinding.SimpleRecyclerviewVerticalWrapContentBinding
import com.ixviria.android.model.businessobj.MultiBannerData
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.ixviria.android.module.main.home.popularv2.multibanner.HomeMultiBannerAdapter

// 按尺寸比例计算每组 banner 的宽高，并绑定到多图 banner 适配器
fun HomeItemAdapter.decoratorMultiBanner(
    baseBinding: SimpleRecyclerviewVerticalWrapContentBinding,
    banners: List<List<MultiBannerData?>?>?
) {
    val parentBinding = baseBinding

    parentBinding.recyclerView.setFlexboxLayoutManager(false)

    parentBinding.recyclerView.setPadding(ScreenUtils.dpToPxInt(10f),ScreenUtils.dpToPxInt(0f),ScreenUtils.dpToPxInt(10f),ScreenUtils.dpToPxInt(8f))

    val bannerItems = ArrayList<MultiBannerData>()

    // Null or empty groups are skipped but still advance index, so later groups keep their
    // position offset.
    banners?.forEachIndexed { index, list ->
        if (list.isNullOrEmpty()) {
            return@forEachIndexed
        }


        // 计算banner容器的总比例
        var gcd = 0
        list.forEach {
            val size = it?.size

            if (size != null) {
                val split = size.split("_")
                if (split.size == 2) {
                    gcd += split[0].toIntOrNull() ?: 0
                }
            }
        }

        // 计算每个banner的实际宽高
        var sumWidth = 0;
        var itemHeight = 0
        list.forEachIndexed { position, multiBannerData ->
            val size = multiBannerData?.size

            if (multiBannerData == null || size == null) {
                return@forEachIndexed
            }
            val split = size.split("_")
            if (split.size == 2) {
                val widthRate = NumberUtils.parseInt(split[0])
                val heightRate = NumberUtils.parseInt(split[1])

                if (widthRate <= 0 || heightRate <= 0) {
                    // json 数据异常
                    return@forEachIndexed
                }

                if (gcd <= 0) {
                    // json 数据异常
                    return@forEachIndexed
                }

                // 根据宽/高的比例计算 Banner 的实际宽/高
                if (position == 0) {
                    // Example: sizes "1_1" and "2_1" give gcd 3. With a content width of 1020px,
                    // the first item gets height 1020*1/3 = 340 and width 340, and the second gets
                    // width 680.
                    itemHeight = ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(20f)) * heightRate / gcd)

                }
                val itemWidth = ((ScreenUtils.getScreenWidth()- ScreenUtils.dpToPxInt(20f)) * widthRate / gcd)
                multiBannerData.width = itemWidth
                sumWidth += itemWidth

                if (position == list.size -1) {
                    // Any overshoot of the content width is taken off the last item alone.
                    if (sumWidth > ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(20f)) {
                        multiBannerData.width = multiBannerData.width + (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(
                            20f
                        ) - sumWidth)
                    }
                }

                // 物品尺寸也要计算出来  size用来算图片加载占位

                val goodsSize = multiBannerData.goods_size
                if (goodsSize != null) {
                    val goodsSplit = goodsSize.split("_")
                    if (goodsSplit.size == 2) {
                        val goodsWidthRate = NumberUtils.parseInt(goodsSplit[0])
                        val goodsHeightRate = NumberUtils.parseInt(goodsSplit[1])

                        if (goodsWidthRate > 0 && goodsHeightRate > 0) {

                            // 因为具体尺寸未知，所以 根据 积木容器的大小等比算 item
                            val goodItemHeight = goodsWidthRate * multiBannerData.width / widthRate
                            multiBannerData.good_width = goodItemHeight
                        }
                    }
                }

            }

        }

        // Height stays 0 when the first item has no usable size or gcd is not positive; a lone
        // banner then falls back to 80dp, otherwise 90dp.
        if (itemHeight == 0) {
            itemHeight = ScreenUtils.dpToPxInt(90f)
            if (list.size == 1) {
                itemHeight = ScreenUtils.dpToPxInt(80f)
            }
        }

        list.forEachIndexed { pos, multiBannerData ->
            val image = multiBannerData?.image_url;
            // Items without an image URL are left out of the adapter even if sizes were computed
            // for them.
            if (multiBannerData != null && image != null && image.isNotEmpty()) {
                multiBannerData.spanCount = list.size
                val elementName = (multiBannerData.event).getString3("element_name")
                val eventMap = HashMap<String, String>()
                eventMap["list_type"] = "hpActivityEntrance"
                eventMap["element_name"] = elementName.orEmpty()
                eventMap["element_url"] = ""
                // Position is the group index plus the 1-based place in the group, so group 1,
                // item 0 gives 2.
                eventMap["element_position"] = (index + pos + 1).toString()
                multiBannerData.eventMap = eventMap
                multiBannerData.height = itemHeight
                // Goods width is capped at the row height, and a single-item row widens it by one
                // pixel.
                if (multiBannerData.good_width > multiBannerData.height) {
                    multiBannerData.good_width = multiBannerData.height
                }
                if (list.size == 1) {
                    multiBannerData.good_width = multiBannerData.good_width + 1
                }
                bannerItems.add(multiBannerData)

                // Items that got no width above share the content width equally, divided by the
                // group size.
                if (multiBannerData.width == 0) {
                    multiBannerData.width =
                        (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(20f)) / list.size
                }
            }
        }
    }

    val adapter = HomeMultiBannerAdapter(mContext, bannerItems)
    parentBinding.recyclerView.adapter = adapter
}
