/*
 * A test screen that loads a bundled HTML page into a bridge WebView and registers JavaScript
 * bridge handlers for trying login, payment-result and click-tracking flows. doWebTransaction sets
 * the page URL, status bar, binding and toolbar, then registers four handlers on mBinding.webView,
 * each run when the page calls it by name. The two login handlers start LoginUtils for a result,
 * and onActivityResult only logs what comes back. The payment handler opens the payment result
 * screen with fixed sample data, and PointClickHandler turns the map from the page into a Snowplow
 * click event.
 */
package com.ixviria.android.module.test

import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityTestBinding
import com.ixviria.android.model.bean.BoletoUrlInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.web.bridge.BaseBridgeWebViewAty
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.transformUriMap
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.jsbridge.CallBackFunction
import com.vv.commonkit.jsbridge.VovaBridgeHandler
import com.vv.commonkit.jsbridge.VovaBridgeWebView
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginUtils
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.util.HashMap
import org.json.JSONObject
import unnamed.AppNavigator
import unnamed.FreeRegisterStore
import com.gyf.barlibrary.ImmersionBar
import unnamed.JsonSerializer2
import unnamed.Logger2
import unnamed.ShippingInfoViewModel

class TestFunctionActivity : BaseBridgeWebViewAty<ActivityTestBinding>() {


    override fun getLayoutId(): Int
        = R.layout.activity_test

    override fun childRefreshLayout(): SmartRefreshLayout? =
        mBinding.refreshLayout

    override fun getBridgeWebView(): VovaBridgeWebView? =
        mBinding.webView

    /**
     * The base tracking parameters are an empty string, with every other field null or false.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? =
        SnowBaseEntity("", null, null, null, null, null, false, null)

    override fun doWebTransaction() {
        // The bundled asset page is assigned to the inherited h5IntentUrl before any handler is
        // registered.
        val h5Url = "file:///android_asset/bridge_test.html"
        h5IntentUrl = h5Url

        // initImmersionBar is overridden to do nothing below, so the status bar is set up here
        // instead.
        ImmersionBar.with(this).init()
        mBinding.setViewModel(ShippingInfoViewModel())
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.mipmap.ic_arrow_back_black)
            setTitle("H5自测功能")
        }

        val vovaBridgeWebView = mBinding.webView
        vovaBridgeWebView.registerHandler("testNewLogin", object : VovaBridgeHandler{
            override fun handler(data: MutableMap<String, Any?>?, function: CallBackFunction?) {
                // Every entry of data becomes a string extra for the login flow, and a null value
                // becomes an empty string; a null data map gives no extras.
                val argsMap = hashMapOf<String, String>()
                data?.entries?.forEach {
                    val key = it.key
                    var v = it.value?.toString()?:""
                    // strip a trailing ".0" from numeric values
                    if (v.endsWith(".0")){
                        // Example: "5.0" has lastIndex 2, so substring(0, 1) gives "5"; a value of
                        // exactly ".0" has lastIndex 1 and becomes an empty string.
                        v = v.substring(0, v.lastIndex - 1)
                    }
                    argsMap[key] = v
                }
                val loginDeep = "vovalink://support?page=cs_chat&login=2&email=&product_url=https%3A%2F%2Fshop.example%2Ftw%2FKids-Safety-Dart-Ball-Throwing-Sports-Darts-Shafts-Board-Toy-Party-GSN1529453102330390605632228-g11512490-m2383518%3Fcurrency%3DTWD%26country_code%3DTW"
                // The fixed deep link is stored before the login screen is started.
                FreeRegisterStore.setDeepLink(loginDeep)
                val loginUtil = LoginUtils.newInstance(this@TestFunctionActivity)
                loginUtil.also {
                    it.setRegisterType(LoginRegisterType.LOGIN)
                    it.addExtraParams(argsMap)
                    // Request code 0 is used; the result arrives in onActivityResult, which only
                    // logs it.
                    it.startLoginForResult(0)
                }
            }
        })
        vovaBridgeWebView.registerHandler("goLoginActivityForResult", object : VovaBridgeHandler{
            override fun handler(data: MutableMap<String, Any?>?, function: CallBackFunction?) {
                // This opens the login screen in register mode with request code 12137; data and
                // function are ignored.
                LoginUtils.newInstance(this@TestFunctionActivity).setRegisterType(LoginRegisterType.REGISTER).startLoginForResult(12137)
            }
        })
        vovaBridgeWebView.registerHandler("boletoPaySuccess", object : VovaBridgeHandler{
            override fun handler(data: MutableMap<String, Any?>?, function: CallBackFunction?) {
                // The order and Boleto details are fixed sample values, unrelated to anything the
                // page sends.
                val payInfo = PaymentResultInfo(
                    order_sn = "04039c0072a1c6ae",
                    order_currency_amount = "66.66"
                )
                val boletoInfo = BoletoUrlInfo(
                    payment_url = "http://img.example/image/340_340/filler/61/87/162197fc12d6479e52b62ef476eb6187.jpg",
                    payment_barcode = "342A53BCD534rwrEF423GHIJw231rw45345KL31MN4654da34da"
                )
                // The pay type is passed as the ordinal of PayType.BOLETO, so reordering that enum
                // changes the number sent.
                AppNavigator.instance.openPaymentResult(this@TestFunctionActivity, payInfo, com.ixviria.android.model.bean.type.PayType.BOLETO.ordinal, boletoBean = boletoInfo)
            }
        })
        // PointClickHandler is a singleton object, so one instance serves every call from the
        // page.
        vovaBridgeWebView.registerHandler("pointCommonClick", PointClickHandler)

    }

    override fun userSonic(): Boolean = false

    override fun initImmersionBar() {}

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity but still falls through to super, and the menu item is
        // tracked after super returns.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The codes are logged for any request, including 0 and 12137 from the handlers above.
        Logger2.log("requestCode=$requestCode;resultCode=$resultCode")
        // Each extra is null when data or its extras bundle is null.
        val result = data?.extras?.getSerializable(
            "login_response_result"
        )
        val type = data?.extras?.getSerializable(
            "login_register_type"
        )
        val platform = data?.extras?.getSerializable(
            "login_platform"
        )
        val authInfo = data?.extras?.getParcelable<Authentication>(
            "auth_user_info"
        )

        // The Authentication parcel is written into the log line as JSON.
        Logger2.log("result=$result;type=$type;platform=$platform;userInfo=${JsonSerializer2.toJson(authInfo)}")
    }

    object PointClickHandler : VovaBridgeHandler {
        override fun handler(data: MutableMap<String, Any?>?, function: CallBackFunction?) {
            // bizName is a non-empty constant, and clickStruct is null only when data is null,
            // since an empty map still serializes to "{}"; so the early return happens only for a
            // null map.
            val bizName = "rn"
            val clickStruct = data?.let { JSONObject(it).toString() }
            if (TextUtils.isEmpty(bizName) || TextUtils.isEmpty(clickStruct)) {
                return
            }
            // The whole map, including any "uri" entry, is serialized to JSON and parsed by Gson
            // into ClickEventStruct.
            val clickEventStruct = GsonBuildUtils.getGson().fromJson(
                clickStruct,
                ClickEventStruct::class.java
            )
            val event = SnowPlowEvent(bizName, SnowPlowEventType.CLICK, eventStruct = clickEventStruct)
            val uriMap = data?.get("uri")
            // Only a non-empty HashMap under "uri" is merged into the event; any other type, or an
            // empty map, is skipped and the event is tracked without it.
            if (uriMap != null && uriMap is HashMap<*, *> && uriMap.size > 0) {
                event.transformUriMap(uriMap as HashMap<String, Any>)
            }
            SnowPlowPointHelper.trackEvent(event)
        }
    }
}
