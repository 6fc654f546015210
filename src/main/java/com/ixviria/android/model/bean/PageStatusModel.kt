/*
 * Holds observable image, message, button text, button background and text color for a page status
 * view; a new instance starts with the empty-cart look. simpleStatus builds an instance for a
 * given status and stores a retry callback. shopNowClick then runs that callback, or falls back to
 * the activity that owns the clicked view.
 */
package com.ixviria.android.model.bean

import android.view.View
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.module.main.MainActivity
import unnamed.BaseObserver
import unnamed.ContextUtils
import unnamed.ResourceUtils

open class PageStatusModel {
    /**
     * Each instance reads these defaults through ResourceUtils when it is built, so the plain
     * constructor always gives the empty-cart appearance.
     */
    val statusImageOb = ObservableField(ResourceUtils.getDrawable(R.drawable.vector_ic_shop_cart_empty))
    val statusMsgOb = ObservableField(ResourceUtils.getString(R.string.LNG_THERE_ARE_NO_ITEMS_IN_YOUR_CART))
    val shopNowButtonText = ObservableField(ResourceUtils.getString(R.string.LNG_Browse_Shop_Now))
    val shopNowButtonBg = ObservableField(ResourceUtils.getDrawable(R.drawable.bg_shop_bag_empty_button))

    val shopNowTextColor = ObservableField(ResourceUtils.getColor(R.color.fff6f6f6))
    private var shopNowBtnClick: (() -> Unit)? = null

    companion object {
        /**
         * The retry action is stored for every status. ERROR switches to link-error visuals with a
         * retry button, EMPTY sets the defaults again, and any other status keeps the constructor
         * values.
         */
        fun simpleStatus(pageStatus: EnumPageStatus, retry: () -> Unit): PageStatusModel {
            return PageStatusModel().apply {
                shopNowBtnClick = retry
                when (pageStatus) {
                    EnumPageStatus.ERROR -> {
                        statusMsgOb.set(BaseObserver.getErrorMessage())
                        statusImageOb.set(ResourceUtils.getDrawable(R.drawable.vector_link_error))
                        shopNowButtonBg.set(ResourceUtils.getDrawable(R.drawable.ucrop_back_btn_bg))
                        shopNowButtonText.set(ResourceUtils.getString(R.string.LNG_RETRY))
                        shopNowTextColor.set(ResourceUtils.getColor(R.color.black))
                    }
                    EnumPageStatus.EMPTY -> {
                        statusMsgOb.set(BaseObserver.getErrorMessage())
                        statusImageOb.set(ResourceUtils.getDrawable(R.drawable.vector_ic_shop_cart_empty))
                        shopNowButtonText.set(ResourceUtils.getString(R.string.LNG_Browse_Shop_Now))
                        shopNowButtonBg.set(ResourceUtils.getDrawable(R.drawable.bg_shop_bag_empty_button))
                        shopNowTextColor.set(ResourceUtils.getColor(R.color.fff6f6f6))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    open fun shopNowClick(clickView: View?) {
        // Nothing happens when no activity is found for the view. invoke() returns Unit, which is
        // non-null, so the fallback runs only when no click action was set.
        ContextUtils.getActivity(clickView)?.let {
            // without a custom click action, go back to the main page or close the screen
            shopNowBtnClick?.invoke() ?: run {
                // A MainActivity stays open and shows its home page; any other activity is
                // finished.
                if (it is MainActivity) {
                    it.showHomePage()
                } else {
                    it.finish()
                }
            }
        }

    }
}
