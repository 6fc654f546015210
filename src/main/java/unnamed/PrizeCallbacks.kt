package unnamed

/** Callbacks of the prize list's rows. */
class PrizeCallbacks {
    /** A tap on a prize row. */
    interface PrizeActionListener {
        fun onPrizeClicked()
    }
}
