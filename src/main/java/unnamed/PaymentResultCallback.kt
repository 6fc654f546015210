package unnamed

/** A request answer whose failure may still carry data (e.g. an order that was created unpaid). */
interface PaymentResultCallback<K> : ResultCallback<K> {
    fun onFailureWithData(code: Int, data: K?, msg: String?)
}
