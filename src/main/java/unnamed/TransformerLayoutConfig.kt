/*
 * Collects icon-grid settings through chained setters, each returning this same builder, and build
 * copies them into one TransformersOptions.
 */
package unnamed

/** Builds the TransformersOptions of an icon grid; the indicator is the layout's scroll bar. */
class TransformerLayoutConfig {
    private var lines = 0
    private var spanCount = 0
    private var indicatorWidth = 0
    private var indicatorHeight = 0
    /**
     * -1 here and the 0 defaults above mean "keep the layout's own value", so a setting never
     * called changes nothing.
     */
    private var indicatorRadius = -1f
    private var itemSpacing = 0
    private var edgeMargin = 0
    private var pageMargin = 0

    fun lines(value: Int) = apply { lines = value }
    fun spanCount(value: Int) = apply { spanCount = value }
    fun indicatorWidth(value: Int) = apply { indicatorWidth = value }
    fun indicatorHeight(value: Int) = apply { indicatorHeight = value }
    fun indicatorRadius(value: Float) = apply { indicatorRadius = value }
    fun itemSpacing(value: Int) = apply { itemSpacing = value }
    fun edgeMargin(value: Int) = apply { edgeMargin = value }
    fun pageMargin(value: Int) = apply { pageMargin = value }

    /**
     * The indicator values go into the scrollbar fields. Scroll bar margin, paging mode and
     * colours are not set here, so they keep TransformersOptions' defaults.
     */
    fun build(): TransformersOptions = TransformersOptions(
        spanCount = spanCount,
        lines = lines,
        scrollbarWidth = indicatorWidth,
        scrollbarHeight = indicatorHeight,
        scrollbarRadius = indicatorRadius,
        itemSpacing = itemSpacing,
        edgeMargin = edgeMargin,
        pageMargin = pageMargin
    )
}
