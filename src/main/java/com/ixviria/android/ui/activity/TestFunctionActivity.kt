/*
 * Hosts a bridge web view on a test page bundled in the app's assets and registers two JavaScript
 * bridge handlers that open the login flow. doWebTransaction sets the page URL, the status bar,
 * the toolbar and a button that jumps to an H5 page, then registers the handlers on the binding's
 * web view. "testNewLogin" turns the page's parameters into strings and picks login or register
 * from its "index" value. "goLoginActivityForResult" starts register with a request code, and the
 * returned extras reach onActivityResult, where they are only logged.
 */
package com.ixviria.android.ui.activity

import android.content.Intent
import android.view.MenuItem
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixviria.android.R
import com.ixviria.android.binding.ActivityTestBinding
import com.ixviria.android.constant.AppConstants
import com.ixviria.android.utils.jump.PageJumper
import com.ixviria.android.web.bridge.BaseBridgeWebViewAty
import com.vv.bodylib.vbody.base.BaseBindingModel
import com.vv.bodylib.vbody.bean.Authentication
import com.vv.commonkit.jsbridge.CallBackFunction
import com.vv.commonkit.jsbridge.VovaBridgeHandler
import com.vv.commonkit.jsbridge.VovaBridgeWebView
import com.vv.commonkit.login.LoginRegisterType
import com.vv.rootlib.json.serialize
import com.vv.rootlib.utils.L
import com.vv.rootlib.utils.StringUtils

class TestFunctionActivity : BaseBridgeWebViewAty<ActivityTestBinding>() {

    override val bridgeWebView: VovaBridgeWebView?
        get() = mBinding.webView

    override fun childRefreshLayout(): SmartRefreshLayout? = mBinding.refreshLayout

    override fun getLayoutId() = R.layout.activity_test

    override fun doWebTransaction() {
        // Points the web view at a local file under android_asset rather than a remote URL.
        setH5IntentUrl("file:///android_asset/bridge_test.html")
        ImmersionBar.with(this).init()
        mBinding.setModel(BaseBindingModel())

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true) //设置后退按钮
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.go_back_white)
            title = "H5自测功能"
        }

        // Gives a manual way to open the "lucky-star" H5 URL with an empty second argument.
        findViewById<View>(R.id.btn_test).setOnClickListener {
            PageJumper.jump(it.context, AppConstants.H5Url.getUrl("lucky-star"), "")
        }

        mBinding.webView.run {
            registerHandler("testNewLogin", object : VovaBridgeHandler {
                override fun handler(params: Map<String, Any>?, callback: CallBackFunction?) {
                    // index is read from the raw parameters, so the original value decides the
                    // screen type, and its key is also copied into map below.
                    val index = params?.get("index")
                    val map = HashMap<String, String>()
                    // Each value becomes a string and a null value becomes "". A number that
                    // arrives as 3.0 becomes "3" by dropping the trailing ".0", while "1.05" is
                    // left as it is.
                    params?.forEach { (key, value) ->
                        var text = value?.toString() ?: ""
                        // 去掉数字末尾的 ".0"
                        if (text.endsWith(".0")) {
                            text = text.substring(0, text.length - 2)
                        }
                        map[key] = text
                    }
                    PageJumper.jumpToLogin(
                        this@TestFunctionActivity,
                        type = if (StringUtils.getInt(index) == 0) {
                            LoginRegisterType.LOGIN
                        } else {
                            LoginRegisterType.REGISTER
                        },
                        params = map,
                        from = ""
                    )
                }
            })
            registerHandler("goLoginActivityForResult", object : VovaBridgeHandler {
                override fun handler(params: Map<String, Any>?, callback: CallBackFunction?) {
                    // Neither handler invokes callback, so the page gets no reply; the outcome of
                    // this jump arrives in onActivityResult with this request code.
                    PageJumper.jumpToLogin(this@TestFunctionActivity, 0x2F69, LoginRegisterType.REGISTER)
                }
            })
        }
    }

    /**
     * Left empty, so the base implementation does not run; the status bar is set up by
     * ImmersionBar in doWebTransaction.
     */
    override fun initStatusBar() {
    }

    override fun userSonic(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        // The toolbar's up arrow reports android.R.id.home. Tapping it finishes the activity, and
        // the super call still runs for every item.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L.e("requestCode=$requestCode;resultCode=$resultCode")
        // Every read goes through safe calls, so a result without data logs null for all four
        // values.
        val result = data?.extras?.getSerializable("login_response_result")
        val type = data?.extras?.getSerializable("login_register_type")
        val platform = data?.extras?.getSerializable("login_platform")
        val userInfo: Authentication? = data?.extras?.getParcelable("auth_user_info")
        L.e("result=$result;type=$type;platform=$platform;userInfo=${serialize(userInfo)}")
    }

    companion object
}
