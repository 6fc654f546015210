package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixviria.android.databinding.ItemGoodsDetailSizeChartBinding
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartHelper

fun GoodsDetailV5VideoDecorator.decoratorItemSizeChart(binding: ItemGoodsDetailSizeChartBinding) {
    // The root tag holds the loaded chart data, so an item that already has a chart is not bound
    // again.
    if (binding.root.tag != null) {
        return
    }
    binding.setModuleData(detailModule)
    val liveData: LiveData<SizeChartApiData>? = fragment.viewModel.sizeChart
    liveData?.run {
        // Drops the observer that an earlier binding of this item registered, so repeated binds
        // don't stack observers on the same LiveData and the chart goes to the binding shown now.
        removeObservers(this@decoratorItemSizeChart.fragment)
        observe(this@decoratorItemSizeChart.fragment, Observer<SizeChartApiData> {
            // The tag is set before binding, so any later decorate call on this item returns
            // early.
            binding.root.tag = it
            val helper = SizeChartHelper
            helper.bindSizeChart(
                binding, it,
                binding.sizeChartBinding.secondSizeChart,
                binding.sizeChartBinding.firstSizeChart,
                binding.rdgGenderChanger
            )

            val context = this@decoratorItemSizeChart.fragment.requireContext()
            helper.setSizePic(
                context, it,
                binding.sizeChartBinding.recyclerView, true
            )
        })
    }
}
