package unnamed

interface OnDragChangeListener {
    fun onDragChanged(dy: Int, scale: Float, fraction: Float)

    fun onDragDismiss()
}
