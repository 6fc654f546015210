package unnamed

import com.ixviria.android.databinding.SimpleRecyclerviewVerticalWrapContentBinding
import com.ixviria.android.model.businessobj.MultiBannerData
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.ixviria.android.module.main.home.popularv2.multibanner.HomeMultiBannerAdapter

/**
 * The home multi-banner block (view type 20050505): its rows of banners, each banner at its own
 * width, wrapped row by row. An unchanged block is not bound again.
 */
fun bindMultiBanner(adapter: HomeItemAdapter, binding: SimpleRecyclerviewVerticalWrapContentBinding, rows: List<List<MultiBannerData>>?) {
    if (binding.recyclerView.tag == rows) return
    binding.recyclerView.tag = rows
    binding.recyclerView.setFlexboxLayoutManager(false)
    binding.recyclerView.adapter = HomeMultiBannerAdapter(binding.root.context, ArrayList(rows.orEmpty().flatten()))
}
