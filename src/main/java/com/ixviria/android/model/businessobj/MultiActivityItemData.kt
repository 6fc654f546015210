/*
 * Holds one Gson-parsed item of a multi-activity layout, with display strings, click data and a
 * goods list, and splits goods into up to four MultiActivityShow groups. convertShowGoods picks
 * the split by type: types 1, 2 and 4 halve the list, type 5 keeps it whole, type 6 deals goods
 * round-robin into four groups, and other types change nothing. The halving and whole cases read
 * the plist property through getMultiActivityShow, while type 6 reads the list passed in, so plist
 * must be set first for those types. equals and hashCode look only at type and the display
 * strings.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.domain.Goods
import unnamed.toBoolean

/**
 * elementPosition and the four showGoods slots have no defaults, so direct construction must pass
 * them; convertShowGoods fills the slots later.
 */
data class MultiActivityItemData(

        /***************公共***************/
        val type: Int,
        val bg_img_url: String? = "",
        val bottom_img1_url: String? = "",
        val bottom_img2_url: String? = "",

        val is_show_price_tag: String? = "",
        @SerializedName(value = "link", alternate = arrayOf("vovalink"))
        val link: String? = "",
        val data_api: String? = "",
        val params: HashMap<String, String>? = null,


        /***************商品相关***************/
        val event: HashMap<String, String>? = null,
        val price_color: String? = "",
        val price_tag_bg_color: String? = "",
        val price_tag_color: String? = "",

        /****标题栏****/
        val sub_bg_color: String? = "",
        val sub_color: String? = "",
        val sub_title: String? = "",
        val text_color: String? = "",
        val text_title: String? = "",

        var elementPosition: Int,

        /*****商品图片标志start****/
        val is_show_tag: String? = "",
        val tag_code: String? = "",
        val tag_color: String? = "",
        val tag_bg_color: String? = "",
        /*****商品图片标志end****/

        /**** 数据容器 start****/
        var plist: List<Goods>? = null,
        var showGoods1: MultiActivityShow?,
        var showGoods2: MultiActivityShow?,
        var showGoods3: MultiActivityShow?,
        var showGoods4: MultiActivityShow?
        /**** 数据容器 end****/
) {

    fun elementName(): String {
        // Returns an empty string when event is null or has no element_name entry.
        if (event != null) {
            return event["element_name"] ?: ""
        }
        return ""
    }

    fun showOff(): Boolean {
        // Passes the nullable price-tag flag to the imported toBoolean extension; showTag does the
        // same for is_show_tag.
        return is_show_price_tag.toBoolean()
    }

    fun showTag(): Boolean {
        return is_show_tag.toBoolean()
    }

    fun convertShowGoods(plist: ArrayList<Goods>?) {
        // A null or empty argument returns before any slot is touched, so earlier showGoods values
        // stay.
        if (plist == null || plist.isEmpty()) {
            return
        }
        var count = 0

        when (type) {

            // Slices the plist property, not the argument; with 5 goods the cut is at (0.5 *
            // 5).toInt() = 2, giving groups of 2 and 3.
            1, 2, 4 -> {
                showGoods1 = getMultiActivityShow(0f, 0.5f)
                showGoods2 = getMultiActivityShow(0.5f, 1f)
            }
            5 -> {
                // The single slot gets the whole plist property.
                showGoods1 = getMultiActivityShow(0f, 1f)
            }
            6 -> {
                // Fresh groups replace any earlier ones, each filled from its own temporary list.
                showGoods1 = MultiActivityShow()
                val tempList1 = mutableListOf<Goods>()

                showGoods2 = MultiActivityShow()
                val tempList2 = mutableListOf<Goods>()

                showGoods3 = MultiActivityShow()
                val tempList3 = mutableListOf<Goods>()

                showGoods4 = MultiActivityShow()
                val tempList4 = mutableListOf<Goods>()

                // 拼块，以 4 块为准，不足 4 个的余数部分不分配
                val totalCircle = (plist.size / 4) * 4
                // Only the first (size / 4) * 4 goods are dealt; with 10 goods totalCircle is 8,
                // so indices 0 and 4 go to group 1, 1 and 5 to group 2, and so on, while indices 8
                // and 9 are skipped.
                for (goods in plist) {
                    if (count < totalCircle) {
                        when (count % 4) {
                            0 -> {
                                tempList1.add(goods)
                            }
                            1 -> {
                                tempList2.add(goods)
                            }
                            2 -> {
                                tempList3.add(goods)
                            }
                            3 -> {
                                tempList4.add(goods)
                            }
                        }
                    }
                    // count rises for every good, skipped ones included, so it always equals the
                    // current index.
                    count++
                }
                // The non-null assertions hold because all four groups were created at the start
                // of this branch.
                showGoods1!!.goodsList = tempList1
                showGoods2!!.goodsList = tempList2
                showGoods3!!.goodsList = tempList3
                showGoods4!!.goodsList = tempList4
            }

            else -> {
            }
        }

    }

    // 按比例截取 plist 中 [startF, endF) 的一段
    fun getMultiActivityShow(startF: Float, endF: Float): MultiActivityShow? {
        val multiActivityShow = MultiActivityShow()
        // With no plist the result is a new MultiActivityShow whose goodsList is left as that
        // class sets it.
        if (plist.isNullOrEmpty()) {
            return multiActivityShow
        }
        val total = plist!!.size.toFloat()
        // Both bounds are truncated toward zero, so fractions in [0, 1] with startF <= endF stay
        // in range; a fraction above 1 or a start past the end makes subList throw.
        multiActivityShow.goodsList = plist?.subList((startF * total).toInt(), (endF * total).toInt())
        return multiActivityShow
    }

    /**
     * Compares type and fourteen display strings only; params, event, elementPosition, the tag
     * fields, plist and the showGoods groups are ignored, so items with different goods can be
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MultiActivityItemData

        if (type != other.type) return false
        if (bg_img_url != other.bg_img_url) return false
        if (bottom_img1_url != other.bottom_img1_url) return false
        if (bottom_img2_url != other.bottom_img2_url) return false
        if (is_show_price_tag != other.is_show_price_tag) return false
        if (link != other.link) return false
        if (data_api != other.data_api) return false
        if (price_color != other.price_color) return false
        if (price_tag_bg_color != other.price_tag_bg_color) return false
        if (price_tag_color != other.price_tag_color) return false
        if (sub_bg_color != other.sub_bg_color) return false
        if (sub_color != other.sub_color) return false
        if (sub_title != other.sub_title) return false
        if (text_color != other.text_color) return false
        if (text_title != other.text_title) return false

        return true
    }

    /**
     * Hashes the same fifteen properties equals compares, counting null strings as 0; a property
     * added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (bg_img_url?.hashCode() ?: 0)
        result = 31 * result + (bottom_img1_url?.hashCode() ?: 0)
        result = 31 * result + (bottom_img2_url?.hashCode() ?: 0)
        result = 31 * result + (is_show_price_tag?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (data_api?.hashCode() ?: 0)
        result = 31 * result + (price_color?.hashCode() ?: 0)
        result = 31 * result + (price_tag_bg_color?.hashCode() ?: 0)
        result = 31 * result + (price_tag_color?.hashCode() ?: 0)
        result = 31 * result + (sub_bg_color?.hashCode() ?: 0)
        result = 31 * result + (sub_color?.hashCode() ?: 0)
        result = 31 * result + (sub_title?.hashCode() ?: 0)
        result = 31 * result + (text_color?.hashCode() ?: 0)
        result = 31 * result + (text_title?.hashCode() ?: 0)
        return result
    }

}
