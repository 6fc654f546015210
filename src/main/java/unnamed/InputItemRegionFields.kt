package unnamed

/*
 * The state, city and district fields of the address form. A field with a list to pick from has
 * lineCount 2 (its rawText keeps the picked region id, its text the name); without a list it is
 * typed in, lineCount 1.
 */

/** The state field after its list was (re)loaded: cleared, or filled with the located region. */
fun InputItemViewModel.setRegion(listEmpty: Boolean, regionId: String? = null, regionName: String? = null) {
    lineCount.set(if (listEmpty) 1 else 2)
    text.set(regionName ?: "")
    rawText = regionId ?: ""
}

/** The city field after its list was (re)loaded, the same way as the state field. */
fun InputItemViewModel.setCity(listEmpty: Boolean, cityId: String? = null, cityName: String? = null) =
    setRegion(listEmpty, cityId, cityName)

/** The district field, cleared; it takes part in the form only where the city has districts. */
fun InputItemViewModel.setDistrict(hasDistrict: Boolean) {
    focusable.set(hasDistrict)
    setRegion(false)
}

/** As [setDistrict], picked from a list or typed in depending on [listEmpty]. */
fun InputItemViewModel.setDistrictV2(listEmpty: Boolean, hasDistrict: Boolean) {
    focusable.set(hasDistrict)
    setRegion(listEmpty)
}
