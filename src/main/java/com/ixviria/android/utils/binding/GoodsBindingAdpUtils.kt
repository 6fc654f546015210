/*
 * Data binding adapters that render goods fields into views: sort badges, discount labels, prices
 * in the current currency, market and struck-through prices, video duration, SKU button styles,
 * ratings and stock labels. Half of the adapters first check BodyLibBindingAdapters.isActive on
 * the view's context and leave the view untouched when it returns false. Prices are formatted
 * through CurrencyUtil. For very small prices bindPrice reads the exchange rate from the shared
 * CartFullController.cartData when no rate is bound.
 */
package com.ixviria.android.utils.binding

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.ixviria.android.R
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.favorite.FavHeartView
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.util.Locale
import kotlin.math.abs
import unnamed.AbTestManager
import unnamed.ArithUtil
import unnamed.ColorUtils
import unnamed.ResourceUtils
import unnamed.dpToPxInt
import unnamed.formatTwoDigits
import unnamed.isRtl
import unnamed.setIconRes
import unnamed.toDouble
import unnamed.toInt
import unnamed.toLong
import unnamed.toPixels
import unnamed.toPixelsFloat
import unnamed.toPointF

/**
 * What: Goods BindingAdp
 */
object GoodsBindingAdpUtils {
    @JvmStatic
    @BindingAdapter("app:goodsSort")
    fun bindGoodsSort(view: TextView, productItem: Goods?) {
        val sortIndex = productItem?.sort_index.toInt()
        // Shown only when goods_sort is true and the rank is 1 to 99. For example, rank 0 or 100
        // hides the badge, but the text and styling below are still written to the hidden view.
        view.visibility = if (productItem?.goods_sort == true && sortIndex in 1..99) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.text = sortIndex.toString()
        view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        view.gravity = Gravity.CENTER
        // Ranks 1, 2 and 3 each get their own badge drawable and text colour; every other rank
        // shares bg_goods_sort and c_c700.
        view.background = ResourceUtils.instance.getDrawable(
            when (sortIndex) {
                1 -> R.drawable.bg_goods_sort1
                2 -> R.drawable.bg_goods_sort2
                3 -> R.drawable.bg_goods_sort3
                else -> R.drawable.bg_goods_sort
            }
        )
        view.setTextColor(
            ResourceUtils.instance.getColor(
                when (sortIndex) {
                    1 -> R.color.goods_binding_adp_utils_color
                    2 -> R.color.goods_binding_adp_utils_color_2
                    3 -> R.color.goods_binding_adp_utils_color_3
                    else -> R.color.c_c700
                }
            )
        )
    }

    @JvmStatic
    @BindingAdapter("app:offTextBgColor")
    fun bindOffTextBgColor(view: TextView, backgroundColor: String?) {
        val backgroundColorInt = ColorUtils.instance
            .parseColorOrDefault(backgroundColor, ResourceUtils.instance.getColor(R.color.red_F44F4F))
        val gradientDrawable = GradientDrawable().apply {
            // cornerRadii holds x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Left-to-right layouts round the top-left and bottom-right corners by
            // toPixelsFloat(4), and right-to-left layouts round the top-right and bottom-left
            // corners, so the label mirrors with the layout direction.
            cornerRadii = if (isRtl()) {
                floatArrayOf(
                    0f, 0f,
                    toPixelsFloat(4),
                    toPixelsFloat(4),
                    0f,
                    0f,
                    toPixelsFloat(4),
                    toPixelsFloat(4)
                )
            } else {
                floatArrayOf(
                    toPixelsFloat(4),
                    toPixelsFloat(4),
                    0f,
                    0f,
                    toPixelsFloat(4),
                    toPixelsFloat(4),
                    0f,
                    0f
                )
            }
            setColor(backgroundColorInt)
        }
        ViewCompat.setBackground(view, gradientDrawable)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:price", "app:exchange_rate"], requireAll = false)
    fun bindPrice(view: TextView, value: Any?, exchange_rate: Float?) {
        if (BodyLibBindingAdapters.isActive(view.context)) {
            // Any value whose text contains a minus sign is shown exactly as given, without
            // currency formatting.
            val value_string: String = value.toString()
            if (value_string.contains("-")) {
                view.text = value.toString()
                return
            }
            // Non-numeric text becomes 0.0, which falls into the minimum-price branch below.
            val price: Double = value.toString().toDoubleOrNull() ?: 0.0
            if (price < 0) {
                view.text =
                    "-${CurrencyUtil.getCurrentCurrencyValueString(abs(price).toString())}"
            } else {
                //用户价
                if (price > 0.02) {
                    view.text = CurrencyUtil.getCurrentCurrencyValueString(price.toString())
                } else {
                    // At or below 0.02, including 0 and non-numeric input, the text becomes 0.02
                    // times the exchange rate. For example, rate 7.1 gives "0.142", which is
                    // passed to getCurrencyValue. BigDecimal keeps that product exact instead of
                    // rounding it as a double.
                    val show_price: String
                    // The explicit rate wins, then the cart page's rate; without a usable rate the
                    // minimum price is shown unconverted.
                    val exchange_rate_str: String? = exchange_rate?.toString()
                        ?: CartFullController.cartData?.mCartPageBean?.exchange_rate?.toString()
                    val min_price: String = exchange_rate_str?.toBigDecimalOrNull()
                        ?.let { "0.02".toBigDecimal().multiply(it).toPlainString() } ?: "0.02"
                    show_price = CurrencyUtil.getCurrencyValue(min_price)
                    view.text = show_price
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:image_constraintDimensionRatio")
    fun bindImageRatio(imageView: ImageView, ratio: String?) {
        // A zero width or height, including the (0,0) default, leaves the layout unchanged.
        val ratios = ratio.toPointF(PointF(0F, 0F))
        if (ratios.x == 0F || ratios.y == 0F) return
        val layoutContainer = imageView.parent
        // Only a ConstraintLayout parent can hold a dimension ratio, so under any other parent
        // nothing happens. Cloning copies the parent's current constraints, so applyTo changes
        // only this view's ratio.
        if (layoutContainer is ConstraintLayout) {
            ConstraintSet().apply {
                clone(layoutContainer)
                // The parts are floats, so a point (3,4) becomes "3.0:4.0".
                setDimensionRatio(imageView.id, "${ratios.x}:${ratios.y}")
                applyTo(layoutContainer)
            }
        }
    }

    @BindingAdapter("bind:fav")
    @JvmStatic
    fun bindFav(view: FavHeartView, product: Goods?) {
        view.setFavHeartGoods(product)
    }

    @JvmStatic
    @BindingAdapter("app:goodsVideoDuration")
    fun bindGoodsVideoDuration(view: TextView?, product: Goods?) {
        if (view == null) return
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        // Only the first video in the list is used.
        val videos = product?.goods_video_list?.firstOrNull()
        val videoDuration = videos?.video_duration.toLong()
        // The label is hidden when there is no positive duration or when the getPdVideo test flag
        // is off.
        if (videoDuration <= 0 || !AbTestManager.instance.getPdVideo()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // For example, 125 seconds gives minutes 2 and seconds 5. Each part goes through
            // formatTwoDigits and they are joined with a colon. Minutes are not capped at 59.
            val minutes = videoDuration / 60
            val seconds = videoDuration - (minutes * 60)
            val secondStr = seconds.formatTwoDigits()
            val resId = com.google.android.exoplayer2.ui.R.drawable.exo_controls_play
            view.setIconRes(resId, 12.toPixels(), 12.toPixels())
            view.text = "${minutes.formatTwoDigits()}:${secondStr}"
        }
    }

    @JvmStatic
    @BindingAdapter("setItemGoodsShopPrice")
    fun bindShopPrice(view: TextView, value: Any?) {
        value ?: return
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        // A Goods shows its kShopPriceZeroFree text. It is coloured #DB0505 for the new_user_7day
        // or zero_group_user activities, compared without case, and #1C1C1C otherwise. Any other
        // value is formatted by getCurrencyValue, and its text colour is left as it was.
        if (value is Goods) {
            view.text = value.kShopPriceZeroFree.get() ?: ""
            val isNewUser7Day = value.activity.equals("new_user_7day", true)
            val isZeroGroupUser = value.activity.equals("zero_group_user", true)
            val usedColor = if (isNewUser7Day || isZeroGroupUser) {
                "#DB0505"
            } else {
                "#1C1C1C"
            }
            view.setTextColor(Color.parseColor(usedColor))
        } else {
            view.text = CurrencyUtil.getCurrencyValue(value)
        }
    }

    @JvmStatic
    @BindingAdapter("app:setMarketPrice")
    fun bindMarketPrice(view: TextView, delegate: Goods?) {
        if (BodyLibBindingAdapters.isActive(view.context)) {
            // The market price appears only when there is a discount and it is strictly above the
            // shop price. For example, off 20, market 50 and shop 40 shows it, while market 40
            // with shop 40 hides it.
            if (delegate?.off.toDouble() > 0f && delegate?.market_price_exchange.toDouble() > 0f && delegate?.market_price_exchange.toDouble() > delegate?.shop_price_exchange.toDouble()) {
                view.visibility = View.VISIBLE
                delegate?.market_price_exchange?.let {
                    view.text = CurrencyUtil.getCurrentCurrencyValueString(it)
                }
            } else {//无折扣或市场价不高于商品价时不显示市场价
                view.visibility = View.GONE
            }
        }
    }


    /**
     * This uses the same attribute as bindMarketPrice; data binding chooses between the two by the
     * bound expression's type, String here and Goods there. A null string leaves the text
     * unchanged.
     */
    @JvmStatic
    @BindingAdapter("app:setMarketPrice")
    fun bindMarketPriceText(view: TextView, delegate: String?) {
        if (BodyLibBindingAdapters.isActive(view.context) && delegate != null) {
            view.text = CurrencyUtil.getCurrentCurrencyValueString(delegate)
        }
    }


    @BindingAdapter("android:textOff2")
    @JvmStatic
    fun bindTextOff2(view: TextView, value: Any?) {
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        if (value != null) {
            // The value is formatted into home_goods_off_plurals with Locale.US and prefixed with
            // a minus. The text is written before the visibility check, and a zero value hides it
            // with INVISIBLE, so the label keeps its space in the layout.
            view.text = "-${String.format(Locale.US, view.context.getString(R.string.home_goods_off_plurals), value)}"
            val showOff = value.toString().toDouble() > 0
            view.visibility = if (showOff) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter("android:setOffDiscount")
    @JvmStatic
    fun bindOffDiscount(view: TextView, value: String?) {
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        // A value that is not positive uses GONE, unlike bindTextOff2, so the hidden label gives
        // up its space.
        if (value.toDouble() > 0) {
            view.visibility = View.VISIBLE
            val offText = String.format(Locale.US, ResourceUtils.getString2(R.string.float_2d_off2), value)
            // The percent sign is appended after formatting, so the format string needs no escaped
            // %.
            view.text = StringBuilder(offText).append("%")
        } else {
            view.visibility = View.GONE
        }

    }


    @BindingAdapter("android:setPrice")
    @JvmStatic
    fun bindPriceText(view: TextView, price: String?) {
        if (price == null) return
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        // Only the exact text "0" is replaced with "0.00"; values such as "0.0" are passed through
        // unchanged.
        view.text = if (price == "0") CurrencyUtil.getCurrentCurrencyValueString("0.00") else CurrencyUtil.getCurrentCurrencyValueString(price)
    }

    /** 配合 price 有没有'-' */
    @BindingAdapter("android:setPriceWithNewUI")
    @JvmStatic
    fun bindPriceWithNewUi(view: TextView, price: String?) {
        // A null price clears the text, whereas bindPriceText leaves the text as it was.
        if (price == null) {
            view.text = ""
            return
        }
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        if (price.contains("-")) {
            view.text = price
            return
        }
        // A zero price shows the free_goods string instead of a currency amount.
        view.text = if (price.toDouble() == 0.0) {
            ResourceUtils.getString2(R.string.free_goods)
        } else {
            CurrencyUtil.getCurrentCurrencyValueString(price)
        }
    }

    @JvmStatic
    @BindingAdapter("app:setSalesVolTextSizeAbTest")
    fun bindSalesVolTextSize(view: TextView, productItem: Goods?) {
        // The goods' contents are not read; any non-null goods gets colour c111111 and 12 sp,
        // since the textSize setter takes sp.
        productItem ?: return
        if (BodyLibBindingAdapters.isActive(view.context)) {
            view.setTextColor(ResourceUtils.instance.getColor(R.color.c111111))
            view.textSize = 12f
        }
    }

    @BindingAdapter("android:setUnderlinePriceWithNewUI")
    @JvmStatic
    fun bindUnderlinePrice(view: TextView, price: String?) {
        price ?: return
        if (!BodyLibBindingAdapters.isActive(view.context)) return
        val showPrice = CurrencyUtil.getCurrentCurrencyValueString(price)
        val options = SpannableString(showPrice)
        // The strikethrough covers the whole formatted string, including the currency symbol.
        options.setSpan(StrikethroughSpan(), 0, options.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = options
    }

    @JvmStatic
    @BindingAdapter(value = ["app:skuBtnStyle2Stuas", "app:skuTheme2Color"])
    fun bindSkuButtonStyle(view: TextView, status: Int?, @ColorInt appThemeColor: Int) {
        val resource = ResourceUtils.instance
        // Status 1, statuses 2 and 3, and status 4 each get a style. Any other status, including
        // null, leaves the colours and background as they were.
        when (status) {
            1 -> {
                view.setTextColor(resource.getColor(R.color.black))
                view.background = resource.getDrawable(R.drawable.corners_gray5_solid_transparent_shape)
            }
            2, 3 -> {
                view.background = resource.getDrawable(R.drawable.shape_fc4265_50_0)
                view.setTextColor(resource.getColor(R.color.c111111))
            }
            4 -> {
                view.setTextColor(appThemeColor)
                val background: GradientDrawable = GradientDrawable().apply {
                    // dpToPxInt rounds the 13 dp radius to whole pixels before it becomes a float.
                    cornerRadius = (13 * 1f).dpToPxInt().toFloat()
                    val app_theme_red = appThemeColor
                    // The theme colour is split into RGB and rebuilt with alpha 0x1A, about 10%
                    // opacity. For example, 0xFFFC4265 gives a fill of 0x1AFC4265, surrounded by a
                    // stroke in the full colour.
                    val red = (app_theme_red and 0xff0000) shr 16
                    val green = (app_theme_red and 0xff00) shr 8
                    val blue = (app_theme_red and 0xff)
                    setColor(Color.argb(0x1A, red, green, blue))
                    setStroke(1.2.toDouble().toPixels(), appThemeColor)
                }
                view.background = background
            }
        }
    }

    /** The goods name. */
    @JvmStatic
    fun bindGoodsName(view: TextView, goods: Goods?) {
        // A null goods or a null name shows empty text.
        view.text = goods?.goods_name ?: ""
    }

    /** The sold count ("%s sold"), shown only when the goods has sold any. */
    @JvmStatic
    fun bindSale(view: TextView, goods: Goods?) {
        val sales = goods?.sales_volume
        // The text is written even when the view is hidden; for example, a sales value of "0"
        // hides the view but still fills in its text.
        view.visibility = if (sales.toDouble() > 0) View.VISIBLE else View.GONE
        view.text = String.format(Locale.US, view.resources.getString(R.string.app_home_new_sold), sales)
    }

    /** The average rating with one decimal, shown only when the goods has one. */
    @JvmStatic
    fun setRatingText(view: TextView, goods: Goods?) {
        val rating = goods?.comment_avg_rating ?: 0f
        view.visibility = if (rating > 0f) View.VISIBLE else View.GONE
        // Locale.US keeps the decimal point a dot in every locale; for example, 4.25 is shown as
        // "4.3".
        view.text = String.format(Locale.US, "%.1f", rating)
    }

    /** A style value that cannot be bought now (status 2 out of stock, 3 not for sale) shows disabled. */
    @JvmStatic
    fun bindStyleTextStatus(view: TextView, status: Int, index: Int) {
        // Only status decides the state; for example, status 1 or 4 stays enabled.
        view.isEnabled = status != 2 && status != 3
    }

    /** As on the goods page, the shipping text is recoloured for goods shipped by container under rule 13. */
    @JvmStatic
    fun setShippingText(view: TextView, goods: Goods?) {
        // When the condition fails the text colour is left unchanged rather than reset.
        if (goods?.is_support_container_transportation == 1 && goods.shipping_fee_discount_rules?.contains(13) == true) {
            view.setTextColor(ResourceUtils.getColor(R.color.shipping_text_color_2))
        }
    }

    /** The out-of-stock label, shown while the goods is not on sale. */
    @JvmStatic
    fun setStock(view: TextView, goods: Goods?) {
        // A null goods hides the label. The out-of-stock text is written on every call, whether or
        // not the label is shown.
        view.visibility = if (goods != null && !goods.kOnSale.get()) View.VISIBLE else View.GONE
        view.setText(R.string.app_cart_out_of_stock)
    }
}
