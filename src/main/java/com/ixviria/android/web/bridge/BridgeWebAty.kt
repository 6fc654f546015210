/*
 * Binds the immersive layout's web view and refresh layout to the base screen and fills its title
 * bar. A "title" extra fixes the title; without one, the page's own title fills it as the page
 * loads.
 */
package com.ixviria.android.web.bridge

import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityBridgeWebImmersiveBinding
import com.vv.commonkit.jsbridge.VovaBridgeWebView

/** The app's web page screen: the page's title over it, back to leave, pull to reload. */
open class BridgeWebAty : BaseBridgeWebViewAty<ActivityBridgeWebImmersiveBinding>() {
    override fun getLayoutId() = R.layout.activity_bridge_web_immersive

    override fun getBridgeWebView(): VovaBridgeWebView? = mBinding.webView

    override fun childRefreshLayout() = mBinding.refreshLayout

    override fun doWebTransaction() {
        super.doWebTransaction()
        mBinding.titleText.text = intent.getStringExtra("title").orEmpty()
        // Back goes through onBackPressed, so it steps back through the page's history before
        // leaving the screen.
        mBinding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onPageTitle(title: String) {
        if (intent.getStringExtra("title").isNullOrEmpty()) mBinding.titleText.text = title
    }
}
