package unnamed

/** A picture to show: the one at a url, or a drawable resource. */
class ImageSource private constructor(val url: String?, val resId: Int) {
    companion object {
        @JvmStatic
        fun fromUrl(url: String?): ImageSource = ImageSource(url, 0)

        @JvmStatic
        fun fromResource(resId: Int): ImageSource = ImageSource(null, resId)
    }
}
