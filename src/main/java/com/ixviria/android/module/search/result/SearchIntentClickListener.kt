/*
 * Reopens the search screen on tap, passing the activity's current search tag and the standard
 * Intent search action.
 */
package com.ixviria.android.module.search.result

import android.content.Intent
import android.view.View
import unnamed.AppNavigator

/**
 * 点击后打开搜索页
 */
class SearchIntentClickListener(private val activity: SearchResultActivity, text: String?) :
    View.OnClickListener {

    override fun onClick(it: View) {
        AppNavigator.openSearchable(
            activity,
            activity.searchTag,
            action = Intent.ACTION_SEARCH
        )
    }

}
