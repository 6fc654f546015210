package unnamed

/** How a RecyclerViewScrollBar draws: corner radius, track colour and thumb colour. */
class ScrollBarStyle(val radius: Float, val trackColor: Int, val thumbColor: Int)

/** Builds a ScrollBarStyle from the scroll bar's background corner radius and colours. */
class ScrollBarStyleBuilder {
    var backgroundCornerRadius: Float = 0f
    var backgroundColor: Int = 0
    var thumbColor: Int = 0

    fun build() = ScrollBarStyle(backgroundCornerRadius, backgroundColor, thumbColor)
}
