package unnamed

/** Whether the wallet page that sets it is showing; it turns the flag off as it closes. */
object PageVisibility {
    private var visible = false

    fun setVisible(value: Boolean) {
        visible = value
    }
}
