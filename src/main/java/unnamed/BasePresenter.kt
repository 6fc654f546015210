package unnamed

/** A screen's presenter; takeView hands it the screen it works for. */
interface BasePresenter {
    fun takeView(view: Any?)
}
