/*
 * Runs a goods detail page: on start it finishes extra instances, shows the thumbnail passed in
 * the intent and a loading mask, reads the ids from the intent, then asks
 * GoodsDetailDataRepository for page data and places one of two detail fragments in the container.
 * Render time runs from onCreate to the first reportPageDuration call, and pendingReport keeps it
 * to a single report. Back presses go to the V5 fragment's listener when it has one; otherwise the
 * activity closes and posts an event with goodsId and activityTag. Share and dialog results are
 * forwarded from onActivityResult.
 */
package com.ixviria.android.module.goods.detail

import unnamed.getStringExtraNonNull
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityGoodsDetailContainerBinding
import com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.view.shimmer.ShimmerFrameLayout
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.commonkit.share.interfaze.impl.ShareCallBackImpl
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityStack
import unnamed.FragmentActivityDialog
import unnamed.GlideRequestFactory
import com.gyf.barlibrary.ImmersionBar
import unnamed.PageStayTracker
import unnamed.UrlUtils
import unnamed.getStringExtra

@Route(path = "/activity/goodsDetailPage")
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailContainerBinding>() {
    /**
     * Set in onCreate only while pendingReport is true; endTime is set once, by the first
     * reportPageDuration call.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Null until the repository callback runs, so a back press before that takes the plain super
     * path.
     */
    private var currentFragment: Fragment? = null
    /**
     * Filled in doTransaction; the analytics builders below read it, so any call made before then
     * sees the empty default.
     */
    private var goodsId: String = ""
    private var fromType: String = ""
    override fun getLayoutId() = R.layout.activity_goods_detail_container
    /**
     * Cleared by reportPageDuration, after which further calls do nothing.
     */
    private var pendingReport = true

    override fun initImmersionBar() {
        ImmersionBarUtils.navigationBar(
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f),
            R.color.goods_detail_color,
            true
        ).init()
    }


    @SuppressLint("CheckResult")
    override fun doTransaction() {
        // Done before any view work, with 3 as the limit passed to ActivityStack.
        ActivityStack.instance.finishExcessInstances(this, 3)
        val thumbUrl = UrlUtils.refactorUrl(intent.getStringExtraNonNull("intent_goods_thumb"))
        val me = mBinding.closeButton
        // Typed Any so the branch below can accept a Drawable or a resource id; holding a resource
        // id, it goes to the Number branch.
        val defaultImage: Any = R.drawable.default_image
        // Show the passed-in thumbnail while the detail data is loading
        if (thumbUrl != null && me != null && PictureUtil.isContextAlive(this)) {
            GlideRequestFactory.with(this)?.let { contextRequest ->
                val glideRequest = if (thumbUrl.endsWith(".gif")) {
                    contextRequest.asGif()
                } else {
                    contextRequest.asDrawable()
                }.load(UrlUtils.refactorUrl(thumbUrl))
                val placeholderRequest = if (defaultImage is Drawable) {
                    glideRequest.placeholder(defaultImage).error(defaultImage)
                } else {
                    glideRequest.placeholder((defaultImage as Number).toInt()).error(defaultImage.toInt())
                }
                // Matches Glide's transform to the view's scaleType so the thumbnail is scaled as
                // the view would scale it; CENTER_CROP and any unlisted type fall to centerCrop.
                val builder = when (me.scaleType) {
                    ImageView.ScaleType.CENTER_INSIDE -> placeholderRequest.centerInside()
                    ImageView.ScaleType.FIT_CENTER -> placeholderRequest.fitCenter()
                    ImageView.ScaleType.MATRIX,
                    ImageView.ScaleType.FIT_XY,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.CENTER,
                    ImageView.ScaleType.FIT_END -> placeholderRequest.dontTransform()
                    else -> placeholderRequest.centerCrop()
                }
                builder.into(me)
            }
        }
        // The mask stays visible while data loads; on API 21 and below the factory in onCreate
        // inflates a ConstraintLayout in place of the shimmer, so the check below fails and
        // nothing is stopped.
        val maskView = mBinding.includeDefaultPage as ViewGroup
        mBinding.includeDefaultPage.visibility = View.VISIBLE
        if (maskView is ShimmerFrameLayout) {
            (maskView as ShimmerFrameLayout).stopShimmer()
        }
        goodsId = intent.getStringExtraNonNull("virtual_goods_id")
        fromType = intent.getStringExtraNonNull("fromType")
        activityTag = intent.getStringExtraNonNull("activity_tag")

        val isIntentDataFreebies = fromType == "freebies" || fromType == "freebies_discount"

        GoodsDetailDataRepository.getPageInfoData(this) { detailModel ->
            val freeSaleInfo = detailModel?.product?.free_sale
            detailModel?.product?.goods_id?.let {
                FirebaseAnalyticsAssist.logEventViewItem(it.toInt().toString())
            }
            // fromType "freebies" or "freebies_discount" always gives GoodsDetailFragment;
            // otherwise is_free_sale true gives GoodsDetailFragment, and false or missing gives
            // the V5 video fragment.
            currentFragment = if (isIntentDataFreebies) {
                GoodsDetailFragment.newInstance(detailModel)
            } else {
                if (!(freeSaleInfo?.is_free_sale ?: false)) {
                    GoodsDetailV5VideoFragment.newInstance(detailModel)
                } else {
                    GoodsDetailFragment.newInstance(detailModel)
                }
            }
            // The fragment is tagged with its class name; commitAllowingStateLoss lets a callback
            // that arrives after state was saved commit without throwing, at the cost of the
            // change not being restored.
            supportFragmentManager.beginTransaction().let {
                currentFragment?.run {
                    it.replace(mBinding.fragmentContainer.id, this, javaClass.name)
                }
                it.commitAllowingStateLoss()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareCallBackImpl.onActivityResult(requestCode, resultCode, data)
        // A new FragmentActivityDialog is built for each result instead of being kept in a field.
        FragmentActivityDialog(this).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Page-view parameters carry the intent's goods id and fromType under "goods_id" and "event",
     * with page time measurement enabled.
     */
    override fun createSnowBaseParam(): SnowBaseEntity {
        val json: HashMap<String, String> = hashMapOf(
            "goods_id" to goodsId,
            "event" to fromType
        )

        return SnowBaseEntity(
            page_code = "product_detail",
            pageViewParam = json,
            needPageTime = true,
            autoPageViewType = true
        )
    }

    override fun createFirebasePageViewExtra(): Map<String, Any> {
        return mapOf("goods_id" to goodsId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate: a LayoutInflater accepts only one factory, and
        // AppCompat installs its own during onCreate.
        LayoutInflaterCompat.setFactory2(
            LayoutInflater.from(this),
            object : LayoutInflater.Factory2 {
                override fun onCreateView(
                    parent: View?,
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    // On API 21 and below the shimmer layout is replaced by a plain ConstraintLayout
                    return if (name == ShimmerFrameLayout::class.java.name && Build.VERSION.SDK_INT <= 21) {
                        ConstraintLayout(context, attrs)
                    } else delegate.createView(parent, name, context, attrs)
                }
                override fun onCreateView(
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    // Only the four-argument overload is used here; returning null lets the
                    // inflater create the view itself.
                    return null
                }
            })
        super.onCreate(savedInstanceState)
        if (pendingReport){
            startTime = System.currentTimeMillis()
            val simpleName = GoodsDetailActivity::class.java.simpleName
            PageStayTracker.instance.startTrace(simpleName)
        }

    }

    /**
     * Sends the time from onCreate to this first call, labelled with the class name and
     * "v2/surface/detail".
     */
    fun reportPageDuration(){
        if (pendingReport){
            endTime = System.currentTimeMillis()
            pendingReport = false
            val simpleName = GoodsDetailActivity::class.java.simpleName
            PageStayTracker.instance.recordPageRender(startTime, endTime, simpleName, "v2/surface/detail")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the order sn through a newly built FragmentActivityDialog after the base
        // teardown.
        FragmentActivityDialog(this).clearOrderSn()
    }

    /**
     * Hides, empties and detaches the mask; as? skips it when it isn't a ViewGroup. The thumbnail
     * view closeButton is then removed from rootLayout as well.
     */
    fun removeLoadingViews() {
        val maskView = mBinding.includeDefaultPage as? ViewGroup

        maskView?.apply {
            visibility = View.GONE
            removeAllViews()
            mBinding.rootLayout.removeView(this)
        }

        mBinding.rootLayout.removeView(mBinding.closeButton)
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        if (fragment is GoodsDetailV5VideoFragment) {
            val detailV5Decorator = fragment.decorator
            val clickListener3 = detailV5Decorator?.clickListener3
            // When the V5 decorator supplies a listener, the listener handles the back press and
            // the method returns before the event below is posted.
            if (clickListener3 != null) {
                clickListener3.onBackClick()
                return
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
        // Reached only after super.onBackPressed, telling listeners which goods and tag the page
        // had.
        EventBus.getDefault()
            .post(MessageEvent(EventType.GOODS_DETAIL_TO_SEARCH_RESULT, goodsId, activityTag))
    }
    /**
     * Set from the intent in doTransaction and sent along with the back-press event.
     */
    var activityTag: String? = ""

}
