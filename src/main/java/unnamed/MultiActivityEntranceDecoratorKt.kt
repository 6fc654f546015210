/*
 * Pushes multi-activity entries into the home module's nested list by replacing the items of its
 * existing adapter; if that adapter is not a MultiActivityAdapter, nothing changes.
 */
package unnamed

import com.ixviria.android.databinding.ItemHomeModuleMultiActivityEntranceBinding
import com.ixviria.android.model.businessobj.MultiActivityItemData
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.ixviria.android.module.main.home.popularv2.multiactivity.MultiActivityAdapter

fun HomeItemAdapter.decoratorMultiActivityEntrance(binding: ItemHomeModuleMultiActivityEntranceBinding,multiActivityData:MutableList<MultiActivityItemData>){
    val recyclerView = binding.rvMultiActivity
   (recyclerView.adapter as? MultiActivityAdapter)?.items = multiActivityData
}
