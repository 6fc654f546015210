/*
 * Loads a goods size chart from the shop API and fills size-chart views from it.
 * getGoodsSizeChartInfo fetches the data and passes it, or null, to a callback. bindSizeChart
 * builds a label column and a value table in cm and inch variants, with a radio group switching
 * between them. setSizePic feeds the chart's pictures into a RecyclerView, reusing its adapter on
 * later calls.
 */
package com.ixviria.android.module.goods.detail.v5.sizechart

import android.content.Context
import android.view.Gravity
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ViewSizePicBinding
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.ixviria.android.model.businessobj.UrlSize
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.LoadingDialogUtils
import unnamed.ResourceStringUtil
import unnamed.ScreenUtil
import unnamed.runWithContext

object SizeChartHelper {
    val instance: SizeChartHelper
        get() = this

    fun getGoodsSizeChartInfo(
        mContext: Context?,
        goodsId: Any?,
        f: (SizeChartApiData?) -> Unit,
    ) {
        // With no goods id, no request is sent: the loading dialog is hidden and the callback gets
        // null at once.
        if (goodsId == null) {
            mContext?.run {
                LoadingDialogUtils.hideLoading(this)
            }
            f(null)
            return
        }
        // On every outcome the loading dialog is hidden when a context is given; errors also show
        // their message as a toast 110dp above the bottom and pass null.
        runWithContext(
            call = ApiFactory.instance.shopApi.getSizeChart(goods_id = goodsId.toString()),
            o = mContext,
            errCallback = { _, msg ->
                mContext?.run {
                    LoadingDialogUtils.hideLoading(this)
                }
                ToastUtil.showGravityToast(msg, Gravity.BOTTOM, 0, ScreenUtil.dpToPxInt(110f))
                f(null)
            },
            success = { sizeChartData ->
                mContext?.run {
                    LoadingDialogUtils.hideLoading(this)
                }
                f(sizeChartData)
            }
        )
    }

    /**
     * 填充尺码表数据
     * @param dataBinding [ViewDataBinding]
     * @param data [SizeChartApiData]
     * @param cmTable [SizeChartView]
     * @param rdgGenderChanger [RadioGroup]
     */
    fun bindSizeChart(
        dataBinding: ViewDataBinding,
        data: SizeChartApiData?,
        cmTable: SizeChartView?,
        inchTable: SizeChartView?,
        rdgGenderChanger: RadioGroup,
    ) {
        // Because of this early return, data is non-null below and size_list has an element 0.
        if (data?.size_list.isNullOrEmpty()) {
            return
        }

        dataBinding.setVariable(BR.size_tips, data?.size_tips)
        dataBinding.setVariable(BR.size_unit_button, data?.size_unit_button)

        // The radio group is checked only when the unit switch is offered, and any default_unit
        // other than "cm" selects inch. Without the switch, cm values are used.
        val isCm = if (data?.size_unit_button == true) {
            if (data.default_unit == "cm") {
                rdgGenderChanger.check(R.id.rb_cm)
                true
            } else {
                rdgGenderChanger.check(R.id.rb_inch)
                false
            }
        } else {
            true
        }


        val titleList: MutableList<MutableList<String?>> = mutableListOf()
        val cmRows: MutableList<MutableList<String?>> = mutableListOf()
        val inchRows: MutableList<MutableList<String?>> = mutableListOf()
        var tempList = mutableListOf<String?>()
        // The header row holds the value names of the first size entry, and the same list object
        // is shared by the cm and inch row lists.
        data?.size_list?.get(0)?.attr_value?.forEach {
            tempList.add(it.name)
        }
        cmRows.add(tempList)
        inchRows.add(tempList)
        tempList = mutableListOf()
        // The label column starts with the localized items title, followed by one attr_name per
        // size entry, so each label lines up with a value row below the header.
        tempList.add(ResourceStringUtil.getString2(R.string.SCH_items))
        titleList.add(tempList)
        data?.size_list?.forEach { itemSize ->
            tempList = mutableListOf()
            tempList.add(itemSize.attr_name)
            titleList.add(tempList)
            val cmTempList = mutableListOf<String?>()
            val inchTempList = mutableListOf<String?>()
            // Each unit falls back to the plain value and then to an empty cell; for example, cm
            // null and value "M" gives "M" in both tables.
            itemSize.attr_value?.forEach { item ->
                cmTempList.add(item.cm ?: item.value ?: "")
                inchTempList.add(item.inch ?: item.value ?: "")
            }
            cmRows.add(cmTempList)
            inchRows.add(inchTempList)
        }

        // cmTable receives the label column, and inchTable receives the values in the selected
        // unit.
        cmTable?.setRows(titleList)

        if (isCm) {
            inchTable?.setRows(cmRows)
        } else {
            inchTable?.setRows(inchRows)
        }


        // Setting the listener after the initial check keeps it from firing for that check. It
        // replaces any earlier listener and switches inchTable between the two prebuilt row lists.
        rdgGenderChanger.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                R.id.rb_cm -> {
                    inchTable?.setRows(cmRows)
                }
                R.id.rb_inch -> {
                    inchTable?.setRows(inchRows)
                }
            }
        }
    }

    /**
     * 填充尺码表正反面图
     * @param context [Context]
     * @param data [SizeChartApiData]
     * @param sizePicList [RecyclerView]
     */
    fun setSizePic(
        context: Context,
        data: SizeChartApiData?,
        sizePicList: RecyclerView?,
        onlyShowFirst: Boolean = false,
    ) {
        if (data?.size_pic.isNullOrEmpty()) {
            return
        }

        //是否显示“尺寸正反面图”文字描述
        if (data?.is_show == true) {
            // Pictures appear only when is_show is true, and entries with a blank or missing URL
            // are dropped.
            val list = data.size_pic?.filter {
                it.url?.isNotBlank() == true
            }
            // onlyShowFirst keeps at most the first remaining picture.
            val lists = if (onlyShowFirst) list?.filterIndexed { index, _ -> index == 0 } else list
            sizePicList?.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                isFocusableInTouchMode = false
                // The adapter is built once, and later calls replace its data, which expects the
                // existing adapter to be a VVSimpleAdapter of UrlSize.
                if (adapter == null) {
                    adapter =
                        VVSimpleAdapter(
                            context = context,
                            mLayoutResId = R.layout.view_size_pic,
                            datas = lists
                        ) { itemBinding: ViewSizePicBinding, _, item ->
                            itemBinding.setUrlSize(item)
                        }
                } else {
                    lists?.let {
                        (adapter as VVSimpleAdapter<UrlSize, *>).replaceData(it)
                    }
                }
            }
        }
    }
}
