package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** Lucky star events: the buy click of a goods and the log-in or sign-up success. */
class LuckyStarTracker private constructor() {
    companion object {
        val instance by lazy { LuckyStarTracker() }

        fun trackLuckyStarClick(goodsId: String) {
            SnowPointUtil.clickBuilder("lucky_star").setElementName("luckyStarBuy").setElementId(goodsId).track()
        }
    }

    fun trackLoginSuccess(emailLogin: Boolean, firstLogin: Boolean?) {
        SnowPointUtil.clickBuilder("login_register")
            .setElementName(if (emailLogin) "emailLoginSuccess" else "loginSuccess")
            .setElementType(if (firstLogin == true) "register" else "login")
            .track()
    }
}
