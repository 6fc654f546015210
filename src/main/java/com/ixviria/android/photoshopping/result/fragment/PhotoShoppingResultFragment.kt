/*
 * Shows one detection result as a page of category tabs over a pager of category fragments. It
 * reads its position argument, takes the matching result from the activity-shared view model, and
 * sets up two tab lists: a collapsed strip and an expanded, wrapping list. When the shared
 * categories arrive, it asks its own view model to upload the result image and builds the pager
 * and tab adapters. The last page, when it is not also the first, re-uploads whenever the shared
 * selected result changes and jumps back to the first category. Both tab adapters share one
 * selection counter, so their highlighted tabs stay in step.
 */
package com.ixviria.android.photoshopping.result.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.bean.Category
import com.ixviria.android.photoshopping.databinding.FragmentPhotoShoppingResultBinding
import com.ixviria.android.photoshopping.result.PhotoShoppingResultViewModel
import com.ixviria.android.photoshopping.router.PhotoShoppingRouterService
import com.vv.bodylib.vbody.base.BaseFragment
import unnamed.ProviderNavigator

/**
 * Pages are created through newInstance so that initViews can find which detection result they
 * show.
 */
class PhotoShoppingResultFragment : BaseFragment<FragmentPhotoShoppingResultBinding>() {
    companion object {
        private const val ARGS_POSITION = "position"
        fun newInstance(position: Int): PhotoShoppingResultFragment {
            val fragment = PhotoShoppingResultFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARGS_POSITION, position)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_photo_shopping_result
    private val activityViewModel: PhotoShoppingResultViewModel by activityViewModels()
    private val fragmentViewModel: PhotoShoppingResultFragmentViewModel by viewModels()

    override fun initViews() {
        // With no arguments the position is -1. getOrNull returns null for it, as for any
        // out-of-range index, so all setup below is skipped and the page stays empty.
        val position = arguments?.getInt(ARGS_POSITION) ?: -1
        val resultData = activityViewModel.getDetectionResults().value?.getOrNull(position)
        resultData?.let { s ->
            mBinding.categoryTabList.apply {
                // Both lists turn off nested scrolling and change animations, so moving the
                // selection redraws tabs without the default cross-fade.
                isNestedScrollingEnabled = false
                isFocusableInTouchMode = false
                setHasFixedSize(true)
                (itemAnimator!! as DefaultItemAnimator).supportsChangeAnimations = false
            }
            mBinding.categoryTabListOpen.apply {
                isNestedScrollingEnabled = false
                isFocusableInTouchMode = false
                setHasFixedSize(true)
                // Only the expanded list gets a FlexboxLayoutManager here, so its tabs can wrap
                // onto several rows; the collapsed list's layout manager is not set in this code.
                layoutManager = FlexboxLayoutManager(mContext).apply {
                    flexWrap = 1
                    flexDirection = 0
                    justifyContent = 0
                    alignItems = 4
                }
                (itemAnimator!! as DefaultItemAnimator).supportsChangeAnimations = false
            }
            mBinding.ivArrow.setOnClickListener {
                updateCategoryViews()
            }
            // The last page re-uploads whenever another result gets selected
            if (position > 0 && position == activityViewModel.getDetectionResults().value?.lastIndex) {
                activityViewModel.getSelectedResult().observe(this) {
                    if (it == null) return@observe
                    // Passing false skips the cached-result check, so every new selection starts a
                    // fresh upload.
                    fragmentViewModel.uploadImage(it, false)
                    (mBinding.categoryTabList.adapter as? CategoryTabAdapter)?.setSelectedPosition(0)
                    mBinding.categoryViewPager.setCurrentItem(0, false)
                }
            }
            activityViewModel.getCategories().observe(this) {
                if (it == null) return@observe
                // This is the complement of the condition above. With 3 results, pages 0 and 1
                // upload their own result here, while page 2 relies on the selected-result
                // observer. Repeated emissions only repost the cached upload result.
                if (position == 0 || position != activityViewModel.getDetectionResults().value?.lastIndex) {
                    fragmentViewModel.uploadImage(s)
                }
                // Each categories emission rebuilds all adapters, so the tab selection goes back
                // to 0.
                bindViewPager(position, it)
            }
        }
    }

    /**
     * Each view is flipped on its own, so the three stay complementary only if they start in
     * complementary states. The arrow turns between 0 and 180 degrees about its current centre.
     */
    fun updateCategoryViews() {
        mBinding.categoryTabList.visibility = if (mBinding.categoryTabList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        mBinding.tvAllCategory.visibility = if (mBinding.tvAllCategory.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        mBinding.categoryTabListOpen.visibility = if (mBinding.categoryTabListOpen.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        mBinding.ivArrow.pivotX = mBinding.ivArrow.width / 2f
        mBinding.ivArrow.pivotY = mBinding.ivArrow.height / 2f
        mBinding.ivArrow.rotation = if (mBinding.ivArrow.rotation > 0) 0f else 180f
    }

    /**
     * If the router lookup returns null, nothing is bound. Each pager page comes from the router
     * with this page's position and its category.
     */
    fun bindViewPager(position: Int, categories: List<Category>) {
        (ProviderNavigator.navigateTo<PhotoShoppingRouterService>("/app/photoshopping_router_invoke"))?.let { router ->
            mBinding.categoryViewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return categories.size
                }

                override fun createFragment(categoryIndex: Int): Fragment {
                    return router.getPhotoShoppingResultCategoryFragment(position, categories.getOrNull(categoryIndex))
                }
            }
            // Swiping is disabled, so the pager moves only through tab clicks.
            mBinding.categoryViewPager.isUserInputEnabled = false
            // One counter, starting at 0, is shared by both adapters, so a click in either list
            // moves the highlight in both.
            val selectedCategoryPosition = ObservableInt(0)
            mBinding.categoryTabList.adapter = CategoryTabAdapter(mContext, categories, selectedCategoryPosition) {
                mBinding.categoryViewPager.setCurrentItem(it, false)
            }
            // A click in the expanded list also scrolls the strip to that tab and collapses back
            // to the strip.
            mBinding.categoryTabListOpen.adapter = CategoryTabAdapter(mContext, categories, selectedCategoryPosition) {
                mBinding.categoryViewPager.setCurrentItem(it, false)
                mBinding.categoryTabList.scrollToPosition(it)
                updateCategoryViews()
            }
            // With zero or one category, the tab area and arrow are hidden and only the pager
            // remains.
            mBinding.ivArrow.isVisible = categories.size > 1
            mBinding.categoryParent.isVisible = categories.size > 1
        }
    }
}
