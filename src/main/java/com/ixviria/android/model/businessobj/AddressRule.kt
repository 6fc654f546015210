package com.ixviria.android.model.businessobj

/**
 * A country's address checks: a rule per field, the phone area code (e.g. "966"), and whether the
 * zip code is required (zipcode_type 1).
 */
data class AddressRule(
    val rule_list: ArrayList<RuleBean>? = null,
    val phone_area_code: String? = null,
    val zipcode_type: Int? = null
)
