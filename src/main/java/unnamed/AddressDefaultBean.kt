package unnamed

/** The address form's default-address row: whether the address is the default billing and shipping one. */
class AddressDefaultBean(private var billingDefault: Boolean, private var shippingDefault: Boolean) {
    fun isBillingDefault() = billingDefault
    fun setBillingDefault(value: Boolean) { billingDefault = value }
    fun isShippingDefault() = shippingDefault
    fun setShippingDefault(value: Boolean) { shippingDefault = value }
}
