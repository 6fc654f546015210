/*
 * Opens the photo-shopping camera route through ARouter with the activity context, then records an
 * image-search button click for the search result page.
 */
package com.ixviria.android.module.search.result

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class ImageSearchClickListener(private val activity: SearchResultActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        ARouter.getInstance().build("/photoshopping/camera")
            .navigation(activity.mContext)
        SnowPointUtil.clickBuilder("search_result")
            .setElementName("image_search_button").track()

    }
}
