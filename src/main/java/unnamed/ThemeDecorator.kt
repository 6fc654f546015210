/*
 * Binds the rows of a theme activity list to their data-binding layouts and handles their clicks.
 * The base decorator passes page-level data to onExtraData, which sets the title and list
 * background. It passes each row to convertItem, which switches on the row type: a retry button
 * for the error row, grid margins and prices for goods, a background colour for section titles,
 * and a computed height for banners. The helpers size thumbnails, scale banner heights, parse
 * colours with a white fallback and pick per-column margins. The inner ThemeClickListener logs
 * analytics before it dispatches a click.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ActivityThemeAtyBinding
import com.ixviria.android.databinding.ItemThemeActivityBannerBinding
import com.ixviria.android.databinding.ItemThemeActivityGoodsBinding
import com.ixviria.android.databinding.ItemThemeActivitySectionTitleBinding
import com.ixviria.android.model.bean.BannerInfo
import com.ixviria.android.model.bean.ThemeActivityData
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import com.ixviria.android.module.pushnotifications.theme.ThemePresenter
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class ThemeDecorator(val mContext: BaseActivity<*>,
                     private val mBinding: ActivityThemeAtyBinding,
                     val mPresenter: ThemePresenter) : BaseDecorator() {

    //商品尺寸基准
    private val topMargin = ScreenUtils.dpToPxInt(16f)
    private val leftMargin = ScreenUtils.dpToPxInt(9f)
    private val rightMargin = ScreenUtils.dpToPxInt(3f)
    /**
     * A single listener instance serves every row; as an inner class it can reach mContext when
     * dispatching.
     */
    private val themeClickListener = ThemeClickListener()



    override fun onExtraData(data: Any) {
        super.onExtraData(data)
        if (data is ThemeActivityData) {
            mBinding.titleBar.titleText.text = data.title ?: ""
            // A missing bg_color falls back to white, and parseColor also turns an unparseable
            // value into white.
            mBinding.container.findViewById<RecyclerView>(R.id.recyclerView)
                    .setBackgroundColor(parseColor(data.bg_color ?: "#ffffff"))
        }
    }

    override fun convertItem(
            holder: BindingViewHolder<*>,
            position: Int,
            type: Int,
            data: Any
    ) {
        super.convertItem(holder, position, type, data)
        // The cast throws ClassCastException if a row is not a MultiTypeRecyclerItemData.
        val itemData = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding

        // Types not listed here get only the binding done in super.convertItem.
        when (type) {
            // 错误布局
            8192 -> {
                if (binding is IncludeErrorLayoutBinding) {
                    // setOnClickListener replaces any earlier listener, so rebinding a recycled
                    // view does not stack retry handlers.
                    binding.retryButton.setOnClickListener {
                        mPresenter.pull(PullType.TYPE_RETRY, null)
                    }
                }
            }

            // 商品
            8223 -> {
                if (binding is ItemThemeActivityGoodsBinding && itemData is Goods) {
                    resizeGoodsThumb(itemData)
                    // The cast throws unless the card's params are GridLayoutManager.LayoutParams.
                    val linearLp = binding.cardView.layoutParams as GridLayoutManager.LayoutParams
                    // The order is right (3dp) before left (9dp), matching the right and left
                    // parameters of applyGridMargins.
                    applyGridMargins(itemData.index, linearLp, topMargin, rightMargin, leftMargin)
                    binding.cardView.layoutParams = linearLp
                    // Only in RTL layouts are the two price views forced to right-to-left text.
                    if(ScreenUtils.isRtl()){
                        binding.shopPriceView.textDirection = View.TEXT_DIRECTION_RTL
                        binding.marketPriceView.textDirection = View.TEXT_DIRECTION_RTL
                    }

                    binding.goods = itemData
                    binding.goodsHandler = themeClickListener
                    itemData.refreshStatus()
                }
            }

            // 分区标题
            8222 -> {
                if (binding is ItemThemeActivitySectionTitleBinding) {
                    if (itemData is BannerInfo) {
                        binding.rootLayout.setBackgroundColor(parseColor(itemData.bg_color
                                ?: "#ffffff"))
                        binding.bannerInfo = itemData
                        binding.listener = themeClickListener
                    }
                }
            }

            // Banner 图片
            8221 -> {
                if (binding is ItemThemeActivityBannerBinding) {
                    if (itemData is BannerInfo) {
                        binding.bannerInfo = itemData
                        binding.bannerHandler = themeClickListener
                        // When the size string cannot be parsed, the view keeps its previous
                        // height and no image is loaded for this row.
                        val height = parseImageRatioHeight(itemData.size)
                        if (height != null) {
                            val lp = binding.bannerView.layoutParams
                            lp.height = height
                            binding.bannerView.layoutParams = lp
                            PictureUtil.loadNormal(mContext,
                                    itemData.url,
                                    binding.bannerView,
                                    R.drawable.bg_banner_holder)
                        }
                    }

                }
            }
        }
    }

    // 重新设置商品图片尺寸
    fun resizeGoodsThumb(goods: Goods) {
        // On a 1080 px screen at density 3, 56dp is 168 px, so the integer division gives (1080 -
        // 168) / 3 = 304 px for both sides of a square thumb.
        val width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(56f)) / 3
        goods.convertThumb(width, width)
    }

    /**
     * Reads size as "width_height" and scales it to the screen width; for example "750_300" on a
     * 1080 px screen gives 1080 * 300 / 750 = 432. Returns null for a null string, a string that
     * does not split into exactly two parts, or a part that is not an integer. It also returns
     * null for a zero width, whose division throws ArithmeticException and is caught.
     */
    fun parseImageRatioHeight(size: String?): Int? {
        var height: Int? = null
        val values = size?.split('_')

        if (values != null && values.size == 2) {
            val w = values[0]
            val h = values[1]
            try {
                val ratioWidth = w.toInt()
                val ratioHeight = h.toInt()
                val screenWidth = ScreenUtils.getScreenWidth()
                height = (screenWidth * ratioHeight) / ratioWidth
            } catch (e: NumberFormatException) {
            } catch (e: ArithmeticException) {
            }
        }
        return height
    }

    /**
     * Only IllegalArgumentException is caught; any other exception propagates.
     */
    fun parseColor(color: String): Int {
        try {
            return ColorUtils.parseColor(color)
        } catch (e: IllegalArgumentException) {
            return ColorUtils.parseColor("#ffffff")
        }
    }

    /**
     * Picks the column as index % 3. Column 0 gets top (16dp) on its start side and right (3dp) on
     * its end, column 1 gets left (9dp) on both sides, and column 2 mirrors column 0. Outer edges
     * are therefore 16dp, and each inner gap is 3 + 9 = 12dp. A negative index gives a negative
     * remainder and lands in the third-column branch.
     */
    fun applyGridMargins(index: Int, linearLp: GridLayoutManager.LayoutParams,
                                 top: Int, right: Int, left: Int) {
        linearLp.topMargin = top
        when (index % 3) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // In RTL the start side is on the right, so left and right are set directly
                    // with the values swapped; before API 17 no start/end margins exist, so the
                    // left-to-right order is used.
                    if (ScreenUtils.isRtl()) {
                        linearLp.leftMargin = right
                        linearLp.rightMargin = top
                    } else {
                        linearLp.marginStart = top
                        linearLp.marginEnd = right
                    }
                } else {
                    linearLp.leftMargin = top
                    linearLp.rightMargin = right
                }
            }
            1 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (ScreenUtils.isRtl()) {
                        linearLp.leftMargin = left
                        linearLp.rightMargin = left
                    } else {
                        linearLp.marginStart = left
                        linearLp.marginEnd = left
                    }
                } else {
                    linearLp.leftMargin = left
                    linearLp.rightMargin = left
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (ScreenUtils.isRtl()) {
                        linearLp.leftMargin = top
                        linearLp.rightMargin = right
                    } else {
                        linearLp.marginStart = right
                        linearLp.marginEnd = top
                    }
                } else {
                    linearLp.leftMargin = right
                    linearLp.rightMargin = top
                }
            }
        }
    }


    /**
     * Each handler logs its analytics events first. onBannerClick and onTitleClick log even for a
     * null item but dispatch only when it is non-null.
     */
    inner class ThemeClickListener : ClickListener() {

        override fun onGoodsClick(clickView: View, goods: Goods?) {
            AnalyticsAssistUtil.ThemeActivityPoint.apply {
                toGoodsDetailEvent()
                click_themeEvents_product_ac()
            }
            // super runs after both events, so whatever the base class does follows the logging.
            super.onGoodsClick(clickView, goods)
        }

        fun onBannerClick(item: BannerInfo?) {
            AnalyticsAssistUtil.ThemeActivityPoint.bannerClick()
            if (item != null) {
                ActionUtils.dispatch(mContext, item.href_params, item.link)
            }
        }

        fun onTitleClick(item: BannerInfo?) {
            AnalyticsAssistUtil.ThemeActivityPoint.apply {
                titleClick()
                click_themeEvents_title_ac()
            }

            if (item != null) {
                ActionUtils.dispatch(mContext, item.href_params, item.link)
            }

        }
    }


}
