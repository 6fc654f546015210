package com.ixviria.android.model.reviewcenter

import com.vv.bodylib.vbody.ui.recyclerview.Paging

/**
 * @property paging Paging 分页信息
 * @property comment_list List<Comment>? 评论信息
 */
data class ReviewCenter(
  val comment_list:List<Comment>? = null ,
  val paging: Paging? = null,
)
