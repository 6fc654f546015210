/*
 * Drives a recommendation list screen. When data loads it sets the title bar text and the list
 * background, and when rows are bound it fills banner and goods rows by view type. Banner rows get
 * a height scaled from their "width_height" size and an image loaded with Glide. Goods rows get
 * thumbnails sized for a three-column grid and margins chosen by column. One click listener
 * instance is shared by both row types; it records a click event and, for a banner, dispatches its
 * link through the activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitleBinding
import com.ixviria.android.databinding.ItemRecommendationBannerBinding
import com.ixviria.android.databinding.ItemRecommendationGoodsBinding
import com.ixviria.android.model.bean.BannerInfo
import com.ixviria.android.model.bean.RecommendationGoodsData
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import com.ixviria.android.module.pushnotifications.recommendation.RecommendationActivity
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class RecommendationDecorator(mContext:RecommendationActivity):BaseDecorator(){
    private val activity = mContext
    /**
     * Pixel values are computed once at construction. The 16dp value is used both as the top
     * margin and as the outer side margin in applyGridMargins.
     */
    private val topMargin = ScreenUtils.dpToPxInt(16f)
    private val leftMargin = ScreenUtils.dpToPxInt(9f)
    private val rightMargin = ScreenUtils.dpToPxInt(3f)
    private val bannerClickListener = BannerClickListener()
    override fun onDataLoaded(data: Any) {
        super.onDataLoaded(data)
        // Other data types get only the base class handling.
        if (data is RecommendationGoodsData) {
            (activity.mBinding as ActivityBaseLayoutWithTitleBinding).titleBar.titleText.text =
                data.title ?: ""
            // Only null or empty colors are skipped; a non-empty color that fails to parse turns
            // the list white through parseColor.
            if (!data.bg_color.isNullOrEmpty()) {
                (activity.mBinding as ActivityBaseLayoutWithTitleBinding).rootContainer.findViewById<RecyclerView>(
                    R.id.recycler_view_9
                )
                    .setBackgroundColor(parseColor(data.bg_color))
            }
        }
    }

    override fun convertItem(
        holder: BindingViewHolder<*>,
        position: Int,
        viewType: Int,
        item: Any
    ) {
        super.convertItem(holder, position, viewType, item)
        // Every item is assumed to be MultiTypeRecyclerItemData; any other type throws
        // ClassCastException here.
        val tData = (item as MultiTypeRecyclerItemData).mData
        val binding: ViewDataBinding? = holder.binding
        when (viewType) {
            // Banner rows are bound only when both the binding and the data have the expected
            // types; otherwise the row is left unbound.
            8221 ->  if (binding is ItemRecommendationBannerBinding && tData is BannerInfo) {
                binding.setBannerInfo(tData)
                binding.setClickHandler(bannerClickListener)
                // The image is loaded only inside this block, so a banner whose size cannot be
                // parsed gets neither a height nor an image.
                parseBannerHeight(tData.size)?.let {
                    val imageLayoutParams = binding.imageView.layoutParams.apply {
                        this.height = it
                    }
                    binding.imageView.layoutParams = imageLayoutParams
                    // Glide request picked by the context's type, transform picked by the view's scale type
                    val context: Any = activity
                    val url = tData.url
                    val imageView: ImageView? = binding.imageView
                    val defaultImage: Any = R.drawable.default_image
                    // A null URL or an activity that is no longer alive skips the load.
                    if (url != null && imageView != null && PictureUtil.isContextAlive(activity)) {
                        val contextRequest = when (context) {
                            is FragmentActivity -> GlideApp.with(context)
                            is Activity -> GlideApp.with(context)
                            is Fragment -> GlideApp.with(context)
                            is Context -> GlideApp.with(context)
                            is android.app.Fragment -> GlideApp.with(context)
                            is View -> GlideApp.with(context)
                            else -> null
                        } ?: return
                        // The ".gif" test is case-sensitive and looks at the raw URL, before
                        // refactorUrl rewrites it.
                        val glideRequest: RequestBuilder<*> = if (url.endsWith(".gif")) {
                            contextRequest.asGif()
                        } else {
                            contextRequest.asDrawable()
                        }
                        val loadRequest = glideRequest.load(UrlUtils.refactorUrl(url))
                        // defaultImage holds a resource id, so the Number branch runs and the same
                        // id serves as placeholder and error image.
                        val placeholderRequest = if (defaultImage is Drawable) {
                            loadRequest.placeholder(defaultImage).error(defaultImage)
                        } else {
                            loadRequest.placeholder((defaultImage as Number).toInt())
                                .error(defaultImage.toInt())
                        }
                        // Scale types not listed fall to the center-crop default.
                        val builder: RequestBuilder<*> = when (imageView.scaleType) {
                            ImageView.ScaleType.CENTER_INSIDE -> placeholderRequest.centerInside()
                            ImageView.ScaleType.FIT_CENTER -> placeholderRequest.fitCenter()
                            ImageView.ScaleType.MATRIX,
                            ImageView.ScaleType.FIT_XY,
                            ImageView.ScaleType.FIT_START,
                            ImageView.ScaleType.CENTER,
                            ImageView.ScaleType.FIT_END -> placeholderRequest.dontTransform()
                            ImageView.ScaleType.CENTER_CROP -> placeholderRequest.centerCrop()
                            else -> placeholderRequest.centerCrop()
                        }
                        builder.into(imageView)
                    }
                }
            }
            // Goods rows follow the same rule: both binding and data must match, or nothing is
            // bound.
            8223 -> if (binding is ItemRecommendationGoodsBinding && tData is Goods) {
                resizeThumb(tData)
                binding.cardView.apply {
                    val layoutParams = this.layoutParams as GridLayoutManager.LayoutParams
                    // tData.index picks the column. Arguments go in as top, 3dp as mR and 9dp as
                    // mL.
                    applyGridMargins(tData.index, layoutParams, topMargin, rightMargin, leftMargin)
                    this.layoutParams = layoutParams
                }
                binding.setGoods(tData)
                binding.setClickHandler(bannerClickListener)
                tData.refreshStatus()
                // The localized format string gets sales_volume filled in.
                binding.salesVolumeView.text= String.format(activity.getString(R.string.push_notifications_sales_volume), tData.sales_volume)
            }
        }
    }

    private fun resizeThumb(goods:Goods){
        // Three square cells share the screen width minus 56dp, using integer division. Example: a
        // 1080 px screen at density 3 gives (1080 - 168) / 3 = 304 px per cell.
        val realCellSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(56f))/3
        goods.convertThumb(realCellSize, realCellSize)
    }

    // Three-column grid: the column decides which side gets the outer margin and which the inner one
    private fun applyGridMargins(i: Int,params:GridLayoutManager.LayoutParams, mT:Int, mR:Int, mL:Int) {
        // Every column gets the same top margin; only the sides vary.
        params.topMargin = mT
        // Indices 0, 3, 6 are the first column, 1, 4 the middle and 2, 5 the last. In
        // left-to-right layout the first column gets start 16dp and end 3dp, the middle 9dp on
        // both sides, and the last start 3dp and end 16dp. A negative index gives a negative
        // remainder and falls to the last branch.
        when (i % 3) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // In RTL the left and right margins are set directly, in mirrored order. The
                    // first column gets left 3dp and right 16dp, and the last gets left 16dp and
                    // right 3dp.
                    if (ScreenUtils.isRtl()) {
                        params.leftMargin = mR
                        params.rightMargin = mT
                    } else {
                        params.marginStart = mT
                        params.marginEnd = mR
                    }
                } else {
                    // Before API 17 there are no start and end margins, so left and right take the
                    // left-to-right values.
                    params.leftMargin = mT
                    params.rightMargin = mR
                }
            }
            1 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (ScreenUtils.isRtl()) {
                        params.leftMargin = mL
                        params.rightMargin = mL
                    } else {
                        params.marginStart = mL
                        params.marginEnd = mL
                    }
                } else {
                    params.leftMargin = mL
                    params.rightMargin = mL
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (ScreenUtils.isRtl()) {
                        params.leftMargin = mT
                        params.rightMargin = mR
                    } else {
                        params.marginStart = mR
                        params.marginEnd = mT
                    }
                } else {
                    params.leftMargin = mR
                    params.rightMargin = mT
                }
            }
        }
    }

    /**
     * Any exception from the color parser, including one caused by a null string, falls back to
     * white.
     */
    private fun parseColor(color: String?): Int {
        return try {
            ColorUtils.instance.parseColor(color)
        } catch (e: Exception) {
            ColorUtils.instance.parseColor("#ffffff")
        }
    }

    // Size comes as "width_height"; the height is scaled to the screen width
    private fun parseBannerHeight(size: String?): Int? {
        // Example: "750_300" on a 1080 px wide screen gives 1080 * 300 / 750 = 432 px. Multiplying
        // before dividing keeps the integer result exact to one pixel.
        return try {
            var bannerHeight: String? = null
            var bannerWidth: String? = null
            size?.split('_')?.apply {
                // Any other part count leaves both strings null, so parseInt throws
                // NumberFormatException and the method returns null, as it does for non-numeric
                // parts.
                if (count() == 2) {
                    bannerWidth = get(0)
                    bannerHeight = get(1)
                }
            }

            val bWidth = Integer.parseInt(bannerWidth)
            val bHeight = Integer.parseInt(bannerHeight)
            ScreenUtils.getScreenWidth() * bHeight / bWidth

        } catch (e: NumberFormatException) {
            null
        }
    }

    fun getActivity(): RecommendationActivity {
        return activity
    }

    inner class BannerClickListener:ClickListener(){
        /**
         * The click event always records the activity's bannerType. A null bannerInfo only records
         * the event and dispatches nothing.
         */
        fun trackBannerClick(bannerInfo:BannerInfo?){
            SnowPointUtil.clickBuilder("recommend_push")
                .setElementName("pushBannerButton")
                .setExtra(hashMapOf("list_uri" to "push_click","element_content" to "banner_type=${getActivity().bannerType}"))
                .track()
            bannerInfo?.let {
                // The link is dispatched with the activity as its context, so navigation starts
                // from this screen.
                ActionUtils.dispatch(
                    getActivity(),
                    it.href_params,
                    it.link)
            }
        }
    }
}
