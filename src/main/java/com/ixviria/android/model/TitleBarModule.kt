/*
 * Holds title-bar settings with defaults: title, left and right visibility, cart visibility, left
 * icon resource and background colour. cartClick navigates to the cart first, then logs an
 * analytics event and a click event only when the context is one of two activity types. leftClick
 * hands the clicked view's context to finishActivity. Both handlers are open for subclasses to
 * override.
 */
package com.ixviria.android.model

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt

import com.ixviria.android.R
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.favoritev2.FavV2Activity
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.finishActivity

import kotlinx.android.parcel.Parcelize

import unnamed.AppNavigator
import unnamed.ShippingInfoViewModel

@Parcelize
open class TitleBarModule(
    var mTitle: String = "",
    val isShowLeft: Boolean = true,
    val isShowRight: Boolean = false,
    var isShowCart: Boolean = false,
    @DrawableRes val mLeftResId: Int = R.drawable.left_res_id_icon,
    @ColorInt val background: Int = Color.WHITE
) : ShippingInfoViewModel(
) , Parcelable {


    val mCartGoodsCount: ObservableInt = CartInfoManager.cartGoodsCount()

    open fun cartClick(context: Context) {
        AppNavigator.instance.openCart(context)

        // Any other context opens the cart without logging.
        if (context is FavV2Activity) {
            AnalyticsAssistUtil.Cart.cart_channel_saved_page()
            SnowPointUtil.clickBuilder("my_favorites").setElementName("navigationCart").track()
        } else if (context is Category1and2Activity) {
            // cart_channel_catelist_topnav - 标题栏>购物车
            AnalyticsAssistUtil.Cart.cart_channel_catelist_topnav()
            SnowPointUtil.clickBuilder("product_list").setElementName("navigationCart").track()
        }
    }

    open fun leftClick(clickView: View) {
        clickView.context.finishActivity()
    }
}
