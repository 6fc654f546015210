package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** The home page's new-user seven-day block: its showing and its clicks, as the goods rows track them. */
object NewUser7DayHelper {

    fun onBind() {
        SnowPointUtil.singleImpressionBuilder("homepage").setElementName("new_user_7day").track()
    }

    fun onClick() {
        SnowPointUtil.clickBuilder("homepage").setElementName("new_user_7day").track()
    }
}
