/*
 * Maps share targets to their outgoing keys, icons and labels, and checks whether each target can
 * be used on the device. getSharePlatformH5 turns an incoming key into an entry, but only when
 * checkApkExist passes for that entry. The other getters translate an entry outward. The incoming
 * keys and the outgoing ones differ for several entries: "email" comes in, while getSharePlatform
 * gives "mail".
 */
package com.vv.commonkit.share.util

import android.app.Activity
import com.vv.commonkit.R
import unnamed.DeviceInfoHelper

/**
 * 分享类型
 */
enum class SharePlatformEnum {
    SHARE_FACEBOOK,//Facebook分享
    SHARE_MESSENGER,//Messenger分享
    SHARE_MESSENGER_REFERRALS,
    SHARE_WHATSAPP,//WhatsApp分享
    SHARE_VK,//VK分享
    SHARE_EMAIL,//Email分享
    SHARE_SMS,//SMS分享
    SHARE_TWITTER,//Twitter分享
    SHARE_LINK,//Copy Link分享
    SHARE_MORE,//More分享
    LINE;//LINE分享

    /**
     * Works the same on any receiver entry. It returns null when either argument is null, for
     * unknown keys, and for "link" and "more", which have no branch here. Only
     * "messenger_referrals" skips the install check. For example, "line" on a device without the
     * LINE package gives null. The activity itself is only tested for null.
     */
    fun getSharePlatformH5(platform: String?, activity: Activity?): SharePlatformEnum? {
        return if (platform == null || activity == null) null else when (platform) {
            "facebook" -> if (checkApkExist(SHARE_FACEBOOK)) SHARE_FACEBOOK else null
            "messenger" -> if (checkApkExist(SHARE_MESSENGER)) SHARE_MESSENGER else null
            "messenger_referrals" -> SHARE_MESSENGER_REFERRALS
            "whatsapp" -> if (checkApkExist(SHARE_WHATSAPP)) SHARE_WHATSAPP else null
            "vk" -> if (checkApkExist(SHARE_VK)) SHARE_VK else null
            "email" -> if (checkApkExist(SHARE_EMAIL)) SHARE_EMAIL else null
            "message" -> if (checkApkExist(SHARE_SMS)) SHARE_SMS else null
            "twitter" -> if (checkApkExist(SHARE_TWITTER)) SHARE_TWITTER else null
            "line" -> if (checkApkExist(LINE)) LINE else null
            else -> null
        }
    }

    /**
     * Email, SMS and Messenger referrals always count as available. The other targets depend on
     * one fixed package being installed. SHARE_LINK and SHARE_MORE reach else and return false.
     */
    fun checkApkExist(platformEnum: SharePlatformEnum): Boolean {
        return when (platformEnum) {
            SHARE_FACEBOOK -> DeviceInfoHelper.isPackageInstalled("com.facebook.katana")
            SHARE_MESSENGER -> DeviceInfoHelper.isPackageInstalled("com.facebook.orca")
            SHARE_MESSENGER_REFERRALS -> true
            SHARE_WHATSAPP -> DeviceInfoHelper.isPackageInstalled("com.whatsapp")
            SHARE_VK -> DeviceInfoHelper.isPackageInstalled("com.vkontakte.android")
            SHARE_EMAIL -> true
            SHARE_SMS -> true
            SHARE_TWITTER -> DeviceInfoHelper.isPackageInstalled("com.twitter.android")
            LINE -> DeviceInfoHelper.isPackageInstalled("jp.naver.line.android")
            else -> false
        }
    }

    /**
     * Checks the receiver entry through the overload above.
     */
    fun checkApkExist(activity: Activity?): Boolean {
        return checkApkExist(this)
    }

    /**
     * Passing this result back to getSharePlatformH5 gives null for Messenger, VK and email,
     * because "fb_messenge", "vkontakte" and "mail" are not keys it accepts.
     */
    fun getSharePlatform(): String {
        return when (this) {
            SHARE_FACEBOOK -> "facebook"
            SHARE_MESSENGER -> "fb_messenge"
            SHARE_MESSENGER_REFERRALS -> "messenger_referrals"
            SHARE_WHATSAPP -> "whatsapp"
            SHARE_VK -> "vkontakte"
            SHARE_EMAIL -> "mail"
            SHARE_SMS -> "message"
            SHARE_TWITTER -> "twitter"
            SHARE_LINK -> "link"
            SHARE_MORE -> "more"
            LINE -> "line"
        }
    }

    /**
     * Both Messenger entries use the same drawable.
     */
    fun getSharePlatformIcon(): Int {
        return when (this) {
            SHARE_FACEBOOK -> R.drawable.share_facebook
            SHARE_MESSENGER -> R.drawable.share_messenger
            SHARE_MESSENGER_REFERRALS -> R.drawable.share_messenger
            SHARE_WHATSAPP -> R.drawable.share_whatsapp
            SHARE_VK -> R.drawable.share_vk
            SHARE_EMAIL -> R.drawable.share_email
            SHARE_SMS -> R.drawable.share_sms
            SHARE_TWITTER -> R.drawable.share_twitter
            SHARE_LINK -> R.drawable.share_link
            SHARE_MORE -> R.drawable.share_more
            LINE -> R.drawable.line
        }
    }

    fun getSharePlatformName(): String {
        return when (this) {
            SHARE_FACEBOOK -> "Facebook"
            SHARE_MESSENGER -> "Messenger"
            SHARE_MESSENGER_REFERRALS -> "Messenger"
            SHARE_WHATSAPP -> "WhatsApp"
            SHARE_VK -> "VK"
            SHARE_EMAIL -> "Email"
            SHARE_SMS -> "SMS"
            SHARE_TWITTER -> "Twitter"
            SHARE_LINK -> "Copy Link"
            SHARE_MORE -> "More"
            LINE -> "LINE"
        }
    }

    /**
     * Apart from "copylink" and "more", every name here is a key that getSharePlatformH5 accepts.
     * The referrals entry maps to plain "messenger", so passing it back in gives SHARE_MESSENGER,
     * not SHARE_MESSENGER_REFERRALS.
     */
    fun getSharePlatformPoint(): String {
        return when (this) {
            SHARE_FACEBOOK -> "facebook"
            SHARE_MESSENGER -> "messenger"
            SHARE_MESSENGER_REFERRALS -> "messenger"
            SHARE_WHATSAPP -> "whatsapp"
            SHARE_VK -> "vk"
            SHARE_EMAIL -> "email"
            SHARE_SMS -> "message"
            SHARE_TWITTER -> "twitter"
            SHARE_LINK -> "copylink"
            SHARE_MORE -> "more"
            LINE -> "line"
        }
    }
}
