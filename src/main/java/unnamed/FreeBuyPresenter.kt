package unnamed

/** The presenter of the free-buy web page; it holds the page as its view. */
interface FreeBuyPresenter {
    fun takeView(view: FreeBuyView)
}
