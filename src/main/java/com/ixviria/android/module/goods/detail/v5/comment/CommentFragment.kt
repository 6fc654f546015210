/*
 * Shows a product's review section: three star ratings, a review count, two synced rows of tag
 * chips, a sort toggle and an endlessly scrolling review list. initViews reads everything from the
 * fragment arguments, builds the adapters, binds the header, then creates the CommentViewModel and
 * subscribes to it. Each tag tap, sort change, pull-to-refresh or scroll to the bottom goes back
 * to the ViewModel's loadFirstPage or loadNextPage, always with the current tag code and sort key.
 * Review results flow back through LiveData into CommentAdapter and also end the refresh and
 * loading states.
 */
package com.ixviria.android.module.goods.detail.v5.comment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.recyclerview.InfiniteScrollListener
import com.ixviria.android.databinding.FragmentCommentBinding
import com.ixviria.android.model.businessobj.CommentTag
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Rating
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.comment.CommentViewModel
import com.ixviria.android.module.goods.comment.CommentViewModelFactory
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.LoadingDialogHelper
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import unnamed.ResourceUtils
import unnamed.dpToPxInt
import unnamed.setFlexboxLayoutManager
import unnamed.toFloat
import unnamed.toLong

/**
 * 评论页面,使用kotlin开发
 */
class CommentFragment : PVBaseFragment<FragmentCommentBinding>() {
    override fun getLayoutId() = R.layout.fragment_comment

    private lateinit var commentAdapter: CommentAdapter
    lateinit var commentTagAdapter: CommentTagAdapter
    private lateinit var filterTagAdapter: FilterTagAdapter
    /**
     * Tag code passed in the arguments; it pre-selects a chip in both tag adapters and seeds the
     * ViewModel factory, so the first page already matches that tag.
     */
    private val _selectedTagCode by lazy {
        arguments?.getString("selectedTagCode")
    }

    /**
     * Sort key sent with every page request: null means the default order and "create_time_desc"
     * means newest first; only the two sort listeners change it.
     */
    private var selectedTag: String? = null

    /**
     * Created in initViews after bindData, so nothing that runs during binding may touch it.
     */
    lateinit var viewModel: CommentViewModel

    /**
     * Rounds a score up to the next half star and clamps it to 0..5, e.g. 3.2 becomes 3.5, 4.6
     * becomes 5 and any value at or below 0 becomes 0.
     */
    private fun toStarRating(ratingNum: Float): Float {
        return when {
            ratingNum <= 0 -> 0F
            ratingNum <= 0.5 -> 0.5F
            ratingNum <= 1 -> 1F
            ratingNum <= 1.5 -> 1.5F
            ratingNum <= 2 -> 2F
            ratingNum <= 2.5 -> 2.5F
            ratingNum <= 3 -> 3F
            ratingNum <= 3.5 -> 3.5F
            ratingNum <= 4 -> 4F
            ratingNum <= 4.5 -> 4.5F
            else -> 5f
        }
    }

    fun bindData(
        rating: String,
        commentNumber: String,
        commentTags: ArrayList<CommentTag>?,
        filterTags: ArrayList<CommentTag>?,
        rating_v2: Rating?
    ) {
        // The order has no dependencies, but both tag binders need the adapters from initViews to
        // exist already.
        setRatingBarRating(rating, commentNumber, rating_v2)
        bindCommentTags(commentTags)
        bindFilterTags(filterTags)
    }

    fun onReviewSelected(bean: ReviewBean?) {
    }

    fun observeViewModel() {
        // Each new review list replaces the adapter data and ends both the pull-to-refresh spinner
        // and the loading dialog raised by initViews or a tag tap.
        viewModel.reviews.observe(this, {
            commentAdapter.reviews = it
            binding.refreshLayout.finishRefresh()
            LoadingDialogHelper.hideLoading(this)
        })

        viewModel.hasTranslatedReview.observe(this,{
            binding.tvTranslationTip.visibility = if(it) View.VISIBLE else View.GONE
            binding.line.visibility = if(it) View.VISIBLE else View.GONE

            (binding.ratingBar.layoutParams as ViewGroup.MarginLayoutParams).run {
                // The 18dp gap under the rating bar is kept only when there is no translation tip
                // and no tag row below it; otherwise the tip or the tags supply the spacing.
                this.bottomMargin = if(!it){
                    if(binding.tagRecyclerview.visibility == View.GONE)
                        18f.dpToPxInt()
                    else
                        0
                }else{
                    0
                }
                // Assigning the params back makes the view request a new layout; changing the
                // margin alone would not.
                binding.ratingBar.layoutParams = this
            }
        })

        viewModel.loadingMore.observe(this, {
            // The footer spinner follows the ViewModel's next-page state, which the scroll
            // listener also reads as its isLoading guard.
            if (it) {
                commentAdapter.showLoading()
            } else {
                commentAdapter.hideLoading()
            }
        })
    }

    fun bindCommentTags(commentTags: ArrayList<CommentTag>?) {
        // With no tags the row keeps its layout visibility and no adapter is attached.
        if (commentTags.isNullOrEmpty()) {
            return
        }
        binding.tagRecyclerview.run {
            visibility = View.VISIBLE
            setFlexboxLayoutManager(false)
            setHasFixedSize(true)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            commentTagAdapter.run {
                // The preset selection is set before the tags are handed over, so the first draw
                // already shows the chosen chip.
                this.selectedTagCode.set(_selectedTagCode)
                setTags(commentTags)
            }
            adapter = commentTagAdapter
        }
    }

    fun bindFilterTags(filterTags: ArrayList<CommentTag>?) {
        if (filterTags.isNullOrEmpty()) {
            return
        }
        binding.photoList.run {
            visibility = View.VISIBLE
            setHasFixedSize(true)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            filterTagAdapter.run {
                this.selectedTagCode.set(_selectedTagCode)
                setTags(filterTags)
            }
            adapter = filterTagAdapter
        }
    }

    /**
     * Both strings go through the toFloat and toLong helpers. The three bars come from rating_v2
     * and show 5 stars for any score that is missing.
     */
    fun setRatingBarRating(rating: String, commentNumberStr: String, rating_v2: Rating?) {
        val ratingFloat = rating.toFloat()
        val commentNumber = commentNumberStr.toLong()
        // 计算结果未使用
        when {
            ratingFloat <= 0 -> 0f
            ratingFloat <= 0.5 -> 0.5f
            ratingFloat <= 1 -> 1f
            ratingFloat <= 1.5 -> 1.5f
            ratingFloat <= 2 -> 2f
            ratingFloat <= 2.5 -> 2.5f
            ratingFloat <= 3 -> 3f
            ratingFloat <= 3.5 -> 3.5f
            ratingFloat <= 4 -> 4f
            ratingFloat <= 4.5 -> 4.5f
            else -> 5f
        }
        binding.fitRatingBar.rating = toStarRating(rating_v2?.product_description ?: 5F)
        binding.customerServiceRatingBar.rating = toStarRating(rating_v2?.customer_service ?: 5F)
        binding.summaryRatingBar.rating =
            toStarRating(
                rating_v2?.logistics_transportation ?: 5F)
        // The second review layout and the "more" button are only turned on when the count is
        // above zero; otherwise the layouts stay as inflated.
        if (commentNumber > 0) {
            binding.commentNumber.text =
                SpanUtils.build(ResourceUtils.getString(R.string.verify_purchase_reviews_see_all),
                    commentNumber)
            binding.commentNumberV2.text =
                SpanUtils.build(ResourceUtils.getString(R.string.verify_purchase_reviews_see_all),
                    commentNumber)
            binding.reviewsLayoutV1.visibility = View.GONE
            binding.reviewsLayoutV2.visibility = View.VISIBLE
            binding.more.setOnClickListener (MoreClickListener(this))
        }
    }

    class MoreClickListener(private val fragment: CommentFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when the extra group appears.
            fragment.binding.moreGroup.visibility = View.VISIBLE
            fragment.binding.more.visibility = View.INVISIBLE
        }
    }

    override fun initViews() {
        // An empty string is used when the id is missing; it also becomes the impression's element
        // id.
        val virtualGoodsId = arguments?.getString("virtual_goods_id") ?: ""
        commentAdapter = CommentAdapter(
            this,virtualGoodsId,
            arguments?.getParcelable<GoodsDetailPageInfo>("goods_detail_page_info")
        )
        // Both tag rows show the same codes, so a tap in one row copies its selection to the other
        // row and reloads from page one with the current sort. A null tag clears the selection in
        // both.
        commentTagAdapter = CommentTagAdapter(this) {
            filterTagAdapter.selectedTagCode.set(it?.tag_code)
            LoadingDialogHelper.showLoading(this)
            viewModel.loadFirstPage(it?.tag_code,selectedTag)
        }
        filterTagAdapter = FilterTagAdapter(this) {
            commentTagAdapter.selectedTagCode.set(it?.tag_code)
            LoadingDialogHelper.showLoading(this)
            viewModel.loadFirstPage(it?.tag_code,selectedTag)
        }
        val tags = arguments?.getParcelableArrayList<CommentTag>("tags")
        val filterTags = arguments?.getParcelableArrayList<CommentTag>("filter_tags")
        val rating = arguments?.getString("rating") ?: ""
        val commentNumber = arguments?.getString("commentNumber") ?: ""
        val rating_v2 = arguments?.getParcelable<Rating>("rating_v2")
        bindData(rating, commentNumber, tags, filterTags, rating_v2)

        // Shown before the ViewModel exists; the first reviews emission hides it.
        LoadingDialogHelper.showLoading(this)

        viewModel = ViewModelProvider(this, CommentViewModelFactory(virtualGoodsId,
            _selectedTagCode)).get(CommentViewModel::class.java)
        observeViewModel()

        //点击恢复默认排序
        binding.likeCountText.setOnClickListener (TagClearClickListener(this))
        //点击评论时间排序
        binding.dateText.setOnClickListener(SortClickListener(this))

        // Refresh reads the tag from commentTagAdapter, which the cross-sync keeps equal to the
        // filter row.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadFirstPage(commentTagAdapter.selectedTagCode.get(),selectedTag)
            }
        })
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.commentList.run {
            adapter = commentAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(object: InfiniteScrollListener(layoutManager) {
                override fun hasMore(): Boolean {
                    // More pages exist only while the paging data holds a non-empty "after"
                    // cursor; a null paging object or cursor stops further loads.
                    return viewModel.paging?.cursors?.after.isNullOrEmpty().not()
                }

                override fun isLoading(): Boolean {
                    return viewModel.loadingMore.value ?: false
                }

                override fun loadMore() {
                    viewModel.loadNextPage(commentTagAdapter.selectedTagCode.get(), selectedTag)
                }
            })
        }
        SnowPointUtil.singleImpressionBuilder("product_reviews")
            .setElementName("reviews")
            .setElementId(virtualGoodsId)
            .track()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, because the dialog is otherwise hidden only when
        // reviews arrive.
        LoadingDialogHelper.hideLoading(this)
        super.onDestroyView()
    }

    class TagClearClickListener(private val fragment: CommentFragment) : View.OnClickListener {
        override fun onClick(it: View) {
            // Does nothing when the default order is already active, so repeated taps cause no
            // reload.
            if (fragment.selectedTag != null) {
                ResourceUtils.also {
                    // likeCountText takes color_FF594E and dateText color_45514A, the reverse of
                    // SortClickListener, so the text color marks which order is active.
                    fragment.binding.likeCountText.setTextColor(it.getColor(R.color.color_FF594E))
                    fragment.binding.dateText.setTextColor(it.getColor(R.color.color_45514A))
                }
                fragment.selectedTag = null
                // Reloads from page one with the current tag and the now-null sort key.
                fragment.viewModel.loadFirstPage(fragment.commentTagAdapter.selectedTagCode.get(),fragment.selectedTag)
            }
        }
    }

    class SortClickListener(private val fragment: CommentFragment) : View.OnClickListener {
        override fun onClick(it: View) {
            // Ignores taps while date sort is already active, then swaps the colors and reloads
            // page one sorted by "create_time_desc".
            if (fragment.selectedTag != "create_time_desc") {
                ResourceUtils.also {
                    fragment.binding.likeCountText.setTextColor(it.getColor(R.color.color_45514A))
                    fragment.binding.dateText.setTextColor(it.getColor(R.color.color_FF594E))
                }
                fragment.selectedTag = "create_time_desc"
                fragment.viewModel.loadFirstPage(fragment.commentTagAdapter.selectedTagCode.get(),fragment.selectedTag)
            }
        }
    }

    override fun createBaseEntity(): SnowBaseEntity {
        // Uses the same "product_reviews" page name as the impression logged in initViews.
        return SnowBaseEntity("product_reviews", null, null, null, null, null, true, true)
    }


}
