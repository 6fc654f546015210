/*
 * Shows a banner asking the user to turn on notifications, hidden whenever they are already on and
 * dismissable per page code through a stored flag. setPageCode picks the page and reruns
 * refreshVisibility, which combines that flag with page data and logs an impression when the bar
 * ends up visible. The close button hides the bar, stores false for that page and logs a click,
 * while the enable button opens the notification settings and logs a click.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.IncludeEnableNotificationBarBinding
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.NotificationUtil
import unnamed.PreferenceStore2

class EnableNotificationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var notifPrefix = "enable_notif_"

    /**
     * This starts empty, so the refreshVisibility run during init reads the key "enable_notif_"
     * and logs no impression; a null page code makes the key end in "null".
     */
    private var pageCode : String? = ""

    private fun initView(context: Context) {
        refreshVisibility()
        val binding = DataBindingUtil.inflate<IncludeEnableNotificationBarBinding>(LayoutInflater.from(context), R.layout.include_enable_notification_bar, this, true).apply {
            imageView1.setOnClickListener(DismissClickListener(this@EnableNotificationBar))
            appCompatTextView2.setOnClickListener(EnableClickListener(this@EnableNotificationBar, context))

        }
    }

    private fun trackClick(type: Int) {
        // Type 1 is the close button and 2 the enable button; page codes other than cart and
        // my_coupons are still tracked, with an empty element name.
        if (pageCode.isNullOrBlank()) return
        val elementName = when(pageCode) {
            "cart" -> if (type == 1) {
                "notification_car_close"
            } else {
                "notification_car_enable"
            }
            "my_coupons" -> if (type == 1) {
                "notification_coupons_close"
            } else {
                "notification_coupons_enable"
            }
            else -> ""
        }
        SnowPointUtil.clickBuilder(pageCode!!).setElementName(elementName).track()
    }

    private fun trackImpression() {
        if (visibility == View.VISIBLE && pageCode?.isNotBlank() == true) {
            val elementName = when(pageCode) {
                "cart" -> "notification_cart"
                "my_coupons" -> "notification_coupons"
                else -> ""
            }
            val item = ImpressionItem(elementName = elementName)
            SnowPointUtil.impressionsBuilder(pageCode!!).setImpressionList(arrayListOf(item)).track()
        }
    }

    fun refreshVisibility() {
        var needShow: Boolean = PreferenceStore2.instance.getValue(notifPrefix + pageCode, true)
        // Enabled notifications override the stored flag, and this early return logs no
        // impression.
        if (NotificationUtil.isNotificationEnabled()) {
            visibility = View.GONE
            return
        }
        if (needShow) {
            // Only a bar not yet dismissed is checked further: cart needs at least one cart item,
            // and my_coupons needs at least one user coupon; any other code shows the bar on the
            // flag alone.
            when (pageCode) {
                "cart" -> needShow = CartInfoManager.instance.getCartCount().get() > 0
                "my_coupons" -> needShow = !CouponInfoManager.instance.userCoupons?.user_coupons.isNullOrEmpty()
            }
        }
        visibility = if (needShow) VISIBLE else GONE
        // Each call that leaves the bar visible logs another impression.
        trackImpression()
    }

    fun setPageCode(pc : String?) {
        // A blank code is ignored and the previous one kept, but null is accepted.
        if (pc != null && pc.isBlank()) return
        pageCode = pc
        refreshVisibility()
    }

    class DismissClickListener(private val bar: EnableNotificationBar): View.OnClickListener {
        override fun onClick(view: View?) {
            bar.visibility = View.GONE
            PreferenceStore2.instance.putValue(bar.notifPrefix + bar.pageCode, false)
            bar.trackClick(1)
        }
    }

    class EnableClickListener(private val bar: EnableNotificationBar, private val context: Context): View.OnClickListener {

        override fun onClick(view: View?) {
            NotificationUtil.openNotificationSetting(context)
            bar.trackClick(2)
        }
    }

    init {
        initView(context)
    }
}
