/*
 * Extension helpers for views and RecyclerView. They set click handling, measure a view's wanted
 * width, scroll an item to the screen centre or to a position, and set sizes and margins.
 * Backgrounds can be set from a drawable or loaded from a URL with Glide. The helpers with
 * nullable receivers return without effect on null, and margin values change only for views whose
 * layout params are MarginLayoutParams.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.vv.bodylib.vbody.clicklistener.SingleClickListener

fun View.singleClick(onClick: (View) -> Unit) {
    setOnClickListener(SingleClickListener(onClick))
}

/**
 * On Android, setOnClickListener marks the view clickable even when passed null, so clickability
 * is cleared afterwards.
 */
fun View?.clearClick() {
    this?.setOnClickListener(null)
    this?.isClickable = false
}


fun View.getRealWidth(): Int {
    // UNSPECIFIED specs give the width the view wants with no parent limit. The call also
    // overwrites the view's measured size until the next layout.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return this.measuredWidth
}

/**
 * 将指定的item滚动到屏幕中间
 */
fun RecyclerView?.scrollToCenter(itemView: View) {
    if (this == null) {
        return
    }
    val position = IntArray(2)
    // Takes the item's left edge in window coordinates; a reading of 0 falls back to the left of
    // its global visible rect.
    itemView.getLocationInWindow(position)
    var singleItemLeft = position[0]
    if (singleItemLeft == 0) {
        val mTempViewRect = Rect()
        itemView.getGlobalVisibleRect(mTempViewRect)
        singleItemLeft = mTempViewRect.left
    }
    // The centre is taken from the screen width, not the RecyclerView's width.
    val screenCenter: Int = ScreenUtils.getScreenWidth() / 2
    val itemWidth: Int = itemView.width
    // Both branches compute item centre minus screen centre. Example: a 1080 screen gives centre
    // 540; left 100 and width 200 give -(540-100-100) = -340, which moves the content right 340 so
    // the item's centre 200 lands at 540.
    val dis = if (ScreenUtils.isRtl()) {
        if (singleItemLeft <= screenCenter) { //item在中心左边
            -(screenCenter - singleItemLeft - itemWidth / 2)
        } else {//item在中心右边
            singleItemLeft - screenCenter + itemWidth / 2
        }
    } else {
        if (singleItemLeft <= screenCenter) { //item在中心左边
            -(screenCenter - itemWidth / 2 - singleItemLeft)
        } else {//item在中心右边
            singleItemLeft - screenCenter + itemWidth / 2
        }

    }
    this.smoothScrollBy(dis, 0)
}

fun RecyclerView?.scrollToPosition(position:Int?, offset:Int =0){
    if (this == null) {
        return
    }
    // Null or negative positions are ignored. stopScroll first halts a running fling so it does
    // not carry the list past the target.
    if (position != null && position >=0){
        this.stopScroll()
        // GridLayoutManager extends LinearLayoutManager and takes the first branch; other layout
        // managers are not scrolled.
        when (val lmg = this.layoutManager) {
            is LinearLayoutManager -> {
                lmg.scrollToPositionWithOffset(position,offset)
            }
            is StaggeredGridLayoutManager -> {
                lmg.scrollToPositionWithOffset(position,offset)
            }
            else -> {}
        }
    }
}

fun View?.setBackgroundSafe(drawable: Drawable?) {
    // A null drawable keeps the current background instead of clearing it.
    if (this == null || drawable == null) return
    ViewCompat.setBackground(this, drawable)
}

fun View.setImageBackground(url: String?, placeholder: Drawable?) {
    // An ImageView receives the image as its content, not as its background; other views use a
    // CustomViewTarget that writes the background. The same drawable serves as placeholder and
    // error image.
    if (this is ImageView) {
        Glide.with(context).load(UrlUtils.refactorUrl(url)).apply(
            RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
        )
            .into(this)
    } else {
        val view = this
        Glide.with(context).load(UrlUtils.refactorUrl(url)).apply(
            RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
        )
            .into(object : CustomViewTarget<View, Drawable>(view) {
                // Glide requires the target to drop the cleared drawable, so the background is set
                // to null.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = null
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // errorDrawable is the placeholder passed to error().
                    view.background = errorDrawable
                }
            })
    }
}


fun View.setViewSize(width: Int, height: Int) {
    var layoutParams = layoutParams
    // With no params, FrameLayout.LayoutParams are created. Existing params are edited in place
    // and assigned again, which requests a new layout.
    if (layoutParams == null) {
        layoutParams = FrameLayout.LayoutParams(width, height)
    } else {
        layoutParams.height = height
        layoutParams.width = width
    }
    setLayoutParams(layoutParams)
}

/**
 * set this margin Gravity
 */
fun View?.setMarginByGravity(margin: Int, gravity: Int) {
    if (this == null) {
        return
    }
    val view = this
    var layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        // START and LEFT both set leftMargin, and END and RIGHT both set rightMargin, so START is
        // not mirrored in RTL layouts. Any other gravity value changes nothing.
        when (gravity) {
            Gravity.TOP -> {
                layoutParams.topMargin = margin
            }
            Gravity.START, Gravity.LEFT -> {
                layoutParams.leftMargin = margin
            }
            Gravity.END, Gravity.RIGHT -> {
                layoutParams.rightMargin = margin
            }
            Gravity.BOTTOM -> {
                layoutParams.bottomMargin = margin
            }
        }
    }
    // The params are reassigned even when they hold no margins, which still requests a layout.
    view.layoutParams = layoutParams
}

/**
 * This nullable-receiver overload has the same JVM signature as the non-null one below, which is
 * why that one needs its own JvmName.
 */
fun View?.setMargins2(left: Int, top: Int, right: Int, bottom: Int) {
    if (this == null) {
        return
    }
    var layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(
            left,
            top,
            right,
            bottom
        )
        this.layoutParams = layoutParams
    }
}

/** Sets the view's margins in pixels; a view whose layout params hold no margins is left as it is. */
@JvmName("setMarginsNonNull")
fun View.setMargins2(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Reassigning the edited params makes the view request a new layout.
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}
