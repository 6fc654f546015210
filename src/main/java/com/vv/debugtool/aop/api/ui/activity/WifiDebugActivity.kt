/*
 * Shows how to reach the on-device debug server over Wi-Fi. onCreate checks the network type and
 * starts the DebugServerManager singleton only on Wi-Fi. It then inflates the layout and lets
 * initView pick between the URL view and a disconnected state. Server start results arrive later
 * as EventBus ServerMessage events that either refresh the URL or switch the screen to a failure
 * state. A long press on the URL copies it to the clipboard for pasting into a browser.
 */
package com.vv.debugtool.aop.api.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.vv.debugtool.R
import com.vv.debugtool.server.bean.ServerMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DebugServerManager
import unnamed.NetworkUtils
import unnamed.NetworkUtils3

@Route(path = "/web/wifiDebug")
class WifiDebugActivity : AppCompatActivity() {
    private var urlText: TextView? = null
    /**
     * Set once in onCreate before initView reads it, so the screen never switches state if the
     * network changes later.
     */
    private var wifiConnected = false
    private var serverManager: DebugServerManager? = null
    private var goBackButton: ImageView? = null

    fun initView() {
        urlText = findViewById(R.id.webUrl)
        goBackButton = findViewById(R.id.goBack)
        goBackButton?.setOnClickListener {
            finish()
        }
        // On no Wi-Fi, the tips, URL and status views are hidden or replaced with disconnected
        // messages, and the bottom tip turns red.
        if (wifiConnected) {
            showServerUrl()
        } else {
            findViewById<TextView>(R.id.topTip).visibility = View.GONE
            urlText?.visibility = View.GONE
            findViewById<TextView>(R.id.wifiFailed).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.wifiImg).setImageResource(R.drawable.icon_wifi_disconnect)
            findViewById<TextView>(R.id.wifiStatus).visibility = View.GONE
            findViewById<TextView>(R.id.serverStatus).text = "Wifi服务未启动"
            findViewById<TextView>(R.id.bottomTip).text = "请确认您的设备的连接状态"
            findViewById<TextView>(R.id.bottomTip).setTextColor(Color.parseColor("#FF0000"))
        }
    }

    /**
     * A null input copies an empty string instead and returns true whatever that inner call
     * returned. A missing clipboard service or any thrown exception returns false, and a toast
     * appears only on a successful copy.
     */
    private fun copyToClipboard(charSequence: CharSequence?): Boolean {
        return if (charSequence == null) {
            copyToClipboard("")
            true
        } else try {
            val clipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null) {
                val newPlainText = ClipData.newPlainText("text", charSequence)
                if (newPlainText != null) {
                    clipboardManager.setPrimaryClip(newPlainText)
                    Toast.makeText(this, "复制成功，请粘贴到浏览器访问", Toast.LENGTH_LONG).show()
                    true
                } else {
                    false
                }
            } else false
        } catch (e: Exception) {
            false
        }
    }

    private fun buildServerUrl(): String {
        val builder = StringBuilder()
        builder.append("http://")
        builder.append(NetworkUtils3.getLocalIpAddress())
        builder.append(':')
        builder.append(serverManager?.port)
        return builder.toString()
    }

    fun showServerStartFailed() {
        findViewById<TextView>(R.id.topTip).visibility = View.GONE
        urlText?.visibility = View.GONE
        findViewById<TextView>(R.id.wifiFailed).visibility = View.VISIBLE
        findViewById<TextView>(R.id.serverStatus).text = "调试工具服务开启失败！"
    }

    //显示web链接地址
    fun showServerUrl() {
        urlText?.text = buildServerUrl()
        // The URL is rebuilt on each long press, so the copied text reflects the IP and port at
        // that moment. Returning the copy result tells the view whether the long click was
        // consumed.
        urlText?.setOnLongClickListener { copyToClipboard(buildServerUrl()) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The server starts before setContentView because initView reads wifiConnected to choose
        // which state to draw.
        wifiConnected = NetworkUtils.getType() == NetworkUtils.NetworkType.NETWORK_WIFI
        if (wifiConnected) {
            serverManager = DebugServerManager.getInstance(this)
            serverManager?.startService()
        }
        setContentView(R.layout.activity_wifi_debug)
        initView()
        // Registration comes after initView so event handlers find the views in place. The
        // isRegistered guard avoids EventBus rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery keeps these view updates on the UI thread whatever thread posts the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(serverMessage: ServerMessage) {
        // Code 1 shows the URL and code 2 shows the start failure; any other code is ignored.
        when (serverMessage.code) {
            1 ->
                showServerUrl()
            2 ->
                showServerStartFailed()
            else -> {
            }
        }
    }
}
