/*
 * Shares plain text through the Android system chooser, and maps the app the user picked to a
 * label for click tracking. Each chooser path asks GoogleSafeCheckUtil for a broadcast
 * PendingIntent aimed at OriginShareBroadcast. On API 22 and up, its IntentSender goes to the
 * chooser, so the system can report the chosen component. shareUrlByIntentSender writes the shared
 * fields from and vId, then picks the common path or the filtered FreeBuy path. trackEventForShare
 * reads those fields, so its events only carry the right source after shareUrlByIntentSender has
 * run.
 */
package com.vv.commonkit.share.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

import com.vv.bodylib.vbody.utils.GoogleSafeCheckUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.R
import com.vv.commonkit.share.OriginShareBroadcast

import unnamed.ResourceUtils
import unnamed.printIfDebug

object OriginShareUtils {
    /**
     * Label of the last picked app, set only by trackEventForShare. A null component leaves the
     * previous value in place.
     */
    var shareTo = ""
    /**
     * Source screen set by shareUrlByIntentSender. In trackEventForShare only "GoodsDetail" and
     * "FreeBuy" produce an event.
     */
    var from = ""
    /**
     * Becomes the element id of the GoodsDetail event; a null argument is stored as empty.
     */
    var vId = ""
    /**
     * Returns true only when the chooser was started. Any exception, including a missing handler,
     * yields false. The 10123 request code lets the caller's onActivityResult recognise the
     * return.
     */
    private fun shareUrlCommon(context: Activity, url: String, title: String = ""): Boolean {
        return try {
            var intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra("launchSystemShare", "more")
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.putExtra(Intent.EXTRA_SUBJECT, title)

            val shareReceiver = Intent(context, OriginShareBroadcast::class.java)
            // All three share paths use the same receiver intent and request code 23. Because the
            // intents are equal, the system can hand back the same PendingIntent for each of them.
            val intentSenderPendingIntent = GoogleSafeCheckUtil.safePendingIntentBroadcast(
                context, shareReceiver, 23
            )
            // The three-argument createChooser with an IntentSender only exists from API 22. Older
            // devices get a chooser that reports no chosen target.
            val chooser: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent.createChooser(
                    intent,
                    ResourceUtils.getString(R.string.app_detail_share_title),
                    intentSenderPendingIntent.intentSender
                )
            } else {
                Intent.createChooser(intent, ResourceUtils.getString(R.string.app_detail_share_title))
            }
            // A null chooser makes the method return false instead of starting anything.
            chooser?.run {
                context.startActivityForResult(this, 10123)
                true
            } ?: false
        } catch (ae: ActivityNotFoundException) {
            ae.printIfDebug()
            false
        } catch (e: Exception) {
            e.printIfDebug()
            false
        }
    }

    /**
     * Builds one explicit SEND intent per installed text-share activity, leaving out the Facebook
     * app. The first remaining intent becomes the chooser's main target and the rest become extra
     * choices. For example, resolved [Gmail, Facebook, WhatsApp] gives targets [Gmail, WhatsApp]:
     * Gmail is removed from the list and passed to createChooser, and WhatsApp goes in the extra
     * array.
     */
    private fun shareUrlForFreeBuy(activity: Activity, url: String, title: String = ""): Boolean {
        return try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra("launchSystemShare", "more")
            // The query intent carries no text, because only action and type matter for
            // resolution. MATCH_DEFAULT_ONLY keeps activities that accept the default category.
            val resInfo: List<ResolveInfo> =
                activity.packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resInfo.isNotEmpty()) {
                val targetShareIntents = ArrayList<Intent>()
                for (resolveInfo in resInfo) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    val activityInfo = resolveInfo.activityInfo
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    intent.putExtra(Intent.EXTRA_SUBJECT, title)
                    intent.setPackage(activityInfo.packageName)
                    // Pinning both the package and the class makes each intent open exactly the
                    // resolved activity.
                    intent.setClassName(activityInfo.packageName, resolveInfo.activityInfo.name)
                    //屏蔽facebook分享选项
                    if (activityInfo.packageName != "com.facebook.katana")
                        targetShareIntents.add(intent)
                }
                val shareReceiver = Intent(activity, OriginShareBroadcast::class.java)
                val intentSenderPendingIntent = GoogleSafeCheckUtil.safePendingIntentBroadcast(
                    activity, shareReceiver, 23
                )
                val chooser =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) Intent.createChooser(
                        targetShareIntents.removeAt(0),
                        ResourceUtils.getString(R.string.app_detail_share_title),
                        intentSenderPendingIntent.intentSender
                    ) else Intent.createChooser(
                        targetShareIntents.removeAt(0),
                        ResourceUtils.getString(R.string.app_detail_share_title)
                    )
                if (chooser != null) {
                    // API 23 and up reads alternate intents; older versions read initial intents.
                    // In both cases the list holds every target except the one removed above.
                    chooser.putExtra(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Intent.EXTRA_ALTERNATE_INTENTS else Intent.EXTRA_INITIAL_INTENTS,
                        targetShareIntents.toTypedArray()
                    )
                    activity.startActivityForResult(chooser, 10123)
                    true
                } else false
            } else false
        } catch (ae: ActivityNotFoundException) {
            ae.printIfDebug()
            false
        } catch (e: Exception) {
            e.printIfDebug()
            false
        }
    }

    /**
     * Returns silently when the activity is null, when nothing handles SEND for any type, or when
     * no resolved activity belongs to packageName. Otherwise it opens a chooser holding that
     * single explicit target, using the caller's requestCode. It leaves the shared tracking fields
     * untouched.
     */
    fun shareToSpecificApp(activity: Activity?, shareTitle: String?, shareContent: String?, url: String?, imgUrl: String?,
                           packageName: String, requestCode: Int) {

        activity ?: return

        var intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        intent.putExtra("launchSystemShare", "more")
        val resInfo = activity.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (resInfo.isNullOrEmpty()) {
            return
        }

        var resolveInfo : ResolveInfo? = null

        // Package names must match exactly, and the first matching activity is used.
        for (item in resInfo) {
            if (item.activityInfo.packageName == packageName) {
                resolveInfo = item
                break
            }
        }

        if(resolveInfo != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val activityInfo = resolveInfo.activityInfo
            // The content and url are joined by a newline into one text extra.
            intent.putExtra(Intent.EXTRA_TEXT, "$shareContent\n$url")
            intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            intent.setPackage(activityInfo.packageName)
            intent.setClassName(activityInfo.packageName, resolveInfo.activityInfo.name)

            val shareReceiver = Intent(activity, OriginShareBroadcast::class.java)
            val intentSenderPendingIntent = GoogleSafeCheckUtil.safePendingIntentBroadcast(
                activity, shareReceiver, 23
            )
            // An empty chooser title is passed. A null chooser ends the method without starting
            // anything.
            val chooser: Intent? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent.createChooser(
                        intent,
                        "",
                        intentSenderPendingIntent.intentSender
                    ) ?: return
                } else {
                    Intent.createChooser(intent, "") ?: return
                }

            activity.startActivityForResult(chooser, requestCode)
        }

    }

    /**
     * The source is stored first so the tracking after the share knows where it began. "FreeBuy"
     * and "distribution" take the filtered list without Facebook; every other source takes the
     * plain chooser.
     */
    fun shareUrlByIntentSender(activity: Activity, from: String, text: String, shareTitle: String = "",vId:String?=""): Boolean {
        OriginShareUtils.from = from
        OriginShareUtils.vId = vId?:""
        return if (from == "FreeBuy" || from == "distribution") {
            shareUrlForFreeBuy(activity,text,shareTitle)
        } else {
            shareUrlCommon(activity,text,shareTitle)
        }
    }

    /**
     * Checks are substring tests run in order, and the first hit wins. "com.facebook.orca" does
     * not contain "com.facebook.katana", so it maps to Messenger. Any package containing "mms"
     * maps to Message before the later checks run.
     */
    fun trackEventForShare(componentName: ComponentName?) {
        componentName?.run {
            when {
                packageName?.contains("mms") == true -> shareTo = "Message"
                packageName?.contains("com.google.android.gm") == true -> shareTo = "Gmail"
                packageName?.contains("com.facebook.katana") == true -> shareTo = "Facebook"
                packageName?.contains("com.twitter.android") == true -> shareTo = "Twitter"
                packageName?.contains("com.linkedin.android") == true -> shareTo = "LinkedIn"
                packageName?.contains("com.tumblr") == true -> shareTo = "Tumblr"
                packageName?.contains("com.google.android.apps.plus") == true -> shareTo = "Google plus"
                packageName?.contains("com.whatsapp") == true -> shareTo = "Whatsapp"
                packageName?.contains("com.skype.raider") == true -> shareTo = "skype"
                packageName?.contains("com.snapchat.android") == true -> shareTo = "Snapchat"
                packageName?.contains("com.facebook.orca") == true -> shareTo = "Messenger"
                packageName?.contains("com.vkontakte.android") == true -> shareTo = "vk"
                packageName?.contains("com.tencent.mm") == true -> shareTo = "WeChat"
                packageName?.contains("com.sina.weibo") == true -> shareTo = "sina weibo"
                packageName?.contains("com.instagram.android") == true -> shareTo = "instagram"
                else -> {
                    try {
                        // An unknown package becomes its name with dots replaced, so
                        // "org.example.chat" becomes "org_example_chat".
                        packageName?.let { shareTo = it.replace(".", "_") }
                    } catch (e: Exception) {
                        e.printIfDebug()
                    }
                }
            }
        }
            // This runs even when componentName is null, and in that case it reuses the shareTo
            // from an earlier call.
            when (from) {
                "GoodsDetail" -> {
                    // The element id comes from the vId stored by shareUrlByIntentSender.
                    SnowPointUtil.clickBuilder("product_detail")
                        .setElementName("pdShareSelect")
                        .setListType("list")
                        .setElementId(vId)
                        .setExtra(hashMapOf("list_name" to "orderProcess", "element_content" to shareTo))
                        .track()
                }

                "FreeBuy" -> {
                    // The label is prefixed, so WhatsApp is logged as "more_Whatsapp".
                    SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                        .setElementName("freebieshpInviteSuccessSys")
                        .setListType("freebies_click")
                        .setExtra(hashMapOf("list_uri" to "freebies_click", "element_content" to "more_$shareTo"))
                        .track()
                }

                "distribution" -> {
                }
            }

    }
}
