package unnamed

/**
 * The settings TransformersLayout.applyOptions takes: columns, rows, the scroll bar's size, radius,
 * margin and colours, and paging. 0 (and a negative radius) keep the layout's own value.
 */
class TransformersOptions(
    val spanCount: Int = 0,
    val lines: Int = 0,
    val scrollbarWidth: Int = 0,
    val scrollbarHeight: Int = 0,
    val scrollbarRadius: Float = -1f,
    val scrollbarMarginTop: Int = 0,
    val pagingMode: Boolean = false,
    val trackColor: Int = 0,
    val thumbColor: Int = 0,
    val itemSpacing: Int = 0,
    val edgeMargin: Int = 0,
    val pageMargin: Int = 0
)
