package com.ixviria.android.model.reviewcenter

/**
 * @property after String 下一页的
 * @property before String 上一页的
 */
data class Cursors(
  val after:String? = "",
  val before:String? = "",
)
