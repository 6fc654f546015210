/*
 * Holds the cart count for the flash sale activity and handles the cart button by opening the cart
 * and recording the click.
 */
package com.ixviria.android.module.flashSaleV2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.AppNavigator
import unnamed.ClickTracker2

class FlashAtyUIModel : RxViewModel() {
    /* button cart num start*/
    val cartNumLd = MutableLiveData<Int>().apply {
        // Starts at zero, so the activity's badge begins hidden.
        this.value = 0
    }


    val cartNum get() = cartNumLd
    /* button cart num end*/

    fun onCartClick(view: View) {
        AppNavigator.instance.openCart(view.context)
        ClickTracker2.trackCartClick()
    }
}
