/*
 * Base popup window that dims the screen behind it. Each show call first adds a full-screen
 * translucent panel under the anchor's window token, then shows the popup; dismiss removes that
 * panel. The init block calls createContentView during construction, before any subclass property
 * initializers have run.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

abstract class OverlayPopupWindow(var context: Context) : PopupWindow(context) {

    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var overlayView: View? = null

    abstract fun createContentView(): View

    init {
        applyLayoutType()
        contentView = createContentView()
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    override fun dismiss() {
        removeOverlay()
        super.dismiss()
    }

    @TargetApi(23)
    private fun applyLayoutType() {
        // A sub-panel window stacks above the application panel used for the dimming overlay.
        windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
    }

    private fun removeOverlay() {
        // The null check lets both the back key and dismiss call this without removing the view
        // twice.
        if (overlayView != null) {
            windowManager.removeViewImmediate(overlayView)
            overlayView = null
        }
    }

    private fun addOverlay(token: IBinder) {

        // 创建对应的参数对象
        val params = WindowManager.LayoutParams()

        // 填充参数信息
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.format = PixelFormat.TRANSLUCENT
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        // The parent's window token attaches the overlay panel to that window.
        params.token = token
        params.windowAnimations = android.R.style.Animation_Toast

        // 半透明遮罩View, 按返回键时移除
        overlayView = View(context).also {
            // ARGB color: black with alpha 0x7f out of 0xff, about half opaque.
            it.setBackgroundColor(0x7f000000)
            it.setFitsSystemWindows(false)
            it.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Back removes only the overlay and consumes the key; the popup itself stays
                    // shown.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        removeOverlay()
                        return true
                    }
                    return false
                }
            })
        }

        windowManager.addView(overlayView, params)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // The overlay is skipped when the parent has no window token yet; showAsDropDown does not
        // make this check.
        if (parent.windowToken != null) {
            addOverlay(parent.windowToken)
        }
        super.showAtLocation(parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        // A second show before dismiss replaces the overlayView reference, so dismiss then removes
        // only the newest overlay.
        addOverlay(anchor.windowToken)
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
