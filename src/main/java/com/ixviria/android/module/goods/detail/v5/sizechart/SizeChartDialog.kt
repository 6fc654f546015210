/*
 * Bottom sheet that shows a size chart passed in through its arguments. newInstance stores the
 * SizeChartApiData parcelable under a fixed key, and initView reads it back and hands it to
 * SizeChartHelper to fill the tables and the picture list. The sheet spans the full screen width
 * and four fifths of the screen height.
 */
package com.ixviria.android.module.goods.detail.v5.sizechart

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSizeChartBinding
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ScreenUtil

class SizeChartDialog : BaseBottomDialog<DialogSizeChartBinding>() {

    companion object {
        fun newInstance(mSizeChartApiData: SizeChartApiData): SizeChartDialog {
            return SizeChartDialog().apply {
                // This key must match the one read back in initView.
                arguments = bundleOf("SizeChartApiData" to mSizeChartApiData)
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_size_chart
    }

    override fun initView(v: View) {
        val sizeChartApiData: SizeChartApiData? = arguments?.getParcelable("SizeChartApiData")
        // Without the argument there is nothing to show, so the sheet closes itself.
        if (sizeChartApiData == null) {
            dismiss()
        } else {
            SizeChartHelper.apply {
                bindSizeChart(
                    mBinding,
                    sizeChartApiData,
                    mBinding.sizeChartInclude.firstSizeChart,
                    mBinding.sizeChartInclude.secondSizeChart,
                    mBinding.rdgGenderChanger
                )

                setSizePic(
                    mContext,
                    sizeChartApiData,
                    mBinding.sizeChartInclude.recyclerView
                )
            }
        }
    }

    override fun getDialogWidth(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision; for example, a 2000px screen gives
        // 1600.
        return ScreenUtil.getScreenHeight() * 4 / 5
    }

}
