package com.ixviria.android.model.reviewcenter

/**
 * @property comment String 留评内容
 * @property comment_id String 后端留评id
 * @property goods_name String 商品名称
 * @property goods_thumb String 商品主图，可能为空
 * @property post_datetime String 提交留评时间
 * @property product_review_rating String 评价等级
 * @property title String 评价标题
 * @property virtual_goods_id String 虚拟商品id
 */
data class Comment(
  val comment: String? = "",
  val comment_id: String? = "",
  val goods_name: String? = "",
  val goods_thumb: String? = "",
  val post_datetime: String? = "",
  val product_review_rating: String? = "",
  val title: String? = "",
  val virtual_goods_id: String? = "",
)
