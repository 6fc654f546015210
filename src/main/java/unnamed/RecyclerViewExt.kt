/*
 * Extensions for RecyclerView: a wrapping flexbox layout, a favourite-state refresh for visible
 * goods cards, scrolling to a position and toggling change animations. Both refreshFavGoods
 * overloads follow the same path: stop if there is no layout manager, list or favourite data, read
 * the visible range from a grid or staggered-grid manager, and check the range against the list.
 * Then, for each visible item with a listed view type and Goods data, they compare the stored
 * favourite state with kSaveFlag and call updateFavStatus when the two differ.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.updateFavStatus
import com.ixviria.android.module.favorite.FavoriteGoodsUtil
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters

/**
 *    layoutManager4FlexBox
 */
fun RecyclerView.layoutManager4FlexBox(isNestedScrollingEnabled: Boolean) {
    val context = this.context
    // When isActive returns false nothing is set, not even the nested-scrolling flag.
    if (BodyLibBindingAdapters.isActive(context)) {
        layoutManager = FlexboxLayoutManager(context).apply {
            // 配置 Flexbox 布局参数
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
        this.isNestedScrollingEnabled = isNestedScrollingEnabled
    }
}

/** View types of the goods cards whose favourite state is refreshed (grid, favourite, list, merchant, sale and keyword cards). */
val find_item_types = setOf(196617, 196618, 196619, 196621, 196622, 196623, 196624, 196625, 196666, 196667)

/**
 * 刷新收藏状态
 *
 * @param adp 适配器
 */
fun RecyclerView.refreshFavGoods(adp: BaseMultiTypeAdp?) {
    // Without a layout manager there are no visible positions to read, so nothing is refreshed.
    val manager = layoutManager ?: return
    // 1、如果列表为空，跳过刷新
    if (adp?.f().isNullOrEmpty()) {
        return
    }
    // 2、如果没有收藏夹数据，跳过刷新
    if (!FavoriteGoodsUtil.hasFavorites()) {
        return
    }
    // 3、拿到屏幕内所有可见item
    var start = 0
    var end = 0
    // Any other manager type leaves start and end at 0, so only position 0 is checked.
    when (manager) {
        is GridLayoutManager -> {
            start = manager.findFirstVisibleItemPosition()
            end = manager.findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val firstArray = manager.findFirstVisibleItemPositions(null)
            // Only the first span's entry is read from each array, and a missing entry falls back
            // to 0.
            start = firstArray.firstOrNull() ?: 0
            val lastArray = manager.findLastVisibleItemPositions(null)
            end = lastArray.firstOrNull() ?: 0
        }
    }
    val list = adp?.f()
    // This keeps list[end] in bounds: with 10 items, an end of 9 passes and an end of 10 skips the
    // refresh. When nothing is visible the first position is -1, so the next check fails.
    if ((list?.size ?: 0) > end) {
        // position 数据在范围内，否则属于不合法数据
        if (start in 0..end) {
            // 4、过滤出商品，判断收藏状态，跟当前item的状态不一致的，立即刷新。
            list ?: return
            for (position in start..end) {
                val multiTypeRecyclerItemData = list[position]
                // 排除null
                if (multiTypeRecyclerItemData != null
                    // 过滤每个Item的ViewType类型， find_item_types 全局保持，新增商品类型时记得增加类型
                    && multiTypeRecyclerItemData.mViewType in find_item_types
                    // 校验，item 数据类型必须是Goods
                    && multiTypeRecyclerItemData.mData is Goods
                ) {
                    val goods = multiTypeRecyclerItemData.mData as Goods
                    // 先获取收藏状态
                    val savedFlag = when (FavoriteGoodsUtil.getFavState(goods)) {
                        1 -> true
                        0 -> goods.is_favorite ?: false
                        else -> false
                    }
                    // 当前收藏商品的状态跟展示的item状态不一致时，更新到item上
                    if (goods.kSaveFlag.get() != savedFlag) {
                        goods.updateFavStatus()
                    }
                }
                // 不可见部分不用遍历
                if (position == end) {
                    break
                }
            }
        }
    }
}

/**
 * 刷新收藏状态, 同 [refreshFavGoods]
 *
 * 只支持 VVMultiAdapter
 */
fun RecyclerView.refreshFavGoods(adapter: VVMultiAdapter?) {
    // Same flow as the BaseMultiTypeAdp overload, but it reads the list from the adapter's items.
    val manager = layoutManager ?: return
    // 1、如果列表为空，跳过刷新
    if (adapter?.items.isNullOrEmpty()) {
        return
    }
    // 2、如果没有收藏夹数据，跳过刷新
    if (!FavoriteGoodsUtil.hasFavorites()) {
        return
    }
    // 3、拿到屏幕内所有可见item
    var start = 0
    var end = 0
    when (manager) {
        is GridLayoutManager -> {
            start = manager.findFirstVisibleItemPosition()
            end = manager.findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val firstArray = manager.findFirstVisibleItemPositions(null)
            start = firstArray.firstOrNull() ?: 0
            val lastArray = manager.findLastVisibleItemPositions(null)
            end = lastArray.firstOrNull() ?: 0
        }
    }
    val list = adapter?.items
    if ((list?.size ?: 0) > end) {
        // position 数据在范围内，否则属于不合法数据
        if (start in 0..end) {
            // 4、过滤出商品，判断收藏状态，跟当前item的状态不一致的，立即刷新。
            list ?: return
            for (position in start..end) {
                val multiTypeRecyclerItemData = list[position]
                // 排除null
                if (multiTypeRecyclerItemData != null
                    // 过滤每个Item的ViewType类型， find_item_types 全局保持，新增商品类型时记得增加类型
                    && multiTypeRecyclerItemData.mViewType in find_item_types
                    // 校验，item 数据类型必须是Goods
                    && multiTypeRecyclerItemData.mData is Goods
                ) {
                    val goods = multiTypeRecyclerItemData.mData as Goods
                    // 先获取收藏状态
                    val savedFlag = when (FavoriteGoodsUtil.getFavState(goods)) {
                        1 -> true
                        0 -> goods.is_favorite ?: false
                        else -> false
                    }
                    // 当前收藏商品的状态跟展示的item状态不一致时，更新到item上
                    if (goods.kSaveFlag.get() != savedFlag) {
                        goods.updateFavStatus()
                    }
                }
                // 不可见部分不用遍历
                if (position == end) {
                    break
                }
            }
        }
    }
}

/**
 * 滑动到指定位置
 */
fun RecyclerView.smoothMoveToPosition(position: Int) {
    // 第一个可见位置
    val firstItemPosition = getChildLayoutPosition(getChildAt(0))
    // 最后一个可见位置
    val lastItemPosition = getChildLayoutPosition(getChildAt(childCount - 1))
    // A position above the first visible child or below the last one is handed to
    // smoothScrollToPosition. A visible position is scrolled by its child's top so that it lines
    // up with the top of the list.
    when {
        position < firstItemPosition -> {
            smoothScrollToPosition(position)
        }
        position <= lastItemPosition -> {
            // Example: with position 5 as the first visible child, position 7 is child index 2,
            // and the list scrolls by that child's top offset.
            val indexInView = position - firstItemPosition
            if (indexInView in 0 until childCount) {
                getChildAt(indexInView).run { smoothScrollBy(0, this.top) }
            }
        }
        else -> {
            smoothScrollToPosition(position)
        }
    }
}

/** Turns the change animation of the list's items on or off. */
fun RecyclerView.setItemAnimationEnabled(enabled: Boolean) {
    (itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = enabled
}
