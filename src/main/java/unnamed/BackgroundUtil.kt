package unnamed

import android.graphics.drawable.Drawable
import android.view.View

/** Backgrounds and sizes of views set from code. */
object BackgroundUtil {
    @JvmStatic
    fun setBackground(view: View?, drawable: Drawable?) {
        view?.background = drawable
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
