package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil

/**
 * Set width and height of view_graphic
 * @param height Height to set
 * @param width  Width to set
 * @param isDp   Whether the values are scaled through ScreenUtils before being set
 */
fun ImageView.resize(height: Int, width: Int, isDp: Boolean) {
        // Throws when layoutParams is null or not a MarginLayoutParams.
        var params = this.layoutParams as ViewGroup.MarginLayoutParams
        // Both sizes are scaled by width; a value of zero or less keeps the current size. The else
        // branch sets values as given, negatives included.
        if (isDp) {
                if (height > 0) params.height = ScreenUtils.dimenToScaledWidth(context, height).toInt()
                if (width > 0) params.width = ScreenUtils.dimenToScaledWidth(context, width).toInt()
        } else {
                params.height = height
                params.width = width
        }
        this.layoutParams = params
}

fun ImageView.setRltImgWithResId(drawable: Drawable?) {
        if (drawable == null) return
        // RTL layouts show the bitmap that PictureUtil derives from the drawable
        if (ScreenUtils.isRtl()) {
                // A null bitmap leaves the current image unchanged.
                PictureUtil.flipDrawable(drawable)?.let {
                        setImageBitmap(it)
                }
        } else {
                setImageDrawable(drawable)
        }
}
