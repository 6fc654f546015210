package unnamed

/** The free-buy web page as its presenter sees it. */
interface FreeBuyView {
    /** The page's log-in token was checked; [isTokenExpired] tells whether it has run out. */
    fun autoTokenResult(isTokenExpired: Boolean)
}
