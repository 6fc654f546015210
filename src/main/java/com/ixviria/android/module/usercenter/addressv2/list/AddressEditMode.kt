/*
 * Two constants that tell adding a new address apart from editing an existing one.
 */
package com.ixviria.android.module.usercenter.addressv2.list

enum class AddressEditMode {
    MODE_ADD,
    MODE_EDIT
}
