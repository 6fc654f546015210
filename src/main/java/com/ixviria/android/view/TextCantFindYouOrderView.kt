/*
 * Self-configuring text view that shows an underlined string resource, centered, with 12 dp
 * vertical padding and 14 dp text. When tapped it opens LoginForgetPassActivity in its find-order
 * mode, then records a click event and reports the click to the analytics helper. Every
 * constructor funnels into initView, so inflated and code-created instances look and act the same.
 */
package com.ixviria.android.view

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.login.ui.LoginForgetPassActivity
import unnamed.DimenUtil
import unnamed.ResourceUtils

class TextCantFindYouOrderView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(mContext: Context) {
        val value = SpannableString(mContext.getString(R.string.htvbht_hnid_orid))
        // The underline covers the whole string; the exclusive-inclusive flag means text appended
        // at the end would be underlined too.
        value.setSpan(UnderlineSpan(), 0, value.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        text = value

        gravity = Gravity.CENTER
        val padding = 12
        // 12 is in dp and is converted to pixels for the top and bottom only.
        setPadding(0, DimenUtil.dpToPx(padding), 0, DimenUtil.dpToPx(padding))
        setTextColor(ResourceUtils.instance.getColor(R.color.A0_8a8a8a))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        this.setOnClickListener(View.OnClickListener {
            // The find_page_type_tag extra carries FindPageType.FIND_ORDER for the opened screen
            // to read.
            val intent = Intent(mContext, LoginForgetPassActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "find_page_type_tag"
                            to LoginForgetPassActivity.FindPageType.FIND_ORDER
                )
            )
            mContext.startActivity(intent)
            trackRetrieveOrder()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }

    /**
     * Logs a click on the retrieve_order element under my_orders.
     */
    private fun trackRetrieveOrder(){
        SnowPointUtil.clickBuilder("my_orders")
            .setElementName("retrieve_order")
            .track()
    }
}
