package unnamed

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Bound views refresh whenever these observables are set. The price, subtitle and quantity text
 * start as "0", not empty.
 */
class ItemViewModel {
    val expanded = ObservableBoolean(false)
    val checked = ObservableBoolean(false)
    val enabled = ObservableBoolean(false)
    var title = ObservableField("")
    var subtitle = ObservableField("0")

    fun setBadgeCount(value: Int?){

    }

    val price = ObservableField<String?>("0")
    var imageUri = ObservableField(UriHelper.drawableUri(R.drawable.ic_ava3))

    val quantity = ObservableField<String?>("0")

    val visible = ObservableBoolean(false)

    /**
     * Indicates whether or not the item row is selected
     */
    val selected = ObservableBoolean()

    /** The account header's state (AccountDecorator): prompt, log-in, name, avatar, coins, coupons, favourites. */
    private val accountState = ObservableBoolean(false)
    private val isLogin = ObservableBoolean(false)
    private val userName = ObservableField("")
    // the header binding shows imageUri and badge: the avatar and the favourites count land there
    private val avatar = object : ObservableField<ImageSource>() {
        override fun set(value: ImageSource?) {
            super.set(value)
            value?.let { imageUri.set(if (it.url != null) UriHelper.parseUrl(it.url) else UriHelper.drawableUri(it.resId)) }
        }
    }
    private val freeBuyDot = ObservableBoolean(false)
    private val favoriteCountCopy = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            quantity.set(favoriteCount?.get())
        }
    }
    var favoriteCount: ObservableField<String>? = null
        set(value) {
            field?.removeOnPropertyChangedCallback(favoriteCountCopy)
            field = value
            value?.addOnPropertyChangedCallback(favoriteCountCopy)
            quantity.set(value?.get())
        }
    val userCoins = ObservableField<Int?>()

    fun accountState() = accountState
    fun isLogin() = isLogin
    fun userName() = userName
    fun avatar() = avatar
    // the header shows the coupon count as its title and the coins as its subtitle
    fun coinsText() = subtitle
    fun couponText() = title
    fun freeBuyDot() = freeBuyDot

    // The account header layout binds these names.
    fun getAvatar() = imageUri
    val badge get() = quantity
    val guest get() = accountState
    val login get() = isLogin
    val nickname get() = userName

    /** The red dots of the account page's activity icons, by activity code. */
    private val freebiesDot = ObservableBoolean(false)
    private val walletHomepageDot = ObservableBoolean(false)
    private val dailySignInDot = ObservableBoolean(false)

    fun freebiesDot() = freebiesDot
    fun walletHomepageDot() = walletHomepageDot
    fun dailySignInDot() = dailySignInDot
}
