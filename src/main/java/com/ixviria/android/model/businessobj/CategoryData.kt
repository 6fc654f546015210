/*
 * Holds one category or tab entry that Gson fills from JSON and that can be passed as a
 * Parcelable, with display, routing, custom-tab and RN page fields. The thumbnail URL is derived
 * lazily from url. Equality depends only on type and route_sn.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import unnamed.StringUtils

@Parcelize
data class CategoryData(
    var title: String = "",
    val url: String = "",
    var active: Boolean = false,
    val type: String? = "",
    val tab_type: String? = "",
    var href: String? = "",
    val event: String? = "",
    var route_sn: String? = "",
    var href_params: HashMap<String, String>? = null,
    val child_categories: MutableList<CategoryData>? = null,
    val banner: CategoryBanner? = null,
    private var convert_url: String? = null,
    @SerializedName(value = "link", alternate = ["vova_link"])
    val link: String? = "",
    var exhibition: Boolean? = false,
    var line_num: Int? = null,
    var height: Int? = null,
    var width: Int? = null,
    var disWidth: Int = 0,
    var disHeight: Int = 0,
    //custom tab param
    val data_api: String? = "",
    val tab_text_color: String? = "",
    val tab_selected_text_color: String? = "",
    val tab_selected_underline_color: String? = "",
    var isActivity: Boolean? = false,
    //rn page
    val rn_path_url: String? = null,
    val rn_params: HashMap<String, String>? = null,
    var cat_id: String? = null,
) : Parcelable {
    /**
     * Not written to the parcel, so an unparceled copy always starts unselected whatever the
     * original's state was.
     */
    @IgnoredOnParcel
    val selectedOb: ObservableBoolean = ObservableBoolean(false)

    companion object {
        const val TAB_TYPE_NORMAL = "normal"      //普通tab类型
        const val TAB_TYPE_ACTIVITY = "activity"  //h5 活动tab
        const val TAB_RN_ACTIVITY = "rn_activity"  //rn 活动tab
        const val TAB_TYPE_POPULAR = "popular" //热门tab
        // Only url, tab_type, event and route_sn are set; every other field keeps its constructor
        // default.
        fun createPopular(): CategoryData {
            return CategoryData(
                url = "https://image-tb.ixviria.com/v5res/vova/2018-11-26/images/banners/popular1126/popular1126.png",
                tab_type = TAB_TYPE_POPULAR,
                event = "popular",
                route_sn = "8000"
            )
        }
    }

    /**
     * Returns null until convertThumb has run, unless a value was supplied at construction.
     */
    fun getConvert_url(): String? {
        return convert_url
    }

    /**
     * Runs only while convert_url is null, so later calls with other sizes keep the first result.
     */
    fun convertThumb(width: Int, height: Int) {
        if (convert_url == null) {
            convert_url = StringUtils.replaceImageSizeIfLarger(this.url, width, height)
        }
    }

    /**
     * Two entries with the same type and route_sn are equal even if title, url or active differ,
     * which affects list lookups and de-duplication.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CategoryData
        if (type != other.type) return false
        if (route_sn != other.route_sn) return false
        return true
    }

    /**
     * Uses the same two fields as equals so equal objects hash alike, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (route_sn?.hashCode() ?: 0)
        return result
    }

}
