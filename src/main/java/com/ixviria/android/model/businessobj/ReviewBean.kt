/*
 * Holds one review record from nullable constructor fields, plus UI state for data binding. The
 * constructor values can be parceled between Android components. The flags and observables
 * declared in the body are view state only and are left out of the parcel, equals, hashCode and
 * copy().
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties. Strings default to empty while lists and
 * Ints default to null, so readers must handle both.
 */
@Parcelize
data class ReviewBean(val user_id: String? = "",
                      val nick: String? = "",
                      val user_email: String? = "",
                      val title: String? = "",
                      val comment: String? = "",
                      val rating: String? = "",
                      val status: String? = "",
                      val post_datetime: String? = "",
                      val reply: String? = "",
                      val replied_by: String? = "",
                      val replied_nick: String? = "",
                      val replied_datetime: String? = "",
                      val language_id: String? = "",
                      val img_url: ArrayList<String>? = null,
                      val flag: String? = "",
                      val chosen_style: List<String>? = null,
                      val can_translate: Int? = null,
                      var translation: String? = "",
                      val avatar_url: String? = "",
                      val comment_id: String? = "",
                      val is_translated: Int? = null,
                      val comment_translation: String? = "",
                      var likes: Int? = null,
                      var is_like: Int? = null,
                      val product_price_exchange:String? = null,
                      val virtual_goods_id:String? = null):Parcelable{
    /**
     * Declared in the body, so parceling and copy() drop it and it comes back false.
     */
    var isShowPoint = false//是否显示小圆点
    /**
     * Observable, so a bound view updates whenever set() is called. It starts false.
     */
    @IgnoredOnParcel
    var showTranslate = ObservableBoolean()//是否显示翻译文字
    /**
     * Starts true, which is also its value after unparceling or copy().
     */
    @IgnoredOnParcel
    val showMoreTv = ObservableBoolean(true)//是否显示更多文字
    @IgnoredOnParcel
    val isLikeComments = ObservableBoolean()//点赞
    /**
     * Holds display text and starts null, separate from the Int likes, so each must be set on its
     * own.
     */
    @IgnoredOnParcel
    val likeNum = ObservableField<String>() //点赞数
}
