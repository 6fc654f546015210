package com.ixviria.android.model.recently

/** Checks or unchecks the "select all" box of the list head. */
fun KRecentlyHeadInfo.updateCheckStatus(isChecked: Boolean) {
    kIsChecked.set(isChecked)
}

/** Shows how many items are checked. */
fun KRecentlyHeadInfo.updateCount(count: Int) {
    checkedCount.set(count)
}
