/*
 * Builds drawables in code: a bitmap loaded from a file, a two-state selector keyed on a ViewState
 * attribute, and a rounded rectangle with a fill and a stroke. A new object is built on every
 * call, and only loadBitmapDrawable catches errors.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.annotation.ColorInt
import com.vv.bodylib.vbody.ui.glide.util.ViewState
import java.io.File

object DrawableUtils {
    /**
     * Returns the object itself, for callers that expect an instance getter.
     */
    val instance: DrawableUtils
        get() = this
    fun loadBitmapDrawable(file: File): BitmapDrawable? {
        var bitmapDrawable: BitmapDrawable? = null
        try {
            // decodeFile returns null for a file it cannot decode rather than throwing, so the
            // result can be a drawable holding no bitmap instead of null.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            bitmapDrawable = BitmapDrawable(Utils.getApp().resources, bitmap)
        } catch (e: Exception) {
            bitmapDrawable = null
        }
        return bitmapDrawable
    }

    fun createStateDrawable(state: ViewState, drawable: Drawable?, disDrawable: Drawable?): Drawable {
        val stateDrawable = StateListDrawable()
        // StateListDrawable uses the first entry whose states match. A negated attribute matches
        // when that state is absent, a positive one matches when it is present, and the empty
        // array added last matches anything else. Black stands in when a drawable is missing.
        stateDrawable.addState(intArrayOf(-state.attr),
                disDrawable ?: ColorDrawable(Color.BLACK))
        stateDrawable.addState(intArrayOf(state.attr),
                drawable ?: ColorDrawable(Color.BLACK))
        stateDrawable.addState(IntArray(0),
                disDrawable)

        return stateDrawable
    }

    /**
    @param strokeWidth 边框宽度
    @param strokeColor 边框颜色
    @param fillColor 背景色
    @param radius 圆角半径
     */
    fun createLayerDrawable(strokeWidth: Float,
                            @ColorInt strokeColor: Int,
                            @ColorInt fillColor: Int,
                            radius: Float): LayerDrawable {
        val shape = ShapeDrawable()
        // Eight values: an x and a y radius for each of the four corners, all set to the same
        // radius.
        val radiusArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        shape.setPadding(0, 0, 0, 0)
        shape.shape = RoundRectShape(radiusArray, null, null)
        shape.paint.isAntiAlias = true
        shape.paint.style = Paint.Style.FILL
        shape.paint.color = fillColor

        val strokeShape = ShapeDrawable()
        strokeShape.setPadding(0, 0, 0, 0)
        strokeShape.shape = RoundRectShape(radiusArray, null, null)
        strokeShape.paint.isAntiAlias = true
        strokeShape.paint.style = Paint.Style.STROKE
        strokeShape.paint.strokeWidth = strokeWidth
        strokeShape.paint.color = strokeColor

        // Layers draw in array order, so the stroke outline is painted over the fill.
        val layerDrawable = LayerDrawable(arrayOf(shape, strokeShape))
        // A zero inset keeps the stroke layer on exactly the same bounds as the fill.
        layerDrawable.setLayerInset(1,
                0,
                0,
                0,
                0
        )
        return layerDrawable
    }
}
