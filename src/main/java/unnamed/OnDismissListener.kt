package unnamed

/** Told when a dialog is dismissed. */
fun interface OnDismissListener {
    fun onDismiss()
}
