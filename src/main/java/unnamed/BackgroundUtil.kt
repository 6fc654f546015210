package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Backgrounds and sizes of views set from code. */
object BackgroundUtil {
    @JvmStatic
    fun setBackground(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }

    /** The colour (hex text) at once, then the image at imageUrl over it once loaded; blank values are skipped. */
    @JvmStatic
    fun setBackground(view: View?, imageUrl: String?, color: String?) {
        val v = view ?: return
        if (!color.isNullOrBlank()) v.setBackgroundColor(ColorUtils.parseColor(color))
        if (imageUrl.isNullOrBlank()) return
        Glide.with(v).load(imageUrl).into(object : CustomViewTarget<View, Drawable>(v) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { v.background = resource }
            override fun onLoadFailed(errorDrawable: Drawable?) {}
            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }

    @JvmStatic
    fun setViewSize(view: View?, width: Int, height: Int) {
        val v = view ?: return
        v.layoutParams = v.layoutParams?.apply {
            this.width = width
            this.height = height
        }
    }
}
