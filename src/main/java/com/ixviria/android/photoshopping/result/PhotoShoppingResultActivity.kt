/*
 * Shows an input image, starts detection on it through the view model, and lists each detection
 * result as a tab with a matching pager page. The image comes from the launch intent, loaded by
 * Glide at screen width, or from a sticky EventBus bitmap; both routes end in displayBitmap, which
 * starts detection. Each emission of the detection results rebuilds the tabs and pages. Selecting
 * a tab moves the crop overlay to that result's box, and moving the overlay sends the new crop
 * back to the view model. Collapsing the app bar fades the photo.
 */
package com.ixviria.android.photoshopping.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.databinding.ActivityPhotoShoppingResultBinding
import com.ixviria.android.photoshopping.databinding.ItemTabPhotoBinding
import com.ixviria.android.photoshopping.result.fragment.PhotoShoppingResultFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AbsOffsetChangedListener
import unnamed.GlideRequestFactory
import unnamed.ImageCompressor
import com.gyf.barlibrary.ImmersionBar
import unnamed.LoadingDialogHelper
import unnamed.ScreenUtils

/**
 * Lays out getLayoutId's layout through BaseActivity and reaches its views through the typed
 * mBinding.
 */
class PhotoShoppingResultActivity : BaseActivity<ActivityPhotoShoppingResultBinding>() {

    private val layoutResId = R.layout.activity_photo_shopping_result

    private val viewModel: PhotoShoppingResultViewModel by viewModels()

    private var tabMediator: TabLayoutMediator? = null

    /**
     * The image container's full height is 80% of screen height, for example 1600 px on a 2000 px
     * screen; displayBitmap also centres shorter bitmaps within this height.
     */
    private val imageHeight = (ScreenUtils.getScreenHeight() * 8) / 10

    /**
     * The container's minimum height is 20% of screen height, for example 400 px on a 2000 px
     * screen.
     */
    private val minImageHeight = (ScreenUtils.getScreenHeight() * 2) / 10

    override fun getLayoutId(): Int = layoutResId

    // Keeps the parent from intercepting touches while a gesture is in progress
    internal object ScrollTouchListener : View.OnTouchListener {
        /**
         * Stops the parent from intercepting touches from ACTION_DOWN and allows it again on
         * ACTION_UP. The event still goes to the view's own onTouchEvent, and returning true
         * consumes every event.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            v.onTouchEvent(event)
            return true
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity {
        // Tracks events under the page name "image_search_result" with automatic page views and
        // page time.
        return SnowBaseEntity("image_search_result", autoPageViewType = true, needPageTime = true)
    }

    /**
     * The loading dialog shown here is dismissed by the results observer. Because LiveData gives a
     * new observer its current value, registering the observer after loading starts still receives
     * results.
     */
    override fun doTransaction() {
        LoadingDialogHelper.show(this)
        // When this is null, loadImage does nothing, and only subscribeBitmap can still call
        // displayBitmap.
        val inputImage: AnalysedImage? = intent?.getParcelableExtra(INPUT_IMAGE)
        setupImageContainer()
        loadImage(inputImage)
        setupAppBarListener()
        setupTabs()
        observeViewModel()
        mBinding.closeButton.setOnClickListener { mContext.finish() }
    }

    private fun setupImageContainer() {
        mBinding.imageContainer.apply {
            // Gives the container a fixed height of imageHeight and a minimum height of
            // minImageHeight.
            layoutParams.height = imageHeight
            minimumHeight = minImageHeight
        }
        mBinding.scrollContainer.setOnTouchListener(ScrollTouchListener)
    }

    private fun setupTabs() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    // Reselecting a tab only tracks a click, using a 1-based position.
                    SnowPointUtil.clickBuilder("image_search_result")
                        .setElementName("feature_image")
                        .setListType("/feature_image")
                        .setElementPosition(position + 1)
                        .track()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    // getOrNull covers a tab index with no result. When the box is null, the
                    // overlay, the selection marker and the tracking are all skipped.
                    val box = viewModel.getDetectionResults().value?.getOrNull(position)?.box
                    if (box != null) {
                        mBinding.photoMaskView.overlayView.setCropRect(RectF(box.x0, box.y0, box.x1, box.y1))
                        tab.customView?.findViewById<View>(R.id.selected)?.visibility = View.VISIBLE
                        SnowPointUtil.clickBuilder("image_search_result")
                            .setElementName("feature_image")
                            .setListType("/feature_image")
                            .setElementPosition(position + 1)
                            .track()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.findViewById<View>(R.id.selected)?.visibility = View.GONE
                }
            }

        })
        mBinding.viewPager.apply {
            // Swiping is off, so pages change only through the tabs via the mediator.
            isUserInputEnabled = false
        }

    }

    private fun observeViewModel() {
        // Each emission starts over. It detaches the old mediator and removes observers of the
        // selected result that the previous tab setup added. It then collapses the app bar with
        // animation.
        viewModel.getDetectionResults().observe(this, Observer { results ->
            LoadingDialogHelper.dismiss(this)
            tabMediator?.detach()
            tabMediator = null
            viewModel.getSelectedResult().removeObservers(this)
            mBinding.appBarLayout.setExpanded(false, true)
            // Tabs and overlay are hidden for no results, or for a single result without a box. A
            // pager page is still created below.
            if (results.isNullOrEmpty() || (results.size == 1 && results[0].box == null)) {
                mBinding.tabLayout.visibility = View.GONE
                mBinding.photoMaskView.overlayView.visibility = View.GONE
            } else {
                mBinding.tabLayout.visibility = View.VISIBLE
                mBinding.photoMaskView.overlayView.visibility = View.VISIBLE
            }
            mBinding.viewPager.apply {
                adapter = object : FragmentStateAdapter(this@PhotoShoppingResultActivity) {
                    // There is always at least one page: an empty or null list gives 1 page, and 3
                    // results give 3 pages. Each fragment receives only its index.
                    override fun getItemCount(): Int = if (results.isNullOrEmpty()) 1 else results.size
                    override fun createFragment(position: Int): Fragment {
                        return PhotoShoppingResultFragment.newInstance(position)
                    }
                }
            }
            if (!results.isNullOrEmpty()) {
                // Neither flag is set, so tabs are not rebuilt when the adapter changes and tab
                // clicks jump without smooth scrolling. The mediator exists only when results are
                // non-empty.
                tabMediator = TabLayoutMediator(
                    mBinding.tabLayout,
                    mBinding.viewPager,
                    false,
                    false,
                    TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                        val binding = DataBindingUtil.inflate<ItemTabPhotoBinding>(
                            layoutInflater,
                            R.layout.item_tab_photo,
                            mBinding.tabLayout,
                            false
                        )
                        // A result without a bitmap gets an empty tab, unless it is the last
                        // result.
                        val bitmap = results.getOrNull(position)?.bitmap
                        if (bitmap != null) {
                            binding.ivPhoto.setImageBitmap(bitmap)
                        } else if (position == results.lastIndex) {
                            // The last tab stays hidden until its image is available
                            tab.view.visibility = View.GONE
                            // This observer shows the tab when the selected result's bitmap
                            // arrives. The old bitmap is recycled only after the image view has
                            // switched to the new one. The tab is then selected, which moves the
                            // overlay to its box.
                            viewModel.getSelectedResult().observe(this, Observer { res ->
                                val bmp = res.bitmap
                                if (bmp != null) {
                                    tab.view.visibility = View.VISIBLE
                                    val bitmapToClean = (binding.ivPhoto.drawable as? BitmapDrawable)?.bitmap
                                    binding.ivPhoto.setImageBitmap(bmp)
                                    ImageCompressor.recycleBitmap(bitmapToClean)
                                    mBinding.tabLayout.selectTab(tab)
                                }
                            })
                        }
                        tab.customView = binding.root
                        // Records one impression for each configured tab, 1-based.
                        SnowPointUtil.singleImpressionBuilder("image_search_result")
                            .setElementName("feature_image")
                            .setListType("/feature_image")
                            .setElementPosition(position + 1)
                            .track()
                    }).also { it.attach() }
            }
        })
    }

    private fun setupAppBarListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AbsOffsetChangedListener() {
            override fun onAbsOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The alpha is 1 − 0.8 × offset / range. For example, an offset of 300 over a
                // range of 600 gives a factor of 0.5 and an alpha of 0.6. When the offset equals
                // the range, alpha is 0.2.
                val factor = (verticalOffset).toFloat() / appBarLayout.totalScrollRange
                val alpha = 1 - factor * 0.8f
                mBinding.photoMaskView.alpha = alpha
            }
        })
    }

    private fun loadImage(analysedImage: AnalysedImage?) {
        // Uses the size carried in AnalysedImage and otherwise reads it from the URI. A missing or
        // non-positive size loads nothing and starts no detection.
        analysedImage?.inputUri?.let { uri ->
            val imageSize = analysedImage.imageSize ?: ImageCompressor.getImageDimensions(uri)
            if (imageSize != null && imageSize.x > 0 && imageSize.y > 0) {
                val screenWidth = ScreenUtils.getScreenWidth()
                // Keeps the aspect ratio at screen width with integer division. For example, a
                // 3000×4000 image on a 1080 px wide screen gives 4000×1080/3000 = 1440.
                val resultHeight = (imageSize.y * screenWidth) / imageSize.x
                // The image is decoded as ARGB_8888 at the computed size, with memory and disk
                // caching skipped.
                GlideRequestFactory.with(this@PhotoShoppingResultActivity)
                    .asBitmap()
                    .load(uri)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .override(screenWidth, resultHeight)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed load still reaches the view model, with a null bitmap.
                            viewModel.detectFromBitmap(null)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            this@PhotoShoppingResultActivity.displayBitmap(resource)
                        }

                    })
            }
        }
    }

    /**
     * Sizes the mask view to the bitmap's pixel size. When the bitmap is shorter than imageHeight,
     * it is centred with a top margin; for example, 1600 − 1440 gives a margin of 80. Taller
     * bitmaps keep their existing margin. It then starts detection and passes every overlay
     * rectangle change, together with this bitmap, to applyCropSelection.
     */
    fun displayBitmap(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val params = mBinding.photoMaskView.layoutParams as ViewGroup.MarginLayoutParams
        params.width = width
        params.height = height
        if (height < imageHeight) {
            params.topMargin = (imageHeight - height) / 2
        }
        mBinding.photoMaskView.apply {
            layoutParams = params
        }
        mBinding.photoMaskView.cropImageView.setImageBitmap(bitmap)
        viewModel.detectFromBitmap(bitmap)
        mBinding.photoMaskView.overlayView.setOverlayViewChangeListener { rect ->
            viewModel.applyCropSelection(
                bitmap,
                rect
            )
        }
    }

    /**
     * Receives a sticky Bitmap event on the main thread and displays it. The sticky event is
     * removed afterwards so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            displayBitmap(bitmap)
            EventBus.getDefault().removeStickyEvent(bitmap)
        }
    }

    // Instance state is intentionally not saved
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun initImmersionBar() {
        val param = ImmersionBar.with(this)
        // Sets the navigation bar colour through the immersion bar helper.
        ImmersionBarUtils.navigationBar(param, R.color.color_f6f6f6, true).init()
    }

    companion object {

        private const val INPUT_IMAGE = "input_image"
        /**
         * Starts this activity with the AnalysedImage stored under INPUT_IMAGE; a null result is
         * allowed and leads to no intent load.
         */
        fun start(activity: Activity, result: AnalysedImage?) {
            val intent = Intent(activity, PhotoShoppingResultActivity::class.java)
            intent.putExtra(INPUT_IMAGE, result)
            activity.startActivity(intent)
        }
    }
}
