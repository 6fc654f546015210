/*
 * Runs a single Adyen action redirect and returns its outcome to the caller as an activity result.
 * doTransaction reads the "action" extra, builds an AdyenRedirectHandler whose callback sets the
 * result and finishes, then starts the redirect. Intents delivered to this running instance later
 * go to the same handler through onNewIntent. onPause and onResume together close the screen once
 * the user comes back after the redirect began.
 */
package com.ixviria.android.module.payment.adyen

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityAdyenDropInBinding
import com.ixviria.android.model.bean.AdyenAction
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.AdyenRedirectHandler
import unnamed.LoadingDialogUtils

class AdyenDropInActivity : BaseActivity<ActivityAdyenDropInBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_adyen_drop_in

    override fun createSnowBaseParam(): SnowBaseEntity? = null

    override fun doTransaction() {
        LoadingDialogUtils.attach(this)
        val action = intent?.getParcelableExtra<AdyenAction>("action")
        if (action == null) {
            finish()
        }
        action?.let {
            // A non-null result is returned with RESULT_OK under the "action" key; a null result
            // returns RESULT_CANCELED with an empty intent.
            redirect = AdyenRedirectHandler(this@AdyenDropInActivity) { result ->
                val intent = Intent()
                result?.let { intent.putExtra("action", it) }
                setResult(if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
                finish()
            }
            redirect.handleAdyenAction(it)
            // Set only after handleAdyenAction returns, so onResume can finish the activity only
            // after a later pause.
            redirectStarted = true
        }
    }

    /**
     * Assigned only in doTransaction when an action is present; onNewIntent reads it.
     */
    lateinit var redirect: AdyenRedirectHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lock to portrait, except on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passes an intent delivered to this existing instance on to the redirect handler.
        redirect.handleRedirectIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Both flags are needed: at the first onResume after creation, paused is still false, so
        // the activity is not finished before the redirect has left it.
        if (paused && redirectStarted) {
            finish() // Finish once we've come back to this Activity after the redirect started.
        }
    }

    private var redirectStarted = false

    /**
     * Becomes true at the first onPause and stays true afterwards.
     */
    private var paused = false

    override fun onPause() {
        super.onPause()
        paused = true
    }
}
