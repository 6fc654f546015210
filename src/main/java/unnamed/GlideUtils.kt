package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Loads images into views through the app's Glide requests. */
object GlideUtils {
    @JvmStatic
    fun with(owner: Any?): AppRequestManager = GlideRequestFactory.with(owner)

    /** Shows url in iv_pic, with default_image while it loads and when it fails (when given). */
    @JvmStatic
    @JvmOverloads
    fun displayImage(owner: Any?, url: String?, iv_pic: ImageView?, @DrawableRes default_image: Int = 0) {
        val view = iv_pic ?: return
        var request = GlideRequestFactory.with(owner ?: view).load(UrlUtils.refactorUrl(url))
        if (default_image != 0) request = request.placeholder(default_image).error(default_image)
        request.into(view)
    }
}
