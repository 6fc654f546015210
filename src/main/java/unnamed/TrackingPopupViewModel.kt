/*
 * Holds a shipment's carrier, status, tracking number, URL, dates and note as ObservableFields for
 * data binding, and handles clicks on them. A header tap copies the tracking number, and a
 * subtitle tap opens the tracking URL in another app. A tap on the tracking image shows the note
 * in a popup. While the popup is shown, the window is dimmed to half alpha, and
 * PopupDismissListener restores it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.PopupWindow.OnDismissListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.databinding.PopTrackItemBinding
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil

class TrackingPopupViewModel : ShippingInfoViewModel() {
    val carrierName = ObservableField("")
    val statusText = ObservableField("")
    val trackingNumber = ObservableField("")
    val trackingUrl = ObservableField<CharSequence>("")
    val estimatedDate = ObservableField("")
    val lastLocation = ObservableField("")
    val noteDetail = ObservableField("")

    // The names the order track header layout reads.
    val title get() = carrierName
    val status get() = statusText
    val price get() = trackingNumber
    val subtitle get() = trackingUrl
    val date get() = estimatedDate
    val description get() = noteDetail

    fun onHeaderClick() = copyTrackingNumber()

    fun onSubtitleClick(view: View) = openTrackingUrl(view)

    fun onTrackingImageClick(view: View) = showNotePopup(view)

    fun copyTrackingNumber() {
        ClipboardUtil.copyToClipboard(trackingNumber.get())
        ToastUtil.showToast(R.string.success_copy_to_clipboard_3)
    }

    fun openTrackingUrl(clickView: View) {
        val url = trackingUrl.get()?.toString()
        if (url.isNullOrBlank()) {
            return
        }
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no activity is found, nothing opens but the click is still tracked. An exception,
            // such as no app handling the URL, is caught and skips the tracking.
            ContextUtils.findActivity(clickView)?.startActivity(intent)
            SnowPointUtil.clickBuilder("order_tracking")
                .setElementName("query_website")
                .track()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showNotePopup(clickView: View) {
        val activity = ContextUtils.findActivity(clickView)
        val content = noteDetail.get()
        // No popup is shown without a host activity or with a blank note.
        if (activity == null || content.isNullOrBlank()) {
            return
        }
        val popBinding = PopTrackItemBinding.inflate(activity.layoutInflater).apply {
            tvNoteDetail.text = content
        }
        val popWindow = PopupWindow(
            popBinding.root,
            Resources.getSystem().displayMetrics.widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.isTouchable = true
            this.isFocusable = true
            // Focusable, with outside touch enabled and a background set, so a tap outside closes
            // the popup.
            this.isOutsideTouchable = true
            //设置PopupWindow的显示和消失动画
            this.animationStyle = R.style.popWindow_right_anim_style
            // Lets the popup extend past the screen edges.
            this.isClippingEnabled = false
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setOnDismissListener(PopupDismissListener(activity))
        }

        val location = IntArray(2)
        clickView.getLocationOnScreen(location)
        popBinding.viewAnchorPopup.let {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Places the anchor at the clicked view's left edge as a fraction of screen width.
                // For example, x 270 on a 1080 px screen gives 0.25, mirrored to 0.75 when the
                // layout is RTL.
                horizontalBias = (location[0].toFloat() / ScreenUtils.getScreenWidth())
                    .let {
                        if (ScreenUtils.isRtl()) {
                            1 - it
                        } else {
                            it
                        }
                    }
            }
        }
        // Shown at the clicked view's top on screen, offset from the left by half the view's
        // width.
        popWindow.showAtLocation(
            clickView,
            Gravity.NO_GRAVITY,
            clickView.width / 2,
            location[1]
        )
        //设置背景透明度
        ScreenUtils.setWindowAlpha(activity, 0.5f)
    }

    /**
     * popWindow消失 还原背景透明度
     */
    class PopupDismissListener(private val activity: Activity) : OnDismissListener {
        /**
         * Runs however the popup closes, so the dimming never outlives it.
         */
        override fun onDismiss() {
            ScreenUtils.setWindowAlpha(activity, 1.0f)
        }
    }
}
