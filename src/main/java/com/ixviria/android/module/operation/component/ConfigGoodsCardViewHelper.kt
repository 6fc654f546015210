/*
 * Builds a goods-card block for a config operation page: a header image above a three-column grid
 * of up to three products, filled from a config API response. Construction inflates the layout,
 * attaches an empty GoodsCardAdapter, sizes the grid and starts the request, so the view exists
 * before any data arrives. GoodsCardCallback parses the raw body, sizes and loads the header
 * image, binds the card data and hands the products to the adapter. CardClickListener handles
 * header taps. refresh either repeats the request or only rebinds the rows already shown.
 */
package com.ixviria.android.module.operation.component

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentConfigOperationGoodsCardBinding
import com.ixviria.android.databinding.ItemConfigTemplateGoodsCardBinding
import com.ixviria.android.model.operation.ConfigApiGoodsCardData
import com.ixviria.android.model.operation.ConfigInnerData
import com.ixviria.android.model.operation.GoodsCardData
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.utils.jump.ActionUtils
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.rootlib.utils.json.GsonBuildUtils
import okhttp3.ResponseBody
import unnamed.BackgroundUtil
import unnamed.BaseConfigViewHelper
import unnamed.DisplayUtils
import com.vv.rootlib.log.ErrorLogger
import unnamed.GlideUtils
import unnamed.GoodsTracker
import unnamed.NumberUtils
import unnamed.OperationTracker
import unnamed.RequestHandler
import unnamed.ResponseCallback
import unnamed.ApiFactory
import unnamed.StringUtils

class ConfigGoodsCardViewHelper(private val configContext: ConfigOperationActivity, val innerData: ConfigInnerData) : BaseConfigViewHelper(configContext, innerData) {

    /**
     * Card width is the screen width minus 10dp, and setupLayout derives the grid height from it.
     */
    private var cardWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(10f)
    val mBinding: FragmentConfigOperationGoodsCardBinding

    override val view: View
        get() = mBinding.root

    /**
     * Order matters: the binding must exist before the adapter and size are set on it, and the
     * adapter must be attached before loadData so the callback finds a GoodsCardAdapter to fill.
     */
    init{
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_config_operation_goods_card, null, false) as FragmentConfigOperationGoodsCardBinding
        mBinding.rvGoodsCard.adapter = GoodsCardAdapter(configContext)
        setupLayout()
        loadData()
    }

    private fun setupLayout() {
        val itemW = cardWidth
        // Height is one third of the width less 26dp, plus 50dp for each row's extra space; e.g.
        // at 3 px per dp on a 1080 px screen, width is 1050 and height (1050 - 78) / 3 + 150 =
        // 474.
        val itemH = (itemW - DisplayUtils.dp2px(26f)) / 3 + DisplayUtils.dp2px(50f)
        BackgroundUtil.setViewSize(mBinding.rvGoodsCard, itemW, itemH)
        // Three columns holding at most three items gives a single row, matching the take(3) in
        // the callback.
        mBinding.rvGoodsCard.layoutManager = GridLayoutManager(configContext, 3, RecyclerView.VERTICAL, false)
    }

    private fun loadData(){
        val service = ApiFactory.instance.shopApi.getConfigApiData(GoodsTracker.buildApiUrl(innerData.data_api), if(configContext is ConfigOperationActivity) configContext.extraParams else "")
        RequestHandler.subscribe(service, configContext, GoodsCardCallback(this))
    }

    private class GoodsCardCallback(private val helper: ConfigGoodsCardViewHelper) : ResponseCallback<ResponseBody> {

        override fun fail(code: Int, msg: String?) {

        }

        /**
         * A null body, a parse failure, null data or a non-zero code all leave the views as first
         * inflated.
         */
        override fun success(bodyRaw: ResponseBody?) {
            if (bodyRaw == null) {
                return
            }
            try {
                val bodyString = StringUtils.readStreamToString(bodyRaw.byteStream())

                val body = try {
                    val type = object: TypeToken<BaseResponse<ConfigApiGoodsCardData>>(){}.type
                    GsonBuildUtils.gson.fromJson<BaseResponse<ConfigApiGoodsCardData>>(bodyString, type)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    null
                }

                val data = body?.data

                if (body != null) {
                    if (data != null) {
                        if(body.code == 0){
                            // The size comes from the response, else from the block config, with
                            // 375 by 90 passed to parseSize as the fallback; that size would give
                            // the ratio string "375.0:90.0".
                            val size = NumberUtils.parseSize(data.header_image_size
                                    ?: helper.innerData.header_image_size, PointF(375f, 90f))

                            val cst = ConstraintSet()
                            val cl = helper.mBinding.goodsCardParent

                            // Cloning copies the layout's current constraints so applyTo changes
                            // only the header's ratio and keeps the rest.
                            cst.clone(cl)
                            cst.setDimensionRatio(helper.mBinding.textView3.id, size.x.toString() + ":" + size.y.toString())
                            cst.applyTo(cl)

                            GlideUtils.displayImage(helper.configContext,
                                    url = data.header_bg_img,
                                    iv_pic = helper.mBinding.textView3,
                                    default_image = R.drawable.ic_temp_img_loading)

                            // image click事件
                            helper.mBinding.textView3.setOnClickListener(CardClickListener(data, this))

                            helper.mBinding.goodsCardData = data
                            // Null entries are dropped and only the first three kept; each kept
                            // bean gets the card's activity_stage, which changes the response
                            // objects in place.
                            val dataList = data.products_list?.filterNotNull()?.take(3)
                            val adapterData = mutableListOf<GoodsCardData>().let {
                                dataList?.forEach { bean ->
                                    bean.activity_stage = data.activity_stage
                                    it.add(bean)
                                }
                                it
                            }
                            // A null product list still reaches setData as an empty list, which
                            // clears the grid.
                            if (helper.mBinding.rvGoodsCard.adapter is GoodsCardAdapter) {
                                helper.mBinding.rvGoodsCard.adapter.let {
                                    if (it is GoodsCardAdapter) {
                                        it.setData(adapterData)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * Holds the parsed card data so each tap opens the header link and records the header
         * event for the current page.
         */
        private class CardClickListener(private val data: ConfigApiGoodsCardData, private val callback: GoodsCardCallback) : View.OnClickListener{
            override fun onClick(view: View?) {
                ActionUtils.navigateToLink(
                        callback.helper.configContext,
                        data.header_vova_link
                )
                OperationTracker.Events.onGoodsCardHeaderClick(
                        callback.helper.configContext.pageName, data.header_event)
            }
        }
    }

    override fun refresh(isForce: Boolean) {
        // A forced refresh or an empty grid starts a new request; otherwise the rows are only
        // rebound. With no adapter, itemCount is null, so the else branch runs and does nothing.
        if(isForce || mBinding.rvGoodsCard.adapter?.itemCount == 0){
            loadData()
        }else{
            mBinding.rvGoodsCard.adapter?.notifyDataSetChanged()
        }
    }

    private class GoodsCardAdapter(val mContext: ConfigOperationActivity): RecyclerView.Adapter<GoodsCardAdapter.DataViewHolder>(){

        /**
         * Null until the first setData, so getItemCount reports 0 and onBindViewHolder is not
         * reached.
         */
        private var items: List<GoodsCardData>? = null

        val inflater = LayoutInflater.from(mContext)

        override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
            holder.binding.setData(items?.get(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_config_template_goods_card, parent, false)
            return DataViewHolder(binding as ItemConfigTemplateGoodsCardBinding)
        }

        /**
         * Replaces the list reference, not its contents, then rebinds every row.
         */
        fun setData(adapterData: List<GoodsCardData>?){
            items = adapterData
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        class DataViewHolder(var binding: ItemConfigTemplateGoodsCardBinding) : RecyclerView.ViewHolder(binding.root){

        }
    }
}
