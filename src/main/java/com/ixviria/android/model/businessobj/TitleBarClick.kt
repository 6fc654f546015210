/*
 * Title bar handlers bound to one activity: finishClick closes it, and cartClick opens the cart,
 * then tracks a click via SnowPointUtil.
 */
package com.ixviria.android.model.businessobj

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import unnamed.AppNavigator

class TitleBarClick(val mAty:AppCompatActivity) {
    fun finishClick() {
        mAty.finish()
    }

    fun cartClick(context: Context) {
        // Non-Activity contexts are ignored, with no navigation or tracking.
        if (context is Activity) {
            AppNavigator.instance.openCart(context)

            SnowPointUtil.clickBuilder("search_result")
                .setElementName("navigationCart")
                .track()
        }
    }
}
