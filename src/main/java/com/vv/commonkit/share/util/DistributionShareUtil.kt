/*
 * Launches distribution shares to email, Facebook, Messenger, SMS, Twitter, VK and WhatsApp, and
 * each one first records a click event through shareClickDot, before any check that can abort the
 * share. Intent shares that return a result use request codes (10122 for WhatsApp, 10125 for
 * Twitter, 10127 for VK) that ShareCallBackImpl maps to platforms. Facebook and Messenger instead
 * register a FacebookCallback on one shared, lazily created CallbackManager and record a success
 * event from onSuccess. Email and SMS start without a request code, so no result comes back for
 * them.
 */
package com.vv.commonkit.share.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

 class DistributionShareUtil {
    object DistributionShare{
        /**
         * Created on the first Facebook or Messenger share and then reused, so one manager
         * collects callbacks for both dialog types.
         */
        var SHARE_CALLBACK_MANAGER: CallbackManager? = null
        private fun shareClickDot(page_code:String?,type:String?){
            // Example: page_code "distribution_details" gives "distributionDetailMethod"; a null
            // or unknown page code falls back to "distributionMoneyMethod".
            val elementName:String = when(page_code){
                "distribution_moreMoney" -> "distributionMoneyMethod"
                "distribution_details"-> "distributionDetailMethod"
                else -> "distributionMoneyMethod"
            }
            // toString turns a null page_code or type into the text "null" rather than failing.
            SnowPointUtil.clickBuilder(page_code.toString())
                    .setElementName(elementName)
                    .setExtra(hashMapOf<String, String>("list_uri" to "distribution_click","element_content" to type.toString()))
                    .track()
        }
         /**
          * Uses the same mapping as shareClickDot but with Success names; in this file only the
          * Facebook and Messenger onSuccess callbacks call it.
          */
         internal fun shareSuccessDot(page_code:String?,type:String?){
            val elementName:String = when(page_code){
                "distribution_moreMoney" -> "distributionMoneySuccess"
                "distribution_details"-> "distributionDetailSuccess"
                else -> "distributionMoneySuccess"
            }
            SnowPointUtil.clickBuilder(page_code.toString())
                    .setElementName(elementName)
                    .setExtra(hashMapOf<String, String>("list_uri" to "distribution_click","element_content" to type.toString()))
                    .track()
        }
        fun shareToEmail(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?){
            shareClickDot(page_code,"email")
            val uri = Uri.parse("mailto:")
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE, uri)
            shareIntent.type = "message/rfc882"
            // TextUtils.isEmpty covers both null and "", so either one falls back to shareContent
            // as the subject.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, if (TextUtils.isEmpty(shareTitle)) shareContent else shareTitle)
            // String templates render null as "null"; for example, shareContent null with url "x"
            // gives "null x".
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$shareContent $url")
            shareIntent.type = "text/plain"
            // A null activity skips the launch silently, though the click event has already been
            // recorded.
            activity?.startActivity(Intent.createChooser(shareIntent, "Choose Email Client"))
        }
        fun shareToFacebook(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?,imgUrl:String?){
            shareClickDot(page_code,"facebook")
            // Returning here still leaves the click event recorded, so a click can be tracked
            // without any dialog appearing.
            if (!ShareDialog.canShow(ShareOpenGraphContent::class.java)) {
                return
            }
            // This local shadows the shareContent parameter, and only url goes into the link
            // content.
            val shareContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build()

            val shareDialog = ShareDialog(activity)
            // Initialization runs before the callback is registered and the dialog is shown.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(activity)
            }
            if (SHARE_CALLBACK_MANAGER == null) {
                SHARE_CALLBACK_MANAGER = CallbackManager.Factory.create()
            }
            if (SHARE_CALLBACK_MANAGER != null && SHARE_CALLBACK_MANAGER != null) {
                // A new callback is registered on each call; only onSuccess records anything,
                // while cancel and error are ignored.
                shareDialog.registerCallback(SHARE_CALLBACK_MANAGER!!, object : FacebookCallback<Sharer.Result?> {
                    override fun onSuccess(result: Sharer.Result?) {
                        shareSuccessDot(page_code,"facebook")
                    }

                    override fun onCancel() {}
                    override fun onError(error: FacebookException?) {}
                })
            }
            shareDialog.show(shareContent)
        }
        fun shareToMessenger(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?,imgUrl:String?){
            shareClickDot(page_code,"messenger")
            if (!ShareDialog.canShow(ShareOpenGraphContent::class.java)) {
                return
            }
            val shareContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build()

            // MessageDialog uses the same shared manager and callback pattern as shareToFacebook,
            // recording "messenger" on success.
            val shareDialog = MessageDialog(activity)
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(activity)
            }
            if (SHARE_CALLBACK_MANAGER == null) {
                SHARE_CALLBACK_MANAGER = CallbackManager.Factory.create()
            }
            if (SHARE_CALLBACK_MANAGER != null && SHARE_CALLBACK_MANAGER != null) {
                shareDialog.registerCallback(SHARE_CALLBACK_MANAGER!!, object : FacebookCallback<Sharer.Result?> {
                    override fun onSuccess(result: Sharer.Result?) {
                        shareSuccessDot(page_code,"messenger")
                    }
                    override fun onCancel() {}
                    override fun onError(error: FacebookException?) {}
                })
            }
            shareDialog.show(shareContent)
        }
        fun shareToSms(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?){
            shareClickDot(page_code,"message")
            val smsToUri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
            // "sms_body" carries the message text for the smsto: target.
            intent.putExtra("sms_body","$shareContent $url")
            try {
                // Launched without a request code, and a missing SMS app is swallowed, so neither
                // case reaches ShareCallBackImpl.
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        fun shareToTwitter(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?){
            shareClickDot(page_code,"twitter")
            val intent = Intent(Intent.ACTION_SEND)
            // Restricting the package means the query below returns only Twitter app activities,
            // and only if the app is installed.
            intent.setPackage("com.twitter.android")
            intent.type = "text/plain" // Set the MIME type
            intent.putExtra(Intent.EXTRA_TEXT, "$shareContent $url")
            val packageManager = activity?.getPackageManager()

            // MATCH_DEFAULT_ONLY limits results to activities that accept the default category,
            // which an implicit startActivity requires.
            val resInfos = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            var resolved = false
            if (resInfos != null) {
                for (info in resInfos) {
                    val packageName = info.activityInfo.packageName
                    // The first matching activity becomes the explicit target; if none match,
                    // nothing is launched and no error is shown.
                    if (packageName.startsWith("com.twitter.android")) {
                        intent.setClassName(
                            info.activityInfo.packageName, info.activityInfo.name
                        )
                        resolved = true
                        break
                    }
                }
            }
            if (resolved) {
                // ShareCallBackImpl handles 10125 as SHARE_TWITTER, reporting success only when
                // resultCode is RESULT_OK.
                activity?.startActivityForResult(intent, 10125)
            }
        }
        fun shareToVK(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?,imgUrl:String?){
            shareClickDot(page_code,"vkontakte")
            // With request code 10127, ShareCallBackImpl reports SHARE_VK as UNKNOWN for either
            // RESULT_OK or RESULT_CANCELED.
            OriginShareUtils.shareToSpecificApp(activity,shareTitle,shareContent,url,imgUrl,"com.vkontakte.android", 10127)
        }
        fun shareToWhatsApp(activity: Activity?,page_code: String?,shareTitle: String?, shareContent:String?,url:String?){
            shareClickDot(page_code,"whatsapp")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setPackage("com.whatsapp")
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$shareContent $url")
            shareIntent.putExtra("page_code",page_code)
            if (activity != null) {
                try {
                    // ShareCallBackImpl reads 10122 as WhatsApp and reports success only for
                    // RESULT_OK; if WhatsApp isn't installed, the ActivityNotFoundException is
                    // ignored and nothing is shown.
                    activity.startActivityForResult(shareIntent, 10122)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
