/*
 * Styles a scroll bar with a builder lambda: a fresh ScrollBarStyleBuilder is set up by the
 * lambda, built, then applied.
 */
package unnamed

import com.ixviria.transformerslayout.view.RecyclerViewScrollBar

fun RecyclerViewScrollBar.setStyle(builder: ScrollBarStyleBuilder.() -> Unit) {
    val styleBuilder = ScrollBarStyleBuilder()
    builder(styleBuilder)
    this.applyStyle(styleBuilder.build())
}
