package unnamed

import com.ixviria.android.module.address3.bean.ItemType

/** Which rows of the address form take no typed text. */
object AddressFieldRules {
    private val excluded = listOf(
        ItemType.PAY_STEP, ItemType.CONTACT_INFO_TITLE, ItemType.ADDRESS_INFO_TITLE, ItemType.LOCATION_VIEW,
        ItemType.CHECK_DEFAULT_ADDRESS_VIEW, ItemType.CHECK_DEFAULT_BILLING_VIEW, ItemType.ZIP_CODE_VERY_HINT
    ).map { it.key }

    /** The keys of the titles, the location row, the check boxes and the zip code hint. */
    @JvmStatic
    fun excludedKeys(): List<String> = excluded
}
