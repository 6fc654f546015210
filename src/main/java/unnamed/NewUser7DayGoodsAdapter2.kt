/*
 * Splits goods into groups and shows each group as its own four-column grid. updateGoods refreshes
 * every item, numbers the items from 1, puts them into buckets by position modulo a quarter of the
 * count, and replaces the groups. getView then logs an impression with the ids of one group and
 * builds a fresh RecyclerView with a nested adapter for that group.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import com.ixviria.android.module.main.home.popularv2.newuser.NewUser7DayGoodsAdapterV3
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class NewUser7DayGoodsAdapter2(
    private val newUser7DataModel: GoodsDataHolder
) : BaseAdapter() {
    private val mGoodsGroup: MutableList<List<Goods>> = mutableListOf()

    /**
     * Empty input leaves the current groups and views as they are.
     */
    fun updateGoods(newGoods: List<Goods>) {
        if (newGoods.isEmpty() || newGoods.isEmpty()) return
        mGoodsGroup.clear()
        newGoods.forEachIndexed { index, element ->
            element.refreshStatus()
            element.absolute_position = index + 1
        }

        val goodsMap: MutableMap<Int, MutableList<Goods>> = mutableMapOf()

        for (goods in newGoods) {
            // Fewer than four goods share one group, as the divisor is at least one. With 16 goods the divisor is 4,
            // so positions 4, 8, 12 and 16 get key 0, and 1, 5, 9 and 13 get key 1.
            val column = (goods.absolute_position ?: 0) % (newGoods.size / 4).coerceAtLeast(1)
            if (goodsMap[column] == null) {
                goodsMap[column] = mutableListOf()
            }
            goodsMap[column]?.add(goods)
        }

        // The groups keep the map's insertion order, which follows the key of the first item seen.
        // With 16 goods, positions 1, 2, 3 and 4 give the group order key 1, 2, 3, then 0.
        val columnList = goodsMap.map {
            it.value
        }
        mGoodsGroup.addAll(columnList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mGoodsGroup.size
    }

    override fun getItem(position: Int): Any {
        return mGoodsGroup[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is ignored, so each call builds a new grid and adapter and logs another
     * impression.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val goodsList = mGoodsGroup[position]
        SnowPointUtil
            .impressionsBuilder("homepage")
            .setElementName("new_user_7day")
            .setElementId(goodsList.joinToString(",") { it.virtual_goods_id.toString() })
            .track()
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = GridLayoutManager(parent.context, 4, RecyclerView.VERTICAL, false)

        recyclerView.adapter = NewUser7DayGoodsAdapterV3(newUser7DataModel).apply { updateGoods(goodsList) }
        val wrapper = RecyclerViewWrapper(recyclerView)
        // The wrapper is stored on the view as its tag.
        recyclerView.tag = wrapper
        return wrapper.recyclerView
    }
}
