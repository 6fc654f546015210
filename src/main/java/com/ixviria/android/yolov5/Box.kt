package com.ixviria.android.yolov5

/**
 * An object found in a photo: its rectangle (x0, y0)-(x1, y1), the index of its class in labels
 * (-1 for a rectangle the user drew) and the detector's score.
 */
data class Box(
    var x0: Float,
    var y0: Float,
    var x1: Float,
    var y1: Float,
    val index: Int,
    val prob: Float
) {
    /** The class name; throws for an index outside labels. */
    val label: String?
        get() = labels!![index]

    companion object {
        /** Class names of the installed model, loaded from its labels.json. */
        @JvmField
        var labels: Array<String?>? = null

        /** Lowest score kept, per class. */
        @JvmField
        var thresholds: FloatArray? = null
    }
}
