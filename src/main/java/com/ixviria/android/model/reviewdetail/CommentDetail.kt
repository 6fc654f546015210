/*
 * Holds one review and its product and author details as read-only values. Every field is
 * nullable: the text fields default to an empty string, and the two list fields default to null.
 */
package com.ixviria.android.model.reviewdetail

/**
 * Being a data class gives equality, hashing and copy over all sixteen properties. The ratings and
 * post time are kept as raw strings, not as numbers or dates.
 */
data class CommentDetail(
    val comment: String? = "",
    val comment_id: String? = "",
    val customer_service_rating: String? = "",
    val goods_name: String? = "",
    val goods_thumb: String? = "",
    val img_url: ArrayList<String>? = null,
    val logistics_transportation_rating: String? = "",
    val nick: String? = "",
    val post_datetime: String? = "",
    val product_review_rating: String? = "",
    val user_avatar: String? = "",
    val user_email: String? = "",
    val chosen_style: ArrayList<String>? = null,
    val user_flag: String? = "",
    val user_id: String? = "",
    val virtual_goods_id: String? = ""
)
