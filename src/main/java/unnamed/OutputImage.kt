/*
 * Pairs a nullable bitmap with a nullable detection box, with value equality and hashing over both
 * fields.
 */
package unnamed

import android.graphics.Bitmap
import com.ixviria.android.yolov5.Box

class OutputImage(val bitmap: Bitmap?,val box:Box?){
    override fun equals(other: Any?): Boolean {
        return this === other || other is OutputImage
                && bitmap == other.bitmap
                && box == other.box
    }

    override fun hashCode(): Int{
        // Kotlin's hashCode on a null reference yields 0, so either field may be null here.
        var result = bitmap.hashCode()
        result = 31 * result + box.hashCode()
        return result
    }
    override fun toString(): String{
        return "OutputImage(bitmap=$bitmap, box=$box)"
    }
}
