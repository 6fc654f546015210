/*
 * Defines a fixed set of item kinds, each carrying one lowercase snake_case string key as its only
 * data.
 */
package com.ixviria.android.module.address3.bean

enum class ItemType(val key: String) {
    PAY_STEP(key = "pay_step_key"),
    CONTACT_INFO_TITLE(key = "contact_info_title"),
    ADDRESS_INFO_TITLE(key = "address_info_title"),
    LOCATION_VIEW(key = "location_view"),
    CHECK_DEFAULT_ADDRESS_VIEW(key = "check_default_address_view"),
    CHECK_DEFAULT_BILLING_VIEW(key = "check_default_billing_view"),
    TW_FULL_NAME(key = "tw_full_name"), TW_IDCARDTYPE(key = "tw_id_card_type"), TW_IDCARD(key = "tw_id_card"), TW_PASSPORT(key = "tw_passport"),
    FIRST_NAME(key = "first_name"),
    LAST_NAME(key = "last_name"),
    PHONE_NUMBER(key = "phone_number"),
    EMAIL(key = "email"),
    COUNTRY(key = "country"),
    STATE(key = "state"),
    CITY(key = "city"),
    DISTRICT(key = "district"),
    /**
     * The key here is "address_line", not "address", so code that looks items up by key must use
     * this exact string.
     */
    ADDRESS(key = "address_line"),
    ZIP_CODE(key = "zip_code"),
    ZIP_CODE_VERY_HINT(key = "zip_code_very_hint"),
    SA_DETAIL(key = "sa_detail"),
    SA_LANDMARK(key = "sa_landmark"),
    SA_PHONENUM(key = "sa_phone_num"),
    SA_LOCATION_TYPE(key = "sa_location_type"),
    SA_SHIPPING_NOTE(key = "sa_shipping_note")
}
