package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Base of the screens' binding models: whether the layout runs right-to-left, and the status bar
 * height that layouts pad their top with.
 */
open class ShippingInfoViewModel : BaseObservable() {
    private val systemRtl = ObservableBoolean(ScreenUtils.isRtl())

    val statusBarHeightOb = ObservableInt(ScreenUtils.getStatusBarHeightSafe())

    fun isSystemRTLVm(): ObservableBoolean = systemRtl
}
