/*
 * Data-binding adapters that style views from layout attributes. They choose backgrounds by type
 * codes or build gradient and tag drawables, toggle visibility from status codes and blank text,
 * parse colors and styles from strings, and derive sizes and margins from strings and string
 * lengths. Each adapter acts only on the views and values it receives and keeps no shared state.
 * setSourceText defers its work to the view's message queue so it can read a laid-out width.
 */
package unnamed

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean

import com.ixviria.android.R
import com.ixviria.android.model.CardTag
import com.ixviria.android.module.main.home.popularv2.HomeCouponsScrollListener
import com.ixviria.android.view.ScrollText
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters
import com.vv.bodylib.vbody.utils.toast.ToastUtil

object ViewBindingAdaptersKt {

    @JvmStatic
    @BindingAdapter("app:categoryLeftBg")
    fun setCategoryLeftBg(view: View, type: Int) {
        // Types -1 and 1 pick drawables, 0 picks a popup tag color, and any other value falls back
        // to the goods-detail color.
        when (type) {
            -1 -> view.setBackgroundSafe(ResourceUtils.getDrawable(R.drawable.view_binding_adapters_kt_bg_2))
            0 -> view.setBackgroundColor(ResourceUtils.getColor(R.color.config_ceil_popup_tag_color_2))
            1 -> view.setBackgroundSafe(ResourceUtils.getDrawable(R.drawable.view_binding_adapters_kt_bg))
            else -> view.setBackgroundColor(ResourceUtils.getColor(R.color.goods_detail_color))
        }
    }

    @JvmStatic
    @BindingAdapter("app:gradientStartColor", "app:gradientEndColor", "app:gradientVertical", "app:drawableCorners", requireAll = false)
    fun setGradientBackground(view: View, gradientStartColor: String?, gradientEndColor: String?, gradientVertical: Boolean?, drawableCorners: Float) {
        // Both colors are parsed from strings, and on right-to-left layouts the pair is reversed
        // before the drawable is built.
        val colorArray = arrayListOf(ColorUtils.parseColor(gradientStartColor), ColorUtils.parseColor(gradientEndColor)).apply {
            if (ScreenUtils.isRtl()) {
                reverse()
            }
        }.toIntArray()
        // Only an explicit true gives a vertical gradient; false or an unset attribute (null)
        // gives left to right.
        val gradientDrawable = GradientDrawable(
            when (gradientVertical) {
                true -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            },
            colorArray
        )
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // GradientDrawable takes an x and y radius for each of the four corners, so eight equal
        // values round every corner by drawableCorners converted to pixels.
        gradientDrawable.cornerRadii = floatArrayOf(
            DimenUtil.toPx(drawableCorners), DimenUtil.toPx(drawableCorners),
            DimenUtil.toPx(drawableCorners), DimenUtil.toPx(drawableCorners),
            DimenUtil.toPx(drawableCorners), DimenUtil.toPx(drawableCorners),
            DimenUtil.toPx(drawableCorners), DimenUtil.toPx(drawableCorners)
        )

        // The toast, which advises using this attribute on a child layout instead, only warns; the
        // background is still set on the CardView below.
        if (view is CardView) {
            ToastUtil.showToast("CardView不支持background设置drawable,只有setCardBackgroundColor(Int),请在其子Layout上使用此属性", 1)
        }
        ViewCompat.setBackground(view, gradientDrawable)
    }

    @JvmStatic
    @BindingAdapter("app:setRadiusBgType")
    fun setRadiusBgType(view: View, type: Int) {
        // Types 1 to 3 pick drawable backgrounds; any other value clears the background to
        // transparent.
        when (type) {
            1 -> ViewCompat.setBackground(view, ResourceUtils.getDrawable(R.drawable.shape_fc4d44_ffa783_angle8_gradient))
            2 -> ViewCompat.setBackground(view, ResourceUtils.getDrawable(R.drawable.shape_ffc224_fd6947_angle8_gradient))
            3 -> ViewCompat.setBackground(view, ResourceUtils.getDrawable(R.drawable.shape_bg_red_top_left_right))
            else -> view.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        }

    }

    @JvmStatic
    @BindingAdapter("app:couponStatusImage")
    fun setCouponStatusImage(imageView: ImageView, status: Int?) {
        // Only status 3 shows the expired image; 2, null and any other status hide it.
        when (status) {
            2 -> {
                imageView.visibility = View.GONE
            }
            3 -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.ic_coupon_expired)
            }
            else ->
                imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(
        "bind:cardTagBg", "bind:cardDefaultSolidColor",
        "bind:cardDefaultStrokeColor", "bind:cardDefaultRadius", "bind:cardDefaultTextColor",
        requireAll = false
    )
    fun setCardTagStyle(
        view: TextView, cardTag: CardTag?, @ColorInt defaultSolidColor: Int?,
        @ColorInt defaultStrokeColor: Int?, defaultRadius: Float?, @ColorInt defaultTextColor: Int?
    ) {
        // A color parsed as white, whether the tag really is white or its string failed to parse,
        // counts as unset and falls to the default and then to transparent; for example, a
        // bg_color of "#FFFFFF" gives defaultSolidColor.
        view.setBackgroundSafe(GradientDrawable().apply {
            setColor(
                ColorUtils.parseColorOrDefault(cardTag?.bg_color, Color.WHITE)
                    .takeIf { it != Color.WHITE } ?: defaultSolidColor ?: Color.TRANSPARENT
            )
            setStroke(
                ScreenUtils.dpToPxInt(1f),
                ColorUtils.parseColorOrDefault(cardTag?.border_color, Color.WHITE)
                    .takeIf { it != Color.WHITE } ?: defaultStrokeColor ?: Color.TRANSPARENT
            )
            // round_angle text that is missing or not a number falls back to defaultRadius and
            // then to 0.
            cornerRadius = cardTag?.round_angle?.toFloatOrNull() ?: defaultRadius ?: 0f
        })

        // Unlike the fill and stroke, white is a valid text color here; the default (or white) is
        // used only when the tag's color fails to parse.
        view.setTextColor(
            ColorUtils.parseColorOrDefault(cardTag?.text_color, defaultTextColor
                ?: Color.WHITE)
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["app:cartCheckoutEnable"])
    fun setCartCheckoutEnable(view: View, enable: Boolean){
        // Nothing is changed for a view without a context.
        if(view.context == null ) return

        ViewCompat.setBackground(
            view,
            ResourceUtils.getDrawable(if (enable) R.drawable.selector_b23411_b34920_angle3 else R.drawable.shape_dddddd_angle3)
        )
        // The margins are set again on every binding, whether or not checkout is enabled.
        view.setMargins2(0, ScreenUtils.dpToPxInt(6f), ScreenUtils.dpToPxInt(12f), ScreenUtils.dpToPxInt(6f))
    }

    @JvmStatic
    @BindingAdapter("bind:sourceText", "bind:maxLineCount", "bind:moreObservable", requireAll = true)
    fun setSourceText(
        view: AppCompatTextView,
        sourceText: String?,
        maxLine: Int,
        more: ObservableBoolean
    ) {
        // Posting delays the measuring until the view's pending layout has run, so view.width is
        // the laid-out width.
        view.post {
            val content = sourceText.orEmpty()
            // more becomes or stays true only if it was already true and the text needs more than
            // maxLine lines; for example, maxLine 3, 5 measured lines and more true cap the view
            // at 3 lines. Once more is false, this adapter never sets it back to true.
            if (TextLayoutMeasurer.measure(content, view.paint, view.width) > maxLine && more.get()) {
                view.maxLines = maxLine
                more.set(true)
            } else {
                more.set(false)
            }
            view.text = sourceText
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:cartGoodsCount"])
    fun setCartGoodsCount(view: TextView, goodsCount: Int) {
        // refreshCartCount takes the count as text.
        view.refreshCartCount(goodsCount.toString())
    }

    /** The goods page's buy bar passes its layout: the count goes to the bar's first text view. */
    @JvmStatic
    fun setCartGoodsCount(view: android.view.View, goodsCount: Int) {
        if (view is TextView) setCartGoodsCount(view, goodsCount)
        else if (view is android.view.ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }
            .firstOrNull { it is TextView }?.let { setCartGoodsCount(it as TextView, goodsCount) }
    }

    @JvmStatic
    @BindingAdapter("bind:setTextAndVis")
    fun setTextAndVis(textView: TextView, value: String?) {
        // Null, empty and whitespace-only values hide the view, so no stale text is shown.
        if (value == null || value.isBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = value
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * 设置item大小，defaultItemSize 格式为 宽_高
     */
    @JvmStatic
    @BindingAdapter(value = ["app:viewSize", "app:viewDefaultSize"], requireAll = true)
    fun setViewSize(view: View, itemSize: String?, defaultItemSize: String?) {
        // defaultItemSize is "width_height", so "375_200" gives 375 by 200. Any exception,
        // including from a missing part, is logged only in debug builds and leaves the view
        // unchanged.
        try {
            val defaultW = defaultItemSize?.split("_")?.getOrNull(0).toFloat()
            val defaultH = defaultItemSize?.split("_")?.getOrNull(1).toFloat()
            val size = itemSize.toPointF(PointF(defaultW, defaultH))

            val layoutParams = view.layoutParams
            // Inside a ConstraintLayout only the aspect ratio is set, for example "375.0:200.0",
            // and the constraints decide the actual size; the parent must be that ConstraintLayout
            // for the cast to hold.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val parent = (view.parent as ConstraintLayout)
                val set = ConstraintSet()
                set.clone(parent)
                set.setDimensionRatio(view.id, "${size.x}:${size.y}")
                set.applyTo(parent)
            } else {
                // Otherwise the width scales against a 375-wide design: a size of 150 by 100 on a
                // 1080-pixel screen gives 432 by 288.
                val width = size.x * ScreenUtils.getScreenWidth() / 375
                val height = size.y * width / size.x
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                view.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            e.printIfDebug()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:strikethroughValue", "app:strikethroughVisiable"])
    fun setStrikethroughValue(view: View, value: String?, visiable: Int?) {
        // The view shows only for a non-empty value with status 3; values longer than 3 characters
        // show without changing the margins.
        if (!TextUtils.isEmpty(value) && visiable != null && visiable == 3) {
            view.visibility = View.VISIBLE
            val length = value!!.length
            if (length > 3) {
                return
            }
            val fourDp = ScreenUtils.dpToPxInt(4f)
            // The cast requires ConstraintLayout params and throws for any other kind.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // Each side gets 16dp plus 4dp for every character short of 3, so a 1-character value
            // gets 24dp and a 3-character value 16dp.
            layoutParams.marginStart = fourDp * 4 + fourDp * (3 - length)
            layoutParams.marginEnd = fourDp * 4 + fourDp * (3 - length)
            view.layoutParams = layoutParams
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("android:textViewTime")
    fun setTextViewTime(textView: TextView, text: String?) {
        // Null text, or text shorter than 2 characters, leaves the previous text in place.
        if (text != null  && !TextUtils.isEmpty(text) && text.length >= 2) {
            textView.text = text
        }
    }

    /**
     * 设置时间值，按 indexInValue 取出其中一位显示
     */
    @JvmStatic
    @BindingAdapter(value = ["android:textTime", "android:indexInValue", "android:flag"])
    fun setTextTime(scrollText: ScrollText, text: String?, indexInValue: Int, flag: Boolean) {
        if (text != null && !TextUtils.isEmpty(text) && text.length >= 2) {
            // With flag set, only index 2 is shown, and only when the trimmed text has more than 2
            // characters: "125" shows its third digit, while "25" hides it.
            if (flag) {
                if (indexInValue == 2 && text.trim().length > 2) {
                    scrollText.visibility = View.VISIBLE
                } else {
                    scrollText.visibility = View.GONE
                }
            }
            // Scrolls to the one character at indexInValue; index 1 of "125" scrolls to "2".
            if (indexInValue < text.trim().length) {
                scrollText.scrollToText(text.substring(indexInValue, indexInValue + 1))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:couponScrollListener", "android:couponFlag"])
    fun setCouponScrollListener(
        view: View,
        couponScrollListener: HomeCouponsScrollListener?,
        couponQueueFlag: Boolean
    ) {
        // The view is not used; a null listener leaves everything unchanged.
        couponScrollListener?.updateCouponVisibility(couponQueueFlag)
    }

    /**
     * 动态设置文本样式
     *
     * @param textStyle 粗细体样式值
     */
    @JvmStatic
    @BindingAdapter(value = ["android:dataTextStyle"])
    fun setDataTextStyle(textView: TextView, textStyle: String) {
        // Values other than "bold" and "normal" leave the paint as it was; the invalidate then
        // redraws with the current setting.
        when (textStyle) {
            "bold" -> textView.paint.isFakeBoldText = true
            "normal" -> textView.paint.isFakeBoldText = false
        }
        textView.invalidate()
    }

    @JvmStatic
    @BindingAdapter(value = ["app:textStrColor", "app:textDefaultColor"], requireAll = false)
    fun setTextStrColor(textView: TextView, valueStr: String?, @ColorInt defaultColor: Int) {
        textView.apply {
            // Skips the update when BodyLibBindingAdapters.isActive reports the context as
            // inactive; otherwise a string that fails to parse gives defaultColor.
            if (!BodyLibBindingAdapters.isActive(this.context)) return
            this.setTextColor(ColorUtils.parseColorOrDefault(valueStr, defaultColor))
        }
    }

    /** The overlay over a style that cannot be bought now (2 out of stock, 3 not for sale). */
    @JvmStatic
    fun bindStyleStatusView(view: View, text: String?, status: Int) {
        // The overlay also stays hidden when there is no text, even for status 2 or 3.
        view.visibility = if ((status == 2 || status == 3) && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
