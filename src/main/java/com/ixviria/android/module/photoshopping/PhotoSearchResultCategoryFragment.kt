/*
 * Shows one category tab of image-search results as a two-column staggered grid of goods.
 * newInstance stores the tab position and category in the arguments, and initViews reads them back
 * to build the adapter and wire the observers. The parent fragment's view model supplies the
 * uploaded image result, which triggers searchByImage on this tab's view model. goodsData then
 * fills the adapter, while paging items call loadGoods through the adapter callback. The progress
 * bar's visibility doubles as state: it tells a first or retried search apart from later pages.
 */
package com.ixviria.android.module.photoshopping

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.GoodsListScrollerListener
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.FragmentPhotoSearchResultCategoryBinding
import com.ixviria.android.photoshopping.bean.Category
import com.ixviria.android.photoshopping.result.PhotoShoppingResultViewModel
import com.ixviria.android.photoshopping.result.fragment.PhotoShoppingResultFragmentViewModel
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class PhotoSearchResultCategoryFragment : BaseFragment<FragmentPhotoSearchResultCategoryBinding>() {

    companion object {
        fun newInstance(index: Int, category: Category?) = PhotoSearchResultCategoryFragment().also {
            val bundle = Bundle()
            bundle.putInt("position", index)
            bundle.putParcelable("category", category)
            it.arguments = bundle
        }
    }

    override fun getLayoutId() = R.layout.fragment_photo_search_result_category
    private val activityViewModel: PhotoShoppingResultViewModel by activityViewModels()
    private val viewModel: PhotoSearchResultCategoryViewModel by viewModels()
    private lateinit var parentViewModel: PhotoShoppingResultFragmentViewModel
    private lateinit var searchResultAdapter: VVMultiAdapter
    override fun initViews() {
        // getInt gives 0 when the key is missing, so -1 results only when there are no arguments
        // at all.
        val position = arguments?.getInt("position") ?: -1
        val category: Category? = arguments?.getParcelable("category")
        val catId = category?.cat_id
        // Paging items bound by the adapter fetch the next page, filtered by this tab's category
        // id.
        searchResultAdapter = PhotoSearchResultGoodsAdapter(mContext) { url ->
            viewModel.loadGoods(url, catId)
        }
        showLoading()
        // Retry reuses the parent's last result; if it has no image path, the detected image at
        // this tab's position is uploaded again, and the new result arrives through the observer
        // below.
        searchResultAdapter.setOnRetryClick {
            showLoading()
            val result = parentViewModel.result.value
            val imagePath = result?.second?.image_path_arr?.firstOrNull()
            val classId = result?.first
            if (imagePath.isNullOrEmpty()) {
                activityViewModel.getDetectionResults().value?.getOrNull(position)?.let { image ->
                    parentViewModel.uploadImage(image)
                }
            } else {
                // This search runs only if the current list is empty, because searchByImage
                // returns early otherwise.
                viewModel.searchByImage(imagePath, classId, catId)
            }
        }
        mBinding.goodsList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.goodsList.adapter = searchResultAdapter
        mBinding.goodsList.addOnScrollListener(GoodsListScrollerListener(mBinding.imageButton, viewModel.impressionParam))
        val fragment = parentFragment
        if (fragment != null) {
            // parentViewModel is set only here; the retry handler and observeSearchResults both
            // rely on it being initialised.
            parentViewModel = ViewModelProvider(fragment).get(PhotoShoppingResultFragmentViewModel::class.java)
            observeSearchResults(position, catId)
        } else {
            searchResultAdapter.clearItems()
        }
    }

    private fun observeSearchResults(position: Int, catId: String?) {
        //重新识别时清空当前数据, 防止显示已经请求到的数据; 并在清空后重新显示loading
        if (position > 0 &&
            activityViewModel.getDetectionResults().value != null &&
            position == (activityViewModel.getDetectionResults().value!!.lastIndex)) {
            activityViewModel.getSelectedResult().observe(this, Observer {
                viewModel.clearGoods()
                showLoading()
            })
        }
        // A result without an image path, such as a failed upload, shows the error state instead
        // of searching.
        parentViewModel.result.observe(this, Observer { result ->
            val imagePath = result?.second?.image_path_arr?.firstOrNull()
            val classId = result?.first
            if (imagePath.isNullOrEmpty()) {
                searchResultAdapter.clearWithError()
                showGoodsList()
            } else {
                viewModel.searchByImage(imagePath, classId, catId)
            }
        })
        viewModel.goodsData.observe(this, Observer {
            // A visible spinner means this emission answers a first or retried search rather than
            // a next page.
            val loading = mBinding.progressBar.visibility == View.VISIBLE
            // A null while loading is a failed search and shows the error view.
            if (loading && it == null) {
                searchResultAdapter.clearWithError()
                showGoodsList()
                return@Observer
            }

            // An empty first result is reported once as a no_item impression before the empty list
            // is shown.
            if (loading && it != null && it.isEmpty()) {
                SnowPointUtil.singleImpressionBuilder("image_search_result")
                    .setElementName("no_item")
                    .track()
            }

            // The second argument is true only when the spinner was already hidden, which
            // separates paged data from a fresh result.
            searchResultAdapter.updateItems(it ?: emptyList(), !loading)
            showGoodsList()
        })
    }

    private fun showLoading() {
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.goodsList.visibility = View.GONE
    }

    private fun showGoodsList() {
        mBinding.progressBar.visibility = View.GONE
        mBinding.goodsList.visibility = View.VISIBLE
    }
}
