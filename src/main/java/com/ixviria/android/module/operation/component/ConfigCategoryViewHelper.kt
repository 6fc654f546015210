/*
 * Builds one category module's view and fills it from the module's data_api. Construction inflates
 * the layout, sets up a three-column grid and binds the first data, which starts the first
 * request. Later bindData calls redraw the header, and they request goods only when the item
 * differs from the one last loaded. The request runs on the io scheduler and Gson parses the raw
 * body. The result or the error comes back on the main thread through show, which refills the
 * goods list that the inner adapter reads.
 */
package com.ixviria.android.module.operation.component

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.databinding.FragmentConfigOperationCategoryBinding
import com.ixviria.android.databinding.ItemTypeGoodsConfigCategoryBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.operation.ConfigCategoryApiData
import com.ixviria.android.model.operation.ConfigCategoryData
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.rootlib.utils.json.GsonBuildUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.GlideUtils
import unnamed.NumberUtils

/**
 * A category module of the config page: its header image and the goods its data_api lists, in a
 * three-column grid; tapping a goods opens its detail.
 */
class ConfigCategoryViewHelper(private val activity: ConfigOperationActivity, private var data: ConfigCategoryData) {
    /**
     * Inflated with no parent, so the caller has to attach rootView itself.
     */
    private val binding: FragmentConfigOperationCategoryBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.fragment_config_operation_category, null, false)
    private val goods = ArrayList<Goods>()
    /**
     * The data the last load ran for. It is null until the first load, so the first bindData
     * always requests.
     */
    private var loadedData: ConfigCategoryData? = null
    var isReused = false
    val rootView: View get() = binding.root

    init {
        binding.scrollRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding.scrollRecyclerView.adapter = GoodsAdapter()
        // Binding in init means constructing the helper already starts a network request.
        bindData(data)
    }

    fun bindData(item: ConfigCategoryData) {
        // Stored first because load reads data.data_api and not the argument.
        data = item
        GlideUtils.displayImage(activity, item.header_bg_img, binding.leftImageView)
        // The fallback 0 is a fully transparent colour int.
        binding.containerLayout.setBackgroundColor(NumberUtils.parseColor(item.header_bg_color, 0))
        // An item equal to the last loaded one keeps the goods already shown, with no request.
        if (!canReuse(item)) load()
    }

    /** The same module (equal goods_sort, function_type, tag_img and data_api) keeps its goods. */
    fun canReuse(item: ConfigCategoryData) = item == loadedData

    private fun load() {
        // Recorded before the request, so after a failed load a rebind with equal data does not
        // try again.
        loadedData = data
        binding.progressLayout.root.visibility = View.VISIBLE
        ApiFactory.instance.shopApi.getConfigApiData(data.data_api, activity.extraParams)
            .map { body ->
                val type = object : TypeToken<BaseResponse<ConfigCategoryApiData>>() {}.type
                // The TypeToken keeps the generic response type for Gson, which a plain class
                // literal would lose.
                GsonBuildUtils.getGson().fromJson<BaseResponse<ConfigCategoryApiData>>(body.string(), type)
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindToLifecycle())
            .subscribe({ res -> show(res.data?.productsList?.data) }, { show(null) })
    }

    /**
     * Both success and error end here. A null list, from an error or a missing productsList,
     * leaves the grid empty and shows the empty layout.
     */
    private fun show(list: List<Goods>?) {
        binding.progressLayout.root.visibility = View.GONE
        goods.clear()
        list?.let { goods.addAll(it) }
        binding.emptyLayout.root.visibility = if (goods.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is replaced, so every row is redrawn.
        binding.scrollRecyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class GoodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val click = object : ClickListener() {
            override fun onItemClick(view: View, goods: Goods?) {
                // A goods without virtual_goods_id does nothing when tapped.
                goods?.virtual_goods_id?.let { AppNavigator.openGoodsDetail(view, it.toString(), fromType = activity.pageName) }
            }
        }

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item: ItemTypeGoodsConfigCategoryBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.item_type_goods_config_category, parent, false)
            // The item binding is kept in the itemView tag, so onBindViewHolder gets it back
            // without a ViewHolder subclass.
            return object : RecyclerView.ViewHolder(item.root) {}.also { it.itemView.tag = item }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder.itemView.tag as ItemTypeGoodsConfigCategoryBinding
            item.setGoods(goods[position])
            item.setClickListener(click)
            // Applies the bindings now instead of on the next frame, so a recycled cell does not
            // briefly show its old goods.
            item.executePendingBindings()
        }
    }
}
