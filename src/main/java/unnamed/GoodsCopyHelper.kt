package unnamed

import android.os.Parcel
import com.ixviria.android.model.domain.Goods

object GoodsCopyHelper {
    /** A separate copy of the goods, made through a parcel, so changing one leaves the other as it was. */
    fun copy(goods: Goods?): Goods? {
        goods ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.writeParcelable(goods, 0)
            parcel.setDataPosition(0)
            parcel.readParcelable(Goods::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }
}
