/*
 * Turns API response objects into flat lists of MultiTypeRecyclerItemData rows, each pairing a
 * numeric view type with its payload, for multi-type recycler lists. Most converters build an
 * ArrayList, add a fixed-type row when the source list is null or empty, map items to rows, and
 * then append a paging row, often through getPaging. Several converters wrap the result in a
 * DomainPage with Int.MAX_VALUE as its first argument. Goods are added through
 * GoodsCardHelper.addItemsToList, and several converters also set fields on the source objects
 * they read. The cart converter writes a per-user preference, reads CartInfoManager's cached page
 * and CartFullController's summary, and sets observable divider and radius fields through
 * setCartGoodsDivider; refreshDividerRadius recomputes those fields later without rebuilding the
 * rows.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.R
import com.ixviria.android.model.LotteryHistorys
import com.ixviria.android.model.WalletFriendsRelation
import com.ixviria.android.model.WalletLogInfo
import com.ixviria.android.model.WalletLogInfoData
import com.ixviria.android.model.bean.AddressListBean
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.KCartPageBean
import com.ixviria.android.model.domain.GoodsList
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.CouponCalculator
import unnamed.DomainPage
import unnamed.GoodsCardHelper
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.UserSession

/**
 * 转换项目公共model
 */

/**
 * 抽奖历史列表转换
 */
fun LotteryHistorys.convert2Data(): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // A null history and an empty history give different single rows: null gives view type 8192
    // with an empty-string payload, and empty gives 8193 with payload 1. Only a non-empty history
    // produces one 8220 row per entry.
    if (lottery_history == null) {
        list.add(MultiTypeRecyclerItemData(8192, ""))
    } else if (lottery_history.isEmpty()) {
        list.add(MultiTypeRecyclerItemData(8193, 1))
    } else {
        list.addAll(lottery_history.map { MultiTypeRecyclerItemData(8220, it) })
    }
    return list
}

fun UserCoupons.convertFromDomain(
    type: Int,
    couponType: String,
): DomainPage {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // Each coupon is wrapped and run through CouponCalculator before it becomes a row. The map is
    // eager, so the calculator runs on every coupon here, even the ones that are never shown.
    val couponData = user_coupons?.map {
        val couponWrapper = UserCouponWrapper(it)
        CouponCalculator.instance.applyCouponToWrapper(couponWrapper, null)
       MultiTypeRecyclerItemData(
           type, couponWrapper,
       )
    }
    // The 8193 row is added before any coupon rows. When the list is empty, couponData is also
    // empty, so the page holds that single row.
    if (user_coupons == null || user_coupons.size == 0) {
        list.add(MultiTypeRecyclerItemData(8193, ""))
    }
    if(couponData != null){
        list.addAll(couponData)
    }
    // The coin-entrance row (8235) is appended after the coupons only when couponType is "1", at
    // least one coupon exists, and coin_entrance is non-null. For example, three coupons with type
    // "1" give four rows.
    if (list.size > 0 && couponType == "1") {
        if ((user_coupons?.size ?: 0) >= 1) {
            coin_entrance?.let {
                list.add(
                    MultiTypeRecyclerItemData(
                        8235,
                        it
                    )
                )
            }
        }
    }
    return DomainPage(Int.MAX_VALUE, list)
}


fun ReviewListApiModel.convertFromDomain(type: Int, isAddRating: Boolean): DomainPage {
    val searchItemDataList = ArrayList<MultiTypeRecyclerItemData>()
    // When the list type is 8272 and a rating header is requested, the whole model is placed first
    // as an 8273 row, ahead of the reviews.
    if (type == 8272 && isAddRating) {
        searchItemDataList.add(MultiTypeRecyclerItemData(8273, this))
    }
    data?.let { list ->
        searchItemDataList.addAll(list.map {
            return@map MultiTypeRecyclerItemData(type, it)
        })
    }
    // The paging row is added only when this page returned reviews. An empty page therefore ends
    // paging, even if the response carried a cursor.
    if (data != null && data.isNotEmpty()) {
        getPaging(paging)?.let {
            searchItemDataList.add(it)
        }
    }
    return DomainPage(Int.MAX_VALUE, searchItemDataList)
}


/**
 *  新商品列表转换
 */
fun PromotionPageInfo.convertFromDomain(
    type: Int,
    isPull: Boolean = false,
    flashSaleV2: Boolean = false,
    needRemindGroup:Boolean= false
): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // Only flashSaleV2 together with needRemindGroup splits items into labelled groups. Every
    // other combination maps product_list one-to-one with the caller's view type.
    if (flashSaleV2) {
        if(needRemindGroup){
            // groupBy keeps keys in order of first appearance, so the group whose item comes first
            // in product_list is placed first. Items keep their original relative order inside
            // each group. For example, [hot, reminded, hot] gives a hot-sale label, two hot items,
            // a reminded label and one reminded item. If every item falls in one group, no labels
            // are added.
            product_list?.let { items ->
                // 1. 按 reminded 分类：true -> Reminded Items, false -> HotSale Items
                val groupedItems = items.groupBy { if (it.reminded) ResourceUtils.getString(R.string.reminded_items) else ResourceUtils.getString(R.string.hot_sale_items) }
                // 2. 获取分组标题
                val sortedGroups = groupedItems.keys.toList()

                // 3. 只有在两个分组都有数据时才添加分组标签
                if (sortedGroups.size == 2 &&
                    groupedItems[sortedGroups[0]].isNullOrEmpty().not() &&
                    groupedItems[sortedGroups[1]].isNullOrEmpty().not()) {

                    // 添加第一个分组
                    list.add(MultiTypeRecyclerItemData(8214, sortedGroups[0]))
                    // Each group is emitted as an 8214 row carrying the localized label string,
                    // followed by that group's items using the caller's type.
                    groupedItems[sortedGroups[0]]?.let { groupItems ->
                        list.addAll(groupItems.map { MultiTypeRecyclerItemData(type, it) })
                    }

                    // 添加第二个分组
                    list.add(MultiTypeRecyclerItemData(8214, sortedGroups[1]))
                    groupedItems[sortedGroups[1]]?.let { groupItems ->
                        list.addAll(groupItems.map { MultiTypeRecyclerItemData(type, it) })
                    }
                } else {
                    // 如果不是两个分组都有数据，则按原来的方式处理
                    items.let { itemList ->
                        list.addAll(itemList.map { MultiTypeRecyclerItemData(type, it) })
                    }
                }
            }
        }else{
            product_list?.let { items ->
                list.addAll(items.map { MultiTypeRecyclerItemData(type, it) })
            }
        }
    } else {
        product_list?.let { items ->
            list.addAll(items.map { MultiTypeRecyclerItemData(type, it) })
        }
    }
    // The 8193 row is added only for a pull refresh that produced no rows. A load-more page with
    // no items returns at most a paging row.
    if (isPull && list.size == 0) {
        list.add(MultiTypeRecyclerItemData(8193, ""))
    }
    // When product_list is null or empty, a fresh Paging() is used. Otherwise flash sale v2 keeps
    // the response's paging, and other modes build a cursor from after. For example, after 40
    // becomes the cursor "40".
    val paging = if (product_list == null || product_list.isEmpty()) {
        Paging()
    } else{
        if (flashSaleV2){
            /**
             * FlashSale v2 使用接口返回的分页
             */
            this.paging
        }else {
            Paging(Cursors(after.toString()))
        }
    }

    // this.paging may be null in the v2 branch. getPaging accepts null and returns no row in that
    // case.
    paging.let {
        getPaging(it)?.let { pagingRow -> list.add(pagingRow) }

    }
    return list
}

/**
 * 地址列表信息
 */
fun AddressListBean.convertFromDomain(type: Int): DomainPage {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // A null or empty address list yields a single 8193 row with payload 1.
    if (address_list == null || address_list.isEmpty()) {
        list.add(MultiTypeRecyclerItemData(8193, 1))
    } else {
        // Null entries in address_list are skipped, so the row count can be lower than the list
        // size.
        address_list.forEach { it ->
            it?.let {
                list.add(MultiTypeRecyclerItemData(type, it))
            }
        }
    }
    return DomainPage(Int.MAX_VALUE, list)
}

fun SearchCategoryList.convertFromDomain(): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // topLevelIndex counts every top-level section: first the marketing banners, then the
    // categories. The first category's index therefore continues from the last banner's.
    var topLevelIndex = 0
    marketing_banner?.forEach {
        // Each banner object is flagged as an activity in place before it is wrapped, so the
        // source list is changed.
        it.isActivity = true
        list.add(
            MultiTypeRecyclerItemData(
                8202,
                CategoryTypeItemData(it, topLevelIndex, 0)
            )
        )
        // Each banner gives an 8202 row, plus an 8205 row with the same payload when it has child
        // categories. Both rows use level 0.
        if (!it.child_categories.isNullOrEmpty()) {
            list.add(
                MultiTypeRecyclerItemData(
                    8205,
                    CategoryTypeItemData(it, topLevelIndex, 0)
                )
            )
        }
        topLevelIndex++
    }
    // level1 在各分类之间延续计数
    var level1 = 0
    // For each category the rows are an optional 8204 banner row, an 8202 title row, a grid of
    // 8203 cells padded to a multiple of three, and an 8206 row. Each of these rows takes the
    // current level1 and then increments it.
    category?.forEach { topCategories ->
        topCategories.banner?.url?.let {
            if (it.isNotEmpty()) {
                list.add(
                    MultiTypeRecyclerItemData(
                        8204,
                        CategoryTypeItemData(topCategories, topLevelIndex, level1)
                    )
                )
            }
        }
        // This increment runs whether or not a banner row was emitted, so one level1 value is
        // always reserved for the banner slot. For example, starting at 0 with a banner and two
        // children: banner 0, title 1, children 2 and 3, one blank cell 4, 8206 row 5, and the
        // next category starts at 6.
        level1++
        list.add(
            MultiTypeRecyclerItemData(
                8202,
                CategoryTypeItemData(topCategories, topLevelIndex, level1)
            )
        )
        level1++
        if (!topCategories.child_categories.isNullOrEmpty()) {
            val childCategories = topCategories.child_categories
            childCategories.forEach { childCategory ->
                list.add(
                    MultiTypeRecyclerItemData(
                        8203,
                        MiddleItemData(childCategory, topLevelIndex, level1)
                    )
                )
                level1++
            }
            // The padding fills the last grid row to three cells. Four children leave rest 1, so
            // two blank cells are added; three children need none.
            val rest = childCategories.size % 3
            val empty = if (rest == 0) 0 else 3 - rest
            if (empty <= 2 && empty >= 1) {
                for (i in 1..empty) {
                    list.add(
                        MultiTypeRecyclerItemData(
                            8203,
                            MiddleItemData(CategoryData(), topLevelIndex, level1)
                        )
                    )
                    level1++
                }
            }
        } else {
            // A category without children becomes its own first grid cell. The copy keeps title,
            // active, type, href, event and route_sn, with empty strings and an empty map for the
            // other fields. Two blank cells follow to complete the row of three.
            val column0CategoryData = CategoryData(
                topCategories.title,
                "",
                topCategories.active,
                topCategories.type,
                topCategories.href,
                topCategories.event,
                topCategories.route_sn,
                "",
                HashMap()
            )
            list.add(
                MultiTypeRecyclerItemData(
                    8203,
                    MiddleItemData(column0CategoryData, topLevelIndex, level1)
                )
            )
            level1++
            for (i in 1..2) {
                list.add(
                    MultiTypeRecyclerItemData(
                        8203,
                        MiddleItemData(CategoryData(), topLevelIndex, level1)
                    )
                )
                level1++
            }
        }
        list.add(
            MultiTypeRecyclerItemData(
                8206,
                MiddleItemData(CategoryData(), topLevelIndex, level1)
            )
        )
        level1++
        topLevelIndex++
    }

    return list
}

fun getPaging(paging: Paging?): MultiTypeRecyclerItemData? {
    // A 196608 row is returned only when paging and its after cursor are non-null and the cursor
    // is non-empty; otherwise the result is null and callers add nothing. Some converters in this
    // file add 196608 rows directly instead, and those rows do not depend on the cursor.
    return if (paging?.cursors?.after != null  && paging.cursors.after.isNotEmpty()) {
        MultiTypeRecyclerItemData(
            196608,
            paging
        )
    } else {
        null
    }
}

fun GoodsListApiData.convertFromDomain(isPull: Boolean): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // A pull refresh places an 8209 row before the goods.
    if (isPull) {
        list.add(MultiTypeRecyclerItemData(8209, ""))
    }
    productsList?.data?.forEach {
        // Each goods object is tagged with list_type and compatOrigin in place before
        // GoodsCardHelper turns it into one or more rows.
        it.list_type = "/popular"
        it.compatOrigin = "homepage"
        GoodsCardHelper.instance.addItemsToList(list, it)
    }
    // The paging object is added directly as a 196608 row whenever it is non-null and goods were
    // returned, without the cursor check in getPaging.
    if (productsList?.data != null && productsList.data.isNotEmpty()) {
        productsList?.paging?.let {
            list.add(
                MultiTypeRecyclerItemData(
                    196608, it
                )
            )
        }
    }
    return list
}

/**
 * 猜你喜欢商品列表转换
 */
fun UserDataBean.convert2GoodsList(): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // Only the you_may_also_like block is read. When it is null the result is an empty list.
    this.you_may_also_like?.let {
        it.data?.forEach { goods ->
            goods.compatOrigin = "me"
            GoodsCardHelper.instance.addItemsToList(list, goods)
        }
        if (it.data != null && it.data.isNotEmpty()) {
            it.paging?.let { pagingData ->
                list.add(
                    MultiTypeRecyclerItemData(
                        196608, pagingData
                    )
                )
            }
        }
    }
    return list
}

/**
 * PlistPageBean 分类信息
 */
fun PlistPageBean?.convertFromDomainHome(
    goodsViewType: Int = 196617,
    page_code: String? = "",
    route_sn: String? = "",
    riskAdType: Int = 196622,
    picAdType: Int = 196624,
    keyWordsItemType: Int = 196666
): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // The receiver may be null. Each goods item gets the page code as compatOrigin, and
    // advertising.routeSn is set only when advertising exists. The view-type parameters are passed
    // through so callers can change which row types GoodsCardHelper emits.
    this?.productsList?.data?.forEach { goods ->
        goods.compatOrigin = page_code
        goods.advertising?.routeSn = route_sn
        GoodsCardHelper.instance.addItemsToList(
            list, goods,
            goodsViewType,
            riskAdType, picAdType,
            keyWordsItemType
        )
    }
    // A null receiver or an empty goods list yields one row, whose type depends on
    // BodyApplication.getPhoneIsTactics(): 8193 when it returns true, 8192 otherwise.
    if (this?.productsList?.data == null || this.productsList.data.isEmpty()) {
        if (BodyApplication.getPhoneIsTactics()){
            list.add(MultiTypeRecyclerItemData(8193, ""))
        }else{
            list.add(MultiTypeRecyclerItemData(8192, ""))
        }
    }
    if (this?.productsList?.data != null && this.productsList.data.isNotEmpty()) {
        this.productsList.paging?.let {
            getPaging(it)?.let { pagingRow -> list.add(pagingRow) }
        }
    }
    return list

}

/**
 * 商品列表转换
 */
fun GoodsList?.convertFromDomain(type: Int, page_code: String) =
    DomainPage(
        this?.total ?: 0, ArrayList<MultiTypeRecyclerItemData>().apply {
            // The DomainPage total is taken from the receiver, or 0 when the receiver is null.
            // Each goods item's event map, when present, gets "id" set to its virtual_goods_id as
            // a string, or "" when that id is null.
            this@convertFromDomain?.data?.forEach { goods ->
                goods.event?.put("id", goods.virtual_goods_id?.toString() ?: "")
                goods.compatOrigin = page_code
                GoodsCardHelper.instance.addItemsToList(
                    this@apply, goods,
                    type
                )
            }
            if (this@convertFromDomain?.data != null && this@convertFromDomain.data.isNotEmpty()) {
                this@convertFromDomain.paging?.let {
                    getPaging(it)?.let { pagingRow -> add(pagingRow) }
                }
            }
        })

/**
 * 购物车数据转换
 */
fun KCartPageBean.convert2Data(
    oldLastGoods:KCartGoodsInfo?=null
): List<MultiTypeRecyclerItemData> {
    // Elvis binds tighter than >=, so a null method list counts as 0. With two or more methods,
    // the per-user distribution_id is set to 2 only when it reads 0, so a stored choice is kept.
    // With fewer than two methods the key is removed.
    if (cart_distribution_method_list?.size ?: 0 >= 2) {
        if (PreferenceStore2.getValue("distribution_id" + UserSession.uid,0 ) == 0) {
            PreferenceStore2.putValue("distribution_id" + UserSession.uid,2 )
        }
    } else {
        PreferenceStore2.remove("distribution_id" + UserSession.uid )
    }
    val list = ArrayList<MultiTypeRecyclerItemData>()
    cart_goods_list?.let {
        // Goods rows are built only when cart_goods_list is present and goods_count is positive.
        // The empty-cart rows are handled separately below.
        if (goods_count > 0) {
            // cartGoodsCount sums goods_number across CartInfoManager's cached page bean, which is
            // not necessarily this receiver. Non-numeric or null counts add 0. The sum is compared
            // with goods_count below to decide whether more goods remain to load.
            val cartInfo = CartInfoManager.getCartPageBean()
            var cartGoodsCount = 0
            cartInfo?.cart_goods_list?.forEach { data->
                cartGoodsCount += data.goods_number?.toIntOrNull() ?: 0
            }
            //-----------------有效商品处理----------------------
            val onSaleGoodsList = ArrayList<KCartGoodsInfo>()
            // Goods with is_on_sale 1 form the valid section and goods with 0 form the invalid
            // section. Any other value appears in neither.
            it.forEach { data ->
                if (data.is_on_sale == 1) onSaleGoodsList.add(data)
            }
            // For the first item of a page the previous item falls back to oldLastGoods, the last
            // item of the page already shown. This lets group headers and dividers continue across
            // loaded pages.
            onSaleGoodsList.forEachIndexed { index, data ->
                // 前一商品
                val lastCartGoods = onSaleGoodsList.getOrNull(index - 1) ?: oldLastGoods
                // 当前商品
                val curCartGoodsInfo = data
                // 后一商品
                val nextCartGoods = onSaleGoodsList.getOrNull(index + 1)

                // A 196634 group header is emitted when the item's group id is non-zero and
                // differs from the previous item's. The group object is looked up in
                // CartInfoManager's cached cart_group_list, and no header is added if it is not
                // found there.
                if (curCartGoodsInfo.cart_group_id != null && curCartGoodsInfo.cart_group_id != 0 && curCartGoodsInfo.cart_group_id != lastCartGoods?.cart_group_id) {
                    CartInfoManager.getCartPageBean()?.cart_group_list?.find {
                        it.cart_group_id == curCartGoodsInfo.cart_group_id
                    }?.let { group ->
                        list.add(MultiTypeRecyclerItemData(196634, group))
                    }
                }
                // needRefreshLastItem is true only for the first item of an appended page. That
                // lets setCartGoodsDivider adjust the previous page's last item.
                setCartGoodsDivider(
                    curCartGoodsInfo,
                    lastCartGoods,
                    nextCartGoods,
                    oldLastGoods!=null && index==0
                )
                list.add(MultiTypeRecyclerItemData(196635, curCartGoodsInfo))
            }

            //-----------------无效商品处理----------------------
            val invalidGoodsList = ArrayList<KCartGoodsInfo>()
            it.forEach { data ->
                if (data.is_on_sale == 0) invalidGoodsList.add(data)
            }
            val invalidGoodsSize = invalidGoodsList.size
            if (invalidGoodsList.isNotEmpty()) {
                // An out-of-stock impression is tracked every time a conversion finds invalid
                // goods.
                SnowPointUtil.singleImpressionBuilder("cart")
                    .setElementName("outofstockIMP")
                    .setExtra(hashMapOf(Pair("list_uri", "cart")))
                    .track()
                // The 196637 row opening the invalid section is added when there is no previous
                // page or the previous page ended on an on-sale item. If the section already began
                // on an earlier page, no second opener is added.
                if ((oldLastGoods?.is_on_sale
                        ?: 1) == 1
                ) {
                    list.add(MultiTypeRecyclerItemData(196637, ""))
                }

                // When the previous page ended inside the invalid section, its last item is no
                // longer the section's end, so it switches to showing a divider line with radius
                // type 0.
                if (oldLastGoods != null && oldLastGoods.is_on_sale == 0){
                    oldLastGoods.showDivideLine.set(true )
                    oldLastGoods.bgShapeRadiusType.set(0 )
                }
                // Only the first invalid item becomes a 196636 row here, while invalidGoodsSize
                // counts all of them.
                val curCartGoodsInfo = invalidGoodsList.firstOrNull()
                if(curCartGoodsInfo!=null){
                    list.add(MultiTypeRecyclerItemData(196636, curCartGoodsInfo))
                    val curIndex=0
                    if (invalidGoodsSize<curIndex+1){
                        curCartGoodsInfo.showDivideLine.set(false )
                        curCartGoodsInfo.bgShapeRadiusType.set(2 )
                    }else{
                        curCartGoodsInfo.showDivideLine.set(true )
                        curCartGoodsInfo.bgShapeRadiusType.set(0 )
                        list.add(MultiTypeRecyclerItemData(196639, ""))
                    }
                }

            }
            // With no invalid goods and the cached count below goods_count, a Paging(type = 0) row
            // requests more valid goods. For example, goods_count 10 with a cached sum of 6 gives
            // this row. A sum of 10, or any invalid goods, leads instead to the footer rows in the
            // next branch.
            if (cartGoodsCount < goods_count && invalidGoodsSize == 0) {
                list.add(
                    MultiTypeRecyclerItemData(
                        196608,
                        Paging(type = 0)
                    )
                )
            } else if ((cartGoodsCount == goods_count || invalidGoodsSize >= 1) && goods_count > 0) {
                // The footer order is: the wishlist tips row, one 196638 row per promise followed
                // by a single 196655 row, then 196629, and finally a Paging(type = 1) row. All of
                // these are read from CartInfoManager's cached bean.
                if (CartInfoManager.getCartPageBean()?.cart_has_move_to_wishlist_tips.isNullOrEmpty().not()) {
                    list.add(
                        MultiTypeRecyclerItemData(
                            196640,
                            CartInfoManager.getCartPageBean()?.cart_has_move_to_wishlist_tips
                        )
                    )
                }
                CartInfoManager.getCartPageBean()?.promise?.forEach { data ->
                    list.add(MultiTypeRecyclerItemData(196638, data))
                }
                if (!CartInfoManager.getCartPageBean()?.promise.isNullOrEmpty()) {
                    list.add(MultiTypeRecyclerItemData(196655, ""))
                }

                list.add(MultiTypeRecyclerItemData(196629, ""))
                list.add(
                    MultiTypeRecyclerItemData(196608, Paging(type = 1))
                )
            }
        }
    }

    /**
     * 购物车为空
     */
    if (goods_count == 0) {
        // For an empty cart the rows are the cart banner, a 196629 row, and the recommended goods
        // tagged with origin "cart".
        list.add(MultiTypeRecyclerItemData(196633, cart_banner))
        list.add(MultiTypeRecyclerItemData(196629, ""))
        products_list?.data?.forEach {
            it.compatOrigin = "cart"
            GoodsCardHelper.instance.addItemsToList(list, it)
        }
        if (products_list?.data != null && products_list.data.isNotEmpty()) {
            // The response's own paging object has its type set to 1 before it is added, and it is
            // added only when next is non-empty.
            products_list?.paging?.next?.let {
                if (it.isNotEmpty()) {
                    list.add(MultiTypeRecyclerItemData(196608,products_list?.paging?.also {
                        it.type = 1
                    }))
                }
            }
        }
        // The shared cart summary's empty flag follows goods_count, so the summary view matches
        // the list produced here.
        CartFullController.cartData?.mSummayInfo?.mIsEmpty?.set(true)
    } else {
        CartFullController.cartData?.mSummayInfo?.mIsEmpty?.set(false)
    }
    return list
}

/**
 * 刷新购物车商品列表的divider和圆角展示
 */
fun KCartPageBean.refreshDividerRadius() {
    val goodsList = cart_goods_list
    // The divider and radius fields are recomputed on the current items without producing rows.
    // The previous page is never touched because needRefreshLastItem is false.
    if (goodsList != null && goods_count > 0) {
        //-----------------有效商品处理----------------------
        val onSaleGoodsList = goodsList.filter { it.is_on_sale == 1 }
        onSaleGoodsList.forEachIndexed { index, data ->
            setCartGoodsDivider(
                data,
                onSaleGoodsList.getOrNull(index - 1),
                onSaleGoodsList.getOrNull(index + 1),
                false
            )
        }
        //-----------------无效商品处理----------------------
        val invalidGoodsList = goodsList.filter { it.is_on_sale == 0 }
        if (invalidGoodsList.isNotEmpty()) {
            val invalidGoodsSize = invalidGoodsList.size
            // In the invalid section, every item except the last gets a divider line with radius
            // type 0, and the last gets no line with radius type 2. For example, three invalid
            // items give 0, 0 and 2.
            invalidGoodsList.forEachIndexed { index, data ->
                if (invalidGoodsSize == index + 1) {
                    data.showDivideLine.set(false)
                    data.bgShapeRadiusType.set(2)
                } else {
                    data.showDivideLine.set(true)
                    data.bgShapeRadiusType.set(0)
                }
            }
        }
    }
}


/**
 * 设置有效商品列表的divider展示
 */
fun setCartGoodsDivider(
    curCartGoodsInfo: KCartGoodsInfo,
    lastCartGoods: KCartGoodsInfo?,
    nextCartGoods: KCartGoodsInfo?,
    needRefreshLastItem:Boolean
){
    // An item with a null or zero group id stands alone: no divider line, radius type 3, and the
    // divide view shown.
    if (curCartGoodsInfo.cart_group_id != null && curCartGoodsInfo.cart_group_id != 0) {
        // Inside a group, the divider line is shown only when the previous item is in the same
        // group. Radius and divide view depend on the next item: a same-group neighbour gives
        // radius 0 with the view hidden, otherwise radius 2 with the view shown. For example, a
        // group A, B, C gives A no line and radius 0, B a line and radius 0, and C a line, radius
        // 2 and the view shown.
        if (curCartGoodsInfo.cart_group_id == lastCartGoods?.cart_group_id) {
            curCartGoodsInfo.showDivideLine.set(true)
            // When an appended page continues the previous page's group, that page's last item is
            // no longer the group's end. It therefore switches to radius 0 and hides its divide
            // view.
            if(needRefreshLastItem){
                lastCartGoods?.showDivideView?.set(false )
                lastCartGoods?.bgShapeRadiusType?.set(0 )
            }
            if (curCartGoodsInfo.cart_group_id == nextCartGoods?.cart_group_id) {
                curCartGoodsInfo.bgShapeRadiusType.set(0)
                curCartGoodsInfo.showDivideView.set(false)
            } else {
                curCartGoodsInfo.bgShapeRadiusType.set(2)
                curCartGoodsInfo.showDivideView.set(true)
            }

        } else {
            curCartGoodsInfo.showDivideLine.set(false)
            if (curCartGoodsInfo.cart_group_id == nextCartGoods?.cart_group_id) {
                curCartGoodsInfo.bgShapeRadiusType.set(0)
                curCartGoodsInfo.showDivideView.set(false)
            } else {
                curCartGoodsInfo.bgShapeRadiusType.set(2)
                curCartGoodsInfo.showDivideView.set(true)
            }
        }
    } else {
        curCartGoodsInfo.showDivideLine.set(false)
        curCartGoodsInfo.bgShapeRadiusType.set(3)
        curCartGoodsInfo.showDivideView.set(true)
    }
}
/****************钱包模块公共*******************************begin*********************************************************/
/**
 * 钱包页面排序结构
 */
fun WalletLogInfoData.convert2Domain(type: Int):DomainPage {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    val logInfo = logs_info
    val logList = logInfo?.logs
    // A missing logs_info, a missing logs list or an empty logs list all yield one 8193 row with
    // payload 1.
    if (logInfo == null || logList == null || logList.size == 0) {
        list.add(MultiTypeRecyclerItemData(8193, 1))
    } else {
        val data = logList.map { MultiTypeRecyclerItemData(type, it) }
        if (data.isNotEmpty()) {
            list.addAll(data)
        } else {
            list.add(MultiTypeRecyclerItemData(8193, 1))
        }
        if (logInfo.paging != null) {
            getPaging(logInfo.paging)?.let { list.add(it) }
        }
    }
    return DomainPage(Int.MAX_VALUE, list)
}

/**
 * 补充钱包页面其他地方排序结构
 */
fun WalletLogInfo.convert2Domain(type: Int):DomainPage {
    // Unlike the converter above, this one adds no row for empty input, so an empty log list
    // produces an empty page.
    val list = ArrayList<MultiTypeRecyclerItemData>()
    val logList = logs
    if (logList != null && logList.size != 0) {
        val data = logList.map { MultiTypeRecyclerItemData(type, it) }
        if (data.isNotEmpty()) {
            list.addAll(data)
        }
        if (paging != null) {
            getPaging(paging)?.let { list.add(it) }
        }

    }
    return DomainPage(Int.MAX_VALUE, list)
}
/**
 * 钱包中邀请好友公用
 */
fun WalletFriendsRelation.convert2Relationship(isLoadMore: Boolean): DomainPage {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // The 8196 header row is added only on the first load, not on load-more. total_invite is
    // converted with toString on a nullable expression, so a missing value is stored as the text
    // "null".
    if (!isLoadMore) {
        val map = hashMapOf(
            "invite_from" to invite_from,
            "total_invite" to invite_list?.total_invite.toString()
        )
        list.add(MultiTypeRecyclerItemData(8196, map))
    }

    val inviteList = invite_list
    val inviteDetailList = invite_list?.invite
    if (inviteDetailList != null && inviteDetailList.size != 0) {
        // Each invite entry becomes an 8197 row. The paging row is added only when at least one
        // entry exists.
        val data = inviteDetailList.map { MultiTypeRecyclerItemData(8197, it) }
        if (data.isNotEmpty()) {
            list.addAll(data)
        }
        inviteList?.paging?.let {
            getPaging(it)?.let { result -> list.add(result) }
        }

    }
    return DomainPage(Int.MAX_VALUE, list)

}
/********************End*********************************************************************************/

/**
 * 赚钱页顶部模块数据结构
 */
fun UserDataBean.convert2TopModule(): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // The row order is fixed: 8210 and 8227 both carry the whole bean, while the bonus card, news,
    // icons and activity banner rows appear only when their data is present. The self-service flag
    // defaults to 0 and a 196629 row always ends the list, so the result has at least four rows.
    list.add(MultiTypeRecyclerItemData(8210, this))
    bonusCard?.let { list.add(MultiTypeRecyclerItemData(10011, it)) }
    if(!news_list.isNullOrEmpty()){
        list.add(MultiTypeRecyclerItemData(8282, news_list))
    }
    list.add(MultiTypeRecyclerItemData(8227, this))

    icons?.let { if (it.isNotEmpty()) list.add(MultiTypeRecyclerItemData(8228, it)) }
    activity_banner?.let { if (it.isNotEmpty()) list.add(MultiTypeRecyclerItemData(8229, it)) }
    val haveSelfService = entrance?.self_service ?: 0
    list.add(MultiTypeRecyclerItemData(8226, haveSelfService))
    list.add(MultiTypeRecyclerItemData(196629, ""))
    return list
}

/**
 * freebies 商品详情页转换
 */
fun FreebiesGoodsDetailPageInfo?.convert2DomainNew(): List<MultiTypeRecyclerItemData> {
    val list = ArrayList<MultiTypeRecyclerItemData>()
    // A null page or a missing product yields only an 8192 row and returns early.
    if (this == null || this.product == null){
        list.add(MultiTypeRecyclerItemData(8192, ""))
        return list
    }
    goods_gallery?.let {
        if (it.isNotEmpty()) {
            // The gallery row carries the whole gallery list as one payload.
            list.add(MultiTypeRecyclerItemData(8198, goods_gallery))
        }
    }
    // freebies 商品详情
    list.add(MultiTypeRecyclerItemData(8199, this.product))
    // freebies 促销进度
    list.add(MultiTypeRecyclerItemData(8211, this))
    // freebies banner
    list.add(MultiTypeRecyclerItemData(8212, ""))
    // freebies 试用报告
    if ((this.review?.data.isNullOrEmpty() && merchant == null).not()) {
        // The review section is skipped only when reviews are empty and merchant is null. With no
        // reviews but a merchant present, an 8200 row is still added, carrying a
        // ReviewListApiModel built with "0", null data and a new Paging().
        if (!this.review?.data.isNullOrEmpty()){
            list.add(MultiTypeRecyclerItemData(8200, this.review))
        }else {
            list.add(MultiTypeRecyclerItemData(8200, ReviewListApiModel("0", null,
                Paging())))
        }
    }
    return list
}
