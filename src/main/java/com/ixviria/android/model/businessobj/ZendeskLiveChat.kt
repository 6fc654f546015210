/*
 * Parcelable switch-and-link setting, where @Parcelize generates the parceling code so it can pass
 * between Android components.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ZendeskLiveChat(
    /**
     * 开关设置 1：官网和app都显示 2：只有app显示 3：web显示，app隐藏  0:关闭webview的处理中心,monetate默认开启
     */
    val switch: Int? = 0,
    val link: String? = null,
) : Parcelable
