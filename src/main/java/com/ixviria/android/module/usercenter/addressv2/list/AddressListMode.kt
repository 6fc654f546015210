/*
 * Two constants telling the address list which interaction it is serving.
 */
package com.ixviria.android.module.usercenter.addressv2.list

enum class AddressListMode {
    MODE_BROWSE, // 浏览模式
    MODE_SELECTED // 选择模式
}
