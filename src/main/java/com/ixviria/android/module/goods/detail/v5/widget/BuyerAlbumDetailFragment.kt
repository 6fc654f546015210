/*
 * Shows buyer review photos full screen, one per page, in a horizontally snapping list, with the
 * owning review's text and a position counter. The arguments from newInstance hold the first page
 * of reviews, and loadImages turns them into items with one entry per image URL. initRecyclerView
 * binds the adapter. When a scroll settles near the end, loadMore fetches the next page by cursor
 * and appends it, gated by hasMore and the view model's loading flag. After every settled scroll
 * the counter and comment panel are refreshed from the first visible position.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.barlibrary.BarHide
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.FragmentBuyerAlbumGalleryBinding
import com.ixviria.android.databinding.ItemBuyerAlbumBinding
import com.ixviria.android.model.businessobj.BuyerAlbumBean
import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel
import com.ixviria.android.model.businessobj.ReviewBean
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.GlideRequestFactory
import com.gyf.barlibrary.ImmersionBar
import unnamed.ProgressListenerRegistry
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.getIntFromBundle
import unnamed.getStringFromBundle
import unnamed.printIfDebug
import unnamed.replaceImageSize
import unnamed.runWithContext
import unnamed.setMarginByGravity

@SuppressLint("SetTextI18n")
class BuyerAlbumDetailFragment : DialogFragment() {
    companion object {
        /**
         * The argument keys written here are read back under the same names in dialogBusiness, so
         * both places must change together.
         */
        fun newInstance(vid: String, index: Int, buyerAlbumsApiModel: BuyerAlbumsApiModel): BuyerAlbumDetailFragment {
            val fragment = BuyerAlbumDetailFragment()
            val bundle = Bundle()
            bundle.putString("v_goods_id", vid)
            bundle.putParcelable("review_list", buyerAlbumsApiModel)
            bundle.putInt("current_index", index)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The class name, used by showDialog as the fragment manager tag so a new dialog can find and
     * replace an earlier one.
     */
    private val tag = this.javaClass.name
    lateinit var adapter: QuickAdp<BuyerAlbumBean, ItemBuyerAlbumBinding>
    var items = ArrayList<BuyerAlbumBean>()
    /**
     * Set by loadImages from the size of the latest page and cleared when a page request fails,
     * which stops further paging.
     */
    var hasMore = false
    var goodsId = ""
    var apiModel: BuyerAlbumsApiModel? = null
    /**
     * Captured in onAttach. If it is null when initRecyclerView runs, the adapter and scroll
     * listener are never set up.
     */
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features are requested here, before the dialog's content is set, because
        // requestFeature has no effect once content exists.
        dialog?.run {
            window?.run {
                requestFeature(Window.FEATURE_NO_TITLE)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            setCanceledOnTouchOutside(false)
        }

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_buyer_album_gallery, container, false) as FragmentBuyerAlbumGalleryBinding

        // Pushes the close button down by the status bar height so it stays clear of the top inset
        // in this full-screen window.
        mBinding.closeButton.setMarginByGravity(ScreenUtils.getStatusBarHeightSafe(), Gravity.TOP)
        mBinding.buyerAlbumModel = uiModel

        // Must run after mBinding is assigned, because it writes the counter and comment views.
        dialogBusiness(mBinding.root)
        mBinding.lifecycleOwner = this
        return mBinding.root

    }

    fun dialogBusiness(dialogView: View) {
        goodsId = arguments.getStringFromBundle("v_goods_id")
        val index = arguments.getIntFromBundle("current_index")
        apiModel = arguments?.getParcelable("review_list")
        loadImages()
        // An out-of-range start index falls back to the first image. For example, index 5 with 3
        // images opens at position 0.
        val realIndex = if (index >= items.size) {
            0
        } else {
            index
        }
        // The total counts only non-blank URLs, while the position counts every entry. Three
        // entries with one blank URL at position 0 show "1/2".
        val size = items.count { !it.img_url.isNullOrBlank() }
        // In right-to-left layouts the two numbers are swapped, giving "2/1" instead of "1/2".
        if (ScreenUtils.isRtl()) {
            mBinding.tvIndex.text = "${size}/${realIndex + 1}"
        } else {
            mBinding.tvIndex.text = "${realIndex + 1}/${size}"
        }
        showComment(items[realIndex].data)
        dialogView.findViewById<View>(R.id.txt_close).setOnClickListener { dismiss() }
        initRecyclerView(realIndex)

    }

    fun showComment(data: ReviewBean?) {
        // A null review hides the whole comment panel rather than showing empty fields.
        if(data == null) {
            mBinding.mboundView2.root.visibility = View.GONE
            return
        } 
        mBinding.mboundView2.root.visibility = View.VISIBLE
        mBinding.mboundView2.apply {
            // The review is also attached to the text view as its tag, alongside the data-binding
            // variable.
            rtlTextView1.tag = data
            review = data
            // The avatar view is hidden when the review has no avatar URL.
            appCompatImageView1.visibility = if (data.avatar_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes.run {
                // No dimming, full width and height, anchored at the bottom. On API 28 and later,
                // content may extend into a short-edge display cutout.
                dimAmount = 0.0f
                gravity = Gravity.BOTTOM //弹框位置
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                // The modified attributes are assigned back so the window applies them.
                window.attributes = this
            }
        }
    }

    lateinit var mBinding: FragmentBuyerAlbumGalleryBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the system bars while the gallery is shown. dismiss shows them again on the
        // activity.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

    }

    fun loadImages() {
        // a full page of 10 reviews means more pages may follow
        hasMore = apiModel?.data?.size == 10
        // Rebuilds items from the current apiModel only, so after a page load it holds just that
        // page. A review with three URLs yields three entries sharing one ReviewBean, and a review
        // with no URLs yields none.
        items.clear()
        apiModel?.data?.forEach {
            it.img_url?.forEach { url ->
                items.add(BuyerAlbumBean(it, url))
            }
        }
    }

    /**
     * Created lazily and scoped to this fragment. It is bound to the layout and holds the loading
     * flag used by loadMore.
     */
    private val uiModel by lazy {
        ViewModelProvider(this).get(BuyerAlbumModel::class.java)
    }

    fun initRecyclerView(currentIndex: Int) {
        // The snap helper makes each fling settle on exactly one image, so the first visible
        // position is the page being shown.
        val helper = PagerSnapHelper()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        helper.attachToRecyclerView(mBinding.recyclerView)
        context?.let {
            // Each page loads its image at a width of 750 through replaceImageSize. The memory
            // cache is skipped and only the transformed resource is cached on disk. Tapping the
            // image closes the dialog.
            adapter = QuickAdp(it, R.layout.item_buyer_album, items, convert = { itemBuyerAlbumBinding: ItemBuyerAlbumBinding, _: Int, bean: BuyerAlbumBean?, _: Boolean ->

                itemBuyerAlbumBinding.ivGallery.visibility = View.VISIBLE
                val imageUrl =UrlUtils.toSafeUrl(bean?.img_url)

                itemBuyerAlbumBinding.ivGallery.setOnClickListener { dismiss() }
                GlideRequestFactory.with(itemBuyerAlbumBinding.ivGallery.context)
                    .load(imageUrl.replaceImageSize(750,0))
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(object : ImageViewTarget<Drawable>(itemBuyerAlbumBinding.ivGallery) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            super.onResourceReady(resource, transition)
                            // Once the image is ready, any progress listener registered for this
                            // URL is removed.
                            ProgressListenerRegistry.remove(imageUrl)
                        }

                        override fun setResource(resource: Drawable?) {
                            itemBuyerAlbumBinding.ivGallery.setImageDrawable(resource)
                        }
                    })
            })

            mBinding.recyclerView.adapter = adapter
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With snapping, this is the image on screen. With 12 items at position 9,
                        // only 3 remain, which is below 4, so the next page is requested.
                        val last = linearLayoutManager.findFirstVisibleItemPosition()
                        // fetch the next page when fewer than 4 images remain
                        if (adapter.items.size - last < 4) {
                            // The cursor comes from the most recently loaded page, which loadMore
                            // replaces on each success.
                            loadMore(apiModel?.paging?.cursors?.after)
                        }
                        updatePageIndex()
                        showComment(adapter.items[last].data)
                    }
                }
            })
            // Jumps without animation to the image the user opened.
            mBinding.recyclerView.scrollToPosition(currentIndex)
        }
    }

    @Synchronized
    fun loadMore(afterKey: String?) {
        // Returns at once when the last page was short or failed, or when a request is already in
        // flight.
        if (!hasMore) return
        if (uiModel.loading.value == true) return
        uiModel.loading.postValue(true)

        ApiFactory.instance.getShopApi().getBuyerAlbumPaging(
            goods_id = goodsId,
            after = afterKey,
            review_type = "image",
            ab_data = AbTestManager.instance.toGoodsReviewJson()
        ).runWithContext(this,
            success = {
                uiModel.loading.value = false
                apiModel = it
                loadImages()
                if (items.isNotEmpty()) {
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                }
                updatePageIndex()
            },
            error = { code, msg ->
                hasMore = false
                uiModel.loading.value = false
            },
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Showing is skipped when the manager is destroyed or its state is already saved,
            // since committing then would throw. Any other exception is caught and printed.
            if (manager.isDestroyed) return
            if (manager.isStateSaved) return
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printIfDebug()
        }

    }
    override fun dismiss() {
        try {
            // Nothing is done when the activity is gone or finishing. Otherwise the dialog is
            // removed even after state save, and the system bars are shown again.
            if (activity == null || requireActivity().isFinishing) return
            super.dismissAllowingStateLoss()
            ImmersionBar.with(requireActivity())
                .run {
                    hideBar(BarHide.FLAG_SHOW_BAR)
                    init()
                }
        } catch (e: Exception) {
            e.printIfDebug()
        }
    }

    fun updatePageIndex() {
        // Uses the same counter format as dialogBusiness, but counts adapter.items so that
        // appended pages are included.
        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
        val realIndex = layoutManager.findFirstVisibleItemPosition()
        val size = adapter.items.count { !it.img_url.isNullOrBlank() }

        if (ScreenUtils.isRtl()) {
            mBinding.tvIndex.text = "${size}/${realIndex + 1}"
        } else {
            mBinding.tvIndex.text = "${realIndex + 1}/${size}"
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Any fragment already registered under this tag is removed first, so only one gallery is
        // attached under it at a time.
        val existing = fragmentManager.findFragmentByTag(tag)

        if (existing != null) {
            fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss()
        }
        show(fragmentManager, tag)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
