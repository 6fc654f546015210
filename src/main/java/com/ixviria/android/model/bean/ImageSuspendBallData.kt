package com.ixviria.android.model.bean

/**
 * 图片悬浮球
 */

data class ImageSuspendBallData(
    val img_url:String?,
    val vovalink:String?

)
