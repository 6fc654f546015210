package com.ixviria.android.photoshopping.bean

/** Whether a newer photo search model is out, and where to get it. */
data class ModelUpdateInfo(val need_upgrade: Boolean? = null, val resource: ModelResource? = null)

/** A model archive: its address, MD5 and version. */
data class ModelResource(val url: String? = null, val md5: String? = null, val version: String? = null)
