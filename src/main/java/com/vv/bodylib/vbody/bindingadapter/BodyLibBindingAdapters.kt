/*
 * Data binding adapters that turn layout attributes into view state: visibility flags, start/end
 * compound drawables, input settings, HTML text, backgrounds, click listeners, sizes and margins.
 * Many adapters first call isActive and do nothing when the view's Context is an Activity that is
 * finishing or destroyed. Where direction matters, ScreenUtils.isRtl() decides whether start/end
 * sides or left/right corners are mirrored. setViewBgColor feeds one radius into all four corners
 * of setViewBgColor4Radius, which converts dp radii to pixels and chooses a background by the
 * runtime type of bgRes. The singleClick overload for View.OnClickListener wraps it and delegates
 * to the SingleOnClickListener version.
 */
package com.vv.bodylib.vbody.bindingadapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

import com.vv.bodylib.vbody.clicklistener.SingleClickListener

import kotlin.jvm.JvmStatic

import unnamed.DimenUtil
import unnamed.ScreenUtils
import unnamed.ColorUtils
import unnamed.Logger2
import unnamed.clearClick
import unnamed.setImageBackground
import unnamed.toIntSafely

object BodyLibBindingAdapters {
    /**
     * Callback taken by the singleClick adapter; its onClick always receives the bound view
     * itself.
     */
    interface SingleOnClickListener {
        fun onClick(v: View?)
    }

    // ================================================= 自定义扩展属性 =================================================
    @BindingAdapter("android:drawableEnd")
    @JvmStatic
    fun setDrawableEnd(view: TextView?, drawable: Drawable?) {
        // A null drawable leaves the existing compound drawables untouched; a non-null one
        // replaces all four slots, so any top, bottom or opposite-side drawable is cleared.
        if (view == null) return
        drawable?.let {
            // setCompoundDrawables uses the drawable's own bounds, so without this the drawable
            // would have zero size and not show.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            // In right-to-left layouts the end side is the left edge, so the drawable goes into
            // the left slot.
            if (ScreenUtils.isRtl()) {
                view.setCompoundDrawables(it, null, null, null)
            } else {
                view.setCompoundDrawables(null, null, it, null)
            }
        }
    }

    @BindingAdapter("android:drawableStart")
    @JvmStatic
    fun setDrawableStart(view: TextView?, drawable: Drawable?) {
        if (view == null) return
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            // Mirror of setDrawableEnd: in right-to-left layouts the start side is the right edge.
            if (ScreenUtils.isRtl()) {
                view.setCompoundDrawables(null, null, it, null)
            } else {
                view.setCompoundDrawables(it, null, null, null)
            }
        }
    }

    @BindingAdapter("android:tint")
    @JvmStatic
    fun AppCompatImageView?.setTintColor(@ColorInt tintColor: Int?) {
        // A null tint leaves any earlier color filter in place.
        if (this != null && tintColor != null && isActive(this.context)) {
            this.setColorFilter(tintColor)
        }
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun setIsVisible(view: View, isVisible: Boolean?) {
        if (view.contentDescription == "cover") {
            Logger2.log("头图伪第一帧显示")
        }
        // Null counts as false, so an unset value hides the view and frees its layout space.
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @BindingAdapter("isGone")
    @JvmStatic
    fun setIsGone(view: View, isGone: Boolean?) {
        // Null counts as false here, so an unset value keeps the view visible.
        view.visibility = if (isGone == true) View.GONE else View.VISIBLE
    }

    @BindingAdapter("isInvisible")
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean?) {
        view.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
    }


    @BindingAdapter("isVisibleOrNot")
    @JvmStatic
    fun setIsVisibleOrNot(view: View, isVisible: Boolean?) {
        // Unlike isVisible, hiding uses INVISIBLE, so the view keeps its layout space.
        view.visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
    }

    //单行
    @BindingAdapter("maxLine")
    @JvmStatic
    fun setMaxLine(view: View, line: Int) {
        // Only EditText is handled; any other view ignores the attribute.
        if (view is EditText) {
            if (line == 1) {
                view.maxLines = 1
                view.setSingleLine()
            } else {
                // setSingleLine(false) resets the line limit to unlimited, so maxLines must be set
                // after it.
                view.setSingleLine(false)
                view.maxLines = line
            }
        }
    }

    @BindingAdapter("keyboardType")
    @JvmStatic
    fun setKeyBoardType(view: EditText, type: Int) {
        if (isActive(view.context)) {
            // 1 selects numeric input; every other value, including 0, selects plain text.
            if (type == 1) {
                view.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                view.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    @BindingAdapter("android:activated")
    @JvmStatic
    fun setActivated(view: View, isActivated: Boolean) {
        view.isActivated = isActivated
    }


    @BindingAdapter("android:selected")
    @JvmStatic
    fun setSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    /**
     * 将 HTML 富文本设置到 TextView，空白文本不处理
     */
    @BindingAdapter("richText")
    @JvmStatic
    fun richText(view: TextView, richText: String?) {
        // Null or blank input returns early and leaves the previous text in place rather than
        // clearing it.
        val text = richText ?: return
        if (text.isBlank()) return
        if (isActive(view.context)) {
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }


    @BindingAdapter(
        requireAll = false,
        value = ["bindBackground", "bgRadiusDp", "bindBackgroundPlaceholder",]
    )
    @JvmStatic
    fun View.setViewBgColor(
        bgRes: Any?, bgRadiusDp: Float, @ColorInt bindBackgroundPlaceholder: Int?
    ) {
        // With requireAll = false a missing bgRadiusDp arrives as 0, giving square corners, and a
        // missing placeholder arrives as null.
        setViewBgColor4Radius(
            this,
            bgRes,
            bgRadiusDp,
            bgRadiusDp,
            bgRadiusDp,
            bgRadiusDp,
            bindBackgroundPlaceholder
        )
    }

    @BindingAdapter(
        requireAll = false, value = [
            "bindBackground4Radius",
            "topLeftRadius",
            "topRightRadius",
            "bottomLeftRadius",
            "bottomRightRadius",
            "bindBackgroundPlaceholder",]
    )
    @JvmStatic
    fun setViewBgColor4Radius(
        view: View,
        bgRes: Any?,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float,
        @ColorInt bindBackgroundPlaceholder: Int?
    ) {
        if (isActive(view.context)) {
            val topLeftR: Float
            val bottomLeftR: Float
            val topRightR: Float
            val bottomRightR: Float
            // Corners are swapped left to right in RTL so topLeftRadius means the top start
            // corner; for example, 8dp topLeftRadius ends up on the top-right corner.
            if (ScreenUtils.isRtl()) {
                topLeftR = DimenUtil.dpToPxFloat(topRightRadius)
                bottomLeftR = DimenUtil.dpToPxFloat(bottomRightRadius)
                topRightR = DimenUtil.dpToPxFloat(topLeftRadius)
                bottomRightR = DimenUtil.dpToPxFloat(bottomLeftRadius)
            } else {
                topLeftR = DimenUtil.dpToPxFloat(topLeftRadius)
                bottomLeftR = DimenUtil.dpToPxFloat(bottomLeftRadius)
                topRightR = DimenUtil.dpToPxFloat(topRightRadius)
                bottomRightR = DimenUtil.dpToPxFloat(bottomRightRadius)
            }


            when (bgRes) {
                is String -> {
                    // Strings of up to 9 characters are treated as color text, e.g. "#AARRGGBB" is
                    // exactly 9; longer strings go to setImageBackground.
                    if (bgRes.length <= 9) {
                        // The placeholder, or white when there is none, is passed as the default
                        // color.
                        val color = ColorUtils.parseColorOrDefault(
                            bgRes,
                            bindBackgroundPlaceholder ?: Color.WHITE
                        )
                        // A parsed value of 0 is fully transparent, so a plain transparent
                        // background is set instead of a rounded drawable.
                        if (color == 0) {
                            view.setBackgroundColor(Color.TRANSPARENT)
                        } else {
                            val drawable = GradientDrawable()
                            // GradientDrawable reads eight values as x/y radius pairs in the order
                            // top-left, top-right, bottom-right, bottom-left, hence each radius
                            // appears twice.
                            drawable.cornerRadii = floatArrayOf(
                                topLeftR,
                                topLeftR,
                                topRightR,
                                topRightR,
                                bottomRightR,
                                bottomRightR,
                                bottomLeftR,
                                bottomLeftR
                            )
                            drawable.setColor(color)
                            view.background = drawable
                        }
                    } else {
                        // The placeholder becomes a ColorDrawable, transparent when none is bound.
                        view.setImageBackground(bgRes, placeholder = ColorDrawable(bindBackgroundPlaceholder ?: Color.TRANSPARENT))
                    }
                }
                is Drawable -> {
                    // A Drawable is used as-is, so the radius attributes do not apply to it.
                    ViewCompat.setBackground(view, bgRes)
                }
                is Int -> {
                    // setBackgroundResource throws when the Int is not a resource id, and the
                    // fallback below then treats the same Int as a color with rounded corners.
                    try {
                        view.setBackgroundResource(bgRes)

                    } catch (e: Exception) {
                        try {
                            val drawable = GradientDrawable()
                            drawable.cornerRadii = floatArrayOf(
                                topLeftR,
                                topLeftR,
                                topRightR,
                                topRightR,
                                bottomRightR,
                                bottomRightR,
                                bottomLeftR,
                                bottomLeftR
                            )
                            drawable.setColor(bgRes)
                            view.background = drawable

                        } catch (e: Exception) {
                        }
                    }
                }
                else -> {
                    // Null or any other type clears the background to transparent.
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
            }

        }
    }

    /**
     * Not a binding adapter; text that is null or not an integer leaves the view unchanged.
     * Example: "150" shows "99+", "5" shows "5", and "0" or a negative count hides the view while
     * keeping its space.
     */
    fun TextView.refreshCartCount(data: String?) {
        data?.toIntOrNull()?.let {
            if (it > 0) {
                this.text = if (it > 99) "99+" else "$it"
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.INVISIBLE
            }
        }
    }

    @BindingAdapter("android:singleClick")
    @JvmStatic
    fun singleClick(view: View, click: SingleOnClickListener?) {
        // Inactive context: the current listener is kept as it is.
        if (!isActive(view.context)) return
        if (click != null) {
            // The layout's callback is wrapped in SingleClickListener and always invoked with the
            // bound view, not with the view the listener reports.
            val clickListener: View.OnClickListener =
                SingleClickListener { click.onClick(view) }
            view.setOnClickListener(clickListener)
        } else {
            // A null callback removes click handling through clearClick.
            view.clearClick()
        }
    }

    /** The same single click for a plain click listener. */
    @JvmStatic
    fun singleClick(view: View, click: View.OnClickListener?) {
        // The plain listener is adapted to SingleOnClickListener, so both overloads share the same
        // activity check and wrapping; null still reaches clearClick.
        singleClick(view, click?.let { c ->
            object : SingleOnClickListener {
                override fun onClick(v: View?) = c.onClick(v)
            }
        })
    }

    @BindingAdapter("bind_height")
    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        // Height is used directly in pixels, without dp conversion.
        if (isActive(view.context)) {
            val layoutParams = view.layoutParams
            if (layoutParams == null) {
                // A view with no layout params gets FrameLayout params that match the parent's
                // width.
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
            } else {
                layoutParams.height = height
                // Reassigning the params makes the view request a new layout so the change takes
                // effect.
                view.layoutParams = layoutParams
            }
        }
    }

    @BindingAdapter("bind_width")
    @JvmStatic
    fun setViewWidth(view: View, width: Number) {
        // Width is truncated to Int, e.g. 12.7 becomes 12, and a view with no params gets
        // wrap-content height.
        if (isActive(view.context)) {
            val layoutParams = view.layoutParams
            if (layoutParams == null) {
                view.layoutParams = FrameLayout.LayoutParams(
                    width.toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                layoutParams.width = width.toInt()
                view.layoutParams = layoutParams
            }
        }
    }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setLayoutMarginStart(view: View, marginStart: Float) {
        val layoutParams = view.layoutParams
        // Params that are not MarginLayoutParams are reassigned unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = marginStart.toInt()
        }
        view.layoutParams = layoutParams
    }

    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun setLayoutMarginEnd(view: ViewGroup, margin: Float) {
        // Requires MarginLayoutParams; the unchecked cast throws otherwise.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, marginTop: Any?) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Only the top margin changes; marginTop is read as text, so 12 and "12" both go
            // through toIntSafely.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                marginTop?.toString().toIntSafely(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun setLayoutMarginBottom(view: ViewGroup, margin: Float) {
        // Requires MarginLayoutParams; the cast throws otherwise, and only the bottom margin is
        // replaced.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            margin.toInt()
        )
        view.layoutParams = params
    }

    /**
     * Null context gives false; an Activity counts as active until it is finishing or destroyed;
     * any other Context, including a wrapper around an Activity, gives true.
     */
    fun isActive(context: Context?): Boolean {
        return if (context != null) {
            if (context is Activity) {
                !context.isFinishing && !context.isDestroyed
            } else {
                true
            }
        } else {
            false
        }
    }
}
