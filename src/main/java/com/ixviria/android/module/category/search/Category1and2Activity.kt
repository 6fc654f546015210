/*
 * Sets up a product list screen from the launching intent's title, route_sn and query-parameter
 * extras, then hosts a Category1and2Fragment for that route in the frame layout. The same route_sn
 * drives the analytics page parameters, the popup request key and whether any page-view extras are
 * produced at all. doTransaction must run before onBackPressed can reach the normal back handling,
 * because requestManager stays null until then.
 */
package com.ixviria.android.module.category.search

import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.databinding.ActivityCategory1and2Binding
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.module.category.Category1and2Fragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication

import unnamed.CategoryNavModel
import com.ixviria.android.constant.AppConstants

@Route(path = "/activity/goodsListPage")
class Category1and2Activity : BaseActivity<ActivityCategory1and2Binding>() {

    private var queryParams: String? = null
    private var routeSn: String = ""
    var activityModel: CategoryNavModel? = null
        get() = field
        private set

    var requestManager: DialogRequestManager? = null
        private set
    override fun getLayoutId() = R.layout.activity_category1and2

    override fun createFirebasePageViewExtra() =
        if (!TextUtils.isEmpty(routeSn) && routeSn != "0") {
            mapOf("route_sn" to routeSn)
        } else {
            null
        }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return if (!TextUtils.isEmpty(routeSn) && routeSn != "0") {
            SnowBaseEntity(
                page_code = "product_list",
                reffer = if (!TextUtils.isEmpty(queryParams) && BodyApplication.isPageTagEnabled()) "product_list" else "",
                pageViewParam = hashMapOf<String, String>().apply {
                    // Without query parameters only route_sn is reported; with them, route_sn is
                    // not added and the parsed pairs replace it.
                    if (TextUtils.isEmpty(queryParams)) {
                        put("route_sn", routeSn)
                    } else {
                        queryParams?.split("&")?.map {
                            val i = it.indexOf("=")
                            // A pair needs a non-empty value: for "a=1&b=", "a" maps to "1" while
                            // "b=" is dropped because i + 1 equals its length.
                            if (i != -1 && i + 1 < it.length) put(
                                it.substring(0, i),
                                it.substring(i + 1, it.length)
                            )
                        }
                    }
                },
                needPageTime = true,
                autoPageViewType = true
            )
        } else {
            null
        }
    }

    override fun doTransaction() {
        initIntent()
        // The new model is stored in activityModel before the fragment reads its title back.
        mBinding.viewModel = CategoryNavModel(this).also {
            activityModel = it
            it.title?.set(intent?.getStringExtra("title") ?: "")
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame_layout, Category1and2Fragment.newInstance(CategoryData(activityModel?.title?.get() ?: "", route_sn = routeSn), -1, ""))
            .commitAllowingStateLoss()
        // The popup key embeds the route, e.g. route_sn "12" gives "product_list_12", and no extra
        // gives "product_list_0".
        requestManager = DialogRequestManager("product_list_$routeSn", this)
        requestManager?.requestPopupForPage()
    }

    private fun initIntent() {
        (intent?.getStringExtra("title") ?: "").let {
            activityModel?.title?.set(it)
        }
        routeSn = intent?.getStringExtra("route_sn") ?: "0"
        queryParams = intent?.getStringExtra(AppConstants.Extras.IntentExtraKeys.queryParamsKey) ?: ""
    }

    override fun onBackPressed() {
        // The comparison with false also blocks the default back handling while requestManager is
        // still null; a true result means a retain dialog took the press.
        if (requestManager?.showCachedRetainDialog() == false) {
            super.onBackPressed()
        }
    }
}
