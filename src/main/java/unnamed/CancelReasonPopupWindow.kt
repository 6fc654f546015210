package unnamed

import android.app.Activity
import com.ixviria.android.model.businessobj.CancelOrderReasonVo

/**
 * Bottom popup listing the reasons for cancelling an order, [pos] highlighted; the confirmed reason
 * goes to the listener.
 */
class CancelReasonPopupWindow(
    activity: Activity,
    private val reasons: List<CancelOrderReasonVo>,
    pos: Int,
    title: String,
    val pageCode: String
) : CommonPopupWindow<String>(activity, title, reasons.map { it.reason ?: "" }, pos) {

    interface OnReasonSelectedListener {
        fun onReasonSelected(vo: CancelOrderReasonVo?)
    }

    fun setOnReasonSelectedListener(listener: OnReasonSelectedListener) {
        setListener { position, _ -> listener.onReasonSelected(reasons.getOrNull(position)) }
    }
}
