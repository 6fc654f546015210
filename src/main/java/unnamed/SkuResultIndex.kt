/*
 * Indexes SKU stock and prices by every subset of a SKU's style value ids, so a partial selection
 * can be looked up. buildSkuResults turns each SKU into a SkuResult keyed by its sorted,
 * ";"-joined ids. It then expands each key into all its non-empty sub-combinations and merges
 * results that share a key. Lookups join ids the same way, so the order of a selection does not
 * matter.
 */
package unnamed

import com.google.common.base.Joiner
import com.ixviria.android.model.businessobj.Shipment
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.sku.SkuResult

class SkuResultIndex {

    /**
     * Rebuilt on each buildSkuResults call; keys are ids sorted numerically and joined with ";",
     * e.g. "3;12".
     */
    private val skuResultMap = HashMap<String,SkuResult>()
    /**
     * 计算规格组合的所有可能性
     *
     * @param stringList 字符串列表
     * @return 所有规格ID组合列表
     */
    private fun allCombinations(stringList: List<String>): List<List<String>> {
        val list: MutableList<List<String>> = ArrayList()
        // Sizes run from 1 to n, so n ids give 2^n − 1 lists; three ids give seven, and an empty
        // list gives none.
        for (i in 1..stringList.size) {
            list.addAll(combinationsOfSize(stringList, i))
        }
        return list
    }

    /**
     * 拼接规格value_id
     */
    private fun joinStyleValueIds(valueIds: MutableList<out String?>?): String {
        var joined = ""
        if (valueIds == null) {
            return joined
        }
        // Sorts the caller's list in place so selections in any order produce the same key; ids
        // that are not integers sort as 0.
        if (valueIds.size > 1) {
            valueIds.sortWith(NumericStringComparator())
        }
        var i = 0
        for (item in valueIds) {
            if (i == 0) {
                joined = item ?: ""
            } else {
                joined += ";$item"
            }
            i++
        }
        return joined
    }

    /**
     * 获取某个组合的库存信息
     */
    fun getSkuResult(style_value_id: String): SkuResult? {
        return skuResultMap[style_value_id]
    }

    /**
     * 获取某个组合的库存信息
     */
    fun getSkuResultByStyleValues(style_value_ids: MutableList<out String>): SkuResult? {
        // The passed list is reordered by the sort.
        val styleJoinId = joinStyleValueIds(style_value_ids)
        return skuResultMap[styleJoinId]
    }

    /**
     * 生成组合
     */
    fun buildSkuResults(sku: ArrayList<Sku>?,styleSize: Int){
        if (sku.isNullOrEmpty()) {
            return
        }
        val createSkuResultMap = HashMap<String,SkuResult>()
        val firstSkuItem = sku.firstOrNull()
        // 生成SKU组合数据（原始的列表）
        val currentSkuResultMapStyleSize = firstSkuItem?.style_value_ids?.size ?: 0
        // A sub-combination counts as full when its size equals the larger of styleSize and the
        // first SKU's id count; styleSize 2 with three ids on the first SKU makes 3 the full size.
        val fullStyleSize = styleSize.coerceAtLeast(currentSkuResultMapStyleSize)
        for (item in sku) {
            val styleValueIds = item.style_value_ids?.values?.toMutableList()
            val styleJoinId = joinStyleValueIds(styleValueIds)
            val supportVirtualShipments = item.support_virtual_shipments?.map {
                return@map Shipment(it.virtual_shipping_method_id,it.display_storage)
            }?.toMutableList()
            val skuResult = SkuResult(
                item.sku_id,
                item.display_storage ?: 0,
                supportVirtualShipments,
                item.shop_price_exchange,
                item.shop_price_exchange,
                item.market_price_exchange,
                item.market_price_exchange
            )
            // When two SKUs have the same joined ids, only the later one is kept.
            createSkuResultMap[styleJoinId] = skuResult
        }
        // Cleared only after the new entries are built, so a null or empty input leaves the
        // previous index intact.
        skuResultMap.clear()
        // 用createSkuResultMap生成skuResultMap
        createSkuResultMap.forEach { (styleValueIds,skuResultItem) ->
            val stringList = styleValueIds.split(";")
            val combinations = allCombinations(stringList)
            // 我们生成的是一个map里面包含小组合和大组合
            for (comboItem in combinations) {

                val isFullCombination = comboItem.size == fullStyleSize
                val styleJoinId =  joinStyleValueIds(comboItem.toMutableList())
                // Merging example: SKUs "1;5" with stock 3 and "2;5" with stock 4 both yield key
                // "5". That key ends with stock 7 and with each shipping method's stock summed by
                // method id. Its price bounds widen to the lower min and the higher max, with the
                // strings parsed as numbers.
                if (skuResultMap.containsKey(styleJoinId) && skuResultMap[styleJoinId] != null) {
                    val skuGroupInfo = skuResultMap[styleJoinId]
                    // 累加 storage
                    skuGroupInfo?.display_storage =
                                skuGroupInfo?.display_storage!! + skuResultItem?.display_storage!!
                    // 累加 virtual_shipment
                    skuGroupInfo?.support_virtual_shipments?.forEach { virtualItem ->
                        virtualItem.display_storage =
                            virtualItem.display_storage + (skuResultItem.support_virtual_shipments?.find { content -> content.virtual_shipping_method_id == virtualItem.virtual_shipping_method_id }?.display_storage
                                ?: 0)
                    }
                    // Shipping methods the group lacks are added from the incoming SKU after the
                    // sums above, so they are not counted twice.
                    skuResultItem?.support_virtual_shipments?.forEach { an ->
                        val findVirtual = skuGroupInfo?.support_virtual_shipments?.find { content ->
                            content.virtual_shipping_method_id == an.virtual_shipping_method_id
                        }
                        if (findVirtual == null) {
                            skuGroupInfo?.support_virtual_shipments?.add(an)
                        }
                    }
                    // 区间
                    skuGroupInfo?.minPrice =  NumberUtils.parseNumber(skuGroupInfo.minPrice).coerceAtMost(NumberUtils.parseNumber(skuResultItem.minPrice)).toString()
                    skuGroupInfo?.maxPrice =  NumberUtils.parseNumber(skuGroupInfo.maxPrice).coerceAtLeast(NumberUtils.parseNumber(skuResultItem.maxPrice)).toString()
                    skuGroupInfo?.minMarketPrice =  NumberUtils.parseNumber(skuGroupInfo.minMarketPrice).coerceAtMost(NumberUtils.parseNumber(skuResultItem.minMarketPrice)).toString()
                    skuGroupInfo?.maxMarketPrice =  NumberUtils.parseNumber(skuGroupInfo.maxMarketPrice).coerceAtLeast(NumberUtils.parseNumber(skuResultItem.maxMarketPrice)).toString()
                } else {
                    // The first SKU reaching a key seeds it through copy, which carries whether
                    // the key is a full combination.
                    skuResultMap[styleJoinId] = skuResultItem.copy(isFullCombination)
                }
            }
        }
    }

    /**
     * 辅助函数：计算特定大小的组合
     * 用于计算规格组合的所有可能性
     * @param list 字符串列表
     * @param groupSize 组合大小
     * @return 指定大小的规格ID组合列表
     */
    private fun combinationsOfSize(
        list: List<String>,
        groupSize: Int
    ): List<List<String>> {
        val n = list.size
        if (groupSize > n) {
            return emptyList()
        }

        // Indices mark chosen positions with 1, starting with the first groupSize; for [a, b, c]
        // and size 2 the masks 110, 101, 011 give ab, ac, bc.
        val indices = Array<Int?>(n) { i -> if (i < groupSize) 1 else 0 }
        val combinations: MutableList<List<String>> = ArrayList()
        do {
            val combination: MutableList<String> = ArrayList()
            for (i in 0 until n) {
                if (indices[i] == 1) {
                    combination.add(list[i])
                }
            }
            combinations.add(combination)
        } while (nextPermutation(indices))
        return combinations
    }

    // 排序拼接
    private class NumericStringComparator : Comparator<String?> {
        /**
         * Null or non-integer ids compare as 0, so "9" sorts before "10", unlike plain string
         * order.
         */
        override fun compare(a: String?, b: String?): Int {
            val intA = a?.toIntOrNull() ?: 0
            val intB = b?.toIntOrNull() ?: 0
            return intA.compareTo(intB)
        }
    }

    /**
     * 辅助函数：获取下一个排列
     */
    private fun nextPermutation(indices: Array<Int?>): Boolean {
        // 找到第一个出现"10"（即1后跟0）的位置
        val sb = Joiner.on("").join(indices)
        // The leftmost "10" is moved one step right and the 1s before it are packed to the left;
        // once no "10" remains, every mask of this size has been produced.
        val pos = sb.indexOf("10")
        if (pos == -1) {
            return false
        }
        // 将"10"交换为"01"
        indices[pos] = 0
        indices[pos + 1] = 1
        // 将前面的所有1移到最左边
        val ones = indices.toList().subList(0, pos).count { it == 1 }
        for (i in 0 until pos) {
            indices[i] = if (i < ones) 1 else 0
        }
        return true
    }

}
